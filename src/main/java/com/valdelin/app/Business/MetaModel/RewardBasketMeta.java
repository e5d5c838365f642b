package com.valdelin.app.Business.MetaModel;

import com.valdelin.app.DB.Models.Product;

import java.util.List;

/**
 * A group of the product basket list: a title row and the products under it.
 */
public class RewardBasketMeta {
    private String title;
    private List<Product> productList;

    public String getTitle() {
        return title;
    }

    public List<Product> getProductList() {
        return productList;
    }
}
