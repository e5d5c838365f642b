/*
 * Maps one row of the ActiveAndroid "Products" table to a Java object. Each annotated field is a
 * column, and the public string constants hold the same column names, so queries built elsewhere
 * can name columns without repeating literals. ActiveAndroid fills the fields by reflection when
 * it loads rows and reads them back when it saves, and the getters and setters are how the rest of
 * the app reaches them. Only isShow has no column annotation, so it lives only in memory. Fields
 * whose names read as flags, such as isSpecial or hasNearExpire, are ints, so callers compare
 * numbers rather than booleans.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

public class ProductMetaModel extends Model {
    public static final String TABLE_NAME = "Products";
    public static final String TEST = "test";
    public static final String HAS_NEAR_EXPIRE = "hasNearExpire";
    public static final String PRODUCT_NAME = "productName";
    public static final String COVERAGE = "coverage";
    public static final String SUPPLIER_NAME = "supplierName";
    public static final String SUPPLIER_CODE = "supplierCode";
    public static final String PRODUCT_ID = "productId";
    public static final String PAY_BACK = "payBack";
    public static final String SALE_FEE = "saleFee";
    public static final String END_USER_FEE = "endUserFee";
    public static final String PRODUCT_SHAPE = "productShape";
    /**
     * PRODUCT_CODE names a text column that is separate from the integer PRODUCT_ID, so a product
     * carries both a numeric id and a string code.
     */
    public static final String PRODUCT_CODE = "productCode";
    public static final String QUANTITY_IN_CARTON = "quantityInCarton";
    public static final String QUANTITY_IN_PACKAGE = "quantityInPackage";
    public static final String TAX = "tax";
    public static final String SHAREHOLDER = "shareHolder";
    public static final String INTERNAL = "internal";
    public static final String BATCH_EXPIRE = "batchExpire";
    public static final String REWARD_CONDITION = "rewardCondition";
    public static final String CONDITION_COUNT = "conditionCount";
    public static final String REWARD_QUANTITY = "rewardQuantity";
    public static final String MAX_PAY_BACK = "maxPayback";
    public static final String STAIR_COUNT = "stairCount";
    public static final String IS_SPECIAL = "isSpecial";
    public static final String IS_HOT_SALE = "isHotSale";
    public static final String PRODUCT_SHAPE_ID = "productShapeId";
    public static final String CHANGE_PRICE_AFTER_DAY = "changePriceAfterDay";
    public static final String EMPHASIS_LIMIT_PRODUCT = "emphasisLimitProduct";
    public static final String SPECIAL_PRODUCT = "specialProduct";
    public static final String REWARD_FROM_DATE = "rewardFromDate";
    public static final String REWARD_TO_DATE = "rewardToDate";
    public static final String PRODUCT_CHANGE_TYPE_ID = "productChangeTypeId";
    public static final String PRODUCT_CHANGE_ACTION_DATE = "productChangeActionDate";
    public static final String STOCK = "stock";
    /**
     * IS_Rejectable is cased differently from its neighbours but works the same way: its value is
     * the column name for isRejectable.
     */
    public static final String IS_Rejectable = "isRejectable";
    public static final String IS_HOSPITAL = "isHospital";

    /**
     * The product's identifier from the data, separate from the row id that ActiveAndroid's Model
     * keeps itself. Lookups by product must query this column rather than use the model id.
     */
    @Column(name = PRODUCT_ID)
    int productId;

    /**
     * coverage is the only boolean column here. ActiveAndroid stores booleans as integers in
     * SQLite, so a raw query must compare it with 1 or 0.
     */
    @Column(name = COVERAGE)
    boolean coverage;

    @Column(name = SUPPLIER_CODE)
    int supplierCode;

    @Column(name = SUPPLIER_NAME)
    String supplierName;

    /**
     * The two prices are doubles, unlike the other numeric columns. Arithmetic that mixes them
     * with int fields such as tax or payBack is therefore done in floating point.
     */
    @Column(name = SALE_FEE)
    double saleFee;

    @Column(name = END_USER_FEE)
    double endUserFee;

    @Column(name = PRODUCT_SHAPE)
    String productShape;

    @Column(name = PRODUCT_CODE)
    String productCode;

    @Column(name = PRODUCT_NAME)
    String productName;

    @Column(name = QUANTITY_IN_CARTON)
    int quantityInCarton;

    @Column(name = QUANTITY_IN_PACKAGE)
    int quantityInPackage;

    @Column(name = PAY_BACK)
    int payBack;
    
    @Column(name = TAX)
    int tax;

    @Column(name = SHAREHOLDER)
    int shareHolder;

    @Column(name = INTERNAL)
    int internal;

    @Column(name = BATCH_EXPIRE)
    int batchExpire;
    
    @Column(name = REWARD_QUANTITY)
    int rewardQuantity;

    @Column(name = IS_SPECIAL)
    int isSpecial;

    @Column(name = IS_HOT_SALE)
    int isHotSale;

    @Column(name = MAX_PAY_BACK)
    int maxPayback;

    @Column(name = CONDITION_COUNT)
    int conditionCount;
    
    @Column(name = STAIR_COUNT)
    int stairCount;

    /**
     * rewardCondition is the only reward field stored as text. conditionCount, rewardQuantity and
     * stairCount are ints set independently, and nothing in this class keeps them consistent with
     * one another.
     */
    @Column(name = REWARD_CONDITION)
    String rewardCondition;

    @Column(name = HAS_NEAR_EXPIRE)
    int hasNearExpire;

    @Column(name = TEST)
    int test;

    @Column(name = PRODUCT_SHAPE_ID)
    int productShapeId;

    /**
     * Has no column annotation, so ActiveAndroid neither saves nor loads it. It starts false on
     * every loaded row and holds state only for the life of this instance.
     */
    boolean isShow;
    
    @Column(name = CHANGE_PRICE_AFTER_DAY)
    int changePriceAfterDay;

    @Column(name = EMPHASIS_LIMIT_PRODUCT)
    int emphasisLimitProduct;
    @Column(name = SPECIAL_PRODUCT)
    int specialProduct;
    /**
     * The reward dates here and productChangeActionDate are stored as ints. Range checks against
     * them compare plain numbers, so every value compared must use the same integer encoding.
     */
    @Column(name = REWARD_FROM_DATE)
    int rewardFromDate;
    @Column(name = REWARD_TO_DATE)
    int rewardToDate;
    @Column(name = PRODUCT_CHANGE_TYPE_ID)
    int productChangeTypeId;
    @Column(name = PRODUCT_CHANGE_ACTION_DATE)
    int productChangeActionDate;
    @Column(name = STOCK)
    int stock;
    @Column(name = IS_Rejectable)
    int isRejectable;
    @Column(name = IS_HOSPITAL)
    int isHospital;
    /**
     * ActiveAndroid creates instances through this no-argument constructor when it loads rows, so
     * it must stay even if other constructors are added.
     */
    public ProductMetaModel() {
    }

    public int getIsRejectable() {
        return this.isRejectable;
    }

    public void setIsRejectable(int isRejectable) {
        this.isRejectable = isRejectable;
    }


    public boolean getCoverage() {
        return coverage;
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

    public int getIsHotSale() {
        return isHotSale;
    }

    public void setIsHotSale(int isHotSale) {
        this.isHotSale = isHotSale;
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

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public int getProductShapeId() {
        return productShapeId;
    }

    public void setProductShapeId(int productShapeId) {
        this.productShapeId = productShapeId;
    }

    public int getChangePriceAfterDay() {
        return changePriceAfterDay;
    }

    public void setChangePriceAfterDay(int changePriceAfterDay) {
        this.changePriceAfterDay = changePriceAfterDay;
    }

    public int getEmphasisLimitProduct() {
        return emphasisLimitProduct;
    }

    public void setEmphasisLimitProduct(int emphasisLimitProduct) {
        this.emphasisLimitProduct = emphasisLimitProduct;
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

    /**
     * Returns only the in-memory flag. After the product is read again from the table, this is
     * false until setIsShow is called.
     */
    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean show) {
        isShow = show;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }


    public int getIsHospital() {
        return isHospital;
    }

    public void setIsHospital(int isHospital) {
        this.isHospital = isHospital;
    }
}
