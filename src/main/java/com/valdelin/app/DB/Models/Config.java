/*
 * ActiveAndroid model for the Configs table, holding one marker per kind of update plus a work
 * date. Each column name is a public constant reused by its @Column annotation, so code elsewhere
 * can name the same columns. The markers are plain Strings and the work date an int, with no
 * parsing or checks here. A row is built either empty and filled through setters, or all at once
 * through the full constructor, and is persisted only through ActiveAndroid's Model methods.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * The table name in the annotation and TABLE_NAME are the same literal, so change both together or
 * raw SQL built from TABLE_NAME will hit the wrong table.
 */
@Table(name = "Configs")
public class Config extends Model {

    // //region Constants

    public static final String TABLE_NAME = "Configs";
    public static final String LAST_FULL_UPDATE = "lastFullUpdate";
    public static final String LAST_DASHBOARD_UPDATE = "lastDashboardUpdate";
    public static final String LAST_COVERAGE_UPDATE = "lastCoverageUpdate";
    public static final String LAST_STOCK_UPDATE = "lastStockUpdate";
    public static final String LAST_ORDER_UPDATE = "lastOrderUpdate";
    public static final String LAST_CUSTOMER_INFO_UPDATE = "lastCustomerInfoUpdate";
    /**
     * Use the constant under this exact identifier; the column it names is lastRewardUpdate.
     */
    public static final String LAST_REWARD_UDDATE = "lastRewardUpdate";
    public static final String LAST_WORK_DATE = "lastWorkDate";

    // //endregion

    // //region Fields

    @Column(name = LAST_FULL_UPDATE)
    String lastFullUpdate;

    @Column(name = LAST_DASHBOARD_UPDATE)
    String lastDashboardUpdate;

    @Column(name = LAST_STOCK_UPDATE)
    String lastStockUpdate;

    @Column(name = LAST_ORDER_UPDATE)
    String lastOrderUpdate;

    @Column(name = LAST_CUSTOMER_INFO_UPDATE)
    String lastCustomerInfoUpdate;

    @Column(name = LAST_REWARD_UDDATE)
    String lastRewardUpdate;

    /**
     * The only integer column here, while the other markers are text; on a Config built with the
     * no-argument constructor it reads as 0 until set.
     */
    @Column(name = LAST_WORK_DATE)
    int lastWorkDate;

    @Column(name = LAST_COVERAGE_UPDATE)
    String lastCoverageUpdate;

    // //endregion

    // //region CustomProperty

    public String getLastCoverageUpdate() {
        return lastCoverageUpdate;
    }

    public void setLastCoverageUpdate(String lastCoverageUpdate) {
        this.lastCoverageUpdate = lastCoverageUpdate;
    }

    public String getLastFullUpdate() {
        return lastFullUpdate;
    }

    public void setLastFullUpdate(String lastFullUpdate) {
        this.lastFullUpdate = lastFullUpdate;
    }

    public String getLastDashboardUpdate() {
        return lastDashboardUpdate;
    }

    public void setLastDashboardUpdate(String lastDashboardUpdate) {
        this.lastDashboardUpdate = lastDashboardUpdate;
    }

    public String getLastStockUpdate() {
        return lastStockUpdate;
    }

    public void setLastStockUpdate(String lastStockUpdate) {
        this.lastStockUpdate = lastStockUpdate;
    }

    public String getLastOrderUpdate() {
        return lastOrderUpdate;
    }

    public void setLastOrderUpdate(String lastOrderUpdate) {
        this.lastOrderUpdate = lastOrderUpdate;
    }

    public String getLastCustomerInfoUpdate() {
        return lastCustomerInfoUpdate;
    }

    public void setLastCustomerInfoUpdate(String lastCustomerInfoUpdate) {
        this.lastCustomerInfoUpdate = lastCustomerInfoUpdate;
    }

    public String getLastRewardUpdate() {
        return lastRewardUpdate;
    }

    public void setLastRewardUpdate(String lastRewardUpdate) {
        this.lastRewardUpdate = lastRewardUpdate;
    }

    public int getLastWorkDate() {
        return lastWorkDate;
    }

    public void setLastWorkDate(int lastWorkDate) {
        this.lastWorkDate = lastWorkDate;
    }
    // //endregion

    // //region Constructors

    public Config(String lastFullUpdate, String lastDashboardUpdate, String lastStockUpdate, String lastOrderUpdate, String lastCustomerInfoUpdate, String lastRewardUpdate, int lastWorkDate, String lastCoverageUpdate) {
        // Runs Model's setup so the instance is tied to the Configs table metadata; nothing is
        // written until save() is called.
        super();

        // Parameter order is not the order of the constants: lastWorkDate is the only int, and
        // lastCoverageUpdate comes last, so callers must match positions carefully because the
        // String parameters can be swapped without a compile error.
        this.lastFullUpdate = lastFullUpdate;
        this.lastDashboardUpdate = lastDashboardUpdate;
        this.lastStockUpdate = lastStockUpdate;
        this.lastOrderUpdate = lastOrderUpdate;
        this.lastCustomerInfoUpdate = lastCustomerInfoUpdate;
        this.lastRewardUpdate = lastRewardUpdate;
        this.lastWorkDate = lastWorkDate;
        this.lastCoverageUpdate = lastCoverageUpdate;
    }

    /**
     * ActiveAndroid creates instances reflectively when it loads rows, so this no-argument
     * constructor has to stay.
     */
    public Config() {
        super();
    }
    // //endregion
}
