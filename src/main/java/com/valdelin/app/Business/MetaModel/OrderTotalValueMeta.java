/*
 * Holds an order total and an invoice total as an ActiveAndroid Model, each mapped to a column of
 * the same name. The getters and setters add no logic beyond reading and writing the two fields.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class OrderTotalValueMeta extends Model {
    @Column(name = "totalOrderValue")
    double totalOrderValue;
    @Column(name = "totalInvoiceValue")
    double totalInvoiceValue;

    public double getTotalInvoiceValue() {
        return totalInvoiceValue;
    }

    public void setTotalInvoiceValue(double totalInvoiceValue) {
        this.totalInvoiceValue = totalInvoiceValue;
    }

    public double getTotalOrderValue() {
        return totalOrderValue;
    }

    public void setTotalOrderValue(double totalOrderValue) {
        this.totalOrderValue = totalOrderValue;
    }
}
