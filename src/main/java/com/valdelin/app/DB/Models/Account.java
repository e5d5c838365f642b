/*
 * Maps one row of the Accounts table through ActiveAndroid. The column names are kept in public
 * constants, so queries can use the same strings as the annotations. Every column field except
 * jobTitle has a getter and a setter; jobTitle has a setter only.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The logged-in user, saved after an online login. Offline logins compare against this row, and a
 * null sessionId (cleared on server error code 2) forces the next login to go online.
 */
@Table(name = Account.TABLE_NAME)
public class Account extends Model {
    public static final String TABLE_NAME = "Accounts";
    public static final String USER_ID = "userId";
    public static final String ROLE_ID = "roleId";
    public static final String WAREHOUSE_ID = "warehouseId";
    public static final String SALES_MAN_ID = "salesManId";
    public static final String USER_NAME = "userName";
    public static final String PASSWORD = "password";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String WAREHOUSE_CODE = "warehouseCode";
    public static final String WAREHOUSE_NAME = "warehouseName";
    public static final String SALES_MAN_CODE = "salesManCode";
    public static final String IMEI = "imei";
    public static final String SIM_SERIAL_NUMBER = "simSerialNumber";
    public static final String SESSION_ID = "sessionId";
    public static final String JOB_TITLE = "jobTitle";

    @Column(name = USER_ID)
    int userId;
    @Column(name = ROLE_ID)
    int roleId;
    @Column(name = WAREHOUSE_ID)
    int warehouseId;
    @Column(name = SALES_MAN_ID)
    int salesManId;
    @Column(name = USER_NAME)
    String userName;
    @Column(name = PASSWORD)
    String password;
    @Column(name = FIRST_NAME)
    String firstName;
    @Column(name = LAST_NAME)
    String lastName;
    @Column(name = WAREHOUSE_CODE)
    String warehouseCode;
    @Column(name = WAREHOUSE_NAME)
    String warehouseName;
    @Column(name = SALES_MAN_CODE)
    String salesManCode;
    @Column(name = IMEI)
    String imei;
    @Column(name = SIM_SERIAL_NUMBER)
    String simSerialNumber;
    /**
     * This class stores whatever setSessionId receives, null included.
     */
    @Column(name = SESSION_ID)
    String sessionId;
    /**
     * Saved with the row, but this class has no getter for it.
     */
    @Column(name = JOB_TITLE)
    String jobTitle;

    /**
     * ActiveAndroid creates rows through this no-argument constructor and then fills the annotated
     * fields from the columns.
     */
    public Account() {
        // this is needed for activeandroid entity
    }

    /**
     * The accessors do no conversion or checks; each returns the field as loaded from the database
     * or as last set.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getSalesManId() {
        return salesManId;
    }

    public void setSalesManId(int salesManId) {
        this.salesManId = salesManId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getSalesManCode() {
        return salesManCode;
    }

    public void setSalesManCode(String salesManCode) {
        this.salesManCode = salesManCode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSimSerialNumber() {
        return simSerialNumber;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        this.simSerialNumber = simSerialNumber;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }
}
