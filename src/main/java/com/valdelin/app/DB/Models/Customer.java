/*
 * ActiveAndroid model for the Customers table, one row per customer with contact details, route
 * and sales assignment, status, credit amounts, location and a few flags. Column names are public
 * constants shared by the @Column annotations and by any code that builds queries, so a constant
 * value is the actual SQLite column name. The class only stores values: it computes nothing
 * between fields, such as remaining credit from the other credit columns, and validates nothing.
 * No constructor is declared, so the implicit no-argument one is used; ActiveAndroid relies on it
 * to build instances when reading rows.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The annotation literal must stay equal to TABLE_NAME, since the two are separate strings that
 * nothing ties together.
 */
@Table(name = "Customers")
public class Customer extends Model {
    // //region Constants

    public static final String TABLE_NAME = "Customers";
    /**
     * Column-name constants: the identifier is for Java code and the value is what SQLite stores,
     * and the two do not always match in spelling.
     */
    public static final String CUSTOMER_ID = "customerId";
    public static final String CUSTOMER_CODE = "customerCode";
    public static final String DRUGSTORE_NAME = "drugStoreName";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String TELEPHONE = "telephone";
    public static final String MOBILE = "mobile";
    public static final String ADDRESS = "address";
    public static final String CUSTOMER_TYPE_ID = "customerTypeId";
    public static final String GOVERNMENT_DIVISION = "governmentDivision";
    public static final String ROUTE_NAME = "routeName";
    public static final String SALESMAN_ID = "salesManId";
    public static final String CURRENT_TOUR = "currentTour";
    public static final String CUSTOMER_STATUS_ID = "customerStatusId";
    public static final String CUSTOMER_STATUS = "customerStatus";
    public static final String PERMISION_TYPE = "permisionType";
    public static final String UNKNOWN_STATUS = "unknownStatus";
    /**
     * The column is stored under this value, which is spelled differently from the constant and
     * the field, so queries must use the constant rather than retype the name.
     */
    public static final String CUSTOMER_CREDIT = "custoemrCredit";
    public static final String ROUTE_ID = "routeId";
    public static final String NOTE = "note";
    /**
     * systemCustomerCredit, remainCredit and customerCredit are three independent columns; whoever
     * writes a row keeps them consistent, because nothing here derives one from another.
     */
    public static final String SYSTEM_CUSTOMER_CREDIT = "systemCustomerCredit";
    public static final String REMAIN_CREDIT = "remainCredit";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String GLN = "gln";
    public static final String FOUNDER = "founder";
    public static final String COVERAGE = "coverage";
    public static final String WORKINGTIME = "workingTime";
    /**
     * These two constants are named in a different case style from the rest but are used the same
     * way, as column names for the last two fields.
     */
    public static final String HasNotRegiesterCheque = "hasNotRegiesterCheque";
    public static final String CustomerGroupName = "customerGroupName";
// //endregion

    // //region Fields
    @Column(name = CUSTOMER_ID)
    int customerId;

    @Column(name = CUSTOMER_CODE)
    String customerCode;

    @Column(name = DRUGSTORE_NAME)
    String drugStoreName;

    @Column(name = CUSTOMER_NAME)
    String customerName;

    @Column(name = TELEPHONE)
    String telephone;

    @Column(name = MOBILE)
    String mobile;

    @Column(name = ADDRESS)
    String address;

    @Column(name = CUSTOMER_TYPE_ID)
    int customerTypeId;

    @Column(name = GOVERNMENT_DIVISION)
    String governmentDivision;

    @Column(name = ROUTE_NAME)
    String routeName;

    /**
     * Plain ints such as this one read as 0 when never set, which cannot be told apart from a
     * stored 0.
     */
    @Column(name = SALESMAN_ID)
    int salesManId;

    @Column(name = CURRENT_TOUR)
    int currentTour;

    @Column(name = CUSTOMER_STATUS_ID)
    int customerStatusId;

    /**
     * Kept alongside customerStatusId as free text; the class does not tie the two together, so
     * updating one leaves the other unchanged.
     */
    @Column(name = CUSTOMER_STATUS)
    String customerStatus;

    @Column(name = PERMISION_TYPE)
    String permisionType;

