/*
 * Maps one row of the OrderItems table through ActiveAndroid, with a public constant naming each
 * column and plain accessors that read and write the fields without checks. The class declares no
 * reference to OrderHeader. Any link between an item and its order rests on matching values such
 * as orderNo, which uses the same column name as OrderHeader.ORDER_NO.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = OrderItem.TABLE_NAME)
public class OrderItem extends Model {

    /**
     * Public and parameterless because ActiveAndroid creates instances this way when loading rows;
     * all fields start at 0.
     */
    public OrderItem() {
    }

    public static final String TABLE_NAME = "OrderItems";
    public static final String DOCUMENT_TYPE = "documentType";
    public static final String ORDER_TYPE = "orderType";
    public static final String ORDER_NO = "orderNo";
    public static final String PRODUCT_ID = "productId";
    public static final String QUANTITY = "quantity";
    public static final String SALE_FEE = "saleFee";
    public static final String PAY_BACK = "payBack";


    @Column(name = DOCUMENT_TYPE) int documentType;
    @Column(name = ORDER_TYPE) int orderType;
    @Column(name = ORDER_NO) int orderNo;
    @Column(name = PRODUCT_ID) int productId;
    @Column(name = QUANTITY) int quantity;
    /**
     * A column separate from Product's saleFee, so a line keeps whatever value was set here rather
     * than following the product.
     */
    @Column(name = SALE_FEE) double saleFee;
    @Column(name = PAY_BACK) int payBack;

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getSaleFee() {
        return saleFee;
    }

    public void setSaleFee(double saleFee) {
        this.saleFee = saleFee;
    }

    public int getPayBack() {
        return payBack;
    }

    public void setPayBack(int payBack) {
        this.payBack = payBack;
    }
}
