/*
 * Gson request body holding user, role and warehouse ids and a last-received message id.
 */
package com.valdelin.app.messanger.model.metamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainUpdateModel {

    /**
     * The fields are private, so Gson reads and writes them by reflection, while code uses the
     * accessors.
     */
    @SerializedName("UserId")
    @Expose
    private int UserId;

    @SerializedName("RoleId")
    @Expose
    private int RoleId;

    @SerializedName("WarehouseId")
    @Expose
    private int WarehouseId;


    /**
     * Serialized under the key "LastMessageReciver", spelled as in the annotation.
     */
    @SerializedName("LastMessageReciver")
    @Expose
    private int LastMessageReciver;



    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public int getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        WarehouseId = warehouseId;
    }

    public int getLastMessageReciver() {
        return LastMessageReciver;
    }

    public void setLastMessageReciver(int lastMessageReciver) {
        LastMessageReciver = lastMessageReciver;
    }
}
