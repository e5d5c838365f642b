package com.valdelin.app.UI.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Repository.CustomerFiancialInfoRepository;
import com.valdelin.app.Business.Repository.CustomerRepository;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.Helper.NetHelper.GPSTracker;
import com.valdelin.app.Infrastructure.MapService;
import com.valdelin.app.R;
import com.valdelin.app.databinding.MapsActivityBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * Customer map. MAPTYPE 1 shows one customer (CUSTOMERID, CUSTOMERNAME) with its stored position,
 * and the location button sends the device's current position as that customer's location.
 * MAPTYPE 2 shows the customers of the current tour and 3 all customers, each at its stored
 * position. The map shows the device position where location permission is granted.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {

    private MapsActivityBinding binding;
    private MapService mapService;
    private GoogleMap mMap;

    private int customerId;
    private int mapType;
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
                // The device's last fix, as the rest of the app reads it; 0,0 (no fix) makes
                // Location_Clicked ask for GPS.
                GPSTracker gpsTracker = new GPSTracker(this);
                CustomerFiancialInfoRepository.getInstance().Location_Clicked(this, customerId,
                        new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()));
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mapService.InitialMap(mMap);

        ShowCustomers();

        // Below API 23 the permission was granted at install.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mMap.setMyLocationEnabled(true);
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
}
