// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Written
// from the app's one caller, PaymentPenaltyRewardMainActivity; not the library's source.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws the entries of its PieData as slices, clockwise from the top, each sized by its share of
 * the total and filled with the data set colour of its index. Each slice shows its value, a
 * legend below names the entries, and a tap on a slice selects it (drawn larger) and tells the
 * listener; a tap elsewhere or on the selected slice clears the selection.
 */
public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private OnChartValueSelectedListener listener;
    private float phase = 1f;
    private int selected = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(13 * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(11 * density);
    }

    public void setData(PieData data) {
        this.data = data;
        selected = -1;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Grows the slices from nothing to their full sweep over the given time.
     */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phase = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null)
            return;
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float lineHeight = textPaint.getTextSize() * 1.5f;
        float legendHeight = lineHeight * set.getEntryCount();
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight) / 2f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight) / 2f * 0.85f;

        if (total > 0 && radius > 0) {
            float start = -90f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = 360f * Math.abs(entry.getY()) / total * phase;
                float r = i == selected ? radius / 0.85f * 0.95f : radius;
                oval.set(cx - r, cy - r, cx + r, cy + r);
                slicePaint.setColor(set.getColor(i));
                // Slices are drawn solid to the centre, with no hole; MPAndroidChart's PieChart
                // leaves a hole of half the radius by default.
                canvas.drawArc(oval, start, sweep, true, slicePaint);

                double middle = Math.toRadians(start + sweep / 2f);
                canvas.drawText(formatValue(entry.getY()),
                        cx + (float) (Math.cos(middle) * radius * 0.6f),
                        cy + (float) (Math.sin(middle) * radius * 0.6f) + valuePaint.getTextSize() / 3f,
                        valuePaint);
                start += sweep;
            }
        }

        // legend: a colour square and the entry label per line
        float square = textPaint.getTextSize();
        float y = getHeight() - legendHeight;
        for (int i = 0; i < set.getEntryCount(); i++) {
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(square, y + (lineHeight - square) / 2f, 2 * square, y + (lineHeight + square) / 2f, slicePaint);
            String label = set.getEntryForIndex(i).getLabel();
            canvas.drawText(label == null ? "" : label, 2.5f * square, y + lineHeight / 2f + square / 3f, textPaint);
            y += lineHeight;
        }

        if (description.isEnabled()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - square, getHeight() - square / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null)
            return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            return true;
        // Move events only go to View, so a drag does not turn the pie; the library's PieChart
        // rotates on drag by default.
        if (event.getActionMasked() != MotionEvent.ACTION_UP)
            return super.onTouchEvent(event);

        int index = sliceAt(event.getX(), event.getY());
        if (index < 0 || index == selected) {
            selected = -1;
            if (listener != null)
                listener.onNothingSelected();
        } else {
            selected = index;
            PieEntry entry = data.getDataSet().getEntryForIndex(index);
            if (listener != null)
                listener.onValueSelected(entry, new Highlight(index, 0));
        }
        invalidate();
        // Every tap is also reported as a click, whether it selected a slice or cleared the
        // selection.
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Index of the slice under the point, or -1 when the point is outside the pie.
     */
    private int sliceAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float legendHeight = textPaint.getTextSize() * 1.5f * set.getEntryCount();
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight) / 2f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight) / 2f * 0.85f;
        float dx = x - cx;
        float dy = y - cy;
        if (total <= 0 || dx * dx + dy * dy > radius * radius)
            return -1;
        // angle clockwise from the top, 0..360
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90 + 360) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * Math.abs(set.getEntryForIndex(i).getY()) / total;
            if (angle < start + sweep)
                return i;
            start += sweep;
        }
        return -1;
    }

    private static float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++)
            total += Math.abs(set.getEntryForIndex(i).getY());
        return total;
    }

    private static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
