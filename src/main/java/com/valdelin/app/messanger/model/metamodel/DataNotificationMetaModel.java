/*
 * Gson model for a notification's data payload, mapping the keys named in its annotations onto its
 * fields.
 */
package com.valdelin.app.messanger.model.metamodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataNotificationMetaModel {

    /*
     * Notification data payload keys:
     * data: { ImageUrl, click_action, InvoiceId }
     */
    @SerializedName("InvoiceId")
    @Expose
    public int invoiceId;

    @SerializedName("ImageUrl")
    @Expose
    public String ImageUrl;

    @SerializedName("click_action")
    @Expose
    public String click_action;


}
