/*
 * Lists cash receipts in a RecyclerView, one numbered row each, with a remove icon per row.
 * Tapping the icon opens a confirmation dialog. Accepting it sends the receipt id to the server
 * asynchronously through Retrofit, writes a summary of the reply to the local Room log table, and
 * shows the server's message. Only when the server reports true is the row dropped from the shared
 * items list and the list redrawn.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.MetaModel.CashReceiptListMetaModel;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CashReceiptAdapter  extends RecyclerView.Adapter<CashReceiptAdapter.CashReceiptViewHolder>  {
    private Context activity;
    private List<CashReceiptListMetaModel> items;

    public CashReceiptAdapter(Context activity, List<CashReceiptListMetaModel> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<CashReceiptListMetaModel> items) {
        this.items = items;
    }

    @Override
    public CashReceiptAdapter.CashReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cash_receipt, null, false);
        // Because getItemViewType returns the position, isItem is true only for the first row.
        return new CashReceiptAdapter.CashReceiptViewHolder(v, viewType == 0);

    }

    @Override
    public void onBindViewHolder(final CashReceiptAdapter.CashReceiptViewHolder holder, final int position) {
        final CashReceiptListMetaModel baseData = items.get(position);
        // Row numbers are one-based, so position 0 shows "1".
        holder.row.setText("" + (position + 1));
        holder.documentNo.setText("" + baseData.documentNo);
        holder.actionDate.setText(baseData.actionDate);
        holder.price.setText("" + baseData.cashReceiptValue);
        holder.note.setText(baseData.note);
        holder.status.setText(baseData.confirmStatus);
        // Left blank when the receipt has no paymentId.
        holder.receiptNo.setText(baseData.paymentId != null ? baseData.paymentId + "" : "");


        // The receipt id is kept on the icon and read back by RemoveCashReceipt when the user
        // confirms.
        holder.btn_RemoveCashReceipt.setTag(baseData.getId());
        holder.btn_RemoveCashReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; it is the index later removed
                // from items on success.
                RemoveCashReceipt(holder, position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<CashReceiptListMetaModel> models) {
        items.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Nothing is sent until the user accepts the dialog; the close button only dismisses it.
     */
    private void RemoveCashReceipt(final CashReceiptAdapter.CashReceiptViewHolder holder, final int position) {
        final int id = (int) (holder.btn_RemoveCashReceipt.getTag());


        final AlertDialog alertDialog = new AlertDialog(this.activity);
        alertDialog.setMessage(activity.getString(R.string.RemoveDialog));
        alertDialog.setCancelButton(activity.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
            @Override
            public void cancel() {

            }
        });
        alertDialog.setAcceptButton(activity.getString(R.string.AcceptRemove), new AlertDialog.OnAcceptInterface() {
            @Override
            public void accept() {

                try {
                    RemoveCashReceiptService(id, activity, new OnDataLoaded() {
                        @Override
                        public void onSuccess(Object object) {

                            // A null result shows the generic error text; otherwise the server's
                            // message is shown. The icon is hidden and the row removed only when
                            // Item is true.
                            OperationResult<Boolean> result = (OperationResult<Boolean>) object;
                            String errorMessage = result == null ? activity.getString(R.string.ErrorInResult) : result.Message;
                            final AlertDialog alertDialog = new AlertDialog(activity);
                            alertDialog.setMessage(errorMessage);
                            if ((result != null && result.Item)) {
                                alertDialog.hideIcon();
                                // Removes by the position bound earlier; notifyDataSetChanged then
                                // rebinds every row, so the rows after it get new positions and
                                // numbers.
                                items.remove(position);
                                notifyDataSetChanged();
                            }
                            alertDialog.setCancelButton(activity.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
                                @Override
                                public void cancel() {

                                }
                            });
                            alertDialog.show();
                        }

                        @Override
                        public void onError(Object object) {

                        }
                    });
                } catch (Exception e) {
                    // Covers exceptions thrown while the request is built or enqueued, including
                    // the declared IOException; the reply itself arrives later in the callback.
                    getLogInfo(LogInfoActivity.filterName[9] ,"خطای Exception در" + "RemoveCashReceiptService" , e.getMessage());
                    Toast.makeText(activity,activity.getString(R.string.ErrorInResult),Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialog.show();

    }

    /**
     * Enqueues the delete request for one payment id and passes the decoded body to
     * onDataLoaded.onSuccess once a response arrives.
     */
    private void RemoveCashReceiptService(final Integer intPaymentID, Context context, final OnDataLoaded onDataLoaded) throws IOException {

        BaseCallback<OperationResult<Boolean>> baseCallback = new BaseCallback<OperationResult<Boolean>>(context) {
            @Override
            public void onResponse(Call<OperationResult<Boolean>> call, Response<OperationResult<Boolean>> response) {
                // The base callback's own handling runs before the logging and hand-off below.
                super.onResponse(call, response);
                String response1 = response.toString();

                // Only the first three comma-separated pieces of the response's text go into the
                // log; the rest is dropped.
                String[] parts = response1.split(",");
                String part1 = parts[0];
                String part2 = parts[1];
                String part3 = parts[2];

                String responseInfo = part1 + "," +part2 + "," +part3;

                getLogInfo(LogInfoActivity.filterName[9],"کنترل درخواست  در "+"RemoveCashReceiptService",responseInfo);

                // Retrofit returns a null body for an unsuccessful HTTP status. onSuccess still
                // runs, and the dialog then shows the generic error text.
                OperationResult<Boolean> resultOperation = response.body();
                onDataLoaded.onSuccess(resultOperation);
                if (!response.isSuccessful()) {
                    getLogInfo(LogInfoActivity.filterName[9] ,"خطای !response در" + "RemoveCashReceiptService" , "!response.isSuccessful()");
                }

            }
        };


        // enqueue returns at once; the callback above runs when the reply comes back.
        Call<OperationResult<Boolean>> call = Utility.getApiService(context).RemoveCashReceipt(intPaymentID);
        call.enqueue(baseCallback);
    }

    public class CashReceiptViewHolder extends RecyclerView.ViewHolder {

        TextView row;
        TextView documentNo;
        TextView actionDate;
        TextView price;
        TextView note;
        TextView status;
        TextView receiptNo;
        ImageView btn_RemoveCashReceipt;

        public CashReceiptViewHolder(View v, boolean isItem) {
            super(v);
            row = v.findViewById(R.id.row);
            documentNo = v.findViewById(R.id.documentNo);
            actionDate = v.findViewById(R.id.actionDate);
            price = v.findViewById(R.id.price);
            note = v.findViewById(R.id.note);
            status = v.findViewById(R.id.status);
            receiptNo = v.findViewById(R.id.receiptNo);
            btn_RemoveCashReceipt = v.findViewById(R.id.removeCashReceipt);
        }
    }

    /**
     * Saves one log row with the given title, message and detail text, stamped with the current
     * time and the signed-in user's id.
     */
    private void getLogInfo(String filterName,String mess,String tag) {
        RoomDAOLog roomDAO = NoteDatabaseLog.getInstance(activity).getNoteDao();

        LogInfoModel logInfoModel = new LogInfoModel();
        logInfoModel.setTitle(filterName);
        logInfoModel.setMessage(mess);
        logInfoModel.setException(tag);
        logInfoModel.setActionDate(Calendar.getInstance().getTime());
        logInfoModel.setUserId(UserInformations.getUserId());

        roomDAO.Insert(logInfoModel);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's view for a
        // different position.
        return position;
    }
}
