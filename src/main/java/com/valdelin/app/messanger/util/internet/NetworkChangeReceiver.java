/*
 * On each broadcast it receives, checks whether an active network is connected. It passes the
 * result to MessengerActivity's static dialog method and logs the state either way.
 */
package com.valdelin.app.messanger.util.internet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.valdelin.app.UI.Activities.MessengerActivity;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "tag";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A NullPointerException raised during the dialog call is caught and printed, so onReceive
        // still returns normally.
        try {
            if (isOnline(context)) {
                MessengerActivity.dialog(true);
                Log.e(TAG, "به اینترنت متصل  شدید ");
            } else {
                MessengerActivity.dialog(false);
                Log.e(TAG, "خطا در ارتباط با شبکه ");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and is connected. No network, or a null
     * pointer during the lookup, yields false.
     */
    private boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return (netInfo != null && netInfo.isConnected());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }
}
