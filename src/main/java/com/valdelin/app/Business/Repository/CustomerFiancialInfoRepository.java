/*
 * Sends a customer's GPS position to the server and copies it into the local Customers table.
 * Location_Clicked rejects a zero coordinate; otherwise it posts through InsertCustomerLocation,
 * whose Retrofit callback logs the HTTP outcome and passes the response body to the caller's
 * OnDataLoaded. The success handler then writes the latitude and longitude to the local row and
 * shows the server's message. A progress bar is shown at the start and dismissed from the
 * callbacks and dialogs. Log entries go through getLogInfo, which reads mContext, assigned at the
 * top of Location_Clicked.
 */
package com.valdelin.app.Business.Repository;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.CustomerLocationParam;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.ServerConnection;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerFiancialInfoRepository {

    private static CustomerFiancialInfoRepository customerFiancialInfoRepository;

    private CustomerFiancialInfoRepository() {
    }

    /**
     * Lazy singleton with a second null check under the class lock, so concurrent first calls
     * still create only one instance.
     */
    public static CustomerFiancialInfoRepository getInstance() {
        if (customerFiancialInfoRepository == null) {
            synchronized (CustomerFiancialInfoRepository.class) {
                if (customerFiancialInfoRepository == null) {
                    customerFiancialInfoRepository = new CustomerFiancialInfoRepository();
                }
            }
        }
        return customerFiancialInfoRepository;
    }

    public void Location_Clicked(final Activity context, final int customerId, final LatLng latLng) {
        try {

            // Stored first because getLogInfo, used in the catch blocks and callbacks below, reads
            // this field.
            mContext = context;

            ProgressbarHelper.Show(context);

            // A latitude or longitude of exactly 0 is treated as no GPS fix. The user gets a
            // dialog and nothing is sent, and the progress bar stays until the dialog's close
            // button dismisses it.
            if (latLng.latitude == 0 || latLng.longitude == 0) {

                AlertDialog alertDialog = new AlertDialog(context);
                alertDialog.setMessage(context.getString(R.string.CheckGPS));
                alertDialog.hideIcon();

                alertDialog.setCancelButton(context.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
                    @Override
                    public void cancel() {
                        ProgressbarHelper.Dismiss();
                    }
                });


                alertDialog.show();
                return;
            }



            // Coordinates travel as decimal strings built by String.valueOf; for example, 35.7
            // becomes "35.7".
            CustomerLocationParam customerLocationParam = new CustomerLocationParam(customerId, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude));

            try {
                InsertCustomerLocation(customerLocationParam, context, new OnDataLoaded() {
                    @Override
                    public void onSuccess(Object obj) {

                        // Coordinates are written into the SQL as quoted text, and the row is
                        // matched by customerId alone.
                        new Update(Customer.class)
                                .set("latitude = '" + latLng.latitude + "' ," + "longitude = '" + latLng.longitude + "'")
                                .where("customerId = " + customerId)
                                .execute();

                        final Customer customer = new Select().
                                from(Customer.class).
                                where("customerId = " + customerId).
                                executeSingle();

                        // The body may be null, because Retrofit gives no body for a non-2xx
                        // response and InsertCustomerLocation forwards it anyway. A null body
                        // falls back to ResultMessage.ErrorMessage below.
                        OperationResult<Boolean> operationResult = (OperationResult<Boolean>) obj;

                        String resultMessage = operationResult == null ? ResultMessage.ErrorMessage : operationResult.Message;

                        AlertDialog alertDialog = new AlertDialog(context);
                        alertDialog.setMessage(resultMessage);

                        // The icon is hidden only when the server reports Item as true.
                        if (operationResult != null && operationResult.Item)
                            alertDialog.hideIcon();

                        alertDialog.setCancelButton(ResultMessage.CloseMessage, new AlertDialog.OnCancelInterface() {
                            @Override
                            public void cancel() {
                                ProgressbarHelper.Dismiss();
                            }
                        });

                        alertDialog.show();
                        ProgressbarHelper.Dismiss();
                    }

                    @Override
                    public void onError(Object failedCall) {
                        ProgressbarHelper.Dismiss();
                    }
                });
            } catch (Exception ex) {
                Toast.makeText(context, ResultMessage.ErrorMessage, Toast.LENGTH_LONG).show();
                ProgressbarHelper.Dismiss();
                getLogInfo(LogInfoActivity.filterName[5], "خطای  Exception در InsertCustomerLocation", ex.getMessage());
            }


        } catch (SecurityException ex) {
            ex.printStackTrace();
            getLogInfo(LogInfoActivity.filterName[5], "خطای  SecurityException در InsertCustomerLocation", ex.getMessage());
        }
    }


    /**
     * Queues the call with enqueue, so this method returns before any callback runs. The outcome
     * reaches the caller only through result.
     */
    private void InsertCustomerLocation(CustomerLocationParam customerLocationParam, Context context, final OnDataLoaded result) throws IOException {
        BaseCallback<OperationResult<Boolean>> baseCallback = new BaseCallback<OperationResult<Boolean>>(context) {
            @Override
            public void onResponse(Call<OperationResult<Boolean>> _call, final Response<OperationResult<Boolean>> response) {
                super.onResponse(_call, response);

                ProgressbarHelper.Dismiss();

                // Keeps the first three comma-separated pieces of the response's text form as a
                // short status line for the log.
                String[] r_s = (response.toString()).split(",");
                String code_message = r_s[0] + "," + r_s[1] + "," + r_s[2];

                getLogInfo(LogInfoActivity.filterName[5], "کنترل درخواست  در InsertCustomerLocation", code_message);

                OperationResult<Boolean> operationResult = response.body();

                // Called for every HTTP response, successful or not; the extra log entry below
                // marks only the unsuccessful case.
                result.onSuccess(operationResult);

                if (!response.isSuccessful()) {
                    getLogInfo(LogInfoActivity.filterName[5], "خطای ناموفق بودن در InsertCustomerLocation", "!response.isSuccessful()");

                }

            }

            @Override
            public void onFailure(Call<OperationResult<Boolean>> call, Throwable ex) {
                super.onFailure(call, ex);

                ProgressbarHelper.Dismiss();
                getLogInfo(LogInfoActivity.filterName[5], "خطای onFailure در InsertCustomerLocation", ex.getMessage());

                // After a transport failure, result is not called here; a ServerConnection check
                // runs instead.
                ServerConnection serverConnection = new ServerConnection();
                serverConnection.CheckConnection();
            }
        };

        Utility.getApiService(context).InsertCustomerLocation(customerLocationParam).enqueue(baseCallback);

    }

    ///---------------------------------------------- log
    private Context mContext;

    /**
     * Writes one row to the Room log database, stamped with the current time and the logged-in
     * user id, through a direct DAO call.
     */
    private void getLogInfo(String title, String msg, String exception) {


        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(mContext).getNoteDao();

        LogInfoModel logInfoModel = new LogInfoModel();
        logInfoModel.setTitle(title);
        logInfoModel.setMessage(msg);
        logInfoModel.setException(exception);
        logInfoModel.setActionDate(Calendar.getInstance().getTime());
        logInfoModel.setUserId(UserInformations.getUserId());

        noteDao.Insert(logInfoModel);
    }
}
