/*
 * Plain mutable holder of aggregate order figures: an item count; long totals with tax, without
 * tax and for the deadline; and double percentages and totals for the shareholder and internal
 * parts.
 */
package com.valdelin.app.Business.MetaModel;

public class UpdateTotalOrderMEta {
    public int size;
    public long totalPricewithTax;
    public long totalPrice;
    public long totalDeadLine;
    public double shareholderPercent;
    public double totalShareholder;
    public double internalPercent;
    public double totalInternal;

}
