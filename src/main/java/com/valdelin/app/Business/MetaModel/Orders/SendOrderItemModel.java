/*
 * Public Gson-exposed fields for one order line to send; saleFee is a long, isNearExpire a boolean
 * and the other values ints.
 */
package com.valdelin.app.Business.MetaModel.Orders;

import com.google.gson.annotations.Expose;

public class SendOrderItemModel {
    @Expose
    public int orderId;
    @Expose
    public int productId;
    @Expose
    public int quantity;
    @Expose
    public long saleFee;
    @Expose
    public boolean isNearExpire;
    @Expose
    public int tax;
    @Expose
    public int rewardId;
    @Expose
    public int rewardConditionId;
}
