/*
 * Replaces the extracted tablet data. UnZipFile empties the unzip folder with deleteRecursive,
 * extracts the zip into it through UnzipUtility, and reports the outcome as an ActionResult.
 */
package com.valdelin.app.Infrastructure;

import android.content.Context;

import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Helper.UnzipUtility;
import com.valdelin.app.R;

import java.io.File;
import java.io.IOException;

public class UnzipFiles {

    public static void deleteRecursive(File fileOrDirectory) {
        if (!fileOrDirectory.exists()) {
            return;
        }
        // Children are deleted first because File.delete fails on a non-empty directory.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    public static ActionResult UnZipFile(Context con) {
        UnzipUtility unzipUtility = new UnzipUtility();
        try {

            // Clearing first stops files from an earlier extraction that the new zip lacks from
            // remaining.
            deleteRecursive(new File(Constants.TABLET_UNZIP_PATH));
            unzipUtility.unzip(Constants.TABLET_ZIP_PATH, Constants.TABLET_UNZIP_PATH);
        } catch (IOException e) {
            e.printStackTrace();
            return new ActionResult(false, con.getString(R.string.ErrorInExtractZipFile), e.getMessage());

        }
        return new ActionResult(true, con.getString(R.string.DoSuccessful), null);
    }

}
