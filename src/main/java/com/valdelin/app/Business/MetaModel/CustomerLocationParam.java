/*
 * Carries a customer id with latitude and longitude as strings for Gson. The empty constructor
 * leaves the id at 0 and both coordinates null.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class CustomerLocationParam {
    @Expose
    int customerId;
    @Expose
    String Latitude;
    @Expose
    String Longitude;

    public CustomerLocationParam(int customerId, String latitude, String longitude) {
        this.customerId = customerId;
        Latitude = latitude;
        Longitude = longitude;
    }

    public CustomerLocationParam() {
    }
}
