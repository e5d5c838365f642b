package com.valdelin.app.UI.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Repository.CustomerFiancialInfoRepository;
import com.valdelin.app.Business.Repository.CustomerRepository;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.Infrastructure.MapService;
import com.valdelin.app.R;
import com.valdelin.app.databinding.MapsActivityBinding;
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
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/**
 * Customer map. MAPTYPE 1 shows one customer (CUSTOMERID, CUSTOMERNAME) with its stored position,
 * and the location button sends the device's current position as that customer's location.
 * MAPTYPE 2 shows the customers of the current tour and 3 all customers, each at its stored
 * position. The device position is a green marker refreshed by fused location updates.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    private MapsActivityBinding binding;
    private MapService mapService;
    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private Marker mCurrLocationMarker;

    private int customerId;
    private int mapType;
    /**
     * 0,0 until a fix arrives; Location_Clicked treats 0,0 as no GPS fix.
     */
    private LatLng currentLatLng = new LatLng(0, 0);
    private boolean cameraPlaced = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        customerId = getIntent().getIntExtra(Constants.INTENT_CUSTOMER_ID, 0);
        mapType = getIntent().getIntExtra(Constants.INTENT_MAP_TYPE, 1);
        String customerName = getIntent().getStringExtra(Constants.INTENT_CUSTOMER_NAME);
        if (customerName != null)
            binding.txtName.setText(customerName);

        binding.btnBack.setOnClickListener(this);
        binding.btnLocation.setOnClickListener(this);
        // Only a single customer's map can send a location.
        if (mapType != 1)
            binding.btnLocation.setVisibility(View.GONE);

        mapService = new MapService(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnLocation:
                CustomerFiancialInfoRepository.getInstance().Location_Clicked(this, customerId, currentLatLng);
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mapService.InitialMap(mMap);

        ShowCustomers();

        // Updates come every two minutes at most, whoever else asks for fixes.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(120000);
        mLocationRequest.setFastestInterval(120000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Below API 23 the permission was granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            // The last known fix places the marker before the first update arrives.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null)
                        ShowCurrentLocation(location);
                }
            });
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        }
    }

    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            if (locationList.size() > 0) {
                // The last location in the list is the newest.
                ShowCurrentLocation(locationList.get(locationList.size() - 1));
            }
        }
    };

    /**
     * Keeps a single green marker on the device position. The camera moves there only when no
     * customer position placed it first.
     */
    private void ShowCurrentLocation(Location location) {
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (mCurrLocationMarker != null)
            mCurrLocationMarker.remove();
        mCurrLocationMarker = mMap.addMarker(new MarkerOptions()
                .position(currentLatLng)
                .title("موقعیت شما ")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        if (!cameraPlaced) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16));
            cameraPlaced = true;
        }
    }

    /**
     * Red markers for the customers of this map type that have a stored position.
     */
    private void ShowCustomers() {
        List<Customer> customers;
        if (mapType == 1)
            customers = new Select().from(Customer.class).where("customerId=?", customerId).execute();
        else
            customers = CustomerRepository.getInstance().GetCustomers("", mapType - 1, null, false);

        for (Customer customer : customers) {
            LatLng position = ToLatLng(customer.getLatitude(), customer.getLongitude());
            if (position == null)
                continue;
            mMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(customer.getDrugStoreName())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            if (!cameraPlaced) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
                cameraPlaced = true;
            }
        }
    }

    /**
     * Null when either text is missing, not a number, or zero (no position stored).
     */
    private LatLng ToLatLng(String latitude, String longitude) {
        try {
            double lat = Double.parseDouble(latitude);
            double lng = Double.parseDouble(longitude);
            if (lat == 0 || lng == 0)
                return null;
            return new LatLng(lat, lng);
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onDestroy();
    }
}
