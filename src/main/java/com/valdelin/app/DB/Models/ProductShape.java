/*
 * ActiveAndroid entity for the ProductShapes table, pairing a numeric shape id with its text. Only
 * the two annotated fields are stored. isChecked has no @Column, so it lives in memory only,
 * starts as false on each load, and fits selection state in a list.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "ProductShapes")
public class ProductShape extends Model
{
    @Column(name = "productShapeId")
    int productShapeId;
    @Column(name = "productShape")
    String productShape;

    boolean isChecked;

    public int getProductShapeId()
    {
        return productShapeId;
    }

    public void setProductShapeId(int productShapeId)
    {
        this.productShapeId = productShapeId;
    }

    public String getProductShape()
    {
        return productShape;
    }

    public void setProductShape(String productShape)
    {
        this.productShape = productShape;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
