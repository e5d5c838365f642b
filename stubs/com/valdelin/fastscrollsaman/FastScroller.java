// Stand-in for com.valdelin.fastscrollsaman.FastScroller (the fast-scroll library the app used,
// which no registry serves). Written from the app's callers (setBubbleColor, setHandleColor,
// setRecyclerView, inflation from layouts); not the library's source.
package com.valdelin.fastscrollsaman;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical scroll bar placed beside a RecyclerView. Dragging the handle scrolls the list to the
 * same share of its items and shows a bubble with the section title when the adapter is a
 * SectionTitleProvider. Scrolling the list moves the handle.
 */
public class FastScroller extends LinearLayout {

    private final TextView bubble;
    private final View handle;
    private final GradientDrawable bubbleBackground = new GradientDrawable();
    private final GradientDrawable handleBackground = new GradientDrawable();
    private RecyclerView recyclerView;
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (!dragging)
                moveHandleToScroll();
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);

        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bubble.setPadding(dp(12), dp(6), dp(12), dp(6));
        bubble.setMinWidth(dp(48));
        bubbleBackground.setCornerRadius(dp(24));
        bubbleBackground.setColor(Color.GRAY);
        bubble.setBackground(bubbleBackground);
        bubble.setVisibility(INVISIBLE);
        LayoutParams bubbleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bubbleParams.rightMargin = dp(8);
        addView(bubble, bubbleParams);

        handle = new View(context);
        handleBackground.setCornerRadius(dp(4));
        handleBackground.setColor(Color.GRAY);
        handle.setBackground(handleBackground);
        addView(handle, new LayoutParams(dp(8), dp(48)));
    }

    public void setBubbleColor(int color) {
        bubbleBackground.setColor(color);
        bubble.invalidate();
    }

    public void setHandleColor(int color) {
        handleBackground.setColor(color);
        handle.invalidate();
    }

    /**
     * Follows this list from now on; a list set earlier is let go.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null)
            this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        moveHandleToScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle's column starts a drag, not one on the hidden bubble.
                if (event.getX() < handle.getX() - handle.getWidth())
                    return super.onTouchEvent(event);
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                bubble.setVisibility(VISIBLE);
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging)
                    return super.onTouchEvent(event);
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging)
                    return super.onTouchEvent(event);
                dragging = false;
                bubble.setVisibility(INVISIBLE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Puts handle and bubble at y and scrolls the list to the item at the same share of its count.
     */
    private void dragTo(float y) {
        setPositions(y);
        if (recyclerView == null || recyclerView.getAdapter() == null)
            return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        if (count == 0)
            return;
        float share;
        if (handle.getY() <= 0)
            share = 0f;
        else if (handle.getY() + handle.getHeight() >= getHeight())
            share = 1f;
        else
            share = y / getHeight();
        int position = Math.max(0, Math.min(count - 1, (int) (share * count)));

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager)
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        else
            recyclerView.scrollToPosition(position);

        if (adapter instanceof SectionTitleProvider)
            bubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
    }

    /**
     * Moves the handle to the list's current scroll share.
     */
    private void moveHandleToScroll() {
        if (recyclerView == null)
            return;
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float share = range > 0 ? (float) recyclerView.computeVerticalScrollOffset() / range : 0f;
        setPositions(share * getHeight());
    }

    private void setPositions(float y) {
        int height = getHeight();
        int handleHeight = handle.getHeight();
        handle.setY(clamp(y - handleHeight / 2f, height - handleHeight));
        int bubbleHeight = bubble.getHeight();
        bubble.setY(clamp(y - bubbleHeight, height - bubbleHeight));
    }

    private static float clamp(float value, float max) {
        return Math.max(0f, Math.min(max, value));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
