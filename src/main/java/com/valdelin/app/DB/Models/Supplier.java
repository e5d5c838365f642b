/*
 * An ActiveAndroid-mapped supplier whose code and name are stored columns with plain accessors,
 * while the checked flag is kept only in memory as a selection mark.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per supplier of the loaded products; InfraRepository.FillCommonData rebuilds the table
 * from Products after an update.
 */
@Table(name = "Suppliers")
public class Supplier extends Model
{
    @Column(name = "supplierCode")
    int supplierCode;
    @Column(name = "supplierName")
    String supplierName;

    boolean isChecked;

    public int getSupplierCode()
    {
        return supplierCode;
    }

    public void setSupplierCode(int supplierCode)
    {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName()
    {
        return supplierName;
    }

    public void setSupplierName(String supplierName)
    {
        this.supplierName = supplierName;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
