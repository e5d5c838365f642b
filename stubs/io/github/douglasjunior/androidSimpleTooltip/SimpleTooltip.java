// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip,
// which no registry serves). Written from the app's callers (Builder: anchorView, text, gravity,
// animated, transparentOverlay, build; show); not the library's source.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble shown beside an anchor view in a PopupWindow. A touch outside or on the bubble
 * closes it. Animated bubbles sway toward the anchor; without a transparent overlay the screen
 * behind is dimmed.
 */
public class SimpleTooltip {

    private final Context context;
    private final View anchorView;
    private final int gravity;
    private final boolean animated;
    private final boolean transparentOverlay;
    private final TextView textView;
    private final FrameLayout container;
    private final PopupWindow popupWindow;
    private ObjectAnimator animator;

    private SimpleTooltip(Builder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        animated = builder.animated;
        transparentOverlay = builder.transparentOverlay;

        textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp(8);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(230, 33, 33, 33));
        background.setCornerRadius(dp(6));
        textView.setBackground(background);
        // No arrow toward the anchor is drawn here, unlike the library, which shows one by
        // default.
        textView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 3);

        // the frame leaves room for the sway animation
        container = new FrameLayout(context);
        container.setPadding(dp(4), dp(4), dp(4), dp(4));
        container.addView(textView);

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (animator != null)
                    animator.cancel();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the bubble on the gravity side of the anchor (START/END follow the anchor's layout
     * direction), centred along that side.
     */
    public void show() {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = container.getMeasuredWidth();
        int height = container.getMeasuredHeight();

        int side = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
        int x = location[0] + (anchorView.getWidth() - width) / 2;
        int y = location[1] + (anchorView.getHeight() - height) / 2;
        String property;
        float sway = dp(4);
        if ((side & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            x = location[0] - width;
            property = "translationX";
            sway = -sway;
        } else if ((side & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            x = location[0] + anchorView.getWidth();
            property = "translationX";
        } else if ((side & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            y = location[1] - height;
            property = "translationY";
            sway = -sway;
        } else {
            y = location[1] + anchorView.getHeight();
            property = "translationY";
        }

        popupWindow.showAtLocation(anchorView.getRootView(), Gravity.NO_GRAVITY, x, y);

        if (!transparentOverlay)
            dimBehind();
        if (animated) {
            animator = ObjectAnimator.ofFloat(textView, property, 0f, -sway);
            // The library keeps the sway going until the tooltip is dismissed; this stub stops
            // after the 20 repeats set below.
            animator.setDuration(800);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            // a bounded number of swings, so the main looper can run dry while the bubble shows
            animator.setRepeatCount(20);
            animator.start();
        }
    }

    /**
     * Dims what lies behind the popup's window.
     */
    private void dimBehind() {
        // The library darkens the screen with an overlay view drawn over it; this stub only sets
        // the window's dim flag and amount.
        View window = container.getRootView();
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams))
            return;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.4f;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(window, params);
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Collects the tooltip's settings; build() makes the tooltip.
     */
    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        /**
         * The library's build() throws IllegalArgumentException when no anchor view was set; this
         * stub builds anyway, and show() then fails on the null anchor.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
