/*
 * Returns the Settings.Secure ANDROID_ID string for this device, exposed here as its serial
 * number.
 */
package com.valdelin.app;

import android.content.Context;
import android.provider.Settings;

public class Device {
    public static String getSerialNumber(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
