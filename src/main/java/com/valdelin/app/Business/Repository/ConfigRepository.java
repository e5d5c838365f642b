/*
 * Records and reads a timestamp for each kind of sync on the Config table. SubmitUpdateTime maps
 * an Enumerations.UpdateType value to a column name and writes the current Iranian date there.
 * getLastUpdateTime maps the same values to the matching getter on a Config row the caller has
 * already loaded. The two switches must stay in step, so a new update kind needs a case in both.
 */
package com.valdelin.app.Business.Repository;

import com.activeandroid.query.Update;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.Infrastructure.Utility;

public class ConfigRepository {

    private static ConfigRepository configRepository;

    private ConfigRepository() {
    }

    /**
     * Lazy singleton. The second null check inside the lock stops two threads that both saw null
     * from building two instances.
     */
    public static ConfigRepository getInstance() {
        if (configRepository == null) {
            synchronized (ConfigRepository.class) {
                if (configRepository == null) {
                    configRepository = new ConfigRepository();
                }
            }
        }
        return configRepository;
    }

    /**
     * Writes the current Iranian date into the Config column that matches updateTypeId. The
     * update has no where clause, so every Config row receives it.
     */
    public void SubmitUpdateTime(int updateTypeId) {
        String propertyName = "";
        // The column names are plain strings, so they must match the Config model's column names
        // exactly; for example, COVERAGE_UPDATE writes lastCoverageUpdate.
        switch (updateTypeId)
        {
            case Enumerations.UpdateType.FULL_UPDATE:propertyName = "lastFullUpdate" ;break;
            case Enumerations.UpdateType.ORDER_UPDATE:propertyName = "lastOrderUpdate";break;
            case Enumerations.UpdateType.CUSTOMER_INFO_UPDATE:propertyName = "lastCustomerInfoUpdate" ;break;
            case Enumerations.UpdateType.REWARDS_UPDATE:propertyName = "lastRewardUpdate";break;
            case Enumerations.UpdateType.STOCKS_UPDATE:propertyName = "lastStockUpdate";break;
            case Enumerations.UpdateType.COVERAGE_UPDATE:propertyName = "lastCoverageUpdate";break;
        }
        new Update(Config.class)
                .set(propertyName + "= ?",
                        Utility.getIranianDate()).execute();
    }


    /**
     * Returns null when updateType matches no case. config is dereferenced only in a matched case,
     * and there it must not be null.
     */
    public String getLastUpdateTime(int updateType,Config config)
    {
        String updateTime = null;
        switch (updateType)
        {
            case Enumerations.UpdateType.FULL_UPDATE:
                updateTime = config.getLastFullUpdate();
                break;
            case Enumerations.UpdateType.ORDER_UPDATE:
                updateTime = config.getLastOrderUpdate();
                break;
            case Enumerations.UpdateType.CUSTOMER_INFO_UPDATE:
                updateTime = config.getLastCustomerInfoUpdate();
                break;
            case Enumerations.UpdateType.REWARDS_UPDATE:
                updateTime = config.getLastRewardUpdate();
                break;
            case Enumerations.UpdateType.STOCKS_UPDATE:
                updateTime = config.getLastStockUpdate();
                break;
            case Enumerations.UpdateType.COVERAGE_UPDATE:
                updateTime = config.getLastCoverageUpdate();
                break;
        }
        return updateTime;
    }

}