    /**
     * The field is spelled unKnownStatus while its constant is UNKNOWN_STATUS; the accessors
     * follow the field spelling.
     */
    @Column(name = UNKNOWN_STATUS)
    int unKnownStatus;

    /**
     * Credit amounts are doubles, so sums and comparisons carry floating-point rounding, for
     * example 0.1 + 0.2 giving 0.30000000000000004.
     */
    @Column(name = CUSTOMER_CREDIT)
    double customerCredit;

    @Column(name = ROUTE_ID)
    int routeId;

    @Column(name = NOTE)
    String note;

    @Column(name = SYSTEM_CUSTOMER_CREDIT)
    double systemCustomerCredit;

    @Column(name = REMAIN_CREDIT)
    double remainCredit;

    /**
     * Coordinates are kept as text, so callers must parse them before any distance or map work; an
     * empty or null value passes through here unchecked.
     */
    @Column(name = LONGITUDE)
    String longitude;

    @Column(name = LATITUDE)
    String latitude;

    @Column(name = GLN)
    String gln;

    @Column(name = FOUNDER)
    String founder;

    /**
     * SQLite has no boolean type, so ActiveAndroid writes this as an integer 0 or 1 and turns it
     * back into a boolean on load.
     */
    @Column(name = COVERAGE)
    boolean coverage;

    @Column(name = WORKINGTIME)
    String workingTime;

    /**
     * Stored as a String rather than a boolean, so callers decide which text values count as true.
     */
    @Column(name = HasNotRegiesterCheque)
    String hasNotRegiesterCheque;

    @Column(name = CustomerGroupName)
    String customerGroupName;

    // //endregion

    // //region CustomProperty
    public String getHasNotRegiesterCheque() {
        return hasNotRegiesterCheque;
    }

    public void setHasNotRegiesterCheque(String hasNotRegiesterCheque) {
        this.hasNotRegiesterCheque = hasNotRegiesterCheque;
    }

    public String getCustomerGroupName() {
        return customerGroupName;
    }

    public void setCustomerGroupName(String customerGroupName) {
        this.customerGroupName = customerGroupName;
    }

    public String getGln() {
        return gln;
    }

    public void setGln(String gln) {
        this.gln = gln;
    }

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    /**
     * Boolean getter named get* rather than is*; callers use this exact name.
     */
    public boolean getCoverage() {
        return coverage;
    }

    public void setCoverage(boolean coverage) {
        this.coverage = coverage;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }


    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getDrugStoreName() {
        return drugStoreName;
    }

    public void setDrugStoreName(String drugStoreName) {
        this.drugStoreName = drugStoreName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(int customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public String getGovernmentDivision() {
        return governmentDivision;
    }

    public void setGovernmentDivision(String governmentDivision) {
        this.governmentDivision = governmentDivision;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public int getSalesManId() {
        return salesManId;
    }

    public void setSalesManId(int salesManId) {
        this.salesManId = salesManId;
    }

    public int getCurrentTour() {
        return currentTour;
    }

    public void setCurrentTour(int currentTour) {
        this.currentTour = currentTour;
    }

    public int getCustomerStatusId() {
        return customerStatusId;
    }

    public void setCustomerStatusId(int customerStatusId) {
        this.customerStatusId = customerStatusId;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getPermisionType() {
        return permisionType;
    }

    public void setPermisionType(String permisionType) {
        this.permisionType = permisionType;
    }

    public int getUnKnownStatus() {
        return unKnownStatus;
    }

    public void setUnKnownStatus(int unKnownStatus) {
        this.unKnownStatus = unKnownStatus;
    }

    public double getCustomerCredit() {
        return customerCredit;
    }

    public void setCustomerCredit(double customerCredit) {
        this.customerCredit = customerCredit;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getSystemCustomerCredit() {
        return systemCustomerCredit;
    }

    public void setSystemCustomerCredit(double systemCustomerCredit) {
        this.systemCustomerCredit = systemCustomerCredit;
    }

    public double getRemainCredit() {
        return remainCredit;
    }

    public void setRemainCredit(double remainCredit) {
        this.remainCredit = remainCredit;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Writes the longitude column; callers reach it under this exact name, which is not spelled as
     * a mirror of getLongitude.
     */
    public void setLogitude(String longitude) {
        this.longitude = longitude;
    }

    // //endregion
}
