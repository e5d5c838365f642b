/*
 * Gathers a whole order for Gson output as public exposed fields, with its lines in orderDetails.
 * Keys default to the field names except orderDetails and VersionModel; dates and times are
 * strings, and flags mix booleans and ints.
 */
package com.valdelin.app.Business.MetaModel.Orders;

import com.valdelin.app.Business.MetaModel.UpdateVersionModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendOrderModel {
    @Expose
    public String id;
    @Expose
    public String sendingLocation;
    @Expose
    public String orderingLocation;
    @Expose
    public boolean cashSettlement;
    @Expose
    public int isSent;
    @Expose
    public String orderTime;
    @Expose
    public String orderDate;
    @Expose
    public boolean isEmergency;
    @Expose
    public String version;
    /**
     * A field named hashCode does not clash with Object.hashCode(), which stays inherited
     * unchanged.
     */
    @Expose
    public String hashCode;
    @Expose
    public String finishTime;
    @Expose
    public int status;
    @Expose
    public int saleType;
    @Expose
    public int orderStatus;
    @Expose
    public int timeCheck;
    @Expose
    public String serial;
    @Expose
    public int orderno;
    @Expose
    public int isConvert;
    @Expose
    public int isReceived;
    @Expose
    public int creatorUserId;
    @Expose
    public int customerId;
    @Expose
    public int isTemp;
    @Expose
    @SerializedName("orderDetails")
    public List<SendOrderItemModel> orderDetails;
    /**
     * The JSON key starts with a capital V although the field does not, so renaming the field
     * leaves the key unchanged.
     */
    @Expose
    @SerializedName("VersionModel")
    public UpdateVersionModel versionModel;


    @Expose
    public boolean byTell;

    @Expose
    public boolean confirmForSpecial;
}
