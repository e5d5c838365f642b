/*
 * Shows a dialog for editing or clearing one customer's note, and loads that customer's row from
 * the local ActiveAndroid database when the dialog is built. Submitting sends the edited text
 * through the API's InsertCustomerNote call, and removing sends RemoveCustomerNote. Both calls
 * share one Retrofit callback built by GetCallbackModel. On a successful result the callback
 * writes the new note, or an empty string after removal, into the local Customer table. It then
 * shows a success alert whose close button dismisses and sets the note button of the list row held
 * in _holder. Each response and each failure is also written to the Room log database through
 * getLogInfo.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.CustomerNoteMeta;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.CustomerActivity;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Adapters.CustomerAdapter;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerNoteModal extends Dialog implements View.OnClickListener {

    private Activity _activity;
    private Button btnSubmit, btnRemove, btnBack;
    private int _customerId;
    private TextView _noteTxt;
    /**
     * Filled by GetCustomer before any view is set up, because Init reads its note straight away.
     */
    private Customer _customer;
    private Context mContext;
    private CustomerAdapter.CustomersViewHolder _holder;

    /**
     * Only this constructor sets _holder. With the other one, _holder stays null, so
     * the list row's note button is not updated after success.
     */
    public CustomerNoteModal(Activity context, int customerId, CustomerAdapter.CustomersViewHolder holder) {
        super(context, R.style.DialogStyle);
        // initConstructor runs before mContext and _holder are assigned. This works because
        // neither field is read until a button is clicked.
        initConstructor(context, customerId);
        mContext = context;
        _holder = holder;
    }

    /**
     * Builds the dialog without a list row; the int is the customer id that initConstructor
     * stores.
     */
    public CustomerNoteModal(Activity context, int parameter) {
        super(context, R.style.DialogStyle);
        initConstructor(context, parameter);
        mContext = context;
    }

    public void initConstructor(Activity context, int customerId) {
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_note);

        // Keeps the soft keyboard hidden when the dialog opens, even though the note field can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        _activity = context;
        _customerId = customerId;


        Init();
    }

    private void Init() {
        // GetCustomer has to run first, because the note field below is filled from _customer.
        GetCustomer();
        btnBack = findViewById(R.id.btnBack);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnRemove = findViewById(R.id.btnRemove);
        _noteTxt = findViewById(R.id.noteTxt);
        _noteTxt.setText(_customer.getNote());

        btnSubmit.setOnClickListener(this);
        btnRemove.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    private void GetCustomer() {
        // executeSingle returns the first matching row or null, so a Customer row with this
        // customerId must already exist locally.
        _customer = new Select()
                .from(Customer.class)
                .where("customerId=?", _customerId)
                .executeSingle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Back only closes the dialog; nothing is sent and the local note is left
                // unchanged.
                dismiss();
                break;
            case R.id.btnRemove:
                remove();
                break;
            case R.id.btnSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        CustomerNoteMeta model = new CustomerNoteMeta();
        model.CustomerId = _customerId;

        // Single quotes, commas and dollar signs are turned into spaces before sending, so "a,b$c"
        // becomes "a b c".
        model.Note = _noteTxt.getText().toString().replace("'", " ").replace(",", " ").replace("$", " ");
        // The check runs after the replacement, so text made only of those characters and
        // whitespace is rejected with a toast and no request is sent.
        if (model.Note.trim().isEmpty()) {
            Toast.makeText(_activity, "یادداشت نمی تواند خالی باشد", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress indicator is shown before the request is queued, and both callback paths
        // dismiss it.
        ProgressbarHelper.Show(_activity);
        Utility.getApiService(_activity).InsertCustomerNote(model)
                .enqueue(GetCallbackModel(model, true));
    }

    private void remove() {
        ProgressbarHelper.Show(_activity);
        // Removal sends only the customer id and leaves Note unset; isSubmit=false tells the
        // callback to clear the local note and hide the row button.
        CustomerNoteMeta model = new CustomerNoteMeta();
        model.CustomerId = _customerId;


        Utility.getApiService(_activity).RemoveCustomerNote(model)
                .enqueue(GetCallbackModel(model, false));
    }

    /**
     * isSubmit chooses between the submit and remove outcomes. The model is captured so that the
     * submitted text can be stored locally after the server confirms it.
     */
    private BaseCallback<OperationResult<Boolean>> GetCallbackModel(final CustomerNoteMeta model, final Boolean isSubmit) {
        return new BaseCallback<OperationResult<Boolean>>(_activity) {
            @Override
            public void onResponse(Call<OperationResult<Boolean>> call, Response<OperationResult<Boolean>> response) {
                super.onResponse(call, response);
                ProgressbarHelper.Dismiss();
                // Only the first three comma-separated pieces of the response's string form go
                // into the log entry, joined again with commas.
                String[] splitData = response.toString().split(",");
                String data = splitData[0] + "," + splitData[1] + "," + splitData[2];
                getLogInfo(LogInfoActivity.filterName[12], "کنترل درخواست  در CustomerNote", data);
                // An unsuccessful HTTP response is only logged; the user sees no message here
                // beyond what the base callback may show.
                if (!response.isSuccessful()) {
                    getLogInfo(LogInfoActivity.filterName[12], "خطای !response در" +
                            "CustomerNote", "!response.isSuccessful()");
                    return;
                }
                OperationResult<Boolean> body = response.body();
                // A server-side failure logs the body's Exception text and shows the server's
                // Message, or a generic error string when Message is null.
                if (!(body.IsSuccess)) {
                    getLogInfo(LogInfoActivity.filterName[12], "خطای !body. در CustomerNote", body.Exception);
                    final AlertDialog alertDialog = new AlertDialog(_context);
                    alertDialog.setMessage(body.Message != null ? body.Message : _activity.getString(R.string.ErrorInResult));
                    alertDialog.setCancelable();
                    alertDialog.show();
                    return;
                }

                // Stays empty for removal, so the local note column is cleared rather than
                // deleted.
                String note = "";
                if (isSubmit) note = model.Note;

                // The local row changes only after the server reports success, which keeps the
                // cached note in step with the server.
                new Update(Customer.class)
                        .set("note= ?", note)
                        .where("customerId= ?", _customerId).execute();

                final AlertDialog alertDialog = new AlertDialog(_context);
                alertDialog.setMessage(_activity.getString(R.string.DoSuccessful));
                alertDialog.showIcon(true);
                alertDialog.setCancelable();
                alertDialog.setAcceptButton(_context.getString(R.string.Close), new AlertDialog.OnAcceptInterface() {
                    @Override
                    public void accept() {
                        dismiss();
                        // The row button is changed only when the dialog came from
                        // CustomerActivity with a holder: visible after a submit, gone after a
                        // removal.
                        if (_activity instanceof CustomerActivity && _holder != null) {
                            _activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isSubmit) {
                                        _holder.btn_note.setVisibility(View.VISIBLE);

                                    } else {
                                        _holder.btn_note.setVisibility(View.GONE);
                                    }
                                }
                            });

                        }
                    }
                });
                alertDialog.show();
            }

            @Override
            public void onFailure(Call<OperationResult<Boolean>> call, Throwable t) {
                // A network or conversion failure shows a generic error dialog, hides the progress
                // indicator and logs the throwable's message.
                super.onFailure(call, t);
                DialogMessage.ShowDialog(_activity, _activity.getString(R.string.ErrorInResult));
                ProgressbarHelper.Dismiss();
                getLogInfo(LogInfoActivity.filterName[12], "خطای onFailure در" +
                        "CustomerNote", t.getMessage());
            }
        };
    }


    /**
     * Inserts one Room log record holding the given title, message and exception text, the current
     * time and the current user id. It uses mContext, which the constructors set only after
     * initConstructor, so it is called only from the callbacks.
     */
    private void getLogInfo(String filterLogInfoName, String message, String exception) {
        RoomDAOLog roomDAOLog = NoteDatabaseLog.getInstance(mContext).getNoteDao();
        LogInfoModel logInfoModel = new LogInfoModel();
        logInfoModel.setTitle(filterLogInfoName);
        logInfoModel.setMessage(message);
        logInfoModel.setException(exception);
        logInfoModel.setActionDate(Calendar.getInstance().getTime());
        logInfoModel.setUserId(UserInformations.getUserId());
        roomDAOLog.Insert(logInfoModel);
    }


}
