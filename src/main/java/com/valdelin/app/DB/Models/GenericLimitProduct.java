/*
 * ActiveAndroid model for a per-customer quantity tied to a generic category id and a product id.
 * Fields are private but still mapped, because ActiveAndroid reads annotated fields reflectively.
 * Accessors sit beside each field and only read or write it, with no range or null checks.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "GenericLimitProducts")
public class GenericLimitProduct extends Model {

    public static final String TABLE_NAME = "GenericLimitProducts";
    public static final String CUSTOMER_ID = "CustomerId";
    public static final String GENERIC_CATEGORY_ID = "GenericCategoryId";
    public static final String PRODUCT_ID = "ProductId";
    public static final String QUANTITY = "Quantity";
    /**
     * The annotation uses a string literal instead of GENERIC_CATEGORY_ID; both equal
     * GenericCategoryId today, so renaming the constant alone would not rename the column.
     */
    @Column(name = "GenericCategoryId")
    private int GenericCategoryId;

    public int getGenericCategoryId() {
        return GenericCategoryId;
    }

    public void setGenericCategoryId(int genericCategoryId) {
        GenericCategoryId = genericCategoryId;
    }

    @Column(name = CUSTOMER_ID)
    private int CustomerId;


    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int customerId) {
        CustomerId = customerId;
    }

    /**
     * Product ids are long while customer and category ids are int, so callers passing them
     * between tables must not narrow the product id.
     */
    @Column(name = PRODUCT_ID)
    private long ProductId;

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long productId) {
        ProductId = productId;
    }


    /**
     * Quantity is an int with no bounds check; a negative or zero value is stored as given.
     */
    @Column(name = QUANTITY)
    private int Quantity;

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
}
