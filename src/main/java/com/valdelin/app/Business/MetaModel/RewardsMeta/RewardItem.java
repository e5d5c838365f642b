/*
 * Describes one reward read from JSON. Gson fills the private fields by the keys in
 * @SerializedName, and other classes read them through accessors, except PaybackList, which is
 * public. Filter and basket data arrive as raw strings and are returned unparsed. Implementing
 * Serializable lets a whole item be passed through Java serialisation.
 */
package com.valdelin.app.Business.MetaModel.RewardsMeta;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardItem implements Serializable {
    /**
     * Id and ProductId are stored as strings, so callers must convert them before comparing them
     * with the int or long ids of other classes.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("BasketTypeId")
    private int basketTypeId;
    @SerializedName("Filter")
    private String filter;
    @SerializedName("IsBasket")
    private boolean isBasket;
    @SerializedName("IsSpecial")
    private boolean isSpecial;
    @SerializedName("IsMultiple")
    private boolean isMultiple;

    @SerializedName("Basket")
    private String basket;
    @SerializedName("Payback")
    private int payback;

    /**
     * The JSON key ShowReward fills the field hasReward. Renaming the field keeps the mapping, but
     * changing the annotation's key breaks it.
     */
    @SerializedName("ShowReward")
    private boolean hasReward;
    @SerializedName("ActionDate")
    private int actionDate;

    @SerializedName("PaybackIsMultiple")
    private boolean paybackIsMultiple;

    @SerializedName("PaybackList")
    public List<ProductPaybackItem> PaybackList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getBasketTypeId() {
        return basketTypeId;
    }

    public void setBasketTypeId(int basketTypeId) {
        this.basketTypeId = basketTypeId;
    }

    /**
     * getFilters and setFilters work on one filter string despite the plural name, and nothing
     * splits it here.
     */
    public String getFilters() {
        return this.filter;
    }

    public void setFilters(String filters) {
        this.filter = filters;
    }

    public boolean isBasket() {
        return isBasket;
    }

    /**
     * setBasket sets the boolean isBasket flag, while setBaskets below sets the basket string.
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

    public String getBaskets(){
        return basket;
    }
    public void setBaskets(String basket) {
        this.basket = basket;
    }

    public boolean getIsMultiple(){
        return isMultiple;
    }
    public void setIsMultiple(boolean isMultiple){
        this.isMultiple = isMultiple;
    }

    /**
     * getPaybackIsMultiple and isPaybackIsMultiple both return the same field.
     */
    public boolean getPaybackIsMultiple(){
        return paybackIsMultiple;
    }

    public boolean isPaybackIsMultiple() {
        return paybackIsMultiple;
    }

    public void setPaybackIsMultiple(boolean paybackIsMultiple) {
        this.paybackIsMultiple = paybackIsMultiple;
    }

    public int getPayback(){
        return payback;
    }
    public void setPayback(int payback) {
        this.payback = payback;
    }
    /**
     * getHasReward and isHasReward are two names for the same value.
     */
    public boolean getHasReward(){
        return hasReward;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    public int getActionDate(){
        return actionDate;
    }
    public void setActionDate(int ActionDate) {
        this.actionDate = ActionDate;
    }
}
