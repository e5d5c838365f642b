/*
 * Maps one order line returned by the server through Gson: product identity, quantity, reward
 * details, batch, expiry, prices and payback.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

/**
 * مدل اقلام سفارش ارسالی از سرور
 */

public class OrderItemResponseModel {
    @Expose
    public long Id;
    @Expose
    public long RefId;
    @Expose
    public long OrderId;
    @Expose
    public long ProductId;
    @Expose
    public String ProductCode;
    @Expose
    public String ProductName;
    @Expose
    public int Quantity;
    @Expose
    public boolean IsReward;
    @Expose
    public int RewardId;
    @Expose
    public String BatchNo;
    /**
     * ExpireDate is an int, unlike the string dates used elsewhere in this package, so it cannot
     * be shown as a date string without converting it.
     */
    @Expose
    public int ExpireDate;
    @Expose
    public int RewardConditionId;
    @Expose
    public double EndUserFee;
    @Expose
    public double SaleFee;
    @Expose
    public int Payback;
}
