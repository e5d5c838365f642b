/*
 * Lists orders of the type given at creation, with a date range, a store-name search box,
 * pull-to-refresh and totals of order and invoice values. Every load goes through GetList, which
 * reads OrderHeaderRepository and then refreshes the adapter and the totals. For orderType -1,
 * GetList also asks the server for the sales man's deleted orders between the picker dates and,
 * when any come back, replaces the list with them. lstOrders mirrors the adapter's items, and
 * OnOrderClick reads it by position. Tapping an order logs its fields and opens OrderDetailModal,
 * except for orderType -1 with a non-zero order id.
 */
package com.valdelin.app.UI.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.OrderMeta;
import com.valdelin.app.Business.MetaModel.Orders.DeletedOrders.OrderDeletedInfoBySaleManIdMetaModelInput;
import com.valdelin.app.Business.MetaModel.Orders.DeletedOrders.OrderDeletedInfoBySaleManIdMetaModelResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.OrderHeaderRepository;
import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendarUtils;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.OrderAdapter;
import com.valdelin.app.UI.Modal.OrderDetailModal;
import com.valdelin.fastscrollsaman.FastScroller;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFragment extends Fragment implements OrderAdapter.OnOrderListener, View.OnClickListener {
    private static final String TAG = "tag";
    public View rootView;
    private Context context;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private OrderAdapter mAdapter;
    /**
     * Init sets startDate to one month before today on every call. endDate keeps the picker's own
     * default.
     */
    private PersianDatePicker endDate, startDate;
    /**
     * The value -1 selects the deleted-orders path in GetList and OnOrderClick. Every value is
     * also passed to the repository query.
     */
    private int orderType;
    private Button btnFilter;
    private TextView lblTotalInvoices;
    private TextView lblTotalOrders;
    private FastScroller fastScroller;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SearchView txtFilter;

    /**
     * Stays null until the first GetList. Each later load reassigns it together with the adapter's
     * items, so a tapped position indexes the same list the adapter shows.
     */
    private List<OrderMeta> lstOrders = null;

    public OrderFragment() {
    }

    /**
     * The context passed here, the hosting activity, is used for the adapter, the toasts and
     * OrderDetailModal. onCreate sets it again from getActivity() and orderType from the arguments,
     * so a fragment the system recreates through the empty constructor keeps both.
     */
    public OrderFragment(Context context, int orderType) {
        this.context = context;
        this.orderType = orderType;
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order, container, false);
        Init();
        // Order matters here. Init must run first, because it finds the pickers, labels and
        // RecyclerView that GetList and GetSumOfValue use. The adapter must also exist before
        // GetList, which calls mAdapter.setItems.
        mAdapter = new OrderAdapter(context, this);
        // The first load passes empty dates and a null search to the repository. For orderType -1,
        // the server call still uses the picker dates.
        GetList("", "", null);
        recyclerView.setAdapter(mAdapter);
        fastScroller = (FastScroller) rootView.findViewById(R.id.fastscroll);
        fastScroller.setBubbleColor(getResources().getColor(R.color.colorThird));
        fastScroller.setHandleColor(getResources().getColor( R.color.colorThird));
        // After a pull, a Handler on the main looper waits 1500 ms, then re-runs Init, builds a
        // fresh adapter, reloads and stops the spinner. Because Init runs again, the start date
        // goes back to one month ago and the listeners are set again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                        Init();
                        mAdapter = new OrderAdapter(context, this);
                        GetList("", "", null);
                        recyclerView.setAdapter(mAdapter);
                        swipeRefreshLayout.setRefreshing(false);
                    }, 1500);
        });
        return rootView;
    }

    private void Init() {
        btnFilter = rootView.findViewById(R.id.btnFilter);
        startDate = rootView.findViewById(R.id.startDate);
        endDate = rootView.findViewById(R.id.endDate);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeToRefresh);
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length. For example, the 31st moves
        // back to the 30th when the previous month has 30 days.
        calendar.add(Calendar.MONTH, -1);
        startDate.setDisplayDate(calendar.getTime());

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button searches with the box's current text, limited to the picker dates
                // through Search.
                Search(txtFilter.getQuery().toString());
            }
        });
        recyclerView = rootView.findViewById(R.id.order_recycler_view);
        lblTotalInvoices = rootView.findViewById(R.id.lblTotalInvoices);
        lblTotalOrders = rootView.findViewById(R.id.lblTotalOrders);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // New rows take 1000 ms to animate in.
        animator.setAddDuration(1000);
        recyclerView.setItemAnimator(animator);
        txtFilter = rootView.findViewById(R.id.filter);
        txtFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit action to SearchView, since the list already
                // reloads on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads like the first load: empty dates and no search. Any
                // other text runs Search on each keystroke, limited to the picker dates.
                if (newText.equals("")) {
                    GetList("", "", null);
                } else {
                    Search(newText);
                }
                return false;
            }
        });

    }

    /**
     * Converts the Persian picker dates to Gregorian dates with ShamsiToMilady and formats them as
     * yyyyMMdd: eight digits with zero-padded month and day. These are the strings
     * CallApiForGetDeletedOrders later parses as integers.
     */
    private void Search(String str) {
        PersianCalendar start = startDate.getDisplayPersianDate();
        PersianCalendar end = endDate.getDisplayPersianDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String startD = sdf.format(PersianCalendarUtils.ShamsiToMilady(start.getPersianYear(), start.getPersianMonth(), start.getPersianDay()).getTime());
        String endD = sdf.format(PersianCalendarUtils.ShamsiToMilady(end.getPersianYear(), end.getPersianMonth(), end.getPersianDay()).getTime());
        GetList(startD, endD, str);
    }

    /**
     * dateFrom and dateTo go only to the repository. For orderType -1, the server request always
     * uses dates taken from the pickers, whatever was passed in.
     */
    private void GetList(String dateFrom, String dateTo, String searchString) {
        if (orderType == -1) {
            PersianCalendar start = startDate.getDisplayPersianDate();
            PersianCalendar end = endDate.getDisplayPersianDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String dateF = sdf.format(PersianCalendarUtils.ShamsiToMilady(start.getPersianYear(), start.getPersianMonth(), start.getPersianDay()).getTime());
            String dateT = sdf.format(PersianCalendarUtils.ShamsiToMilady(end.getPersianYear(), end.getPersianMonth(), end.getPersianDay()).getTime());

            // The local list is shown at once. The server reply arrives later and may replace it.
            lstOrders = OrderHeaderRepository.getInstance().GetOrders(dateFrom, dateTo, orderType, searchString);

            mAdapter.setItems(lstOrders);
            GetSumOfValue(lstOrders);
            mAdapter.notifyDataSetChanged();

            // The search text is not sent to the server; FillListDeletedOrder applies it to the
            // reply.
            CallApiForGetDeletedOrders(dateF, dateT, searchString);

        } else {
            lstOrders = OrderHeaderRepository.getInstance().GetOrders(dateFrom, dateTo, orderType, searchString);
            mAdapter.setItems(lstOrders);
            GetSumOfValue(lstOrders);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An eight-digit yyyyMMdd value fits in an int. A parse failure, or any exception thrown while
     * building or sending the call, is caught below and shown as a toast.
     */
    private void CallApiForGetDeletedOrders(String dateFrom, String dateTo, String searchString) {
        try {
            int dateF = Integer.parseInt(dateFrom);
            int dateT = Integer.parseInt(dateTo);
            // The request carries the sales man id and both date integers. Callbacks arrive on the
            // main thread, so they can update the adapter and the labels.
            Utility.getApiService(getContext()).GetOrderDeletedBySaleManId(new OrderDeletedInfoBySaleManIdMetaModelInput(UserInformations.getSalesManId(), dateF, dateT)).enqueue(new Callback<OperationResult<OrderDeletedInfoBySaleManIdMetaModelResult>>() {
                @Override
                public void onResponse(Call<OperationResult<OrderDeletedInfoBySaleManIdMetaModelResult>> call, Response<OperationResult<OrderDeletedInfoBySaleManIdMetaModelResult>> response) {
                    // A non-2xx reply is ignored, and the local list stays on screen.
                    if (!response.isSuccessful()) {
                        return;
                    }

                    OperationResult<OrderDeletedInfoBySaleManIdMetaModelResult> response1 = response.body();
                    if (response1.IsSuccess) {

                        // An empty Items list leaves the local list and shows no toast. A
                        // non-empty reply replaces the local list completely instead of merging
                        // with it.
                        if (response1.Items.size() > 0) {
                            List<OrderMeta> deletedOrderList = FillListDeletedOrder(response1.Items, searchString);
                            lstOrders = deletedOrderList;
                            mAdapter.setItems(lstOrders);
                            GetSumOfValue(lstOrders);
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When IsSuccess is false, the server's Message is shown as a toast.
                        Toast.makeText(context, "" + response1.Message, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<OperationResult<OrderDeletedInfoBySaleManIdMetaModelResult>> call, Throwable t) {
                    Toast.makeText(context, "خطا در دریافت داده ها" + " onFailure" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, "خطا در دریافت داده ه" + " Exception " + "ا" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies only the fields listed here. Every other field is left as a new OrderMeta holds it,
     * and that includes the invoice value summed by GetSumOfValue. The server takes no search
     * text, so a non-null searchString keeps only the orders whose store name contains it, as the
     * local query does.
     */
    private List<OrderMeta> FillListDeletedOrder(List<OrderDeletedInfoBySaleManIdMetaModelResult> orderInfo, String searchString) {
        List<OrderMeta> listRet = new ArrayList<OrderMeta>();
        OrderMeta orderMeta;
        for (OrderDeletedInfoBySaleManIdMetaModelResult order : orderInfo) {
            if (searchString != null && !order.getDrugStoreName().contains(searchString))
                continue;
            orderMeta = new OrderMeta();
            orderMeta.setCustomerId(order.getCustomerId());
            orderMeta.setDbOrderId(order.getDbOrderId());
            orderMeta.setOrderGuid(order.getOrderGuid());
            orderMeta.setDrugStoreName(order.getDrugStoreName());
            orderMeta.setOrderNo(order.getOrderNo());
            orderMeta.setOrderValue(order.getOrderValue());
            orderMeta.setOrderDate(order.getOrderDate());
            listRet.add(orderMeta);
        }
        return listRet;
    }

    /**
     * Sums both values over the list and formats each total with the default-locale NumberFormat.
     * For example, orders 100000 and 80000 with invoices 0 and 75000 show "180,000" orders and
     * "75,000" invoices. An empty list shows "0" for both.
     */
    private void GetSumOfValue(List<OrderMeta> list) {
        double invoiceSum = 0;
        double orderSum = 0;
        for (int i = 0; i < list.size(); i++) {
            invoiceSum += list.get(i).getInvoiceValue();
            orderSum += list.get(i).getOrderValue();
        }
        NumberFormat nf = NumberFormat.getInstance();
        lblTotalInvoices.setText(nf.format(invoiceSum));
        lblTotalOrders.setText(nf.format(orderSum));
    }

    @Override
    public void OnOrderClick(int position) {
        // position comes from the adapter, which holds the same list as lstOrders.
        int orderHeaderId = lstOrders.get(position).getDbOrderId();
        int invoiceHeaderId = lstOrders.get(position).getInvoiceId();
        Log.e(TAG, "  ");
        Log.e(TAG, "OnOrderClick orderHeaderId: " + orderHeaderId);

        SingleLogInfo(lstOrders.get(position));


        // With a zero order id, the invoice id is passed as the third argument and 0 as the last.
        // Otherwise the order id goes with 0L as the third argument and the invoice id as the
        // last. For orderType -1 with a non-zero order id, a toast is shown instead of the modal.
        if (orderHeaderId == 0) {
            new OrderDetailModal(context, orderHeaderId, invoiceHeaderId, getActivity(), false ,0).show();
        } else {
            if (orderType == -1) {
                Toast.makeText(context, "fdgdfgdfg", Toast.LENGTH_SHORT).show();
            } else {
                new OrderDetailModal(context, orderHeaderId, 0L, getActivity(), false ,invoiceHeaderId).show();
            }
        }
    }

    private void ListLogInfo(List<OrderMeta> list) {

        for (OrderMeta item : list
        ) {
            Log.e(TAG, "OnOrderClick getDrugStoreName: " + item.getDrugStoreName());
            Log.e(TAG, "OnOrderClick getEndOrderingTime: " + item.getEndOrderingTime());
            Log.e(TAG, "OnOrderClick getOrderDate: " + item.getOrderDate());
            Log.e(TAG, "OnOrderClick getOrderGuid: " + item.getOrderGuid());
            Log.e(TAG, "OnOrderClick getStatus: " + item.getStatus());
            Log.e(TAG, "OnOrderClick getOrderNo: " + item.getOrderNo());
            Log.e(TAG, "OnOrderClick getInvoiceNo: " + item.getInvoiceNo());
            Log.e(TAG, "OnOrderClick getCustomerId: " + item.getCustomerId());
            Log.e(TAG, "OnOrderClick getOrderValue: " + item.getOrderValue());
            Log.e(TAG, "OnOrderClick getInvoiceValue: " + item.getInvoiceValue());
            Log.e(TAG, "OnOrderClick getOrderDateInt: " + item.getOrderDateInt());
            Log.e(TAG, "OnOrderClick getDbOrderId: " + item.getDbOrderId());
            Log.e(TAG, "OnOrderClick getPayback: " + item.getPayback());
            Log.e(TAG, "OnOrderClick getInvoiceId: " + item.getInvoiceId());
        }
    }

    /**
     * Writes each field of the tapped order at error level under TAG.
     */
    private void SingleLogInfo(OrderMeta item) {

        Log.e(TAG, "OnOrderClick getDrugStoreName: " + item.getDrugStoreName());
        Log.e(TAG, "OnOrderClick getEndOrderingTime: " + item.getEndOrderingTime());
        Log.e(TAG, "OnOrderClick getOrderDate: " + item.getOrderDate());
        Log.e(TAG, "OnOrderClick getOrderGuid: " + item.getOrderGuid());
        Log.e(TAG, "OnOrderClick getStatus: " + item.getStatus());
        Log.e(TAG, "OnOrderClick getOrderNo: " + item.getOrderNo());
        Log.e(TAG, "OnOrderClick getInvoiceNo: " + item.getInvoiceNo());
        Log.e(TAG, "OnOrderClick getCustomerId: " + item.getCustomerId());
        Log.e(TAG, "OnOrderClick getOrderValue: " + item.getOrderValue());
        Log.e(TAG, "OnOrderClick getInvoiceValue: " + item.getInvoiceValue());
        Log.e(TAG, "OnOrderClick getOrderDateInt: " + item.getOrderDateInt());
        Log.e(TAG, "OnOrderClick getDbOrderId: " + item.getDbOrderId());
        Log.e(TAG, "OnOrderClick getPayback: " + item.getPayback());
        Log.e(TAG, "OnOrderClick getInvoiceId: " + item.getInvoiceId());

    }

    @Override
    public void onClick(View v) {

    }
}
