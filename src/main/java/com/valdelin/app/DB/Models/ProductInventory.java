/*
 * Maps one row of the ProductInventory table to an ActiveAndroid entity holding stock figures for
 * a product: a batch number string plus expiry values, quantity and several inventory counters,
 * all as ints. The public string constants are the exact table and column names used in the
 * annotations, so query code can refer to them instead of repeating literals. Renaming a constant
 * value renames the column and so changes the schema. Values go in and out through getters and
 * setters with no checks, and the inherited Model methods handle loading and saving.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = ProductInventory.TABLE_NAME)
public class ProductInventory extends Model
{
    public static final String LIMITED_INVENTORY = "limitedInventory";
    public static final String TABLE_NAME = "ProductInventory";
    public static final String SALE_LIMITED = "saleLimited";
    public static final String INVENTORY = "inventory";
    public static final String QUANTITY = "quantity";
    public static final String PRODUCT_ID = "productId";
    public static final String BATCH_NO = "batchNo";
    public static final String EXPIRE_DATE = "expireDate";
    public static final String EXPIRE_MONTH = "expireMonth";
    public static final String ON_WAY_INVENTORY = "onWayInventory";
    public static final String EMPHASIS_NEAR_EXPIRE = "emphasisNearExpire";

    /**
     * The product id is an int here, while ProductUsage stores its product id as a long, so code
     * joining the two must convert between them.
     */
    @Column(name = PRODUCT_ID)
    private int productId;
    @Column(name = QUANTITY)
    private int quantity;
    @Column(name = BATCH_NO)
    private String batchNo;
    @Column(name = EXPIRE_DATE)
    private int expireDate;
    @Column(name = INVENTORY)
    private int inventory;
    @Column(name = EXPIRE_MONTH)
    private int expireMonth;
    @Column(name = ON_WAY_INVENTORY)
    private int onWayInventory;
    @Column(name = LIMITED_INVENTORY)
    private int limitedInventory;
    @Column(name = SALE_LIMITED)
    private int saleLimited;
    @Column(name = EMPHASIS_NEAR_EXPIRE)
    private int emphasisNearExpire;

    /**
     * ActiveAndroid creates instances through a public no-argument constructor when it reads rows,
     * and every field stays at its Java default (0 or null) until it is loaded or set.
     */
    public ProductInventory() {
        // this is needed for activeandroid entity
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getExpireMonth()
    {
        return expireMonth;
    }

    public void setExpireMonth(int expireMonth)
    {
        this.expireMonth = expireMonth;
    }

    public int getOnWayInventory()
    {
        return onWayInventory;
    }

    public void setOnWayInventory(int onWayInventory)
    {
        this.onWayInventory = onWayInventory;
    }

    public int getLimitedInventory()
    {
        return limitedInventory;
    }

    public void setLimitedInventory(int limitedInventory)
    {
        this.limitedInventory = limitedInventory;
    }

    public int getSaleLimited() {
        return saleLimited;
    }

    public void setSaleLimited(int saleLimited) {
        this.saleLimited = saleLimited;
    }

    public int getEmphasisNearExpire() {
        return emphasisNearExpire;
    }

    public void setEmphasisNearExpire(int emphasisNearExpire) {
        this.emphasisNearExpire = emphasisNearExpire;
    }
}
