/*
 * Holds an invoice id as a long and a warehouse id as an int, bound to the JSON keys InvoiceId and
 * WarehouseId and read or written through plain getters and setters.
 */
package com.valdelin.app.Business.MetaModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceModelNotification {

    @Expose
    @SerializedName("InvoiceId")
    private long InvoiceId;

    @Expose
    @SerializedName("WarehouseId")
    private int WarehouseId;

    public long getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        InvoiceId = invoiceId;
    }

    public int getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        WarehouseId = warehouseId;
    }
}
