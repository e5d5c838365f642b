// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Written
// from the app's one caller, PaymentPenaltyRewardMainActivity; not the library's source.
package com.github.mikephil.charting.components;

/**
 * The small text a chart draws in its bottom right corner while enabled.
 */
public class Description {

    private boolean enabled = true;
    private final String text = "Description Label";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }
}
