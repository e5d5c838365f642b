/*
 * Shows a dialog that previews the current order before it is sent. Init binds the layout and
 * listeners, SetHeader fills the price and due-date text, and GetOrderPreview loads the order's
 * items from RequestItemRepository into a per-product list and a per-supplier expandable list with
 * quantity shares. A map fragment owned by the host activity gets location updates once onMapReady
 * runs, and onStop stops them. An asynchronous Retrofit call for the customer's
 * negative-permission credit shows or hides that panel when it answers. The order id, guid and
 * customer name come from static fields of OrderingActivity, so those must be set before the
 * dialog is built.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.activeandroid.query.Update;
import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.InputNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.ResultNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.InvoiceInfoMeta;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.ProductMetaModel;
import com.valdelin.app.Business.MetaModel.RequestItemMeta;
import com.valdelin.app.Business.MetaModel.SupplierPreviewModel;
import com.valdelin.app.Business.Repository.RequestItemRepository;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Adapters.OrderPreviewAdapter;
import com.valdelin.app.UI.Adapters.PreviewBySupplierAdapter;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for buttons, expandable-list events and map readiness, and the
 * constructor does all the wiring, so an instance can be shown right after it is built.
 */
public class OrderPreviewModal extends Dialog implements View.OnClickListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener, OnMapReadyCallback {

    public View rootView;
    private Button btnCancel;
    private Button btnByProduct;
    private LinearLayout lnEdit;
    private LinearLayout lnByProduct;
    private TextView drugStoreName, cashPrice, totalPrice, totalPriceNahayi, totalPriceMaliyat, lblDueDate, lblDueDatePersian, permissionPermissionNo, permissionAmount, permissionValidDate, permissionPayDate;
    private LinearLayout linearNegativePermission;
    private RecyclerView recyclerView;
    private ExpandableListView elvMyListView;

    private RecyclerView.LayoutManager layoutManager;
    private OrderPreviewAdapter mAdapter;
    private PreviewBySupplierAdapter adapter;
    private Context _context;
    /**
     * Items of the current order, set by GetOrderPreview; both submit buttons check it to refuse
     * an empty order.
     */
    private List<RequestItemMeta> itemList;
    private Activity activity;
    private List<ProductMetaModel> lstProduct = new ArrayList<ProductMetaModel>();

    private SupportMapFragment mapFrag;
    private Marker mCurrLocationMarker;

    /**
     * newLocation holds the latest fix as "lat,lng" from the location callback; oldlocation holds
     * the saved location read on devices below API 23.
     */
    private String newLocation, oldlocation;
    private Button btnSubmitRequest, btnSubmitRequestTemp;
    private Button btnBySupplier;
    private LinearLayout lnBySupplier;
    private int customerId;
    private int orderType;
    /**
     * Read only in Init while still false, so the credit panel's visibility is decided by the
     * network response in GetNegativePermissionCreditCall.
     */
    private boolean HaveNegativePermission = false;
    private ResultNegativePermissionCreditMetaModel negativePermissionCreditMetaModel;
    private FusedLocationProviderClient mFusedLocationClient;

    private GoogleMap mMap;

    private LocationRequest mLocationRequest;

