/*
 * Holds one reward condition: a list of condition strings, a buy-condition string, a quantity, a
 * payback value and a special flag. It has no Gson annotations, so JSON keys must match the field
 * names exactly, capitals included.
 */
package com.valdelin.app.Business.MetaModel.RewardsMeta;

import java.util.List;

public class RewardConditionItem {

    public int Id;
    public int RewardFilterId;
    /**
     * getCondition returns this list itself rather than a copy, so changes the caller makes to it
     * alter this object.
     */
    public List<String> Condition;
    public String BuyCondition;
    public int Quantity;
    /**
     * Payback has no accessor pair, unlike the other fields, so code reads and writes it as a
     * public field.
     */
    public int Payback;
    public boolean IsSpecial;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getRewardFilterId() {
        return RewardFilterId;
    }

    public void setRewardFilterId(int rewardFilterId) {
        RewardFilterId = rewardFilterId;
    }

    public List<String> getCondition() {
        return Condition;
    }

    public void setCondition(List<String> condition) {
        Condition = condition;
    }

    public String getBuyCondition() {
        return BuyCondition;
    }

    public void setBuyCondition(String buyCondition) {
        BuyCondition = buyCondition;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public void setIsSpecial(boolean isSpecial) {
        IsSpecial = isSpecial;
    }

    public boolean getIsSpecial() {
        return IsSpecial;
    }
}
