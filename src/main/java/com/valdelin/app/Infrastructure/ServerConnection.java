/*
 * Chooses the API server. CheckConnection reads every stored ServerIp row, probes each in list
 * order with a background request to its CheckConnection endpoint, and points ApiClient's base URL
 * at the first server that answers 200. It blocks on each probe, so it belongs on a worker thread,
 * as in UpdateTabletAsync's background step.
 */
package com.valdelin.app.Infrastructure;

import android.os.AsyncTask;
import android.util.Log;

import com.activeandroid.query.Select;
import com.valdelin.app.ApiHelper.ApiClient;
import com.valdelin.app.DB.Models.ServerIp;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ServerConnection {
    public void CheckConnection() {
        try {
            List<ServerIp> serverIps = new Select().from(ServerIp.class).execute();
            for (ServerIp serverIp : serverIps) {

                check checkAsyn = new check();
                // get() waits for the probe, so a dead server holds this loop for up to its
                // timeouts. If no server answers, the base URL stays as it was.
                if (checkAsyn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serverIp.getIp()).get()) {
                    ApiClient.changeApiBaseUrl(serverIp.getIp() + "/API/");

                    break;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "CheckConnection  e.getMessage() : " + e.getMessage());

        }
    }

    private class check extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            HttpURLConnection urlc = null;
            try {

                String ip = strings[0];
                // The stored ip must include the scheme, since java.net.URL rejects a bare host
                // and the probe then returns false.
                URL url = new URL(ip + "/API/Account/CheckConnection");
                urlc = (HttpURLConnection) url.openConnection();
                // The connect step and the response read are each limited to 2 s per server.
                urlc.setConnectTimeout(2000);
                urlc.setReadTimeout(2000);
                urlc.connect();
                if (urlc.getResponseCode() == 200) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                Log.e("TAG", "doInBackground: "+e.getMessage() );
                return false;
            } finally {
                if (urlc != null) {
                    urlc.disconnect();
                }
            }
        }
    }


}
