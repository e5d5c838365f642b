/*
 * Carries the login request as public fields. Since none has @SerializedName, Gson writes each
 * under its own field name. The constructor copies its nine arguments in order.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

/**
 * Body of Account/Login: the typed credentials plus what identifies this device and build.
 */
public class UserLoginParam {
    @Expose
    public String UserName;
    @Expose
    public String Password;
    @Expose
    public String IMEI;
    @Expose
    public String SimSerialNumber;
    @Expose
    public String SessionId;
    @Expose
    public String DeviceSerial;
    @Expose
    public String Token;
    @Expose
    public String TabletVersion;
    @Expose
    public String TabletVersionCode;

    /**
     * All nine arguments are Strings passed by position, the version code included, so swapping
     * two still compiles but fills the wrong fields.
     */
    public UserLoginParam(String userName, String password, String IMEI, String simSerialNumber,
                          String sessionId, String deviceSerial, String token,
                          String tabletVersion, String tabletVersionCode) {
        UserName = userName;
        Password = password;
        this.IMEI = IMEI;
        SimSerialNumber = simSerialNumber;
        SessionId = sessionId;
        DeviceSerial = deviceSerial;
        Token = token;
        TabletVersion = tabletVersion;
        TabletVersionCode = tabletVersionCode;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }
}
