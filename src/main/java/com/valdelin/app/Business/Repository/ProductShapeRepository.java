/*
 * Looks up product shapes, returning either all rows or only those whose name starts with a given
 * prefix.
 */
package com.valdelin.app.Business.Repository;

import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.DB.Models.ProductShape;

import java.util.List;

public class ProductShapeRepository {

    private List<ProductShape> productShapeList;

    /**
     * An empty argument returns every row. Otherwise the text plus "%" is bound as a parameter, so
     * "Tab" matches shapes beginning with Tab. Each call overwrites the stored list.
     */
    public List<ProductShape> GetProductShapeList(String Likestatement) {
        if (Likestatement.equals(""))
            productShapeList = new Select().from(ProductShape.class).execute();
        else
            productShapeList = SQLiteUtils.rawQuery(ProductShape.class, "select  * from productShapes where productShape like ?", new String[]{Likestatement + "%"});
        return productShapeList;
    }

}
