/*
 * Abstract contract for an update step: subclasses run it against an Android Context, report the
 * outcome through ActionResult, and expose an error message, a file name and the update-type codes
 * they handle.
 */
package com.valdelin.app.Business.Repository.Intrerfaces;

import android.content.Context;

import com.valdelin.app.Business.MetaModel.ActionResult;

import java.util.ArrayList;

public abstract class BaseUpdateFile {
    public abstract ActionResult UpdateFiles(Context context, Boolean isFullUpdate);

    public abstract String getErrorMessage();

    public abstract String getFileName();

    public abstract Boolean getIsForceFullUpdate();

    public abstract ArrayList<Integer> GetUpdateTypes();

    public abstract ActionResult CheckExistsFile();
}
