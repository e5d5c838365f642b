/*
 * ActiveAndroid model for the LimitProducts table: one row per customer and product with a
 * quantity and an integer limit kind. Fields are private but mapped reflectively by ActiveAndroid,
 * and the accessors pass values through unchanged. Column names are public constants reused by the
 * annotations, so queries can filter by customer or product using the same names.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "LimitProducts")
public class LimitProduct extends Model {
    public static final String TABLE_NAME = "LimitProducts";
    public static final String CUSTOMER_ID = "CustomerId";
    public static final String PRODUCT_ID = "ProductId";
    public static final String QUANTITY = "Quantity";
    public static final String LIMITTYPE = "LimitType";
    @Column(name = CUSTOMER_ID)
    private int CustomerId;
    /**
     * Product ids are long, matching GenericLimitProduct, while CustomerId is int.
     */
    @Column(name = PRODUCT_ID)
    private long ProductId;
    /**
     * Quantity has no range check; 0 or negative values are stored as given.
     */
    @Column(name = QUANTITY)
    private int Quantity;
    /**
     * Integer code whose meaning is not defined in this class; callers interpret it, and an unset
     * value reads as 0.
     */
    @Column(name = LIMITTYPE)
    private int LimitType;

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long productId) {
        ProductId = productId;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public int getLimitType() {
        return LimitType;
    }

    public void setLimitType(int limitType) {
        LimitType = limitType;
    }


}
