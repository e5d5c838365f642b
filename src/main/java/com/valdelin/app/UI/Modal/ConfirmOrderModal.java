/*
 * Dialog that confirms a pending order identified by OrderGuid, with switches for emergency,
 * telephone and cash settlement. Submit builds a SendOrderParam and calls
 * OrderingInfrastructure.SendOrder. Its success callback clears the temporary order on success or
 * an AlreadySend error. On success it also opens an InvoiceModal whose dismissal finishes the
 * activity. That callback always shows an AlertDialog with the server message or error list.
 * Cancel only dismisses. The progress bar is dismissed in the error callback and when the alert's
 * close button is accepted.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Switch;

import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.Infra.OrderingInfrastructure;
import com.valdelin.app.Business.MetaModel.Orders.SendOrderParam;
import com.valdelin.app.Business.MetaModel.ResultError;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

import java.util.UUID;

public class ConfirmOrderModal extends Dialog {

    public Activity activity;
    private Context _context;
    private UUID OrderGuid;
    private int OrderId;
    private int CustomerId;

    private Switch isEmeregency, isTelephone, cashSettlement;
    private Button submitBtn, cancelBtn;

    /**
     * The activity is what SendOrder receives and what gets finished; the context supplies strings
     * and is the parent for InvoiceModal and the alert.
     */
    public ConfirmOrderModal(Context context, UUID OrderGuid, int OrderId, int customerId, Activity activity) {
        super(context, R.style.DialogStyle);
        this._context = context;
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_confirm_order);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.OrderGuid = OrderGuid;
        this.OrderId = OrderId;
        this.CustomerId = customerId;

        // The views must be looked up before SetEvents attaches listeners to them.
        InitialViews();
        SetEvents();
    }

    public void InitialViews() {
        isEmeregency = (Switch) findViewById(R.id.IsEmeregency);
        isTelephone = (Switch) findViewById(R.id.IsTelephone);
        cashSettlement = (Switch) findViewById(R.id.CashSettlement);
        submitBtn = (Button) findViewById(R.id.btnSubmitRequest);
        cancelBtn = (Button) findViewById(R.id.btnCancel);
    }

    public void SetEvents() {
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendOrder();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only the GUID and the three switch states go into the parameter; CustomerId is used
     * afterwards to build the InvoiceModal.
     */
    public void SendOrder() {
        try {
            // These locals are final so the anonymous callback can use them after SendOrder
            // returns.
            final OrderingInfrastructure orderingInfra = new OrderingInfrastructure();
            final SendOrderParam orderParam = new SendOrderParam();
            orderParam.isEmergency = isEmeregency.isChecked();
            orderParam.cashSettlement = cashSettlement.isChecked();
            orderParam.byTell = isTelephone.isChecked();
            orderParam.orderGuid = OrderGuid;
            orderingInfra.SendOrder(activity, orderParam, new OnDataLoaded() {
                @Override
                public void onSuccess(Object orderResult) {
                    final ResultModel resultModel = ((ResultModel) orderResult);
                    if (resultModel != null) {
                        // An AlreadySend error means the server already holds the order, so the
                        // local temporary copy is removed just as on success.
                        if (resultModel.Success || resultModel.ErrorCode == Enumerations.SubmitOrderError.AlreadySend) {
                            orderingInfra.RemoveFromTemp();
                        }
                        if (resultModel.Success) {
                            orderingInfra.RemoveFromTemp();
                            // This dialog closes before the invoice is shown, and the invoice
                            // modal's dismiss listener then finishes the activity so the whole
                            // ordering screen closes.
                            dismiss();
                            final InvoiceModal invoiceModal = new InvoiceModal(_context,CustomerId,activity,resultModel);
                            invoiceModal.show();
                            invoiceModal.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    activity.finish();
                                }
                            });

                        }
                    }

                    // The text is the ErrorInResult string for a null result, else the server
                    // Message. A non-empty Errors list replaces it with each error on its own
                    // line, so errors "A" and "B" give "\nA\nB".
                    String msg = resultModel == null ? _context.getString(R.string.ErrorInResult) : resultModel.Message;
                    if (resultModel != null && resultModel.Errors != null && resultModel.Errors.size() > 0) {
                        msg = "";
                        for (Object error : resultModel.Errors) {
                            msg += "\n" + ((ResultError) error).Message;
                        }
                    }
                    AlertDialog alertDialog = new AlertDialog(_context);
                    alertDialog.setMessage(msg);
                    // The success icon appears only for a non-null result with Success set.
                    alertDialog.showIcon(resultModel != null && resultModel.Success);
                    alertDialog.setCancelable();
                    alertDialog.setAcceptButton(_context.getString(R.string.Close), new AlertDialog.OnAcceptInterface() {
                        @Override
                        public void accept() {

                            ProgressbarHelper.Dismiss();

                            if(resultModel == null)
                                return;

                            // For AlreadySend, closing the alert also dismisses this dialog and
                            // finishes the activity, since there is nothing left to send.
                            if(resultModel.ErrorCode == Enumerations.SubmitOrderError.AlreadySend) {
                                dismiss();
                                activity.finish();
                            }
                        }
                    });
                    alertDialog.show();
                }

                @Override
                public void onError(Object Objecterror) {
                    // On a failed call the dialog stays open after the generic message, so the
                    // user can press submit again.
                    ProgressbarHelper.Dismiss();
                    DialogMessage.ShowDialog(activity, _context.getString(R.string.ErrorInResult));
                }
            });
        } catch (Exception ex) {
            // This catch covers only exceptions thrown while building or starting the request, not
            // those raised later inside the callbacks.
            DialogMessage.ShowDialog(activity, _context.getString(R.string.ErrorInResult));
        }
    }

}
