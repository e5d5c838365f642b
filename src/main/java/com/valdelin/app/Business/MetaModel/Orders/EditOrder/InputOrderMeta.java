/*
 * Request body for editing an order: Gson writes the version model, order id and salesman id under
 * PascalCase keys, and the public fields can be set directly or through the setters.
 */
package com.valdelin.app.Business.MetaModel.Orders.EditOrder;

import com.valdelin.app.Business.MetaModel.UpdateVersionModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputOrderMeta {

    public UpdateVersionModel getVersionModel() {
        return versionModel;
    }

    public void setVersionModel(UpdateVersionModel versionModel) {
        this.versionModel = versionModel;
    }

    /**
     * Nested object that Gson writes out through its own annotated fields; a null value is left
     * out unless the Gson instance has serializeNulls enabled.
     */
    @SerializedName("VersionModel")
    @Expose
    public UpdateVersionModel versionModel;

    public int getDbOrderId() {
        return DbOrderId;
    }

    public void setDbOrderId(int dbOrderId) {
        DbOrderId = dbOrderId;
    }

    @SerializedName("DbOrderId")
    @Expose
    public int  DbOrderId;
    @SerializedName("SalesManId")
    @Expose
    public int SalesManId;
    public int getSalesManId() {
        return SalesManId;
    }

    public void setSalesManId(int salesManId) {
        SalesManId = salesManId;
    }

}
