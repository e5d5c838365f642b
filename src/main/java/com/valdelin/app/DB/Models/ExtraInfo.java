/*
 * ActiveAndroid model for the ExtraInfoes table, holding calendar text, work-day counts, debit and
 * cheque amounts, a warehouse date and a server address string. Every value is stored exactly as
 * set: none is derived from another here, so counts, remainders and percentages must be computed
 * and kept consistent by whoever fills the row. Column names are public constants reused by the
 * @Column annotations. The implicit no-argument constructor is the only one, and it is the one
 * ActiveAndroid uses when loading rows.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The table name is the literal ExtraInfoes, matching TABLE_NAME; queries have to use that exact
 * spelling.
 */
@Table(name = "ExtraInfoes")
public class ExtraInfo extends Model {

    // //region Constants

    public static final String TABLE_NAME = "ExtraInfoes";
    /**
     * The date is kept as display text here, while warehouseCurrentDate is an int, so the two
     * cannot be compared without conversion.
     */
    public static final String SHAMSI_DATE = "shamsiDate";
    public static final String DAY_NAME = "dayName";
    public static final String MONTH_NAME = "monthName";
    public static final String WORK_DAY_COUNT = "workDayCount";
    public static final String TOTAL_WORK_DAY_COUNT = "totalWorkDayCount";
    public static final String REMAIN_WORK_COUNT = "remainWorkCount";
    public static final String REMAIN_DEBIT = "remainDebit";
    /**
     * The constant identifier is spelled differently from its value; the column itself is
     * unPaidCheque.
     */
    public static final String UN_PAIND_CHEQEUE = "unPaidCheque";
    public static final String UN_PAIND_CHEQUE_PERCENT = "unPaidChequePercent";
    public static final String WAREHOUSE_CURRENT_DATE = "warehouseCurrentDate";
    public static final String CHEQUE_REMAIN = "chequeRemain";
    /**
     * Capitalised column name, unlike most columns here; the field holding it is ServerIps, so
     * keep the constant as the single reference.
     */
    public static final String SERVER_IPS = "ServerIPs";
    // //endregion

    // //region Fields

    @Column(name = SHAMSI_DATE)
    String shamsiDate;

    @Column(name = DAY_NAME)
    String dayName;

    @Column(name = MONTH_NAME)
    String monthName;

    /**
     * The three day counts are independent columns: nothing here checks that remainWorkCount
     * equals totalWorkDayCount minus workDayCount, so a writer that updates one must update the
     * others.
     */
    @Column(name = WORK_DAY_COUNT)
    int workDayCount;

    @Column(name = TOTAL_WORK_DAY_COUNT)
    int totalWorkDayCount;

    @Column(name = REMAIN_WORK_COUNT)
    int remainWorkCount;

    @Column(name = REMAIN_DEBIT)
    double remainDebit;

    @Column(name = UN_PAIND_CHEQEUE)
    double unPaidCheque;

    /**
     * Stored as given; this class does not derive it from unPaidCheque or fix its scale, so a 25%
     * share may be held as 25 or 0.25 depending on the writer.
     */
    @Column(name = UN_PAIND_CHEQUE_PERCENT)
    double unPaidChequePercent;

    /**
     * Integer date value, defaulting to 0 when unset; its encoding is whatever the writer chose.
     */
    @Column(name = WAREHOUSE_CURRENT_DATE)
    int warehouseCurrentDate;

    /**
     * Floating-point amount like the other money columns, so exact equality checks can fail after
     * arithmetic.
     */
    @Column(name = CHEQUE_REMAIN)
    double chequeRemain;

    /**
     * Holds every server address in one string; any separator between addresses is chosen by the
     * writer.
     */
    @Column(name = SERVER_IPS)
    String ServerIps;
    // //endregion

    // //region CustomProperty
    public String getShamsiDate() {
        return shamsiDate;
    }

    public void setShamsiDate(String shamsiDate) {
        this.shamsiDate = shamsiDate;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getWorkDayCount() {
        return workDayCount;
    }

    public void setWorkDayCount(int workDayCount) {
        this.workDayCount = workDayCount;
    }

    public int getTotalWorkDayCount() {
        return totalWorkDayCount;
    }

    public void setTotalWorkDayCount(int totalWorkDayCount) {
        this.totalWorkDayCount = totalWorkDayCount;
    }

    public int getRemainWorkCount() {
        return remainWorkCount;
    }

    public void setRemainWorkCount(int remainWorkCount) {
        this.remainWorkCount = remainWorkCount;
    }

    public double getRemainDebit() {
        return remainDebit;
    }

    public void setRemainDebit(double remainDebit) {
        this.remainDebit = remainDebit;
    }

    public double getChequeRemain() {
        return chequeRemain;
    }

    public void setChequeRemain(double chequeRemain) {
        this.chequeRemain = chequeRemain;
    }


    public double getUnPaidCheque() {
        return unPaidCheque;
    }

    public void setUnPaidCheque(double unPaidCheque) {
        this.unPaidCheque = unPaidCheque;
    }


    public double getUnPaidChequePercent() {
        return unPaidChequePercent;
    }

    public void setUnPaidChequePercent(double unPaidChequePercent) {
        this.unPaidChequePercent = unPaidChequePercent;
    }

    public int getWarehouseCurrentDate() {
        return warehouseCurrentDate;
    }

    public void setWarehouseCurrentDate(int warehouseCurrentDate) {
        this.warehouseCurrentDate = warehouseCurrentDate;
    }

    public String getServerIps() {
        return ServerIps;
    }

    public void setServerIps(String serverIps) {
        ServerIps = serverIps;
    }


    // //endregion
}
