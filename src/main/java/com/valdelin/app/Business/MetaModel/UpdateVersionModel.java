/*
 * Gson payload that names a list of apps together with a version code and a version name.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

import java.util.List;

public class UpdateVersionModel {
    @Expose
    public List<String> Apps;
    @Expose
    public int VersionCode;
    @Expose
    public String VersionName;

    /**
     * The parameters take the name before the code, the reverse of the field order, so positional
     * callers must pass apps, then name, then code.
     */
    public UpdateVersionModel(List<String> apps, String versionName, int versionCode) {
        Apps = apps;
        VersionCode = versionCode;
        VersionName = versionName;
    }
}
