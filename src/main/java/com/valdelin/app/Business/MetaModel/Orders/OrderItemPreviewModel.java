/*
 * Represents one line of an order preview, bound to lower camel case JSON keys and reached through
 * getters and setters with no extra logic. It implements Serializable, and Java serialization
 * covers all its fields since each is a primitive or a String.
 */
package com.valdelin.app.Business.MetaModel.Orders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderItemPreviewModel implements Serializable {
    /**
     * No field here has Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would
     * read and write none of them; only a Gson without that setting fills this class.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("orderId")
    private long orderId;
    @SerializedName("productId")
    private long productId;
    @SerializedName("productCode")
    private long productCode;
    @SerializedName("productName")
    private String productName;
    @SerializedName("payback")
    private int payback;
    @SerializedName("quantity")
    private int quantity;
    /**
     * The JSON key isReward is fixed by SerializedName, so the bean-style isReward() and setReward
     * names do not affect parsing.
     */
    @SerializedName("isReward")
    private boolean isReward;
    @SerializedName("refId")
    private long refId;
    /**
     * saleFee is a double, unlike the long fee in SendOrderItemModel, so fractional fees survive
     * parsing.
     */
    @SerializedName("saleFee")
    private double saleFee;
    @SerializedName("rewardId")
    private int rewardId;
    @SerializedName("batchNo")
    private String batchNo;
    /**
     * expireDate is an int read as a plain number; nothing here converts it to a date.
     */
    @SerializedName("expireDate")
    private int expireDate;

    public long getProductCode() {
        return productCode;
    }

    public void setProductCode(long productCode) {
        this.productCode = productCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPayback() {
        return payback;
    }

    public void setPayback(int payback) {
        this.payback = payback;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isReward() {
        return isReward;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public double getSaleFee() {
        return saleFee;
    }

    public void setSaleFee(double saleFee) {
        this.saleFee = saleFee;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }
}
