/*
 * Holds one debit record for a customer as an ActiveAndroid entity in the RemainDebits table:
 * invoice and document references, customer code and name, payment type, dates in int and string
 * forms, and money amounts as doubles. Only fields carrying @Column are stored. The payment type
 * name, permission pay dates, RasFactor values, HavePermission and isChecked have no annotation,
 * so they are not written on save and must be filled in by whoever loads the row. The getters and
 * setters do no checking or derivation.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = RemainDebit.TABLE_NAME)
public class RemainDebit extends Model
{
    /**
     * These public constants are the table and column names used in the annotations below, so
     * query code can use them and keep each name in one place. CUSTOMER_CDOE names the
     * customerCode column.
     */
    public static final String TABLE_NAME = "RemainDebits";
    public static final String TYPE = "type";
    public static final String INVOICE_ID = "invoiceId";
    public static final String CUSTOMER_CDOE = "customerCode";
    public static final String CUSTOMER_ID = "customerId";
    public static final String ACTION_DATE = "actionDate";
    public static final String PAY_DATE = "payDate";
    public static final String PAYMENT_TYPE_ID = "paymentTypeId";
    public static final String CASH_VALUE = "cashValue";
    public static final String PAYED_VALUE = "payedValue";
    public static final String REMAIN_VALUE = "remainValue";
    public static final String INVOICE_TOTAL_DEBIT_VALUE = "invoiceTotalDebitValue";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String PAY_TIME = "payTime";
    public static final String PERMISSION_PAY_BACK = "permissionPayBack";
    public static final String DEADLINE = "deadline";
    public static final String PAY_DATE_PERSIAN = "payDatePersian";
    public static final String PAY_DATE_GEORGIAN = "payDateGeorgian";
    public static final String SALESMANS = "salesMans";
    public static final String DOCUMENT_NO = "documentNo";
    public static final String TYPE_STRING = "typeString";


    /**
     * This is the numeric kind of the record, and typeString holds a text form. The two are set
     * independently, and this class has no mapping between them.
     */
    @Column(name = TYPE)
    int type;
    @Column(name = PAYMENT_TYPE_ID)
    int paymentTypeId;
    @Column(name = CUSTOMER_ID)
    int customerId;
    @Column(name = PAY_TIME)
    int payTime;
    /**
     * The pay date has an int column here and two string columns, payDatePersian and
     * payDateGeorgian. Setting one does not update the others.
     */
    @Column(name = PAY_DATE)
    int payDate;
    @Column(name = DEADLINE)
    int deadline;
    @Column(name = PERMISSION_PAY_BACK)
    int permissionPayBack;
    @Column(name = INVOICE_ID)
    int invoiceId;
    /**
     * Amounts are stored as doubles. This class does not compute remainValue from
     * invoiceTotalDebitValue and payedValue, so callers must set figures that agree with each
     * other.
     */
    @Column(name = PAYED_VALUE)
    double payedValue;
    @Column(name = INVOICE_TOTAL_DEBIT_VALUE)
    double invoiceTotalDebitValue;
    @Column(name = REMAIN_VALUE)
    double remainValue;
    @Column(name = CASH_VALUE)
    double cashValue;
    @Column(name = CUSTOMER_CDOE)
    String customerCode;
    @Column(name = CUSTOMER_NAME)
    String customerName;
    @Column(name = TYPE_STRING)
    String typeString;
    @Column(name = DOCUMENT_NO)
    String documentNo;
    @Column(name = ACTION_DATE)
    String actionDate;
    @Column(name = PAY_DATE_PERSIAN)
    String payDatePersian;
    @Column(name = PAY_DATE_GEORGIAN)
    String payDateGeorgian;
    /**
     * Salesman information is kept as a single string column rather than as separate rows.
     */
    @Column(name = SALESMANS)
    String salesMans;

    String paymentTypeIdName;
    int permissionPayDateGeorgian;
    String permissionPayDatePersian;

    /**
     * The RasFactor pay date comes in an int form and a string form, with its own pay time, and is
     * kept apart from the stored payDate fields.
     */
    int RasFactorPayDateEng;
    String RasFactorPayDateFarsi;
    int RasFactorPayTime;
    /**
     * These upper-case field names are used as they stand, and other code reaches them through
     * getHavePermission, setHavePermission and the RasFactor accessors.
     */
    boolean HavePermission;
    /**
     * This is a selection flag that is not stored, so a check mark is lost when the row is
     * reloaded.
     */
    boolean isChecked;

    /**
     * Boolean getters here use the get prefix rather than is, as getIsChecked does too, so callers
     * must use these exact names.
     */
    public boolean getHavePermission() {
        return HavePermission;
    }

    public void setHavePermission(boolean havePermission) {
        HavePermission = havePermission;
    }

    public String getRasFactorPayDateFarsi()
    {
        return RasFactorPayDateFarsi;
    }

    public void setRasFactorPayDateFarsi(String rasFactorPayDateFarsi)
    {
        RasFactorPayDateFarsi = rasFactorPayDateFarsi;
    }

    public int getRasFactorPayDateEng()
    {
        return RasFactorPayDateEng;
    }

    public void setRasFactorPayDateEng(int rasFactorPayDateEng)
    {
        RasFactorPayDateEng = rasFactorPayDateEng;
    }

    public int getRasFactorPayTime()
    {
        return RasFactorPayTime;
    }

    public void setRasFactorPayTime(int rasFactorPayTime)
    {
        RasFactorPayTime = rasFactorPayTime;
    }

    public String getPermissionPayDatePersian() {
        return permissionPayDatePersian;
    }

    public void setPermissionPayDatePersian(String permissionPayDatePersian) {
        this.permissionPayDatePersian = permissionPayDatePersian;
    }

    public int getPermissionPayDateGeorgian() {
        return permissionPayDateGeorgian;
    }

    public void setPermissionPayDateGeorgian(int permissionPayDateGeorgian) {
        this.permissionPayDateGeorgian = permissionPayDateGeorgian;
    }

    public String getPaymentTypeIdName() {
        return paymentTypeIdName;
    }

    public void setPaymentTypeIdName(String paymentTypeIdName) {
        this.paymentTypeIdName = paymentTypeIdName;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public int getInvoiceId()
    {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getTypeString()
    {
        return typeString;
    }

    public void setTypeString(String typeString)
    {
        this.typeString = typeString;
    }

    public int getCustomerId()
    {
        return customerId;
    }

    public void setCustomerId(int customerId)
    {
        this.customerId = customerId;
    }

    public String getCustomerCode()
    {
        return customerCode;
    }

    public void setCustomerCode(String customerCode)
    {
        this.customerCode = customerCode;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public void setCustomerName(String customerName)
    {
        this.customerName = customerName;
    }

    public String getDocumentNo()
    {
        return documentNo;
    }

    public void setDocumentNo(String documentNo)
    {
        this.documentNo = documentNo;
    }

    public String getActionDate()
    {
        return actionDate;
    }

    public void setActionDate(String actionDate)
    {
        this.actionDate = actionDate;
    }

    public String getPayDatePersian()
    {
        return payDatePersian;
    }

    public void setPayDatePersian(String payDatePersian)
    {
        this.payDatePersian = payDatePersian;
    }

    public String getPayDateGeorgian()
    {
        return payDateGeorgian;
    }

    public void setPayDateGeorgian(String payDateGeorgian)
    {
        this.payDateGeorgian = payDateGeorgian;
    }

    public int getPayDate()
    {
        return payDate;
    }

    public void setPayDate(int payDate)
    {
        this.payDate = payDate;
    }

    public double getPayedValue()
    {
        return payedValue;
    }

    public void setPayedValue(double payedValue)
    {
        this.payedValue = payedValue;
    }

    public double getRemainValue()
    {
        return remainValue;
    }

    public void setRemainValue(double remainValue)
    {
        this.remainValue = remainValue;
    }

    public double getCashValue()
    {
        return cashValue;
    }

    public void setCashValue(double cashValue)
    {
        this.cashValue = cashValue;
    }

    public double getInvoiceTotalDebitValue()
    {
        return invoiceTotalDebitValue;
    }

    public void setInvoiceTotalDebitValue(double invoiceTotalDebitValue)
    {
        this.invoiceTotalDebitValue = invoiceTotalDebitValue;
    }

    public int getPayTime()
    {
        return payTime;
    }

    public void setPayTime(int payTime)
    {
        this.payTime = payTime;
    }

    public String getSalesMans()
    {
        return salesMans;
    }

    public void setSalesMans(String salesMans)
    {
        this.salesMans = salesMans;
    }

    /**
     * permissionPayBack and deadline are stored ints whose meaning is set by the code that fills
     * them, and this class only carries them.
     */
    public int getPermissionPayBack()
    {
        return permissionPayBack;
    }

    public void setPermissionPayBack(int permissionPayBack)
    {
        this.permissionPayBack = permissionPayBack;
    }

    public int getDeadline()
    {
        return deadline;
    }

    public void setDeadline(int deadline)
    {
        this.deadline = deadline;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
