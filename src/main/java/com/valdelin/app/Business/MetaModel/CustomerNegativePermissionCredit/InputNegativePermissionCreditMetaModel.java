/*
 * Bundles the query values for negative permission credits into Gson-exposed int fields, set only
 * through four constructors that each fill a different subset; fields a constructor skips stay at
 * Java's default 0, and the getters just read them back.
 */
package com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit;

import com.google.gson.annotations.Expose;

public class InputNegativePermissionCreditMetaModel {

    @Expose
    public int CustomerId;

    @Expose
    public int SaleManId;

    @Expose
    public int FromDate;

    @Expose
    public int ToDate;

    @Expose
    public int IsPenalty;

    public InputNegativePermissionCreditMetaModel(int customerId) {
        this.CustomerId = customerId;
    }

    public InputNegativePermissionCreditMetaModel(int customerId, int saleManId) {
        this.CustomerId = customerId;
        this.SaleManId = saleManId;
    }

    /**
     * The first argument here is the salesman, not the customer as in the two shorter overloads,
     * so new InputNegativePermissionCreditMetaModel(5, 7) and (5, 7, 9) put 5 into different
     * fields.
     */
    public InputNegativePermissionCreditMetaModel(int saleManId, int fromDate, int toDate) {
        this.SaleManId = saleManId;
        this.FromDate = fromDate;
        this.ToDate = toDate;
    }

    public InputNegativePermissionCreditMetaModel(int saleManId, int fromDate, int toDate, int isPenalty) {
        this.SaleManId = saleManId;
        this.FromDate = fromDate;
        this.ToDate = toDate;
        this.IsPenalty = isPenalty;
    }

    public int getIsPenalty() {
        return IsPenalty;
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
