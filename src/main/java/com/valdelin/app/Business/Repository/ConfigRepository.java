package com.valdelin.app.Business.Repository;

import com.activeandroid.query.Update;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.Infrastructure.Utility;

/**
 * Reads and stamps the per-type last-update times kept in the Config table.
 */
public class ConfigRepository {

    private static ConfigRepository configRepository;

    private ConfigRepository() {
    }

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
        switch (updateTypeId)
        {
            case 1:propertyName = "lastFullUpdate" ;break;
            case 2:propertyName = "lastOrderUpdate";break;
            case 3:propertyName = "lastCustomerInfoUpdate" ;break;
            case 4:propertyName = "lastRewardUpdate";break;
            case 5:propertyName = "lastStockUpdate";break;
            case 6:propertyName = "lastCoverageUpdate";break;
        }
        new Update(Config.class)
                .set(propertyName + "= ?",
                        Utility.getIranianDate()).execute();
    }


    /**
     * Maps an update type id from 1 to 6 to its stored timestamp on the given config. Any other id
     * returns null.
     */
    public String getLastUpdateTime(int updateType,Config config)
    {
        String updateTime = null;
        switch (updateType)
        {
            case 1:
                updateTime = config.getLastFullUpdate();
                break;
            case 2:
                updateTime = config.getLastOrderUpdate();
                break;
            case 3:
                updateTime = config.getLastCustomerInfoUpdate();
                break;
            case 4:
                updateTime = config.getLastRewardUpdate();
                break;
            case 5:
                updateTime = config.getLastStockUpdate();
                break;
            case 6:
                updateTime = config.getLastCoverageUpdate();
                break;
        }
        return updateTime;
    }

}
