/*
 * Shows a customer's return-invoice requests fetched from the server, and opens the screen for
 * entering a new request. The customer id and name travel in the fragment arguments, and onCreate
 * reads them back. Nothing loads on its own: the data button calls GetData. GetData shows a
 * progress bar, posts the customer id to GetReturnRequestList and, on success, builds a
 * CustomerReturnInvoiceRequestAdapter from the result's Requests. Each reply and each failure is
 * written as a row in the Room log database through getLogInfo, titled with
 * LogInfoActivity.filterName[17].
 */
package com.valdelin.app.UI.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetReturnInvoiceListParam;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetReturnInvoiceResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Activities.ReturnInvoiceRequestActivity;
import com.valdelin.app.UI.Adapters.CustomerReturnInvoiceRequestAdapter;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerReturnInvoiceRequestFragment extends Fragment implements View.OnClickListener {

    /**
     * Both values are used twice: the id in the list request, and the id and name as extras for
     * the new-request screen.
     */
    private int customerId;
    private String customerName;
    
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;

    public View rootView;
    private TextView lblSumOfPrice;
    private Context mContext;

    private Button newReturnInvoiceBtn;
    private Button getDataBtn;

    public CustomerReturnInvoiceRequestFragment() {
    }

    /**
     * The values go into the argument Bundle as well as the fields. A fragment that the system
     * recreates through the empty constructor starts with 0 and null here, and gets the values
     * back only from the Bundle in onCreate.
     */
    public CustomerReturnInvoiceRequestFragment(int customerId, String customerName) {
        this.customerId = customerId;
        this.customerName = customerName;
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        bundle.putString("customerName", customerName);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customerId = getArguments().getInt("customerId");
            customerName = getArguments().getString("customerName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_customer_return_invoice_request, container, false);
        recyclerView = rootView.findViewById(R.id.return_request_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        newReturnInvoiceBtn = rootView.findViewById(R.id.newReturnInvoiceBtn);
        newReturnInvoiceBtn.setOnClickListener(this);
        getDataBtn = rootView.findViewById(R.id.getDataBtn);
        getDataBtn.setOnClickListener(this);
        // A staggered grid with one span, laid out vertically, shows the requests as a single
        // column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));
        return rootView;
    }

    /**
     * The call is asynchronous, so the result arrives in the callback. The progress bar shown here
     * is dismissed on both the response path and the failure path.
     */
    private void GetData() {
        ProgressbarHelper.Show(getActivity());

        BaseCallback<ResultModel<GetReturnInvoiceResult>> callBack=
            new BaseCallback<ResultModel<GetReturnInvoiceResult>>(getActivity()) {
                @Override
                public void onResponse(Call<ResultModel<GetReturnInvoiceResult>> call,
                                       Response<ResultModel<GetReturnInvoiceResult>> response)
                {
                    // Lets BaseCallback's shared handling run before this override's own work.
                    super.onResponse(call, response);
                    ProgressbarHelper.Dismiss();
                    StringBuilder sb=new StringBuilder();
                    // Retrofit's Response.toString gives the underlying HTTP response's text, and
                    // its pieces run protocol, code, message, then URL. Keeping the first three
                    // comma-separated pieces logs the status line without the URL.
                    String[] separated=response.toString().split(",");
                    sb.append(separated[0]).append(",").append(separated[1]).append(",").append(separated[2]);
                    String ex= sb.toString();
                    // This row is written before the success check. A successful reply leaves one
                    // log row and an unsuccessful one leaves two.
                    getLogInfo(LogInfoActivity.filterName[17],"کنترل درخواست  درGetReturnRequestList ",ex);

                    // A non-2xx reply only logs and returns. The list keeps whatever adapter it
                    // already had, and no dialog is shown.
                    if(!response.isSuccessful()){
                        getLogInfo(LogInfoActivity.filterName[17],"کنترل !response  در GetReturnRequestList",ex);
                        return;
                    }

                    GetReturnInvoiceResult model=response.body().Item;

                    // Each load builds a new adapter instead of updating the old one.
                    // notifyDataSetChanged runs before setAdapter, when nothing observes this
                    // adapter yet, so the list is drawn by the attach that follows.
                    mAdapter = new CustomerReturnInvoiceRequestAdapter(getActivity(),model.Requests);
                    mAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(mAdapter);
                }

                @Override
                public void onFailure(Call<ResultModel<GetReturnInvoiceResult>> call, Throwable t) {
                    super.onFailure(call, t);
                    // Transport and parsing failures end here: the user sees the ErrorInResult
                    // dialog and the throwable's message goes to the log.
                    DialogMessage.ShowDialog(CustomerReturnInvoiceRequestFragment.this.getActivity()
                        , getString(R.string.ErrorInResult));
                    ProgressbarHelper.Dismiss();
                    getLogInfo(LogInfoActivity.filterName[17],"خطای onFailure در GetReturnRequestList",t.getMessage());
                }
            };

        GetReturnInvoiceListParam model=new GetReturnInvoiceListParam(customerId);

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why both
        // callbacks can touch views directly.
        Utility.getApiService(getActivity())
            .GetReturnRequestList(model).enqueue(callBack);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.newReturnInvoiceBtn:

                // The new-request screen gets the customer through extras keyed by
                // ReturnInvoiceRequestActivity's own constants.
                Intent intent=new Intent(getActivity(), ReturnInvoiceRequestActivity.class);
                intent.putExtra(ReturnInvoiceRequestActivity.CUSTOMER_ID_EXTRA,customerId);
                intent.putExtra(ReturnInvoiceRequestActivity.CUSTOMER_NAME_EXTRA,customerName);
                getActivity().startActivity(intent);
                break;

            case R.id.getDataBtn:

                //get all requests
                GetData();
                break;
        }
    }

    /**
     * filter becomes the row title, so the log rows can be grouped by the LogInfoActivity filter
     * names. Each row is stamped with the current time and the logged-in user's id before it is
     * inserted through the DAO.
     */
    private void getLogInfo(String filter,String message,String ex) {
        RoomDAOLog dao =  NoteDatabaseLog.getInstance(getContext()).getNoteDao();
        LogInfoModel face = new LogInfoModel();
        face.setTitle( filter);
        face.setMessage( message);
        face.setException(ex);
        face.setActionDate(Calendar.getInstance().getTime());
        face.setUserId(UserInformations.getUserId());
        dao.Insert(face);
    }
}
