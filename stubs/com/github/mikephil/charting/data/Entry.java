// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Written
// from the app's one caller, PaymentPenaltyRewardMainActivity; not the library's source.
package com.github.mikephil.charting.data;

/**
 * One value of a chart.
 */
public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
