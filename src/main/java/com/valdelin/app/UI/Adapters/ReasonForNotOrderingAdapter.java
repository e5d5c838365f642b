/*
 * Shows the reasons a customer did not order as a list of buttons and sends the tapped reason to
 * the server for the customer this adapter was built for. Tapping a row builds a
 * ReasonNotOrderingMeta from the customer id, the reason id, an empty date and the warehouse date
 * stored in the local ExtraInfo row, then enqueues a Retrofit call through
 * InsertReasonNotOrdering. The response body goes back to SubmitReason through an OnDataLoaded
 * callback. When the server's Item flag is true, that callback clears the customer's unknownStatus
 * in the ActiveAndroid tables, and in either case it shows an AlertDialog whose close button
 * dismisses the modal and re-runs the fragment's search. Each request outcome and each caught
 * exception is written to the Room log table through getLogInfo.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.ReasonNotOrderingMeta;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.DB.Models.ReasonForNotOrdering;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Fragments.AllCustomersFragment;
import com.valdelin.app.UI.Modal.ReasonForNotOrderingModal;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReasonForNotOrderingAdapter extends RecyclerView.Adapter<ReasonForNotOrderingAdapter.ReasonForNotOrderingViewHolder> {

    /**
     * Backing list for the rows. It is read by position on every bind and appended to in place by
     * addItems.
     */
    private List<ReasonForNotOrdering> items;
    private Context context;
    private AllCustomersFragment fragment;
    /**
     * The one customer that every submitted reason is recorded for, and whose local row is updated
     * on success.
     */
    private int _customerId;
    /**
     * Dismissed only when the user closes the result dialog, so the reason list stays open while
     * the request is running.
     */
    private ReasonForNotOrderingModal modal;

    public ReasonForNotOrderingAdapter(Context context, List<ReasonForNotOrdering> items, int customerId,
                                       AllCustomersFragment fragment, ReasonForNotOrderingModal modal) {
        this.context = context;
        this.items = items;
        this._customerId = customerId;
        this.fragment = fragment;
        this.modal = modal;
    }


    /**
     * Replaces the list reference without calling any notify method, so the caller must refresh
     * the RecyclerView itself.
     */
    public void setItems(List<ReasonForNotOrdering> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ReasonForNotOrderingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes from XML are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_reason_for_not_ordering, null, false);
        return new ReasonForNotOrderingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonForNotOrderingViewHolder holder, int position) {
        ReasonForNotOrdering item = items.get(position);
        // Concatenating with an empty string turns a null title into the text "null".
        holder.btnReason.setText(item.getTitle()+"");
        holder.btnReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitReason(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * Appends to the existing list, which must therefore be mutable, and then redraws every row.
     */
    public void addItems(List<ReasonForNotOrdering> products) {
        items.addAll(products);
        notifyDataSetChanged();
    }

    public class ReasonForNotOrderingViewHolder extends RecyclerView.ViewHolder {
        Button btnReason;
        public ReasonForNotOrderingViewHolder(View itemView) {
            super(itemView);
            this.btnReason = itemView.findViewById(R.id.btnReason);
        }
    }

    private void SubmitReason(ReasonForNotOrdering reason) {
        // The progress bar shown here is dismissed in onResponse, onFailure, the success and error
        // callbacks, the dialog's close button and the catch block, whichever runs.
        ProgressbarHelper.Show(fragment.getActivity());
        int reasonId = reason.getReasonId();
        // Stays empty, and the warehouse date is passed as a separate argument.
        String newDate = "";
        // Reads the first ExtraInfo row. The next line calls a method on it, so the table must
        // hold a row before a reason can be submitted.
        ExtraInfo extraInfo = new Select().from(ExtraInfo.class).executeSingle();

        ReasonNotOrderingMeta meta = new ReasonNotOrderingMeta(_customerId, reasonId, newDate,extraInfo.getWarehouseCurrentDate());
        // Only catches exceptions thrown while building and enqueuing the call. Problems with the
        // response arrive later through the callbacks.
        try {
            InsertReasonNotOrdering(meta, context, new OnDataLoaded() {
                @Override
                public void onSuccess(Object operationResult) {
                    // Retrofit gives a null body for a non-2xx response, and that case takes the
                    // ErrorInResult branch below.
                    OperationResult result = (OperationResult) operationResult;
                    String message;
                    if (result == null) {
                        message = context.getString(R.string.ErrorInResult);
                    } else {
                        message = result.Message;
                        // Runs only when Item is true. It clears the customer's unknown status in
                        // the local database.
                        if (Boolean.TRUE.equals(result.Item)) {
                            new Update(Customer.class)
                                    .set("unknownStatus=0")
                                    .where("customerId=?", _customerId).execute();
                            // Redraws the rows only. The reason list itself is not changed by the
                            // update.
                            notifyDataSetChanged();
                        }
                    }
                    ProgressbarHelper.Dismiss();
                    AlertDialog alertDialog = new AlertDialog(context);
                    alertDialog.setMessage(message);
                    // The dialog icon is hidden only when the server reports Item as true.
                    if (result != null && (boolean) result.Item)
                        alertDialog.hideIcon();
                    alertDialog.setCancelButton(context.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
                        @Override
                        public void cancel() {
                            ProgressbarHelper.Dismiss();
                            // Closing the dialog also closes the reason modal, then the fragment
                            // searches again with a null argument so the customer list is
                            // reloaded.
                            modal.dismiss();
                            fragment.Search(null);

                        }
                    });
                    alertDialog.show();
                }

                @Override
                public void onError(Object error) {
                    // Only clears the progress bar, and no message is shown.
                    ProgressbarHelper.Dismiss();
                }
            });
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.ErrorInResult), Toast.LENGTH_LONG).show();
            getLogInfo(LogInfoActivity.filterName[6], "خطای Exception در " + "InsertReasonNotOrdering", e.getMessage());
            ProgressbarHelper.Dismiss();
        }
    }

    /**
     * Builds a BaseCallback and enqueues the call asynchronously. onResponse forwards the body to
     * onDataLoaded.onSuccess whatever the HTTP status. onFailure only logs, so on a network
     * failure no result dialog appears.
     */
    private void InsertReasonNotOrdering(ReasonNotOrderingMeta meta, Context context, final OnDataLoaded onDataLoaded) throws IOException {

        BaseCallback<OperationResult<Boolean>> callback = new BaseCallback<OperationResult<Boolean>>(context) {

            @Override
            public void onResponse(@NonNull Call<OperationResult<Boolean>> call, @NonNull Response<OperationResult<Boolean>> response) {
                super.onResponse(call, response);
                ProgressbarHelper.Dismiss();

                // Only the first three comma-separated parts of the response description are logged
                String[] allMessage = response.toString().split(",");
                // With OkHttp's usual form Response{protocol=http/1.1, code=200, message=OK,
                // url=...}, this keeps the protocol, the code and the message and drops the url.
                String messageLog = allMessage[0] + "," + allMessage[1] + "," + allMessage[2];

                getLogInfo(LogInfoActivity.filterName[6], "کنترل درخواست  در بروزرسانی کلی", messageLog);
                OperationResult<Boolean> result = response.body();
                onDataLoaded.onSuccess(result);
                if (!response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<OperationResult<Boolean>> call, @NonNull Throwable t) {
                super.onFailure(call, t);
                ProgressbarHelper.Dismiss();
                getLogInfo(LogInfoActivity.filterName[6], "خطای onFailure در " + "InsertReasonNotOrdering", t.getMessage());

            }
        };


        Call<OperationResult<Boolean>> call = Utility.getApiService(context).InsertReasonNotOrdering(meta);
        call.enqueue(callback);
    }
    /**
     * Builds one log record from a filter title, a message, the exception text, the current time
     * and the logged-in user id, and inserts it through the Room DAO.
     */
    private void getLogInfo(String name, String message, String exceptionMessage) {
        RoomDAOLog root = NoteDatabaseLog.getInstance(context).getNoteDao();
        LogInfoModel logInfoModel = new LogInfoModel();
        logInfoModel.setTitle(name);
        logInfoModel.setMessage(message);
        logInfoModel.setException(exceptionMessage);
        logInfoModel.setActionDate(Calendar.getInstance().getTime());
        logInfoModel.setUserId(UserInformations.getUserId());
        root.Insert(logInfoModel);
    }
}
