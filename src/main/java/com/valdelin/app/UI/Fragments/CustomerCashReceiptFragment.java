/*
 * Loads one customer's cash receipts from a remote API through Retrofit and shows them in a
 * single-column list. The customer id travels in the fragment arguments so it survives recreation.
 * onCreateView calls GetCashReceipt, which enqueues the request through GetCashReceiptFromService.
 * The response callback logs a shortened summary of the response into a Room log database, then
 * passes a successful body to the OnDataLoaded listener. That listener either shows the server's
 * message as a toast or binds a CashReceiptAdapter.
 */
package com.valdelin.app.UI.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.MetaModel.CashReceiptListMetaModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Adapters.CashReceiptAdapter;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerCashReceiptFragment extends Fragment {

    private RecyclerView recyclerView;
    public View rootView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;

    private int _customerId;

    /**
     * Used when Android recreates the fragment, and onCreate then restores the id from the
     * arguments.
     */
    public CustomerCashReceiptFragment() {
    }

    @SuppressWarnings("unused")
    public CustomerCashReceiptFragment(int customerId) {
        _customerId = customerId;
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when "customerId" is absent.
        if (getArguments() != null)
            _customerId = getArguments().getInt("customerId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_customer_cash_receipt, container, false);


        recyclerView = rootView.findViewById(R.id.cashReceipt_recycler_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(getActivity());

        // A vertical staggered grid with one span places one receipt per row.
        StaggeredGridLayoutManager mSLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mSLayoutManager);
        GetCashReceipt(getActivity(), _customerId);

        return rootView;
    }

    /**
     * Always returns null, because the receipts arrive later in the callback and are bound
     * straight into the adapter.
     */
    public List<CashReceiptListMetaModel> GetCashReceipt(Context context, int customerId) {

        try {
            GetCashReceiptFromService(customerId,context, new OnDataLoaded() {
                @Override
                public void onSuccess(Object data) {
                    OperationResult operationResult = (OperationResult) data;
                    // When the server reports failure, its Message is shown as a toast and the
                    // list is left as it was.
                    if (!operationResult.IsSuccess) {
                        Utility.ShowToast(context, operationResult.Message,
                                Toast.LENGTH_LONG);
                    } else {
                        // The adapter is created only here, after a successful result, so the list
                        // stays empty until then.
                        mAdapter = new CashReceiptAdapter(context, operationResult.Items);
                        recyclerView.setAdapter(mAdapter);

                    }
                }

                @Override
                public void onError(Object data) {

                }
            });

        } catch (Exception ex) {
            Toast.makeText(context, R.string.ErrorInResult,
                    Toast.LENGTH_LONG).show();
            // Index 8 of LogInfoActivity.filterName supplies the category title for the log entry.
            getLogInfo(LogInfoActivity.filterName[8], "خطای  Exception در GetCashReceiptFromService", ex.getMessage());
        }
        return null;
    }

    private void GetCashReceiptFromService(Integer customerId, Context context, OnDataLoaded result) throws IOException {
        BaseCallback<OperationResult<CashReceiptListMetaModel>> callback = new BaseCallback<OperationResult<CashReceiptListMetaModel>>(context) {
            @Override
            public void onResponse(Call<OperationResult<CashReceiptListMetaModel>> call,
                                   Response<OperationResult<CashReceiptListMetaModel>> response) {
                // Runs BaseCallback's own response handling before this method logs the response
                // and passes it on.
                super.onResponse(call, response);


                String finalString = "";
                String[] separated = response.toString().split(",");

                // Keeps only the first three comma-separated parts of the response's string form,
                // so "a,b,c,d,e" is logged as "a,b,c".
                finalString = separated[0]+","+separated[1]+","+separated[2];


                getLogInfo(LogInfoActivity.filterName[8], "کنترل درخواست  در GetCashReceiptFromService", finalString);

                OperationResult<CashReceiptListMetaModel> r = response.body();

                // Only a successful response's body is passed on. An unsuccessful one has no body;
                // BaseCallback has already alerted on it, and it is logged below.
                if (response.isSuccessful())
                    result.onSuccess(r);
                else {
                    getLogInfo(LogInfoActivity.filterName[8], "خطای  در GetCashReceiptFromService", "!response.isSuccessful()");
                }
            }
        };
        // enqueue sends the request asynchronously, and Retrofit on Android delivers onResponse on
        // the main thread, so the adapter can be set there.
        Utility.getApiService(context).GetCashReceipt(customerId)
                .enqueue(callback);
    }

    /**
     * Builds a log entry from the title, message and detail text plus the current time and user
     * id, then inserts it through the Room DAO. It uses getContext(), so the fragment must still
     * be attached when this runs.
     */
    private void getLogInfo(String filterName, String message, String elm) {
        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(getContext()).getNoteDao();

        LogInfoModel log = new LogInfoModel();
        log.setTitle(filterName);
        log.setMessage(message);
        log.setException(elm);
        log.setActionDate(Calendar.getInstance().getTime());
        log.setUserId(UserInformations.getUserId());
        noteDao.Insert(log);
    }
}
