/*
 * Holds one row of a customer penalty listing as Gson parses it. A row has customer, salesman,
 * payment and penalty values, dates both as an int and as text, and count, percentage and sum
 * fields. Fields are public and have getters only, with no setters or constructor, so Gson fills
 * them by reflection and code reads them back. Keys are the PascalCase names in @SerializedName,
 * and absent keys leave numbers at 0 and strings null.
 */
package com.valdelin.app.Business.MetaModel.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultGetListOfPenaltyForCustomer {

    @SerializedName("CustomerId")
    @Expose
    public int CustomerId;

    @SerializedName("CustomerCode")
    @Expose
    public String CustomerCode;

    @SerializedName("CustomerName")
    @Expose
    public String CustomerName;

    @SerializedName("SaleManId")
    @Expose
    public int SaleManId;

    /**
     * The key must match "SalemManFullName" character for character; changing the spelling on
     * either side stops this field from being filled.
     */
    @SerializedName("SalemManFullName")
    @Expose
    public String SalemManFullName;

    @SerializedName("PayerId")
    @Expose
    public int PayerId;

    @SerializedName("PaymentId")
    @Expose
    public int PaymentId;

    @SerializedName("PaymentNo")
    @Expose
    public int PaymentNo;

    @SerializedName("TotalValue")
    @Expose
    public double TotalValue;

    /**
     * ActionDate holds the date as an int and ActionDateFarsi holds it as text; both come straight
     * from the JSON, with no conversion between them here.
     */
    @SerializedName("ActionDate")
    @Expose
    public int ActionDate;

    @SerializedName("ActionDateFarsi")
    @Expose
    public String ActionDateFarsi;

    @SerializedName("PenaltyPrice")
    @Expose
    public double PenaltyPrice;

    @SerializedName("DateDiffs")
    @Expose
    public int DateDiffs;

    /**
     * IsPenalty is an int, not a boolean, so a JSON true or false would not parse into it.
     */
    @SerializedName("IsPenalty")
    @Expose
    public int IsPenalty;

    @SerializedName("CountNumberDoc")
    @Expose
    public int CountNumberDoc;

    @SerializedName("CountAll")
    @Expose
    public int CountAll;

    /**
     * The same exact-spelling rule as SalemManFullName applies here: the key is "Precent".
     */
    @SerializedName("Precent")
    @Expose
    public double Precent;

    @SerializedName("SumPayment")
    @Expose
    public double SumPayment;

    @SerializedName("SumPenaltyPrice")
    @Expose
    public double SumPenaltyPrice;

    @SerializedName("GroupName")
    @Expose
    public String GroupName;

    @SerializedName("InvoiceDateFarsi")
    @Expose
    public String InvoiceDateFarsi;

    @SerializedName("ReceiptDateFarsi")
    @Expose
    public String ReceiptDateFarsi;

    /**
     * Getters for the later fields come first; the order of members has no effect on mapping.
     */
    public int getIsPenalty() {
        return IsPenalty;
    }

    public int getCountNumberDoc() {
        return CountNumberDoc;
    }

    public int getCountAll() {
        return CountAll;
    }

    public double getPrecent() {
        return Precent;
    }

    public double getSumPayment() {
        return SumPayment;
    }

    public double getSumPenaltyPrice() {
        return SumPenaltyPrice;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getInvoiceDateFarsi() {
        return InvoiceDateFarsi;
    }

    public String getReceiptDateFarsi() {
        return ReceiptDateFarsi;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public int getSaleManId() {
        return SaleManId;
    }

    public String getSalemManFullName() {
        return SalemManFullName;
    }

    public int getPayerId() {
        return PayerId;
    }

    public int getPaymentId() {
        return PaymentId;
    }

    public int getPaymentNo() {
        return PaymentNo;
    }

    public double getTotalValue() {
        return TotalValue;
    }

    public int getActionDate() {
        return ActionDate;
    }

    public String getActionDateFarsi() {
        return ActionDateFarsi;
    }

    public double getPenaltyPrice() {
        return PenaltyPrice;
    }

    public int getDateDiffs() {
        return DateDiffs;
    }

}
