/*
 * Holds one penalty and reward row that Gson fills from JSON. Each key named in @SerializedName
 * matches its field. @Expose keeps every field when Gson is set to require that annotation. The
 * getters return the fields unchanged, and the fields are also public.
 */
package com.valdelin.app.Business.MetaModel.PenaltyReward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PenaltyRewardMeta {

    @SerializedName("Id")
    @Expose
    public int Id;
    @SerializedName("PenaltyPercentage")
    @Expose
    public double PenaltyPercentage;
    @SerializedName("RewardPercentage")
    @Expose
    public double RewardPercentage;
    @SerializedName("StartDateDiff")
    @Expose
    public int StartDateDiff;
    @SerializedName("EndDateDiff")
    @Expose
    public int EndDateDiff;

    public int getId() {
        return Id;
    }

    public int getStartDateDiff() {
        return StartDateDiff;
    }

    public int getEndDateDiff() {
        return EndDateDiff;
    }

    public double getPenaltyPercentage() {
        return PenaltyPercentage;
    }

    public double getRewardPercentage() {
        return RewardPercentage;
    }
}
