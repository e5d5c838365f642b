/*
 * Probes every stored ServerIp as ServerConnection does, but does not stop at the first reachable
 * one. Each row's status is set to "true" or "false" and saved, and the whole list is returned.
 * Every reachable server calls changeApiBaseUrl, so the base URL ends at the last reachable server
 * in query order. The caller blocks while each probe runs on the thread pool.
 */
package com.valdelin.app.Infrastructure;

import android.os.AsyncTask;

import com.activeandroid.query.Select;
import com.valdelin.app.ApiHelper.ApiClient;
import com.valdelin.app.DB.Models.ServerIp;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class ServerConnectionTest {
    private static final String TAG = "ServerConnectionTest";

    public List<ServerIp> CheckConnection() {
        try {
            List<ServerIp> serverIps = new Select().from(ServerIp.class).execute();
            for (ServerIp serverIp : serverIps) {

                check checkAsyn = new check();
                AsyncTask<String, Void, Boolean> booleanAsyncTask = checkAsyn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serverIp.getIp());
                if (booleanAsyncTask.get()) {

                    ApiClient.changeApiBaseUrl(serverIp.getIp() + "/API/");
                    // The task has already finished, so this second get() returns the same result
                    // at once and stores "true".
                    serverIp.setStatus("" + booleanAsyncTask.get());

                } else {
                    serverIp.setStatus("false");
                }
                serverIp.save();


            }
            // If the query, a wait or a save throws, the method returns null instead of a partial
            // list.
            return serverIps;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }




    private class check extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {

                String ip = strings[0];
                URL url = new URL(ip + "/API/Account/CheckConnection");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                // The inner try releases the connection before the outer catch turns any failure
                // into false.
                try {
                    // The connect step and the response read are each limited to 1 s here, half
                    // of ServerConnection's 2 s.
                    urlc.setConnectTimeout(1000);
                    urlc.setReadTimeout(1000);
                    urlc.connect();
                    if (urlc.getResponseCode() == 200) {
                        return true;
                    }
                    return false;
                } finally {
                    urlc.disconnect();
                }
            } catch (Exception e) {
                return false;
            }
        }
    }


}
