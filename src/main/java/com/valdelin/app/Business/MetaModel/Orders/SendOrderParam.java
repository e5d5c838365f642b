/*
 * Plain holder for order sending options; it carries no Gson annotations.
 */
package com.valdelin.app.Business.MetaModel.Orders;

import java.util.UUID;

public class SendOrderParam {
    public UUID orderGuid;
    public boolean isEmergency;
    public boolean byTell;
    public boolean cashSettlement;
    public String versionCode;
}
