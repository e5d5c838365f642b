/*
 * Carries an order to the server through Gson. It holds header fields such as the customer, dates,
 * payment type, location and version, plus the list of OrderDetailMeta lines.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * مدل ارسال سفارش به سرور
 */

public class OrderParam {
    /**
     * Id is a String while CustomerId is an int, so the two are filled from different kinds of
     * source values.
     */
    @Expose
    public String Id;
    @Expose
    public int CustomerId;
    @Expose
    public String OrderDate;
    @Expose
    public String OrderTime;
    @Expose
    public boolean IsEmergancy;
    @Expose
    public boolean IsTelephone;
    @Expose
    public int PaymentTypeId;
    @Expose
    public String Longitude;
    @Expose
    public String Latitude;
    @Expose
    public String VersionNo;
    @Expose
    public String FinishTime;
    @Expose
    public int OrderType;
    @Expose
    public List<OrderDetailMeta> OrderDetailMetas;
}
