/*
 * ActiveAndroid entity for the RequestItems table, one row per ordered line: product, quantity,
 * payback, reward ids and a near-expire flag, linked to its order by orderId. The column names are
 * literals in the annotations rather than constants, so query code must repeat them exactly.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "RequestItems")
public class RequestItem extends Model
{
    @Column(name = "productId")
    int productId;
    /**
     * This is a plain int link to an order with no relation declared in the mapping, so the code
     * that writes items must keep it matching an existing order.
     */
    @Column(name = "orderId")
    int orderId;
    @Column(name = "quantity")
    int quantity;
    @Column(name = "payBack")
    int payBack;
    @Column(name = "rewardId")
    int rewardId;
    @Column(name = "rewardConditionId")
    int rewardConditionId;
    @Column(name = "isNearExpire")
    boolean isNearExpire;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getProductId()
    {
        return productId;
    }

    public void setProductId(int productId)
    {
        this.productId = productId;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public void setQuantity(int quantity)
    {
        this.quantity = quantity;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public int getRewardConditionId() {
        return rewardConditionId;
    }

    public void setRewardConditionId(int rewardConditionId) {
        this.rewardConditionId = rewardConditionId;
    }

    public int getPayBack() {
        return payBack;
    }

    public void setPayBack(int payBack) {
        this.payBack = payBack;
    }

    /**
     * The accessor pair is isNearExpire and setNearExpire, so the getter has the same name as the
     * field it returns.
     */
    public boolean isNearExpire() {
        return isNearExpire;
    }

    public void setNearExpire(boolean nearExpire) {
        isNearExpire = nearExpire;
    }
}
