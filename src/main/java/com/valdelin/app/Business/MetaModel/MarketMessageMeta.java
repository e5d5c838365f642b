/*
 * Carries a market message for Gson. The boxed fields may be null when absent, but SalesManId is a
 * primitive int and defaults to 0.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class MarketMessageMeta {
    @Expose
    public Integer CustomerId;
    @Expose
    public Integer ProductId;
    @Expose
    public Integer DistributeId;
    @Expose
    public Integer BuyQuantity;
    @Expose
    public Integer RewardQuantity;
    @Expose
    public Double MinInvoicePrice;
    @Expose
    public Integer PayBack;
    @Expose
    public String Note;
    @Expose
    public String AttachmentFilePath;
    @Expose
    public String SimilarProductName;
    @Expose
    public int SalesManId;
}
