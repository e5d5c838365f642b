// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Written
// from the app's one caller, PaymentPenaltyRewardMainActivity; not the library's source.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The slices of a pie with their colours. Colours repeat by entry index when there are fewer
 * colours than entries. The set's label is taken but not drawn by this stand-in.
 */
public class PieDataSet {

    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
