/*
 * ActiveAndroid model that maps a customer id to a single text column holding several product ids;
 * the class only stores and returns the value, with no splitting or joining.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "CustomerTopSelling")
public class CustomerTopSelling extends Model {

    // //region Constants

    public static final String TABLE_NAME = "CustomerTopSelling";
    /**
     * These constant values start with a capital letter, unlike Customer's customerId, so joins
     * must use each table's own constant.
     */
    public static final String CUSTOMER_ID = "CustomerId";
    public static final String PRODUCT_IDS = "ProductIds";
    // //endregion

    // //region Fields

    @Column(name = CUSTOMER_ID)
    int customerId;

    /**
     * The list format inside this string is set by whoever writes the row; an empty or null value
     * is stored as given.
     */
    @Column(name = PRODUCT_IDS)
    String ProductIds;
    // //endregion

    // //region CustomProperty
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getProductIds() {
        return ProductIds;
    }

    public void setProductIds(String productIds) {
        ProductIds = productIds;
    }
    // //endregion
}
