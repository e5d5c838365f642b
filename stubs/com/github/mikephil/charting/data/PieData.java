// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves. Written
// from the app's one caller, PaymentPenaltyRewardMainActivity; not the library's source.
package com.github.mikephil.charting.data;

/**
 * What a PieChart shows: one data set.
 */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
