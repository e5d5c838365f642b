/*
 * Maps rows of the ProductPaybacks table, each linking a product id and a customer type id to an
 * int payback value, as an ActiveAndroid entity. Unlike most models here, the column-name
 * constants are private and the fields are public. Outside code can read the fields directly or
 * through the getters, but it cannot use the constants in queries.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.valdelin.app.Business.MetaModel.RewardsMeta.ProductPaybackItem;

@Table(name = ProductPayback.TABLE_NAME)
public class ProductPayback extends Model
{
    public static final String TABLE_NAME = "ProductPaybacks";
    private static final String PRODUCT_ID = "productId";
    private static final String CUSTOMER_TYPE_ID = "customerTypeId";
    private static final String PAY_BACK = "payBack";
    @Column(name = PRODUCT_ID)
    public int productId;
    @Column(name = CUSTOMER_TYPE_ID)
    public int customerTypeId;
    @Column(name = PAY_BACK)
    public int payback;

    /**
     * ActiveAndroid calls this when it rebuilds an entity from a stored row, then fills the
     * annotated fields.
     */
    public ProductPayback()
    {
        // this is needed for activeandroid entity
    }

    public ProductPayback(int customerTypeId, int payback, int productId)
    {

    }

    public ProductPayback(ProductPaybackItem productPaybackItem)
    {

    }

    public int getProductId()
    {
        return productId;
    }

    public void setProductId(int productId)
    {
        this.productId = productId;
    }

    public int getCustomerTypeId()
    {
        return customerTypeId;
    }

    public void setCustomerTypeId(int customerTypeId)
    {
        this.customerTypeId = customerTypeId;
    }

    public int getPayback()
    {
        return payback;
    }

    public void setPayback(int payback)
    {
        this.payback = payback;
    }
}
