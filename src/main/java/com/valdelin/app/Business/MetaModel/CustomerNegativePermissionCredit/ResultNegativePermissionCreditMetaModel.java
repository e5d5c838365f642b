/*
 * Maps one negative permission credit row from JSON, each field bound by SerializedName to a key
 * of the same name, and exposes it through read-only getters. Dates come both as int fields and as
 * the ValidDateFarsi string, and the amount is the only double.
 */
package com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultNegativePermissionCreditMetaModel {


    @Expose
    @SerializedName("CustomerId")
    public int CustomerId;
    @Expose
    @SerializedName("PermissionId")
    public int PermissionId;
    @Expose
    @SerializedName("PermissionNo")
    public int PermissionNo;
    @Expose
    @SerializedName("PayDate")
    public int PayDate;
    @Expose
    @SerializedName("ValidDate")
    public int ValidDate;
    @Expose
    @SerializedName("Amount")
    public double Amount;
    @Expose
    @SerializedName("ValidDateFarsi")
    public String ValidDateFarsi;

    @Expose
    @SerializedName("CustomerCode")
    public String CustomerCode;

    @Expose
    @SerializedName("CustomerName")
    public String CustomerName;

    /**
     * Assigns all nine fields in argument order; Gson does not call it when parsing, since the
     * class has no no-argument constructor, so parsed objects are filled straight from the JSON
     * keys and absent keys leave 0 or null.
     */
    public ResultNegativePermissionCreditMetaModel(
            int customerId,
            int permissionId,
            int permissionNo,
            int payDate,
            int validDate,
            double amount,
            String validDateFarsi, String CustomerCode, String CustomerName) {
        CustomerId = customerId;
        PermissionId = permissionId;
        PermissionNo = permissionNo;
        PayDate = payDate;
        ValidDate = validDate;
        Amount = amount;
        ValidDateFarsi = validDateFarsi;
        // The this prefix is needed because the parameters CustomerCode and CustomerName shadow
        // the fields of the same name.
        this.CustomerCode = CustomerCode;
        this.CustomerName = CustomerName;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getValidDateFarsi() {
        return ValidDateFarsi;
    }


    public int getCustomerId() {
        return CustomerId;
    }

    public int getPermissionId() {
        return PermissionId;
    }

    public int getPermissionNo() {
        return PermissionNo;
    }

    public int getPayDate() {
        return PayDate;
    }

    public int getValidDate() {
        return ValidDate;
    }

    public double getAmount() {
        return Amount;
    }


}
