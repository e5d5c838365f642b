package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

/**
 * مدل کالای سفارش ارسالی به سرور
 */

public class OrderDetailMeta {
    @Expose
    public long ProductId;
    @Expose
    public int Quantity;
    /**
     * These ids serialize as 0 when not assigned.
     */
    @Expose
    public int RewardId;
    @Expose
    public int RewardConditionId;

}
