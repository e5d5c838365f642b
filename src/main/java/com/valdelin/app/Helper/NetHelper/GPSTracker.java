package com.valdelin.app.Helper.NetHelper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Reads the device's last known location once, when constructed. GPS is preferred over the
 * network provider.
 */
public class GPSTracker {
    private boolean canGetLocation = false;
    private double latitude = 0;
    private double longitude = 0;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || !(isGPSEnabled || isNetworkEnabled)) {
            return;
        }
        canGetLocation = true;
        Location location = null;
        if (isGPSEnabled)
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null && isNetworkEnabled)
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * True when location permission is granted and GPS or network location is switched on. The
     * coordinates are still 0 when the device has no fix yet.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
