/*
 * ActiveAndroid model that pairs a shape id with its shape text. It uses the same two column
 * names, productShapeId and productShape, that ProductMetaModel uses for a product's shape, so a
 * product's shape id can be matched against these rows.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class ProductShapeMeta extends Model {


    @Column(name = "productShapeId")
    int productShapeId;

    @Column(name = "productShape")
    String productShape;

    public int getProductShapeId() {
        return productShapeId;
    }

    public void setProductShapeId(int productShapeId) {
        this.productShapeId = productShapeId;
    }

    public String getProductShape() {
        return productShape;
    }

    public void setProductShape(String productShape) {
        this.productShape = productShape;
    }
}
