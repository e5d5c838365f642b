package com.valdelin.app.Business.MetaModel.RewardsMeta;

import com.google.gson.annotations.SerializedName;

/**
 * this class holds payback info for rewards  {@link RewardItem}
 * */
public class ProductPaybackItem {

    @SerializedName("ProductId")
    public int productId;
    @SerializedName("CustomerTypeId")
    public int customerTypeId;
    @SerializedName("Payback")
    public int payback;
}
