package com.valdelin.app.Business.MetaModel.ServerAdress;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Answer of Account/GetIpServerAddressTablet: one server address per entry.
 */
public class ResultTabletServerAddress {
    @Expose
    public List<String> serverAddress;
}
