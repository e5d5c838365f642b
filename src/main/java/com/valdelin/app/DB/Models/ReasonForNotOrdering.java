/*
 * ActiveAndroid entity for the ReasonForNotOrderingRepository table, holding an int reason id and
 * its title text. The public constants give the table and column names for queries. ActiveAndroid
 * builds instances through the implicit public no-argument constructor.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = ReasonForNotOrdering.TABLE_NAME)
public class ReasonForNotOrdering extends Model {
    public static final String TABLE_NAME = "ReasonForNotOrderingRepository";
    public static final String REESON_Id = "reasonId";
    public static final String TITLE  = "title";

    @Column(name = REESON_Id)
    int reasonId;
    @Column(name = TITLE)
    String title;

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
