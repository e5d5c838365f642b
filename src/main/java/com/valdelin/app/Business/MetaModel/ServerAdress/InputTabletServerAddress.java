package com.valdelin.app.Business.MetaModel.ServerAdress;

import com.google.gson.annotations.Expose;

/**
 * Body of Account/GetIpServerAddressTablet: which application's server list is wanted.
 */
public class InputTabletServerAddress {
    @Expose
    public int ApplicationId;

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }
}
