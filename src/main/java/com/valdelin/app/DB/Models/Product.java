/*
 * Maps one row of the Products table through ActiveAndroid: each @Column field is bound to the
 * column named by its public constant, and the getters and setters pass values through unchanged.
 * Most flags are stored as int rather than boolean, so callers test numbers; coverage is the only
 * boolean column. The isShow field carries no annotation, so it is state for the running app only
 * and is neither saved nor loaded.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = Product.TABLE_NAME)
public class Product extends Model {
    /**
     * ActiveAndroid creates loaded rows through this public no-argument constructor before filling
     * the annotated fields, so isShow is false on every freshly loaded product.
     */
    public Product() {
    }

    /**
     * The constant values, not the field names, are the column names in the table. For example,
     * the genericCode field lives in the column spelled genericCODE, so raw queries should go
     * through these constants.
     */
    public static final String TABLE_NAME = "Products";
    public static final String PRODUCT_ID = "productId";
    public static final String SUPPLIER_CODE = "supplierCode";
    public static final String SUPPLIER_NAME = "supplierName";
    public static final String SALE_FEE = "saleFee";
    public static final String END_USER_FEE = "endUserFee";
    public static final String PRODUCT_SHAPE = "productShape";
    public static final String QUANTITY_IN_CARTON = "quantityInCarton";
    public static final String QUANTITY_IN_PACKAGE = "quantityInPackage";
    public static final String PAY_BACK = "payBack";
    public static final String PRODUCT_CODE = "productCode";
    public static final String PRODUCT_NAME = "productName";
    public static final String TAX = "tax";
    public static final String SHAREHOLDER = "shareHolder";
    public static final String INTERNAL = "internal";
    public static final String REWARD_QUANTITY = "rewardQuantity";
    public static final String MAX_PAY_BACK = "maxPayback";
    public static final String BATCH_EXPIRE = "batchExpire";
    public static final String REWARD_CONDITION = "rewardCondition";
    public static final String IS_SPECIAL = "isSpecial";
    public static final String SPECIAL_PRODUCT = "specialProduct";
    public static final String IS_WAREHOUSE_HOT_SALE = "isWarehouseHotSale";
    public static final String IS_CENTER_HOT_SALE = "isCenterHotSale";
    public static final String CONDITION_COUNT = "conditionCount";
    public static final String STAIR_COUNT = "stairCount";
    public static final String HAS_NEAR_EXPIRE = "hasNearExpire";
    public static final String COVERAGE = "coverage";
    public static final String PRODUCT_SHAPE_ID = "productShapeId";
    public static final String GENERIC_CODE = "genericCODE";
    public static final String CHANGE_PRICE_AFTER_DAY = "changePriceAfterDay";
    public static final String REWARD_FROM_DATE = "rewardFromDate";
    public static final String REWARD_TO_DATE = "rewardToDate";
    public static final String PRODUCT_CHANGE_TYPE_ID = "productChangeTypeId";
    public static final String PRODUCT_CHANGE_ACTION_DATE = "productChangeActionDate";
    public static final String IS_HOSPITAL = "isHospital";
    public static final String TEST1 = "test1";
    public static final String IS_Rejectable = "isRejectable";


    /**
     * OrderItem and ProductAwards also store a productId column, so matching on this value is how
     * their rows relate to a product; no Model-typed reference is declared. It is separate from
     * the Id key that Model adds.
     */
    @Column(name = PRODUCT_ID) int productId;
    @Column(name = SUPPLIER_CODE) int supplierCode;
    @Column(name = SUPPLIER_NAME) String supplierName;
    /**
     * Two prices are kept as doubles, saleFee and endUserFee, and no rule here relates them. Each
     * setter stores its argument as given, including a negative value.
     */
    @Column(name = SALE_FEE) double saleFee;
    @Column(name = END_USER_FEE) double endUserFee;
    @Column(name = PRODUCT_SHAPE) String productShape;
    /**
     * Counts per carton and per package; nothing here guards against 0, so a caller dividing a
     * quantity by either must check first.
     */
    @Column(name = QUANTITY_IN_CARTON) int quantityInCarton;
    @Column(name = QUANTITY_IN_PACKAGE) int quantityInPackage;
    @Column(name = PAY_BACK) int payBack;
    @Column(name = PRODUCT_CODE) String productCode;
    @Column(name = PRODUCT_NAME) String productName;
    /**
     * Held as int, so setTax cannot keep a fractional value.
     */
    @Column(name = TAX) int tax;
    @Column(name = SHAREHOLDER) int shareHolder;
    @Column(name = INTERNAL) int internal;
    @Column(name = REWARD_QUANTITY) int rewardQuantity;
    @Column(name = MAX_PAY_BACK) int maxPayback;
    @Column(name = BATCH_EXPIRE) int batchExpire;
    @Column(name = REWARD_CONDITION) String rewardCondition;
    /**
     * Flags such as isSpecial, isCenterHotSale and isWarehouseHotSale are ints. Their setters
     * accept any int, so the class does not limit them to two values.
     */
    @Column(name = IS_SPECIAL) int isSpecial;
    @Column(name = IS_CENTER_HOT_SALE) int isCenterHotSale;
    @Column(name = IS_WAREHOUSE_HOT_SALE) int isWarehouseHotSale;
    @Column(name = CONDITION_COUNT) int conditionCount;
    @Column(name = STAIR_COUNT) int stairCount;
    @Column(name = HAS_NEAR_EXPIRE) int hasNearExpire;
    /**
     * The only boolean column. SQLite has no boolean type, so the library writes it as a number
     * and turns it back into true or false on load.
     */
    @Column(name = COVERAGE) boolean coverage;
    @Column(name = PRODUCT_SHAPE_ID) int productShapeId;
    @Column(name = GENERIC_CODE) String genericCode;
    @Column(name = CHANGE_PRICE_AFTER_DAY) int changePriceAfterDay;
    /**
     * These values are held as int, so a range test such as rewardFromDate <= x <= rewardToDate
     * compares numbers. The class itself never checks that the from value is not after the to
     * value.
     */
    @Column(name = REWARD_FROM_DATE) int rewardFromDate;
    @Column(name = REWARD_TO_DATE) int rewardToDate;
    @Column(name = PRODUCT_CHANGE_TYPE_ID) int productChangeTypeId;
    @Column(name = PRODUCT_CHANGE_ACTION_DATE) int productChangeActionDate;
    @Column(name = SPECIAL_PRODUCT) int specialProduct;
    @Column(name = IS_HOSPITAL) int isHospital;
    @Column(name = IS_Rejectable) int isRejectable;


    boolean isShow;
    @Column(name = TEST1) String test1;

    public int getIsRejectable() {
        return isRejectable;
    }

    /**
     * Changes only the in-memory field; the table row changes when the caller saves the product.
     */
    public void setIsRejectable(int isRejectable) {
        this.isRejectable = isRejectable;
    }

    /**
     * Returns the stored boolean directly; unlike the int flags, it needs no comparison against a
     * number.
     */
    public boolean getCoverage() {
        return this.coverage;
    }

    public void setCoverage(boolean coverage) {
        this.coverage = coverage;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(int supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }


    public double getSaleFee() {
        return saleFee;
    }

    public void setSaleFee(double saleFee) {
        this.saleFee = saleFee;
    }

    public double getEndUserFee() {
        return endUserFee;
    }

    public void setEndUserFee(double endUserFee) {
        this.endUserFee = endUserFee;
    }

    public String getProductShape() {
        return productShape;
    }

    public void setProductShape(String productShape) {
        this.productShape = productShape;
    }

    public int getQuantityInCarton() {
        return quantityInCarton;
    }

    public void setQuantityInCarton(int quantityInCarton) {
        this.quantityInCarton = quantityInCarton;
    }

    public int getQuantityInPackage() {
        return quantityInPackage;
    }

    public void setQuantityInPackage(int quantityInPackage) {
        this.quantityInPackage = quantityInPackage;
    }

    public int getPayBack() {
        return payBack;
    }

    public void setPayBack(int payBack) {
        this.payBack = payBack;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getShareHolder() {
        return shareHolder;
    }

    public void setShareHolder(int shareHolder) {
        this.shareHolder = shareHolder;
    }

    public int getInternal() {
        return internal;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }

    public int getRewardQuantity() {
        return rewardQuantity;
    }

    public void setRewardQuantity(int rewardQuantity) {
        this.rewardQuantity = rewardQuantity;
    }

    public int getBatchExpire() {
        return batchExpire;
    }

    public void setBatchExpire(int batchExpire) {
        this.batchExpire = batchExpire;
    }

    public String getRewardCondition() {
        return rewardCondition;
    }

    public void setRewardCondition(String rewardCondition) {
        this.rewardCondition = rewardCondition;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getIsCenterHotSale() {
        return isCenterHotSale;
    }

    public void setIsCenterHotSale(int isCenterHotSale) {
        this.isCenterHotSale = isCenterHotSale;
    }

    public int getIsWarehouseHotSale() {
        return isWarehouseHotSale;
    }

    public void setIsWarehouseHotSale(int isWarehouseHotSale) {
        this.isWarehouseHotSale = isWarehouseHotSale;
    }

    public int getMaxPayback() {
        return maxPayback;
    }

    public void setMaxPayback(int maxPayback) {
        this.maxPayback = maxPayback;
    }

    public int getConditionCount() {
        return conditionCount;
    }

    public void setConditionCount(int conditionCount) {
        this.conditionCount = conditionCount;
    }

    public int getStairCount() {
        return stairCount;
    }

    public void setStairCount(int stairCount) {
        this.stairCount = stairCount;
    }

    public int getHasNearExpire() {
        return hasNearExpire;
    }

    public void setHasNearExpire(int hasNearExpire) {
        this.hasNearExpire = hasNearExpire;
    }

    /**
     * Reads the in-memory flag only, so after a reload this returns false whatever was set before.
     */
    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public int getProductShapeId() {
        return productShapeId;
    }

    public void setProductShapeId(int productShapeId) {
        this.productShapeId = productShapeId;
    }

    public String getGenericCode() {
        return genericCode;
    }

    public void setGenericCode(String genericCode) {
        this.genericCode = genericCode;
    }

    public int getChangePriceAfterDay() {
        return changePriceAfterDay;
    }

    public void setChangePriceAfterDay(int changePriceAfterDay) {
        this.changePriceAfterDay = changePriceAfterDay;
    }

    public int getSpecialProduct() {
        return specialProduct;
    }

    public void setSpecialProduct(int specialProduct) {
        this.specialProduct = specialProduct;
    }

    public int getRewardFromDate() {
        return rewardFromDate;
    }

    public void setRewardFromDate(int rewardFromDate) {
        this.rewardFromDate = rewardFromDate;
    }

    public int getRewardToDate() {
        return rewardToDate;
    }

    public void setRewardToDate(int rewardToDate) {
        this.rewardToDate = rewardToDate;
    }

    public int getProductChangeTypeId() {
        return productChangeTypeId;
    }

    public void setProductChangeTypeId(int productChangeTypeId) {
        this.productChangeTypeId = productChangeTypeId;
    }

    public int getProductChangeActionDate() {
        return productChangeActionDate;
    }

    public void setProductChangeActionDate(int productChangeActionDate) {
        this.productChangeActionDate = productChangeActionDate;
    }

    public String getTest1() {
        return test1;
    }

    public void setTest1(String test1) {
        this.test1 = test1;
    }

    public int getIsHospital() {
        return isHospital;
    }

    public void setIsHospital(int isHospital) {
        this.isHospital = isHospital;
    }
}
