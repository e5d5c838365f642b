/*
 * ActiveAndroid entity for the UnPaidCheques table, one row per cheque record. Each row holds a
 * serial, cheque and due dates as strings, the cheque price and a remaining amount as doubles, the
 * customer id and code, and a warehouse id. The public constants are the table and column names
 * used in the annotations, so query code can filter by customer or warehouse without repeating
 * literals. The getters and setters only copy values.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = UnPaidCheque.TABLE_NAME)
public class UnPaidCheque extends Model
{
    public static final String TABLE_NAME = "UnPaidCheques";
    public static final String DUE_DATE = "dueDate";
    public static final String CUSTOMER_ID = "customerId";
    public static final String CHEQUE_SERIAL = "chequeSerial";
    public static final String REMAIN_RECEIVE_CHEQUE = "remainReceivedCheque";
    public static final String CUSTOMER_CODE = "customerCode";
    public static final String CHEQUE_DATE = "chequeDate";
    public static final String CHEQUE_PRICE = "chequePrice";
    public static final String WAREHOUSE_ID = "warehouseId";

    /**
     * Due date and cheque date are stored as strings, so ordering by them in a query follows text
     * order, which matches date order only if the stored format sorts that way.
     */
    @Column(name = DUE_DATE)
    String dueDate;
    @Column(name = CUSTOMER_ID)
    int customerId;
    @Column(name = REMAIN_RECEIVE_CHEQUE)
    double remainReceivedCheque;
    @Column(name = CHEQUE_SERIAL)
    String chequeSerial;
    @Column(name = CHEQUE_DATE)
    String chequeDate;
    /**
     * chequePrice and remainReceivedCheque are separate doubles, and this class does not derive
     * one from the other.
     */
    @Column(name = CHEQUE_PRICE)
    double chequePrice;
    @Column(name = CUSTOMER_CODE)
    String customerCode;
    @Column(name = WAREHOUSE_ID)
    int warehouseId;

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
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

    public double getRemainReceivedCheque()
    {
        return remainReceivedCheque;
    }

    public void setRemainReceivedCheque(double remainReceivedCheque)
    {
        this.remainReceivedCheque = remainReceivedCheque;
    }

    public String getDueDate()
    {
        return dueDate;
    }

    public void setDueDate(String dueDate)
    {
        this.dueDate = dueDate;
    }

    public String getChequeSerial()
    {
        return chequeSerial;
    }

    public void setChequeSerial(String chequeSerial)
    {
        this.chequeSerial = chequeSerial;
    }

    public String getChequeDate()
    {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate)
    {
        this.chequeDate = chequeDate;
    }

    public double getChequePrice()
    {
        return chequePrice;
    }

    public void setChequePrice(double chequePrice)
    {
        this.chequePrice = chequePrice;
    }
}
