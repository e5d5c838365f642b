/*
 * Gson model of login data: session id, token, user and role ids, the person's names and job
 * title, warehouse and salesman identifiers, device identifiers, and the user name and password.
 * Every field is marked @Expose and starts with a capital letter, so under Gson's default naming
 * the JSON keys match those names exactly. The public fields and the getter and setter pairs reach
 * the same values, and nothing here validates or transforms them.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class UserLoginMeta {
    /**
     * SessionId and Token are separate strings, and setting one leaves the other unchanged.
     */
    @Expose
    public String SessionId;
    @Expose
    public String Token;
    @Expose
    public int UserId;
    @Expose
    public int RoleId;
    @Expose
    public String FirstName;
    @Expose
    public String LastName;
    @Expose
    public String JobTitle;
    /**
     * WarehouseId and SalesmanId are ints, the same type UserInformations.SetValues takes for its
     * warehouse and salesman arguments.
     */
    @Expose
    public int WarehouseId;
    @Expose
    public String WarehouseCode;
    @Expose
    public String WarehouseName;
    @Expose
    public int SalesmanId;
    @Expose
    public String SalesmanCode;
    /**
     * IMEI and SimSerialNumber hold device identifiers as text, so leading zeros and long digit
     * runs survive unchanged.
     */
    @Expose
    public String IMEI;
    @Expose
    public String SimSerialNumber;
    @Expose
    public String UserName;
    @Expose
    public String Password;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }


    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }


    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }


    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }


    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }


    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }


    public int getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        WarehouseId = warehouseId;
    }


    public String getWarehouseCode() {
        return WarehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        WarehouseCode = warehouseCode;
    }


    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        WarehouseName = warehouseName;
    }


    public int getSalesmanId() {
        return SalesmanId;
    }

    public void setSalesmanId(int salesmanId) {
        SalesmanId = salesmanId;
    }


    public String getSalesmanCode() {
        return SalesmanCode;
    }

    public void setSalesmanCode(String salesmanCode) {
        SalesmanCode = salesmanCode;
    }


    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }


    public String getSimSerialNumber() {
        return SimSerialNumber;
    }

    public void setSimSerialNumber(String simSerialNumber) {
        SimSerialNumber = simSerialNumber;
    }


    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public String getSessionId() {
        return SessionId;
    }
}
