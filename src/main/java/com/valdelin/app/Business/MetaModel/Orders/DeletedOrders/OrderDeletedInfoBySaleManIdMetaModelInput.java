/*
 * Holds the salesman and date-range filter for a deleted-orders query; Gson uses each field's own
 * name as its JSON key, because no @SerializedName is set.
 */
package com.valdelin.app.Business.MetaModel.Orders.DeletedOrders;

import com.google.gson.annotations.Expose;

public class OrderDeletedInfoBySaleManIdMetaModelInput {
    @Expose
    public int  SaleManId;
    @Expose
    public int CustomerId;
    @Expose
    public int FromDate;
    @Expose
    public int ToDate;
    /**
     * CustomerId is not assigned here, so it stays 0 unless code sets it afterwards.
     */
    public OrderDeletedInfoBySaleManIdMetaModelInput(int saleManId, int fromDate, int toDate) {
        SaleManId = saleManId;
        FromDate = fromDate;
        ToDate = toDate;
    }
    public int getFromDate() {
        return FromDate;
    }

    public int getToDate() {
        return ToDate;
    }

    public int getSaleManId() {
        return SaleManId;
    }
    public int getCustomerId() {
        return CustomerId;
    }
}
