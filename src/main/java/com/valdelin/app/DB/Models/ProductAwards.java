/*
 * Maps the ProductAwards table through ActiveAndroid. Unlike the other models, its column-name
 * constants are private apart from TABLE_NAME, so code outside the class cannot refer to them and
 * must spell column names itself. An object can be filled field by field through the setters or in
 * one step through the full constructor. Either way, nothing reaches the table until the inherited
 * save() is called.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = ProductAwards.TABLE_NAME)
public class ProductAwards extends Model {

    public static final String TABLE_NAME = "ProductAwards";

    private static final String AWARD_ID = "awardId";
    private static final String PRODUCT_ID = "productId";
    private static final String IS_BASKET = "isBasket";
    private static final String IS_SPECIAL = "isSpecial";
    private static final String HAS_REWARD = "hasReward";
    private static final String PAY_BACK = "payBack";
    private static final String PAY_BACK_IS_MULTIPLE = "paybackIsMultiple";
    private static final String IS_MULTIPLE = "isMultiple";
    private static final String BASKET_TYPE_ID = "basketTypeId";
    private static final String FILTER = "filter";
    private static final String BASKET = "basket";
    private static final String ACTIONDATE = "actionDate";
    @Column(name = AWARD_ID) private int awardId;
    @Column(name = PRODUCT_ID) private int productId;
    @Column(name = IS_BASKET) private boolean isBasket;
    @Column(name = IS_SPECIAL) private boolean isSpecial;
    @Column(name = HAS_REWARD) private boolean hasReward;
    /**
     * The field is named payback, but its column is payBack, the value of the constant.
     */
    @Column(name = PAY_BACK) private int payback;
    @Column(name = PAY_BACK_IS_MULTIPLE) private boolean paybackIsMultiple;
    @Column(name = IS_MULTIPLE) private boolean isMultiple;
    /**
     * The only boxed column: basketTypeId may be null, which is stored as SQL NULL. Unboxing a
     * null from getBasketTypeId() into an int throws NullPointerException.
     */
    @Column(name = BASKET_TYPE_ID) private Integer basketTypeId;
    @Column(name = FILTER) private String filter;
    @Column(name = BASKET) private String basket;
    @Column(name = ACTIONDATE) private int actionDate;

    /**
     * Kept for ActiveAndroid, which creates loaded rows through a no-argument constructor; the
     * twelve-argument constructor alone would not serve.
     */
    public ProductAwards() {
    }

    /**
     * Assigns the twelve fields in parameter order. Several neighbouring parameters are booleans,
     * so swapped arguments still compile, for example isSpecial passed where isBasket belongs.
     */
    public ProductAwards(int awardId, int productId, boolean isBasket, boolean isSpecial, boolean hasReward, int payback, boolean paybackIsMultiple, boolean isMultiple, Integer basketTypeId, String filter, String basket, int actionDate) {
        this.awardId = awardId;
        this.productId = productId;
        this.isBasket = isBasket;
        this.isSpecial = isSpecial;
        this.hasReward = hasReward;
        this.payback = payback;
        this.paybackIsMultiple = paybackIsMultiple;
        this.isMultiple = isMultiple;
        this.basketTypeId = basketTypeId;
        this.filter = filter;
        this.basket = basket;
        this.actionDate = actionDate;
    }

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public boolean isBasket() {
        return isBasket;
    }

    /**
     * Overloaded with setBasket(String): a boolean argument sets the isBasket flag and a String
     * argument sets the basket text. The argument type alone decides which field changes.
     */
    public void setBasket(boolean basket) {
        isBasket = basket;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    public int getPayback() {
        return payback;
    }

    public void setPayback(int payback) {
        this.payback = payback;
    }

    public boolean isPaybackIsMultiple() {
        return paybackIsMultiple;
    }

    public void setPaybackIsMultiple(boolean paybackIsMultiple) {
        this.paybackIsMultiple = paybackIsMultiple;
    }

    /**
     * Named getIsMultiple rather than isMultiple, unlike the other boolean getters in this class.
     */
    public boolean getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
    }

    public Integer getBasketTypeId() {
        return basketTypeId;
    }

    public void setBasketTypeId(Integer basketTypeId) {
        this.basketTypeId = basketTypeId;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getBasket() {
        return basket;
    }

    public void setBasket(String basket) {
        this.basket = basket;
    }

    public int getActionDate() {
        return actionDate;
    }

    public void setActionDate(int actionDate) {
        this.actionDate = actionDate;
    }
}
