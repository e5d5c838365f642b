/*
 * Bundles the product search parameters for an order and customer: search text, type, show flags,
 * supplier and shape strings, a generic code, a deadline range and an ordering clause. Objects are
 * built through the one long constructor, and any remaining public fields are assigned directly
 * afterwards.
 */
package com.valdelin.app.Business.MetaModel;

public class ProductFilterParam {
    /**
     * Parameter order differs from field order. For example, showShoppingList comes before
     * showTodayStartReward in the list but is assigned last. With so many adjacent booleans, a
     * misplaced argument compiles silently.
     */
    public ProductFilterParam(
            int orderId,
            boolean isInit,
            int type,
            String saltText,
            boolean showReward,
            boolean showStock,
            boolean showInternal,
            boolean showExternal,
            String suppliers,
            String productShapes,
            String genericCode,
            int deadLineFrom,
            int deadLineTo,
            int customerId,
            String orderByCaluse,
            boolean showSpecialProduct,
            boolean showChangeSellingPrice,
            boolean showShareholder,
            boolean showNewProduct,
            boolean showChangePrice,
            boolean showTodayExpireReward,
            boolean showShoppingList,
            boolean showTodayStartReward
    ) {
        OrderId = orderId;
        IsInit = isInit;
        Type = type;
        SaltText = saltText;
        ShowReward = showReward;
        ShowStock = showStock;
        ShowInternal = showInternal;
        ShowExternal = showExternal;
        Suppliers = suppliers;
        ProductShapes = productShapes;
        GenericCode = genericCode;
        DeadLineFrom = deadLineFrom;
        DeadLineTo = deadLineTo;
        CustomerId = customerId;
        OrderByCaluse = orderByCaluse;
        ShowSpecialProduct = showSpecialProduct;
        ShowChangeSellingPrice = showChangeSellingPrice;
        ShowShareholder = showShareholder;
        ShowNewProduct = showNewProduct;
        ShowChangePrice = showChangePrice;
        ShowTodayExpireReward = showTodayExpireReward;
        ShowTodayStartReward = showTodayStartReward;
        ShowShoppingList = showShoppingList;
    }

    public int OrderId;
    public boolean IsInit;
    public int Type;
    public String SaltText;
    public boolean ShowReward;
    public boolean ShowStock;
    public boolean ShowInternal;
    public boolean ShowExternal;
    /**
     * ShowSpecial, NoCoverage and OrderByAscDesc are not set by the constructor. They keep their
     * defaults of false or null until assigned directly.
     */
    public boolean ShowSpecial;
    public boolean ShowShareholder;
    public boolean NoCoverage;
    /**
     * Suppliers and ProductShapes are single strings, not lists. Any joining of several values
     * into one string happens before construction.
     */
    public String Suppliers;
    public String ProductShapes;
    public String GenericCode;
    /**
     * DeadLineFrom and DeadLineTo are stored exactly as passed, with no range check.
     */
    public int DeadLineFrom;
    public int DeadLineTo;
    public int CustomerId;
    public String OrderByCaluse;
    public String OrderByAscDesc;
    public boolean ShowSpecialProduct;
    public boolean ShowChangeSellingPrice;
    public boolean ShowNewProduct;
    public boolean ShowChangePrice;
    public boolean ShowTodayExpireReward;
    public boolean ShowTodayStartReward;
    public boolean ShowShoppingList;
}
