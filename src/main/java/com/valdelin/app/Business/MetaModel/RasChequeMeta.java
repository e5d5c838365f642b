/*
 * Plain holder of an action date as text and two long values, price and deadLine. It has no
 * persistence or JSON annotations, and callers fill and read it only through the accessors.
 */
package com.valdelin.app.Business.MetaModel;

public class RasChequeMeta {
    String actionDate;
    long price;
    long deadLine;

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }
}
