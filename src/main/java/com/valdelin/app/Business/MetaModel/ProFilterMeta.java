/*
 * Holds product filter choices: supplier and shape selections as strings, a from/to range and
 * eight show flags. The long constructor fills all of them at once, while the empty constructor
 * leaves them at their defaults of null, 0 and false.
 */
package com.valdelin.app.Business.MetaModel;

public class ProFilterMeta {
    public String supplierSelected;
    public String productShapeSelected;
    /**
     * from and to are stored as given. Nothing here checks that from is not greater than to.
     */
    public int from;
    public int to;
    public boolean showSpecialProdcut;
    public boolean showChangePriceInNextDays;
    public boolean showShareholderProduct;
    public boolean showExternal;
    public boolean showNewProduct;
    public boolean showChangePrice;
    public boolean showTodayExpireReward;
    public boolean showTodayStartReward;

    /**
     * Eight boolean parameters sit side by side, so swapping two of them compiles without error
     * and sets the wrong filters. Callers must follow this exact order.
     */
    public ProFilterMeta(String supplierSelected, String productShapeSelected, int from, int to, boolean showSpecialProdcut, boolean showChangePriceInNextDays, boolean showShareholderProduct, boolean showExternal, boolean showNewProduct, boolean showChangePrice, boolean showTodayExpireReward, boolean showTodayStartReward) {
        this.supplierSelected = supplierSelected;
        this.productShapeSelected = productShapeSelected;
        this.from = from;
        this.to = to;
        this.showSpecialProdcut = showSpecialProdcut;
        this.showChangePriceInNextDays = showChangePriceInNextDays;
        this.showShareholderProduct = showShareholderProduct;
        this.showExternal = showExternal;
        this.showNewProduct = showNewProduct;
        this.showChangePrice = showChangePrice;
        this.showTodayExpireReward = showTodayExpireReward;
        this.showTodayStartReward = showTodayStartReward;
    }

    public ProFilterMeta() {
    }

}
