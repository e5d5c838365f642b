/*
 * Holds a pay time, a price, a due date, a date and a permission flag.
 */
package com.valdelin.app.Business.MetaModel;

public class PayTimeModel {
    public PayTimeModel() {
    }

    public PayTimeModel(int payTime, double price, String dueDate, String date) {
        this.payTime = payTime;
        this.price = price;
        DueDate = dueDate;
        this.date = date;
    }

    /**
     * Only this constructor sets havePermission252. The four-argument constructor leaves it false,
     * and the empty one leaves every field at its default.
     */
    public PayTimeModel(int payTime, double price, String dueDate, String date, boolean havePermission252) {
        this.payTime = payTime;
        this.price = price;
        DueDate = dueDate;
        this.date = date;
        this.havePermission252 = havePermission252;
    }

    public int payTime;
    public String DueDate;
    public double price;
    public String date;
    public boolean havePermission252;
}
