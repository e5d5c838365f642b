/*
 * Shows one button per PaymentType in a RecyclerView, and tapping a button submits the locally
 * stored order identified by orderGuid with that payment type. The click handler shows a progress
 * bar and dismisses the confirm modal. It then loads the Request and its RequestItem rows and
 * packs them, together with both switch states, the finish time, the app version code and a
 * location, into an OrderParam. It passes that OrderParam to InsertOrderService with an
 * OnDataLoaded listener. A non-null result opens an InvoiceModal, and a message dialog then shows
 * whether or not there is a result; closing it dismisses the progress bar.
 */
package com.valdelin.app.UI.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.MetaModel.OrderDetailMeta;
import com.valdelin.app.Business.MetaModel.OrderParam;
import com.valdelin.app.Business.MetaModel.OrderResponseModel;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.DB.Models.PaymentType;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.NetHelper.GPSTracker;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.ConfirmOrderModal;
import com.valdelin.app.UI.Modal.InvoiceModal;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentTypeAdapter extends RecyclerView.Adapter<PaymentTypeAdapter.PaymentTypeViewHolder> {

    private Context context;
    private List<PaymentType> items;
    /**
     * Dismissed as soon as a payment type is tapped, before the order is built.
     */
    private ConfirmOrderModal confirmOrderModal;
    private UUID orderGuid;
    private int customerId;
    /**
     * Both switches are read when a button is tapped, not at construction, so their latest states
     * go into the order.
     */
    private Switch isEmergency;
    private Switch isTelephone;
    public Activity activity;

    public PaymentTypeAdapter(Context context, List<PaymentType> items, UUID orderGuid, int customerId, Switch isEmergency, Switch isTelephone, Activity activity, ConfirmOrderModal confirmOrderModal) {
        this.context = context;
        this.items = items;
        this.orderGuid = orderGuid;
        this.customerId = customerId;
        this.isEmergency = isEmergency;
        this.isTelephone = isTelephone;
        this.activity = activity;
        this.confirmOrderModal = confirmOrderModal;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the view refreshes only when the
     * caller triggers it.
     */
    public void setItems(List<PaymentType> items) {
        this.items = items;
    }

    @Override
    public PaymentTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(R.layout.row_item_payment_type, null, false);
        return new PaymentTypeViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final PaymentTypeViewHolder holder, int position) {
        final PaymentType item = items.get(position);
        holder.btnSubmitRequest.setText(String.valueOf(item.getTitle()));
        holder.btnSubmitRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar stays up until the result dialog is closed, onError runs, or
                // the call fails.
                ProgressbarHelper.Show(activity);
                confirmOrderModal.dismiss();
                // The request found by orderGuid supplies the id used to fetch its items, and also
                // the order date and time.
                Request request = new Select().from(Request.class).where("orderGuid=?", orderGuid).executeSingle();
                List<RequestItem> requestItemList = new Select().from(RequestItem.class).where("orderId=?", request.getId()).execute();
                OrderParam orderParam = new OrderParam();
                orderParam.CustomerId = customerId;
                orderParam.OrderDate = request.getOrderDate();
                // FinishTime is the moment of the tap in HH:mm:ss form, for example 14:05:09.
                Date finishDateTime = new Date();
                SimpleDateFormat sdfHHmmss = new SimpleDateFormat("HH:mm:ss");
                orderParam.FinishTime = sdfHHmmss.format(finishDateTime);
                orderParam.IsEmergancy = isEmergency.isChecked();
                orderParam.IsTelephone = isTelephone.isChecked();
                orderParam.OrderTime = request.getOrderTime();
                orderParam.PaymentTypeId = item.getPaymentTypeId();
                // Orders submitted here always use OrderType 1.
                orderParam.OrderType = 1;
                orderParam.VersionNo = Utility.getVersionCode(context);
                // Latitude and longitude stay 0 when no location is available, so the strings
                // become "0.0". If GPSTracker throws, both fields are left unset and submission
                // continues.
                try {
                    GPSTracker gpsTracker = new GPSTracker(context);
                    double latitude = 0;
                    double longitude = 0;
                    if (gpsTracker.canGetLocation()) {
                        latitude = gpsTracker.getLatitude();
                        longitude = gpsTracker.getLongitude();
                    }
                    orderParam.Latitude = latitude + "";
                    orderParam.Longitude = longitude + "";
                } catch (Exception ex) {
                }
                List<OrderDetailMeta> orderDetailMetaList = new ArrayList<>();
                // Builds one OrderDetailMeta per stored RequestItem, in query order, copying the
                // product, quantity and reward ids.
                for (RequestItem rItem : requestItemList) {
                    OrderDetailMeta orderDetailMeta = new OrderDetailMeta();
                    orderDetailMeta.ProductId = rItem.getProductId();
                    orderDetailMeta.Quantity = rItem.getQuantity();
                    orderDetailMeta.RewardId = rItem.getRewardId();
                    orderDetailMeta.RewardConditionId = rItem.getRewardConditionId();
                    orderDetailMetaList.add(orderDetailMeta);
                }
                orderParam.OrderDetailMetas = orderDetailMetaList;
                try {
                    InsertOrderService(orderParam, context, new OnDataLoaded() {
                        @Override
                        public void onSuccess(Object data) {
                            ResultModel result = (ResultModel) data;
                            String message;
                            // A null result shows the generic error text and no invoice. Otherwise
                            // the server's message is shown and an InvoiceModal opens for the
                            // result.
                            if (result == null) {
                                message = context.getString(R.string.ErrorInResult);
                            } else {
                                message = result.Message;
                                InvoiceModal invoiceModal
                                        = new InvoiceModal(context, customerId, activity, result);
                                invoiceModal.show();
                            }
                            AlertDialog dialog = new AlertDialog(context);
                            dialog.setMessage(message);
                            // Closing this dialog is what dismisses the progress bar on the
                            // success path.
                            dialog.setCancelButton(context.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
                                @Override
                                public void cancel() {
                                    ProgressbarHelper.Dismiss();
                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void onError(Object data) {
                            ProgressbarHelper.Dismiss();
                            DialogMessage.ShowDialog(activity, context.getString(R.string.ErrorInResult));
                        }
                    });
                } catch (Exception ex) {
                    DialogMessage.ShowDialog(activity, context.getString(R.string.ErrorInResult));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends to the current list and refreshes. The list must be modifiable, or addAll throws
     * UnsupportedOperationException.
     */
    public void addItems(List<PaymentType> paymentTypes) {
        items.addAll(paymentTypes);
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class PaymentTypeViewHolder extends RecyclerView.ViewHolder {
        Button btnSubmitRequest;

        public PaymentTypeViewHolder(View itemView) {
            super(itemView);
            btnSubmitRequest = (Button) itemView.findViewById(R.id.btnSubmitRequest);
        }
    }

    /**
     * onResponse passes response.body() to onSuccess for every HTTP status. Retrofit gives a null
     * body for unsuccessful statuses, which is the case the null branch in the caller handles.
     */
    private void InsertOrderService(OrderParam orderParam, Context context, final OnDataLoaded result) throws IOException {
        new BaseCallback<ResultModel<OrderResponseModel>>(context) {
            @Override
            public void onResponse(Call<ResultModel<OrderResponseModel>> call, Response<ResultModel<OrderResponseModel>> response) {
                super.onResponse(call, response);
                ResultModel<OrderResponseModel> model = response.body();
                result.onSuccess(model);
                if (response.isSuccessful()) {

                } else {

                }
            }

            @Override
            public void onFailure(Call<ResultModel<OrderResponseModel>> call, Throwable t) {
                // On a transport failure the listener is not called; this callback shows the error
                // dialog and dismisses the progress bar itself.
                super.onFailure(call, t);
                DialogMessage.ShowDialog(activity, context.getString(R.string.ErrorInResult));
                ProgressbarHelper.Dismiss();
            }
        };
    }
}
