/*
 * Groups a reward id, its customer-type filter and a list of RewardConditionItem entries under one
 * record. Payback, MaxCustomerSpecialSale and HasAward are extra settings. With no Gson
 * annotations, JSON keys map to the field names as written.
 */
package com.valdelin.app.Business.MetaModel.RewardsMeta;

import java.util.List;

public class RewardFilterItem {

    public int Id;
    public int RewardId;
    public RewardFilterModel Filter;

    /**
     * Payback and HasAward have no accessors and are used only through the public fields.
     */
    public int Payback;
    public int MaxCustomerSpecialSale;
    public boolean HasAward;
    public List<RewardConditionItem> RewardConditions;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getRewardId() {
        return RewardId;
    }

    public void setRewardId(int rewardId) {
        RewardId = rewardId;
    }

    public RewardFilterModel getFilter() {
        return Filter;
    }

    public void setFilter(RewardFilterModel filter) {
        Filter = filter;
    }

    public int getMaxCustomerSpecialSale() {
        return MaxCustomerSpecialSale;
    }

    public void setMaxCustomerSpecialSale(int maxCustomerSpecialSale) {
        MaxCustomerSpecialSale = maxCustomerSpecialSale;
    }

    public List<RewardConditionItem> getRewardConditions() {
        return RewardConditions;
    }

    public void setRewardConditions(List<RewardConditionItem> rewardConditions) {
        RewardConditions = rewardConditions;
    }
}
