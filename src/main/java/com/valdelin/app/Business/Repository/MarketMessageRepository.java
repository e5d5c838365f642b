/*
 * Sends a market message to the server through the Retrofit API service and reports the outcome in
 * a dialog. InsertMarketMessage stores the context for getLogInfo, then SendSubmitMarketMessage
 * enqueues the request. The asynchronous response is logged to the Room log table and passed to
 * the OnDataLoaded callback, whose onSuccess builds the dialog. Exceptions thrown while creating
 * or enqueuing the request are logged and shown as a toast.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.widget.Toast;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.MarketMessageMeta;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketMessageRepository {
    private static MarketMessageRepository marketMessageRepository = null;
    /**
     * Opens the log database in getLogInfo; it is overwritten on every InsertMarketMessage call,
     * so it holds the latest caller's context.
     */
    private Context mContext;

    //singleton pattern
    private MarketMessageRepository() {

    }

    public static MarketMessageRepository getInstance() {
        if (marketMessageRepository == null) {
            synchronized (MarketMessageRepository.class) {
                if (marketMessageRepository == null) {
                    marketMessageRepository = new MarketMessageRepository();
                }
            }
        }
        return marketMessageRepository;
    }


    public void InsertMarketMessage(final Context context, MarketMessageMeta messageMeta) {
        mContext = context;
        try {

            SendSubmitMarketMessage(messageMeta, context, new OnDataLoaded() {
                @Override
                public void onSuccess(Object oObj) {

                    // The body is null when Retrofit receives an unsuccessful response, and in
                    // that case a generic error string is shown instead of the server message.
                    OperationResult<Boolean> sr = (OperationResult) oObj;
                    String message = sr == null ? context.getString(R.string.ErrorInResult) : sr.Message;
                    AlertDialog alertDialog = new AlertDialog(context);
                    alertDialog.setMessage(message);

                    // The icon is hidden only when the server reports success with Item set to
                    // true.
                    if (sr != null && sr.Item) {
                        alertDialog.hideIcon();
                    }
                    alertDialog.setCancelButton("بستن", new AlertDialog.OnCancelInterface() {
                        @Override
                        public void cancel() {

                        }
                    });

                    alertDialog.show();

                }

                @Override
                public void onError(Object oObj) {


                }
            });
        } catch (Exception e) {
            getLogInfo(LogInfoActivity.filterName[11], "خطای Exception در SendSubmitMarketMessage", e.getMessage());
            Toast.makeText(context, ResultMessage.ErrorMessage, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * onSuccess is called for every response, successful or not; an unsuccessful response is also
     * logged after the callback has run.
     */
    private void SendSubmitMarketMessage(MarketMessageMeta messageMeta, Context context, OnDataLoaded result) throws IOException {
        final OnDataLoaded result2 = result;
        Callback<OperationResult<Boolean>> call =
                new BaseCallback<OperationResult<Boolean>>(context) {
                    @Override
                    public void onResponse(Call<OperationResult<Boolean>> call, Response<OperationResult<Boolean>> response) {
                        super.onResponse(call, response);
                        // Only the first three comma-separated parts of the response's string form
                        // are logged, which requires that string to contain at least two commas.
                        String strResponse = response.toString();
                        String[] responseStrings = strResponse.split(",");
                        strResponse = responseStrings[0] + "," + responseStrings[1] + "," + responseStrings[2];
                        getLogInfo(LogInfoActivity.filterName[11], "کنترل درخواست  در"+"SendSubmitMarketMessage" , strResponse);

                        OperationResult<Boolean> orderResult = response.body();
                        result2.onSuccess(orderResult);
                        if (!response.isSuccessful()) {
                            getLogInfo(LogInfoActivity.filterName[11], "خطای !response در SendSubmitMarketMessage", "!response.isSuccessful()");
                        }
                    }
                };
        Utility.getApiService(context).InsertMarketMessage(messageMeta).enqueue(call);
    }

    /**
     * Inserts one LogInfoModel stamped with the current time and user id through the Room DAO;
     * mContext must already be set.
     */
    private void getLogInfo(String Title, String Message, String Exception) {
        RoomDAOLog mDao = NoteDatabaseLog.getInstance(mContext).getNoteDao();
        LogInfoModel modell = new LogInfoModel();
        modell.setTitle(Title);
        modell.setMessage(Message);
        modell.setException(Exception);
        modell.setActionDate(Calendar.getInstance().getTime());
        modell.setUserId(UserInformations.getUserId());
        mDao.Insert(modell);
    }
}