    /**
     * The order matters: Init binds every view that SetHeader, GetOrderPreview and the
     * asynchronous credit callbacks write to, so it must run first. The activity must be an
     * AppCompatActivity whose fragment manager holds a SupportMapFragment with id map, because it
     * is cast and used without checks.
     */
    public OrderPreviewModal(Context context, final InvoiceInfoMeta invoiceInfoMeta, int customerId, Activity activity, int orderType) {
        super(context, R.style.DialogStyle);
        this._context = context;
        this.activity = activity;
        this.customerId = customerId;
        this.orderType = orderType;
        // Keeps the keyboard closed when the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        Init();
        SetHeader(invoiceInfoMeta);
        GetOrderPreview();
        mapFrag = (SupportMapFragment) ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);
        ShowLocation();
        NegativePermissionCredit();
    }

    /**
     * Queries the server only for a positive customer id; otherwise the credit panel keeps the
     * visibility set by the layout.
     */
    private void NegativePermissionCredit() {
        int customerId = this.customerId;
        if (customerId > 0) {
            GetNegativePermissionCreditCall(new InputNegativePermissionCreditMetaModel(customerId));
        }
    }

    /**
     * A null invoiceInfoMeta leaves the price and date fields as the layout set them, but the
     * customer name is still filled.
     */
    private void SetHeader(InvoiceInfoMeta invoiceInfoMeta) {
        if (invoiceInfoMeta != null) {
            cashPrice.setText(invoiceInfoMeta.CashPrice);
            totalPrice.setText(invoiceInfoMeta.TotalPrice);
            totalPriceNahayi.setText(invoiceInfoMeta.TotalPriceFinal);
            totalPriceMaliyat.setText(invoiceInfoMeta.TotalPriceWithTax);
            lblDueDate.setText(invoiceInfoMeta.DueDate);
            lblDueDatePersian.setText(invoiceInfoMeta.DueDatePersian);
        }
        drugStoreName.setText(OrderingActivity.customerName);
    }

    private void GetOrderPreview() {
        itemList = RequestItemRepository.getInstance().GetRequestItemMeta(OrderingActivity.orderId);
        mAdapter = new OrderPreviewAdapter(_context);
        mAdapter.setItems(itemList);
        recyclerView.setAdapter(mAdapter);

        // The payback header is always hidden in this preview.
        findViewById(R.id.paybackHeader).setVisibility(View.GONE);

        List<SupplierPreviewModel> lstSupplier = RequestItemRepository.getInstance().GetRequestItemBySupplier(OrderingActivity.orderId);
        // Sums every supplier's quantity so that each supplier's share of the whole order can be
        // computed in the next loop.
        int totalQuantityByOrderId = 0;
        for (SupplierPreviewModel model : lstSupplier) {
            // Starts each supplier with an empty item list, so the matching loop below fills it
            // from scratch.
            model.requestItemMetas = new ArrayList<>();
            totalQuantityByOrderId += model.getTotalQuantity();
        }

        for (SupplierPreviewModel model : lstSupplier) {
            // Example: a supplier with quantity 40 in an order totalling 160 gets " (25.0%)"
            // appended to its name, with one decimal.
            double percent = model.getTotalQuantity() * 100D;
            model.setSupplierName(model.getSupplierName() + " " + "(" + String.format("%.1f", percent / totalQuantityByOrderId) + "%)");
            // Each order item is attached to the supplier whose code matches, so a supplier's
            // group lists only its own items.
            for (RequestItemMeta requestItemMeta : itemList) {
                if (model.SupplierCode == requestItemMeta.getSupplierCode()) {
                    if (model.requestItemMetas == null)
                        model.requestItemMetas = new ArrayList<RequestItemMeta>();
                    model.requestItemMetas.add(requestItemMeta);
                    // The item's share is measured against its supplier, not the whole order:
                    // quantity 10 under a supplier totalling 40 gives 25.
                    double percentValue = requestItemMeta.getQuantity() * 100;
                    requestItemMeta.setQuantityPercent(percentValue / model.getTotalQuantity());
                }
            }

        }
        adapter = new PreviewBySupplierAdapter(_context, lstSupplier);
        elvMyListView.setAdapter(adapter);
        elvMyListView.setOnGroupClickListener(this);
    }

    /**
     * requestWindowFeature has to come before setContentView, because Android rejects window
     * features requested after content is added.
     */
    private void Init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_order_preview);
        btnByProduct = (Button) findViewById(R.id.btnByProduct);
        btnBySupplier = (Button) findViewById(R.id.btnBySupplier);
        btnBySupplier.setOnClickListener(this);
        btnByProduct.setOnClickListener(this);

        lnByProduct = (LinearLayout) findViewById(R.id.lnByProduct);
        lnBySupplier = (LinearLayout) findViewById(R.id.lnBySupplier);
        // The dialog opens on the by-product view; onClick swaps between the two views.
        lnBySupplier.setVisibility(View.GONE);
        lnByProduct.setVisibility(View.VISIBLE);

        drugStoreName = (TextView) findViewById(R.id.drugStoreName);
        cashPrice = (TextView) findViewById(R.id.cashPrice);
        totalPrice = (TextView) findViewById(R.id.totalPrice);
        totalPriceNahayi = (TextView) findViewById(R.id.totalPriceNahayi);
        totalPriceMaliyat = (TextView) findViewById(R.id.totalPriceMaliyat);
        lblDueDate = (TextView) findViewById(R.id.lblDueDate);
        lblDueDatePersian = (TextView) findViewById(R.id.lblDueDatePersian);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnSubmitRequest = (Button) findViewById(R.id.btnSubmitRequest);
        btnSubmitRequest.setOnClickListener(this);

        btnSubmitRequestTemp = (Button) findViewById(R.id.btnSubmitRequestTemp);
        btnSubmitRequestTemp.setOnClickListener(this);

        lnEdit = (LinearLayout) findViewById(R.id.lnEdit);
        linearNegativePermission = (LinearLayout) findViewById(R.id.linear_negativePermission);
        permissionPermissionNo = (TextView) findViewById(R.id.permission_permissionNo);
        permissionAmount = (TextView) findViewById(R.id.permission_amount);
        permissionValidDate = (TextView) findViewById(R.id.permission_validDate);
        permissionPayDate = (TextView) findViewById(R.id.permission_payDate);
        if (HaveNegativePermission)
            VisibilityFlag(linearNegativePermission, true);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction().remove(mapFrag).commit();
                dismiss();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.order_item_recycler_view);
        recyclerView.setHasFixedSize(true);
        // A one-column vertical staggered grid lays the items out as a plain vertical list.
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mgr);
        elvMyListView = (ExpandableListView) findViewById(R.id.elvMyListView);
        elvMyListView.setOnGroupClickListener(this);
        // When orderType is 5, saving to the temporary list is not offered.
        if (orderType == 5)
            btnSubmitRequestTemp.setEnabled(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnByProduct:
                lnByProduct.setVisibility(View.VISIBLE);
                lnBySupplier.setVisibility(View.GONE);
                btnByProduct.setBackgroundResource(R.drawable.custome_button);
                btnBySupplier.setBackgroundResource(R.drawable.button_cancel);
                break;
            case R.id.btnBySupplier:
                lnByProduct.setVisibility(View.GONE);
                lnBySupplier.setVisibility(View.VISIBLE);
                btnByProduct.setBackgroundResource(R.drawable.button_cancel);
                btnBySupplier.setBackgroundResource(R.drawable.custome_button);
                break;

            case R.id.btnSubmitRequest: {
                // Stops an empty order here with a message, and the dialog stays open.
                if (itemList.size() == 0) {
                    DialogMessage.ShowDialog(activity, _context.getString(R.string.no_product_message));
                    return;
                }
                ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction().remove(mapFrag).commit();
                dismiss();
                ConfirmOrderModal confirmOrderModal;
                confirmOrderModal = new ConfirmOrderModal(_context, OrderingActivity.orderGuid, OrderingActivity.orderId, customerId, activity);
                confirmOrderModal.show();
            }
            break;
            case R.id.btnSubmitRequestTemp: {
                if (itemList.size() == 0) {
                    DialogMessage.ShowDialog(activity, _context.getString(R.string.no_product_message));
                    return;
                }
              // Sets orderType to 2 on every stored Request with this order's guid, then reports
              // success. This dialog stays open.
              new Update(Request.class)
                        .set("orderType=?", 2)
                      .where("orderGuid=?",OrderingActivity.orderGuid)
                      .execute();
                AlertDialog requestSent = new AlertDialog(_context);
                requestSent.setMessage("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u0644\u06cc\u0633\u062a \u0645\u0648\u0642\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f");
                requestSent.hideIcon();
                requestSent.setCancelButton(_context.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
                    @Override
                    public void cancel() {}
                });
                requestSent.show();
                break;
            }
        }
    }

    public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, int childPosition, long id) {
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets the list run its default expand and collapse on a group tap.
        return false;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
    }

    @Override
    public void onGroupExpand(int groupPosition) {
    }

    /**
     * Called with each batch of fixes. It puts a single red marker at the newest fix, moves the
     * camera there at zoom 16 and keeps the position in newLocation.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            if (locationList.size() > 0) {
                //The last location in the list is the newest
                Location location = locationList.get(locationList.size() - 1);
                Log.e("tag", "Location: " + location.getLatitude() + " " + location.getLongitude());
                mLastLocation = location;
                // Removes the previous marker, so only one current-position marker is on the map.
                if (mCurrLocationMarker != null) {
                    mCurrLocationMarker.remove();
                }

                //Place current location marker
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                mCurrLocationMarker = mMap.addMarker(markerOptions);

                //move map camera
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                newLocation = latLng.latitude + "," + latLng.longitude;
            }
        }
    };

    private void ShowLocation() {
    }

    @Override
    protected void onStop() {
        // Stops location updates once the dialog stops, so the callback no longer writes to the
        // map.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onStop();
    }

    /**
     * Newest fix received by mLocationCallback.
     */
    private Location mLastLocation;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(120000); // two minute interval
        // With the fastest interval equal to the normal one, updates come no more often than every
        // two minutes.
        mLocationRequest.setFastestInterval(120000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        Log.e("TAG", "onMapReady 1 ");
        // On API 23 and above, updates and the my-location layer start only if fine-location
        // permission is already granted; nothing is requested here.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                mMap.setMyLocationEnabled(true);
            }
        } else {

            // Below API 23 it also shows the saved location straight away instead of waiting for
            // the first fix.
            try {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                mMap.setMyLocationEnabled(true);
                Log.e("TAG", "onMapReady 2 ");
                oldlocation = Utility.GetLocation(activity, true);
                // Expects "lat,lng": "12.5,45.25" becomes LatLng(12.5, 45.25). A string without a
                // comma gives one element, so loc[1] throws the ArrayIndexOutOfBoundsException
                // caught below and no saved-location marker is drawn.
                String[] loc = oldlocation.split(",");
                LatLng latLng = new LatLng(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title("موقعیت شما ");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                mCurrLocationMarker = mMap.addMarker(markerOptions);

                //move map camera
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            } catch (ArrayIndexOutOfBoundsException e) {

            }
        }
    }

    /**
     * Sends the request asynchronously. Success shows the credit panel and fills it. A non-2xx
     * response, IsSuccess false, a network failure or an exception while building the call all
     * hide the panel.
     */
    public void GetNegativePermissionCreditCall(final InputNegativePermissionCreditMetaModel input) {

        try {
            Call<OperationResult<ResultNegativePermissionCreditMetaModel>> call = Utility.getApiService(_context).GetNegativePermissionCredit(input);
            call.enqueue(new Callback<OperationResult<ResultNegativePermissionCreditMetaModel>>() {
                @Override
                public void onResponse(Call<OperationResult<ResultNegativePermissionCreditMetaModel>> call, Response<OperationResult<ResultNegativePermissionCreditMetaModel>> response) {
                    if (response.isSuccessful()) {
                        OperationResult<ResultNegativePermissionCreditMetaModel> result = response.body();
                        if (result.IsSuccess) {
                            VisibilityFlag(linearNegativePermission, true);
                            ResultNegativePermissionCreditMetaModel negativePermissionCreditMetaModel = result.Item;
                            // The US locale puts a comma between every three digits: an amount of
                            // 1234567 shows as "1,234,567".
                            NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                            permissionAmount.setText(numberFormat.format(negativePermissionCreditMetaModel.getAmount()) + "");
                            permissionPayDate.setText(negativePermissionCreditMetaModel.getPayDate() + "");
                            permissionPermissionNo.setText(negativePermissionCreditMetaModel.getPermissionNo() + "");
                            permissionValidDate.setText(negativePermissionCreditMetaModel.getValidDateFarsi() + "");
                        } else {
                            VisibilityFlag(linearNegativePermission, false);
                        }
                    } else {
                        VisibilityFlag(linearNegativePermission, false);
                    }
                }

                @Override
                public void onFailure(Call<OperationResult<ResultNegativePermissionCreditMetaModel>> call, Throwable t) {
                    VisibilityFlag(linearNegativePermission, false);
                }
            });
        } catch (Exception e) {
            VisibilityFlag(linearNegativePermission, false);
        }
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden panel takes no space in the layout.
     */
    private void VisibilityFlag(View flag, boolean visibilityFlag) {
        if (visibilityFlag)
            flag.setVisibility(View.VISIBLE);
        else
            flag.setVisibility(View.GONE);
    }
}
