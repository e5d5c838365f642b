/*
 * ActiveAndroid entity for the ProductUsages table, storing usage text and an image path against a
 * product id. The public constants are the column names that the annotations use, so queries can
 * reuse them.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = ProductUsage.TABLE_NAME)
public class ProductUsage extends Model {
    public static final String TABLE_NAME = "ProductUsages";
    public static final String PRODUCT_ID = "productId";
    public static final String USAGE = "usage";
    public static final String IMAGE_PATH = "imagePath";

    /**
     * This is stored as a long, unlike the int product ids in ProductInventory and RequestItem, so
     * callers comparing them may need a cast.
     */
    @Column(name = PRODUCT_ID)
    long productId;
    @Column(name = USAGE)
    String usage;
    @Column(name = IMAGE_PATH)
    String imagePath;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
