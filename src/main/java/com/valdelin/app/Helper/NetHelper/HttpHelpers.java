/*
 * Downloads a file over HTTP into a local path, attaching a fixed set of identifying headers built
 * from the current user's shared session data. GetRequestHeaders first makes sure UserInformations
 * has been filled from the stored Account when no session id is present, then derives the headers
 * from it. FileDownloader reuses those headers, streams the response body to disk, and reports the
 * outcome as an ActionResult, running the session and connection checks when anything fails.
 */
package com.valdelin.app.Helper.NetHelper;

import android.content.Context;
import android.util.Log;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.RequestHeaderModel;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.UserRepository;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.StringCryptor;
import com.valdelin.app.Infrastructure.ServerConnection;
import com.valdelin.app.Infrastructure.UpdateTabletAsync;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HttpHelpers {
    /**
     * Builds eight headers in a fixed order, each read from UserInformations or Constants at call
     * time, so callers get fresh values on every call.
     */
    public static List<RequestHeaderModel> GetRequestHeaders() {
        // When no session id exists yet, the first Account row is handed to
        // UserRepository.FillShared before any UserInformations getter below is read.
        if (UserInformations.getSessionId() == null) {
            Account account = new Select().from(Account.class).executeSingle();
            UserRepository.FillShared(account);
        }
        List<RequestHeaderModel> requestHeaderModels = new ArrayList<>();
        // The hash mixes fixed text, the user id and today's date after
        // Utility.ReplacePersianNumber, so its value changes from one day to the next.
        String hashCode = StringCryptor.makeHashCode("Cinna" + UserInformations.getUserId() + "TabletService" + Utility.ReplacePersianNumber(CalendarTool.GetDate()));
        // Appending "" turns a null value into the literal text "null", so every header is always
        // sent even when a value is missing.
        requestHeaderModels.add(new RequestHeaderModel("Sdco-SessionId", UserInformations.getSessionId() + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-CurrentDate", UserInformations.getCurrentDate() + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-UserId", UserInformations.getUserId() + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-SalesManId", UserInformations.getSalesManId() + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-WarehouseId", UserInformations.getWarehouseId() + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-TabletVersion", Constants.TABLET_VERSION + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-DeviceSerial", UserInformations.getSerial() + ""));
        requestHeaderModels.add(new RequestHeaderModel("Sdco-HashCode", hashCode));
        return requestHeaderModels;
    }

    /**
     * Returns a success result carrying the isFullUpdate header on a completed download, or a
     * failure result with the exception message for any error, including HTTP error codes, since
     * getInputStream throws for those.
     */
    public static ActionResult FileDownloader(Context context, String fUrl, String destinationPath) {
        try {

            URL url = new URL(fUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            List<RequestHeaderModel> requestHeaderModels = GetRequestHeaders();
            for (RequestHeaderModel header : requestHeaderModels) {
                con.setRequestProperty(header.Key, header.Value);
            }
            // The app cache directory is emptied before each download, and the connection is told
            // not to use caches, so the response is always taken from the server.
            Utility.deleteDir(context.getCacheDir());
            con.setUseCaches(false);
            con.setDefaultUseCaches(false);
            InputStream is = null;
            OutputStream os = null;
            try {
                is = con.getInputStream();

                os = new FileOutputStream(destinationPath);
                // Read once the response has arrived; getHeaderField gives null when the server
                // omits the header, and that null is passed on in the result.
                final String IsFullUpdate = con.getHeaderField("isFullUpdate");

                byte[] buffer = new byte[1024];
                int length;

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                return new ActionResult(true, context.getResources().getString(R.string.UpdateSuccessful), "", IsFullUpdate);
            } finally {
                // Nested finally blocks make each step run even if the one before throws: output
                // closed first, then input, then the connection.
                try {
                    if (os != null) os.close();
                } finally {
                    try {
                        if (is != null) is.close();
                    } finally {
                        con.disconnect();
                    }
                }
            }
        } catch (final Exception e) {
            // Any failure triggers a session test and a connection check before the error result
            // is built.
            UpdateTabletAsync.TestSession(context, null);
            ServerConnection serverConnection = new ServerConnection();
            serverConnection.CheckConnection();

            Log.e("TAG", "FileDownloader Exception: " + e.getMessage());
            return new ActionResult(false, context.getString(R.string.ErrorInReadFromWebService), e.getMessage());


        }
    }

}
