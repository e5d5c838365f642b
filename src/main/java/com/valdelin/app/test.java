/*
 * Activity that shows a Google map and tracks the device location on it. Once the map fragment
 * delivers the map, onMapReady sets up a two-minute, balanced-power location request and starts
 * updates. Each update moves a single green marker and the camera to the newest fix and records it
 * as a "lat,lng" string. Before Android M it also places a marker at a location string read from
 * Utility.GetLocation. onDestroy stops the updates registered with the shared callback.
 */
package com.valdelin.app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valdelin.app.Infrastructure.Utility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class test extends AppCompatActivity  implements OnMapReadyCallback {
    GoogleMap mMap;
    FusedLocationProviderClient mFusedLocationClient;
    LocationRequest mLocationRequest;
    Marker mCurrLocationMarker;
    private String oldlocation;

    /**
     * Latest position as "lat,lng", for example 12.5 and 40.25 become "12.5,40.25"; it stays null
     * until the first update.
     */
    private String fixLocation = null;

    Location mLastLocation;
    SupportMapFragment mapFrag ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady later, and updates start only there, so the callback below
        // never runs before mMap is set.
        mapFrag.getMapAsync(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering the callback stops further updates from reaching the map of a destroyed
        // activity.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onDestroy();
    }

    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            // An empty batch leaves the marker, camera and fixLocation as they were.
            if (locationList.size() > 0) {
                //The last location in the list is the newest
                Location location = locationList.get(locationList.size() - 1);
                Log.e("tag", "Location: " + location.getLatitude() + " " + location.getLongitude());
                mLastLocation = location;
                if (mCurrLocationMarker != null) {
                    mCurrLocationMarker.remove();
                }

                //Place current location marker
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title("موقعیت شما ");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                mCurrLocationMarker = mMap.addMarker(markerOptions);
                //move map camera
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                fixLocation = latLng.latitude + "," + latLng.longitude;
            }
        }
    };


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(120000); // two minute interval
        mLocationRequest.setFastestInterval(120000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        Log.e("TAG", "onMapReady 1 ");

        // From Android M, permission is a run-time grant; this activity never requests it, so
        // without it no updates start and no marker appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only start updates if location permission is already granted
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Looper.myLooper() delivers updates on the thread running onMapReady, the main
                // thread, so marker and camera changes happen there.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                mMap.setMyLocationEnabled(true);

            }
        }

        else {
            // Before M, location permissions are granted at install, so updates start without a
            // check.
            try {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                mMap.setMyLocationEnabled(true);


                Log.e("TAG", "onMapReady 2 ");
                oldlocation = Utility.GetLocation(this, true);
                Log.e("TAG", "onMapReady oldlocation: " + oldlocation );
                // For "12.5,40.25" this gives 12.5 and 40.25; a string without a comma has no
                // second element, so the index throws and the catch skips the stored-location
                // marker, while updates already started keep running.
                String[] separated = oldlocation.split(",");
                LatLng latLng = new LatLng(Double.parseDouble(separated[0]), Double.parseDouble(separated[1]));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title("موقعیت شما ");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                mCurrLocationMarker = mMap.addMarker(markerOptions);
                //move map camera
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }catch (ArrayIndexOutOfBoundsException e){
            }
        }
    }
}
