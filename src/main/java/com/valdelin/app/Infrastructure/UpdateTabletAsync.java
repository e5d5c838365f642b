/*
 * Runs a full data update from the web service behind a progress modal and reports the result.
 * execute stores the update type and starts the inner update task. Its background step first picks
 * a reachable server with ServerConnection, then calls UpdateFromWebService.Update if the network
 * is up. onPostExecute shows an alert, with a retry button on failure, and notifies the
 * UpdateInterface. TestSession separately sends a session test request and reports to an
 * IOnOperation. Both paths write Room log entries through getLogInfo, which needs the static
 * context set by the constructor.
 */
package com.valdelin.app.Infrastructure;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.EmptyResult;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.UpdateFromWebService;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.UpdateProgressModal;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateTabletAsync {

    /**
     * Static, and set by each constructor to the application context, so the static TestSession
     * can log. It stays null until the first instance is created.
     */
    private static Context mContext;

    /**
     * Receives the update's IsSuccess right after the result dialog is shown, without waiting for
     * the user to press a button.
     */
    public interface UpdateInterface {
        void updateFinishedSuccessfully(boolean value);
    }

    private UpdateFromWebService _updateFromWebservice;
    /**
     * Read by the retry button, so a new run repeats the same update type.
     */
    private int _updateType;
    private Context context;
    private UpdateProgressModal updateProgressModal;
    private UpdateInterface updateInterface;

    public UpdateTabletAsync(Context context, UpdateInterface updateInterface) {
        this.context = context;
        mContext = context.getApplicationContext();
        this._updateFromWebservice = new UpdateFromWebService(context);
        this.updateInterface = updateInterface;
    }

    public void execute(int updateType) {
        this._updateType = updateType;
        new update().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, updateType);
    }


    public static void TestSession(Context context, final IOnOperation onOperation) {
        try {
            // The callbacks arrive after enqueue, while TestSession itself returns at once.
            final BaseCallback coreCallBack = new BaseCallback<ResultModel<EmptyResult>>(context) {

                @Override
                public void onResponse(Call<ResultModel<EmptyResult>> call, Response<ResultModel<EmptyResult>> response) {
                    super.onResponse(call, response);
                    // Only the first three comma-separated pieces of the response's string form
                    // are logged.
                    String[] result = response.toString().split(",");
                    result = new String[]{result[0], result[1], result[2]};
                    String listAsString = "";
                    listAsString = result[0] + "," + result[1] + "," + result[2];
                    getLogInfo(LogInfoActivity.filterName[18], "کنترل درخواست  در بروزرسانی کلی", listAsString);
                    if (!response.isSuccessful()) {
                        if (onOperation != null)
                            onOperation.OnError();
                        Log.e("TAG", "  TestSession !response.isSuccessful(): ");
                        getLogInfo(LogInfoActivity.filterName[18], "  خطای !response  در" + "TestSession", "!response.isSuccessful()");
                        return;
                    }
                    if (onOperation != null)
                        onOperation.OnSuccess();

                }

                // A transport failure is only logged, and onOperation receives neither OnError nor
                // OnSuccess.
                @Override
                public void onFailure(Call<ResultModel<EmptyResult>> call, Throwable t) {
                    getLogInfo(LogInfoActivity.filterName[18], "  خطای onFailure  در" + "TestSession", t.getMessage());
                    Log.e("TAG", "  TestSession onFailure: " + t.getMessage());
                }
            };


            Call<ResultModel<EmptyResult>> call = Utility.getApiService(context).TestSession();
            call.enqueue(coreCallBack);


        } catch (Exception ex) {
            // Covers only failures while building or enqueuing the call, since the callbacks run
            // later.
            Log.e("TAG", "TestSession Exception:  " + ex.getMessage());
            getLogInfo(LogInfoActivity.filterName[18], "  خطای Exception  در" + "TestSession", ex.getMessage());

        }
    }

    private class update extends AsyncTask<Integer, Void, ActionResult> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background step, so the modal is visible while
            // servers are probed.
            updateProgressModal = new UpdateProgressModal(context);
            updateProgressModal.show();
        }

        @Override
        protected ActionResult doInBackground(Integer... integers) {
            ServerConnection serverConnection = new ServerConnection();
            // Blocks this worker thread while each stored server is probed, so the update goes to
            // whichever server ApiClient then points at.
            serverConnection.CheckConnection();
            int _updateType = integers[0];

            // Without a network the update is skipped, and a failed result with a fixed message is
            // returned.
            return Utility.isNetworkAvailable(context) ?
                    _updateFromWebservice.Update(_updateType)
                    : new ActionResult(false, "ارتباط اینترنت قطع می باشد.", "");
        }

        @Override
        protected void onPostExecute(final ActionResult actionResult) {
            super.onPostExecute(actionResult);
            // Only results that carry exception text are written to the log.
            if (actionResult.Exception != null) {
                getLogInfo(LogInfoActivity.filterName[18], " خطای   onPostExecute  در" + "TestSession", actionResult.Exception);
            }
            Log.e("TAG", "onPostExecute 1: " + actionResult.Exception);
            Log.e("TAG", "onPostExecute 2: " + actionResult.Message);
            updateProgressModal.dismiss();
            if (actionResult != null) {
                AlertDialog alertDialog = new AlertDialog(context);
                alertDialog.setMessage(actionResult.Message);
                alertDialog.showIcon(actionResult.IsSuccess);
                alertDialog.setAcceptButton(context.getString(R.string.Accept), new AlertDialog.OnAcceptInterface() {
                    @Override
                    public void accept() {

                    }
                });
                // A failed run adds a TryAgain button that starts a new UpdateTabletAsync with the
                // same context and listener and the stored _updateType.
                if (!actionResult.IsSuccess) {
                    alertDialog.setCancelButton(context.getString(R.string.TryAgain), new AlertDialog.OnCancelInterface() {
                        @Override
                        public void cancel() {
                            new UpdateTabletAsync(context, updateInterface).execute(_updateType);

                        }
                    });

                }
                alertDialog.show();

                updateInterface.updateFinishedSuccessfully(actionResult.IsSuccess);
            }
        }
    }

    /**
     * Inserts on the calling thread. filterName is stored as the title, stamped with the current
     * time and user id.
     */
    private static void getLogInfo(String filterName, String message, String exception) {
        RoomDAOLog dao = NoteDatabaseLog.getInstance(mContext).getNoteDao();
        LogInfoModel logInfo = new LogInfoModel();
        logInfo.setTitle(filterName);
        logInfo.setMessage(message);
        logInfo.setException(exception);
        logInfo.setActionDate(Calendar.getInstance().getTime());
        logInfo.setUserId(UserInformations.getUserId());
        dao.Insert(logInfo);
    }
}
