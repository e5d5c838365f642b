/*
 * Holds one chosen product line: product id, value, reward and reward condition ids, payback, and
 * flags for a chosen reward and near expiry. The single constructor sets all seven fields.
 */
package com.valdelin.app.Business.MetaModel;

public class ProductItemMeta {
    public ProductItemMeta(int productId, int value, int rewardId, int rewardConditionId, int payBack, boolean isChosenReward, boolean isNearExpire) {
        this.productId = productId;
        this.value = value;
        this.rewardId = rewardId;
        this.rewardConditionId = rewardConditionId;
        this.payBack = payBack;
        this.isChosenReward = isChosenReward;
        this.isNearExpire = isNearExpire;
    }

    public int productId;
    public int value;
    public int rewardId;
    public int rewardConditionId;
    public int payBack;
    public boolean isChosenReward;
    public boolean isNearExpire;
}
