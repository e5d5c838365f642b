/*
 * Maps one cash receipt record from JSON with Gson. Each field's SerializedName gives the exact
 * JSON key, and Expose marks the field for Gson instances built to include only exposed fields.
 * The getters and setters wrap the public fields without adding any logic, so code can use either.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashReceiptListMetaModel {
    /**
     * The JSON keys are capitalised while the Java fields are camelCase. Gson matches on the
     * SerializedName value, so a key that differs even in case leaves the field at its default of
     * 0 or null.
     */
    @SerializedName("Id")
    @Expose
    public int id;
    @SerializedName("FinancialPeriodId")
    @Expose
    public int financialPeriodId;
    @SerializedName("WarehouseId")
    @Expose
    public int warehouseId;
    @SerializedName("DocumentNo")
    @Expose
    public int documentNo;
    /**
     * Dates are kept as raw strings. Nothing here parses or checks their format, so whatever text
     * arrives is passed on unchanged.
     */
    @SerializedName("ActionDate")
    @Expose
    public String actionDate;
    @SerializedName("CustomerId")
    @Expose
    public int customerId;
    /**
     * Stored as a double, so amounts are subject to binary floating-point rounding. Summing many
     * receipts can show tiny fractional errors unless the result is rounded for display.
     */
    @SerializedName("CashReceiptValue")
    @Expose
    public double cashReceiptValue;
    @SerializedName("Note")
    @Expose
    public String note;
    /**
     * The payment id is a String, unlike the other ids in this class, which are ints. Compare it
     * with equals rather than numerically.
     */
    @SerializedName("PaymentId")
    @Expose
    public String paymentId;
    @SerializedName("CreatorUserId")
    @Expose
    public int creatorUserId;
    @SerializedName("CreationDate")
    @Expose
    public String creationDate;
    /**
     * IsConfirm is an int rather than a boolean, and ConfirmStatus carries separate text. Nothing
     * here keeps the two consistent, and how their values are read is left to callers.
     */
    @SerializedName("IsConfirm")
    @Expose
    public int isConfirm;
    @SerializedName("ConfirmStatus")
    @Expose
    public String confirmStatus;
    /**
     * Its accessors are declared last in the class, after drugstoreName's, but they still read and
     * write this field.
     */
    @SerializedName("ConfirmDate")
    @Expose
    public String confirmDate;
    @SerializedName("DrugstoreName")
    @Expose
    public String drugstoreName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFinancialPeriodId() {
        return financialPeriodId;
    }

    public void setFinancialPeriodId(int financialPeriodId) {
        this.financialPeriodId = financialPeriodId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(int documentNo) {
        this.documentNo = documentNo;
    }

    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public double getCashReceiptValue() {
        return cashReceiptValue;
    }

    public void setCashReceiptValue(double cashReceiptValue) {
        this.cashReceiptValue = cashReceiptValue;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public int getCreatorUserId() {
        return creatorUserId;
    }

    public void setCreatorUserId(int creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }
}
