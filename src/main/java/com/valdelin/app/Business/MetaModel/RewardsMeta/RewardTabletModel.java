/*
 * Wraps a reward sync response: the Rewards list, a boxed IsUpToDate flag that may be null, and an
 * int ActionDate.
 */
package com.valdelin.app.Business.MetaModel.RewardsMeta;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardTabletModel {


    @SerializedName("Rewards")
    public List<RewardItem> rewards;
    @SerializedName("IsUpToDate")
    public Boolean isUpToDate;
    @SerializedName("ActionDate")
    public int actionDate;

    /**
     * Starting with an empty list lets callers iterate without a null check. Gson replaces the
     * list whenever the JSON has a Rewards key, and sets it to null if that key's value is null.
     */
    public RewardTabletModel() {
        this.rewards = new ArrayList<>();
    }

}
