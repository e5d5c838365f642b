/*
 * Describes the newest app version for Gson: version code and name, an update path, a force flag
 * and a message.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

/**
 * مدل  بروز رسانی نسخه برنامه
 */

public class LatestVersionModel {
    @Expose
    public int VersionCode;
    @Expose
    public String VersionName;
    @Expose
    public String UpdatePath;
    @Expose
    public boolean IsForce;
    @Expose
    public String AppMessage;
}
