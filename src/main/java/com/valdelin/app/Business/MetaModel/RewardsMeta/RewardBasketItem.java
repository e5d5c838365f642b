/*
 * Serializable holder for one product entry under a reward, with getter and setter pairs that
 * store values unchanged. Because it is Serializable, a whole instance can be passed wherever Java
 * serialisation is used.
 */
package com.valdelin.app.Business.MetaModel.RewardsMeta;

import java.io.Serializable;

public class RewardBasketItem implements Serializable {


    public long ProductId;
    public int RewardId;
    public String Name;
    public String BuyCondition;
    /**
     * Quantity is a boxed Integer, so it may be null. Unboxing a null from getQuantity into an int
     * throws a NullPointerException.
     */
    public Integer Quantity;

    public Integer getQuantity() {
        return Quantity;
    }

    public void setQuantity(Integer quantity) {
        Quantity = quantity;
    }

    public String getBuyCondition() {
        return BuyCondition;
    }

    public void setBuyCondition(String buyCondition) {
        BuyCondition = buyCondition;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getRewardId() {
        return RewardId;
    }

    public void setRewardId(int rewardId) {
        RewardId = rewardId;
    }

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long productId) {
        ProductId = productId;
    }
}
