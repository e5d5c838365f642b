/*
 * Fetches the url passed to execute on a background thread and saves it under its own file name.
 * The AsyncTask callbacks on the main thread show the start, a percentage and the result, and on
 * success an ACTION_VIEW intent hands the file to the package installer.
 */
package com.valdelin.app.Helper.NetHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new app version (an apk) into Constants.storagePath() and opens the installer.
 * Progress goes to UpdateActivity's txt_state_update and progressAnimationView.
 */
public class AsyncTaskHelper extends AsyncTask<String, Integer, File> {
    private Activity activity;
    private TextView txtStateUpdate;
    private View progressView;

    /**
     * The activity must already hold a layout with both ids; otherwise findViewById gives null and
     * the first callback fails.
     */
    public AsyncTaskHelper(Activity activity) {
        this.activity = activity;
        txtStateUpdate = activity.findViewById(R.id.txt_state_update);
        progressView = activity.findViewById(R.id.progressAnimationView);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressView.setVisibility(View.VISIBLE);
        txtStateUpdate.setText("در حال دریافت نسخه جدید...");
    }

    /**
     * Returns the saved file, or null when the download failed.
     */
    @Override
    protected File doInBackground(String... urls) {
        try {
            URL url = new URL(urls[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            int total = connection.getContentLength();

            File dir = new File(Constants.storagePath());
            dir.mkdirs();
            // Named after the url's last path segment, so a url ending in /app.apk saves as
            // app.apk and overwrites an earlier file of that name.
            File apk = new File(dir, urls[0].substring(urls[0].lastIndexOf('/') + 1));

            try (InputStream is = connection.getInputStream();
                 OutputStream os = new FileOutputStream(apk)) {
                byte[] buffer = new byte[4096];
                int length;
                long done = 0;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                    done += length;
                    // getContentLength gives -1 when the server sends no length, so the percentage
                    // is skipped then, which also avoids dividing by zero. done is a long so done
                    // * 100 cannot overflow; for example, 2048 of 8192 bytes gives 25.
                    if (total > 0)
                        publishProgress((int) (done * 100 / total));
                }
                os.flush();
                os.close();
                is.close();
                return apk;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, from a bad url to a write error, ends up here, and the null result
            // makes onPostExecute show the error text.
            Log.e("TAG", "AsyncTaskHelper doInBackground: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        txtStateUpdate.setText("در حال دریافت نسخه جدید... " + values[0] + "%");
    }

    @Override
    protected void onPostExecute(File apk) {
        progressView.setVisibility(View.INVISIBLE);
        if (apk == null) {
            txtStateUpdate.setText("خطا در دریافت نسخه جدید");
            return;
        }
        txtStateUpdate.setText("دریافت نسخه جدید با موفقیت انجام شد.");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file goes out as a file Uri with the apk mime type, so the system routes it to the
        // package installer.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
