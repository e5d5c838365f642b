/*
 * Process-wide static cache of the logged-in session. SetValues stores the ids, the date and the
 * credentials. Each getter returns its field, but first calls UserRepository.FillShared with the
 * stored account whenever the field still holds its empty marker: null for strings, 0 for ints.
 * After the process restarts, these getters recover values only if FillShared restores the fields;
 * if it does not, they return null or 0, and the next call tries again. A real id of 0 can never
 * be cached and triggers that reload on every read.
 */
package com.valdelin.app.Business.MetaModel;

import com.valdelin.app.Business.Repository.UserRepository;
import com.valdelin.app.Infrastructure.Utility;

public  class UserInformations {
    private  static String sessionId=null;
    private  static int userId=0;
    private static int warehouseId=0;
    private static int salesManId=0;
    private static int roleId=0;
    private static int currentDate=0;
    private static String userName=null;
    private static String password=null;
    private static String  _serial;

    /**
     * Reads the device serial once and reuses it. A null or empty result counts as missing, so an
     * empty serial is fetched again on every call.
     */
    public static String getSerial() {

        if (_serial==null || _serial.isEmpty()){
            _serial= Utility.getDeviceSerial();
        }
        return _serial;
    }

    /**
     * Assigns every field at once with no checks. Passing 0 or null for any argument leaves that
     * field looking unset, so its getter will reload from the repository.
     */
    public static void SetValues(int userId, String sessionId, int warehouseId, int salesManId, int roleId, int currentDate, String userName, String password) {
        UserInformations.userId = userId;
        UserInformations.sessionId = sessionId;
        UserInformations.warehouseId = warehouseId;
        UserInformations.salesManId = salesManId;
        UserInformations.roleId = roleId;
        UserInformations.currentDate = currentDate;
        UserInformations.userName=userName;
        UserInformations.password=password;
    }

    public static String getSessionId() {

        // Checks only for null, so an empty session id is returned as is, without a reload.
        if (sessionId==null)
                UserRepository.FillShared(UserRepository.getInstance().getAccount());
        return sessionId;
    }

    public  static int getUserId() {
        if (userId==0)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());
        return userId;
    }

    public  static int getWarehouseId() {
        if (warehouseId==0)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());
        return warehouseId;
    }

    public static int getSalesManId() {
        if (salesManId==0)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());
        return salesManId;
    }

    public static int getRoleId() {
        if (roleId==0)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());

        return roleId;
    }

    public static String getUserName() {
        if (userName==null)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());
        return userName;
    }

    public static String getPassword() {
        if (password==null)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());

        return password;
    }
    public static int getCurrentDate() {
        if (currentDate==0)
            UserRepository.FillShared(UserRepository.getInstance().getAccount());

        return currentDate;
    }
}
