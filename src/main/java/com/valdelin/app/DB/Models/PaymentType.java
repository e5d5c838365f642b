/*
 * Maps the PaymentTypes table through ActiveAndroid as pairs of a numeric id and a title, read and
 * written with plain accessors. It relies on the implicit default constructor Java supplies,
 * because none is declared.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = PaymentType.TABLE_NAME)
public class PaymentType extends Model {
    public static final String TABLE_NAME = "PaymentTypes";
    public static final String PAYMENT_TYPE_ID = "paymentTypeId";
    public static final String TITLE = "title";

    @Column(name = PAYMENT_TYPE_ID) int paymentTypeId;
    @Column(name = TITLE) String title;

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
