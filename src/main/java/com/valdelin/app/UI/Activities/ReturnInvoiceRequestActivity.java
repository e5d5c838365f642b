/*
 * Lets the user look up one of a customer's invoices by invoice number and financial year, then
 * ask for a return of the whole invoice or of chosen quantities of its lines, with a return type
 * and reason picked from two spinners. The show-items button runs GetInvoice, whose callback
 * stores the reply in _model and fills the header fields and the list through FillData and
 * FillAdapter. The submit button runs Submit, which reads _model, returnInvoiceItems, the total
 * checkbox and the two ids that onItemSelected keeps. A successful submit shows a dialog and runs
 * ClearForm, so a new lookup is needed before the next submit. Each API reply and failure is also
 * written to the local log database through getLogInfo.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.EmptyResult;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetInvoiceForReturnParam;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetInvoiceForReturnResult;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetInvoiceItemForReturnResult;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.SubmitReturnInvoiceItemParam;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.SubmitReturnInvoiceParam;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.CustomSpinnerAdapter;
import com.valdelin.app.UI.Adapters.ReturnInvoiceAdapter;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReturnInvoiceRequestActivity extends BaseActivity implements View.OnClickListener, ReturnInvoiceAdapter.OnOrderListener,AdapterView.OnItemSelectedListener {
    /**
     * Intent extra keys read in onCreate; the caller puts an int customer id and a string name
     * under them.
     */
    public static String CUSTOMER_ID_EXTRA = "customerId";
    public static String CUSTOMER_NAME_EXTRA = "customerName";
    private int _customerId;
    private String _customerName;
    private int ReturnTypeId;
    private int RejectReasonTypeId;
    /**
     * Reject reason labels shown by the spinner; onItemSelected passes the chosen label to
     * FillRejectReason, so an entry here without an identical case there sends id 0.
     */
    public static String[] filterRejectReason = {"اشتباه اخذ درخواست توسط ویزیتور", "اشتباه در ثبت سفارش توسط اپراتور فروش", "ریکال", "تاریخ انقضاء نزدیک", "ارسال نشدن به موقع کالا", "نداشتن موجودی فیزیکی در انبار","چک برگشتی", "کسر مبلغ دارو از چک", "سایر موارد","ضایعات کالا","بالا بودن قیمت","عدم کیفیت کالا",
            "اعمال نشدن جایزه بدلیل عدم موجودی","عدم کیفیت بسته بندی","اشتباه اخذ سفارش توسط داروخانه","اشتباه ارسال کالا توسط انبار"};
    /**
     * Return type labels; each one is matched by exact text in FillReturnType, and a label with no
     * case there gives id 0.
     */
    public static String[] filterReturnType = {"برگشت پای بار", "برگشت بعد از تحویل"};

    /**
     * Lines of the loaded invoice; the total checkbox writes quantities into these objects and
     * Submit reads them back. Null before a lookup, after ClearForm and when the invoice has no
     * items.
     */
    private List<GetInvoiceItemForReturnResult> returnInvoiceItems = null;
    private ReturnInvoiceAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Invoice from the last successful lookup; Submit does nothing while this is null.
     */
    private GetInvoiceForReturnResult _model;
    private Button btnSubmit;
    private Button btnShowItems;
    private TextView invoiceNoTxt;
    private TextView financialTxt;
    private TextView invoiceDateTxt;
    private TextView invoiceValueTxt;
    private TextView payTimeTxt;
    private CheckBox _totalCheckbox;
    private Spinner spReturnTypeId;
    private Spinner spRejectReasonId;

    /**
     * Parsed from the two text fields in GetInvoice and sent as lookup parameters.
     */
    private int _financialId;
    private int _invoiceNo;
    private final String TAG = ReturnInvoiceRequestActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_return_invoice);

        // Falls back to 0 when the extra is missing.
        _customerId = getIntent().getIntExtra(CUSTOMER_ID_EXTRA, 0);
        _customerName = getIntent().getStringExtra(CUSTOMER_NAME_EXTRA);

        Init();

        // Created after Init, so the checkbox listener set up there must not fire before this
        // line; nothing between the two lines changes the box.
        mAdapter = new ReturnInvoiceAdapter(this, this);
    }

    private void Init(){
        SetPageTitle("ثبت درخواست برگشت از فروش  " + _customerName, null, false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        btnShowItems = (Button) findViewById(R.id.btnShowItems);
        btnShowItems.setOnClickListener(this);

        invoiceNoTxt = (TextView) findViewById(R.id.invoiceNoTxt);
        financialTxt = (TextView) findViewById(R.id.financialTxt);
        invoiceDateTxt = (TextView) findViewById(R.id.invoiceDateTxt);
        invoiceValueTxt = (TextView) findViewById(R.id.invoiceValueTxt);
        payTimeTxt = (TextView) findViewById(R.id.payTimeTxt);
        _totalCheckbox = (CheckBox) findViewById(R.id.totalCheck);
        spReturnTypeId = (Spinner)findViewById(R.id.spinner_return_type_id);
        spRejectReasonId = (Spinner)findViewById(R.id.spinner_reject_reason_id);

        // Both spinners report to this activity, which turns the chosen label into ReturnTypeId or
        // RejectReasonTypeId.
        initRejectReason();
        initReturnType();

        _totalCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The adapter learns the total mode before the early return, so it is told even
                // when no invoice is loaded.
                mAdapter.SetTotal(b);
                if (returnInvoiceItems == null || returnInvoiceItems.size() == 0)
                    return;
                for (GetInvoiceItemForReturnResult item : returnInvoiceItems) {
                    // Checking sets each line's return quantity to its full invoiced quantity and
                    // unchecking sets all to 0; three lines of 5, 2 and 7 become 5, 2 and 7.
                    item.setReturnQuantity(b ? item.getQuantity() : 0);
                }
                mAdapter.notifyDataSetChanged();
                // With those three lines, checking shows "ثبت (3)" and unchecking "ثبت (0)",
                // matching the count ComputeSelected would give.
                btnSubmit.setText(b? String.format("ثبت (%d)", returnInvoiceItems.size()) : "ثبت (0)");
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.order_recycler_view);
        // One vertical span, so the staggered grid lays the lines out as a plain list.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        DefaultItemAnimator ItemAnimator = new DefaultItemAnimator();
        ItemAnimator.setAddDuration(1000);
        recyclerView.setItemAnimator(ItemAnimator);
    }

    private void initRejectReason(){
        spRejectReasonId.setOnItemSelectedListener(this);
        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(getApplicationContext(), filterRejectReason);
        spRejectReasonId.setAdapter(customAdapter);
    }

    private void initReturnType(){
        spReturnTypeId.setOnItemSelectedListener(this);
        CustomSpinnerAdapter customAdapter = new CustomSpinnerAdapter(getApplicationContext(), filterReturnType);
        spReturnTypeId.setAdapter(customAdapter);
    }

    public void Submit() {
        // Nothing to send before a successful lookup or after ClearForm has run.
        if (returnInvoiceItems == null || _model == null)
            return;

        List<SubmitReturnInvoiceItemParam> submitItem = new ArrayList<>();
        // In total mode the item list stays empty and the flag alone marks the whole invoice;
        // otherwise only lines with a positive quantity are sent, so quantities 0, 3, 0 give one
        // item of 3.
        if (!_totalCheckbox.isChecked()) {
            for (GetInvoiceItemForReturnResult item : returnInvoiceItems) {
                if (item.getReturnQuantity() > 0)
                    submitItem.add(new SubmitReturnInvoiceItemParam(item.getProductId(), item.getBatchNo(), item.getExpireDate(), item.getReturnQuantity(), item.getInvoiceItemId(),1));
            }

            if (submitItem.size() == 0) {
                Toast.makeText(this, "لطفا حداقل یک کالا را وارد نمایید", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // ReturnTypeId and RejectReasonTypeId hold whatever the spinners last reported, or 0 if no
        // selection event has arrived.
        SubmitReturnInvoiceParam param = new SubmitReturnInvoiceParam(_model.InvoiceId, _customerId, _totalCheckbox.isChecked(), ReturnTypeId , RejectReasonTypeId, submitItem);
        // The progress bar shown here is dismissed in both the response and the failure callback.
        ProgressbarHelper.Show(this);
        BaseCallback callback = new BaseCallback<ResultModel<EmptyResult>>(this) {
            @Override
            public void onResponse(Call<ResultModel<EmptyResult>> call, Response<ResultModel<EmptyResult>> response) {
                super.onResponse(call, response);
                ProgressbarHelper.Dismiss();

                // Only the first three comma-separated parts of the response's text form go into
                // the log entry.
                String[] responseString = response.toString().split(",");
                String selectedItems = responseString[0] + "," + responseString[1] + "," + responseString[2];
                getLogInfo(LogInfoActivity.filterName[16], "کنترل درخواست  در بروزرسانی کلی", selectedItems);

                // An unsuccessful reply only leaves a log entry; the form and the loaded invoice
                // stay as they are, so the user can submit again.
                if (!response.isSuccessful()){
                    getLogInfo(LogInfoActivity.filterName[16], "خطای !response در برگشت از فروش", "!response.isSuccessful()");
                    return;
                }

                final AlertDialog dialog = new AlertDialog(_context);
                dialog.setMessage("ثبت درخواست برگشت از فروش با موفقیت انجام شد");
                dialog.showIcon(true);
                dialog.setCancelable(false);
                dialog.setAcceptButton(_context.getString(R.string.Close), new AlertDialog.OnAcceptInterface() {
                    @Override
                    public void accept() {
                        dialog.dismiss();
                    }
                });
                dialog.show();

                // After this, _model and returnInvoiceItems are null, so another Submit returns at
                // once until a new invoice is fetched.
                ClearForm();
            }

            @Override
            public void onFailure(Call<ResultModel<EmptyResult>> call, Throwable t) {
                super.onFailure(call, t);
                // Network or conversion failures show a generic error dialog and keep the form
                // intact.
                DialogMessage.ShowDialog(ReturnInvoiceRequestActivity.this, getString(R.string.ErrorInResult));
                ProgressbarHelper.Dismiss();
                getLogInfo(LogInfoActivity.filterName[16], "خطای onFailure در برگشت از فروش", t.getMessage());
            }
        };

        Utility.getApiService(this).InsertReturnInvoice(param).enqueue(callback);
    }

    private void GetInvoice() {
        // Both fields must be filled before parsing; an empty invoice number is reported before
        // the financial year is checked.
        if(invoiceNoTxt.getText().toString().equals("") ) {
            Toast.makeText(this, "لطفا شماره فاکتور را وارد نمایید", Toast.LENGTH_LONG).show();
            return;
        }

        if(financialTxt.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا سال مالی  را وارد نمایید", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Integer.valueOf throws NumberFormatException for text such as "12a" or numbers
            // beyond int range; a failure in either field shows the invoice number message.
            _invoiceNo = Integer.valueOf(invoiceNoTxt.getText().toString());
            _financialId = Integer.valueOf(financialTxt.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "لطفا شماره فاکتور را وارد نمایید", Toast.LENGTH_LONG).show();
            return;
        }
        ProgressbarHelper.Show(this);
        BaseCallback callback = new BaseCallback<ResultModel<GetInvoiceForReturnResult>>(this) {
            @Override
            public void onResponse(Call<ResultModel<GetInvoiceForReturnResult>> call, Response<ResultModel<GetInvoiceForReturnResult>> response) {
                super.onResponse(call, response);
                ProgressbarHelper.Dismiss();

                String[] responseString = response.toString().split(",");
                String selectedItems = responseString[0] + "," + responseString[1] + "," + responseString[2];
                getLogInfo(LogInfoActivity.filterName[15], "کنترل درخواست  در بروزرسانی کلی", selectedItems);

                if (!response.isSuccessful()){
                    getLogInfo(LogInfoActivity.filterName[15], "خطای !response در GetInvoiceForReturn", "!response.isSuccessful()");
                    return;
                }
                // Replaces any earlier invoice; FillData then reads the new model.
                _model = response.body().Item;
                FillData();
            }

            @Override
            public void onFailure(Call<ResultModel<GetInvoiceForReturnResult>> call, Throwable t) {
                super.onFailure(call, t);
                DialogMessage.ShowDialog(ReturnInvoiceRequestActivity.this, getString(R.string.ErrorInResult));
                ProgressbarHelper.Dismiss();
                getLogInfo(LogInfoActivity.filterName[15], "خطای onFailure در GetInvoiceForReturn", t.getMessage());
            }
        };

        GetInvoiceForReturnParam param = new GetInvoiceForReturnParam(_customerId, _invoiceNo, _financialId);
        Utility.getApiService(this).GetInvoiceForReturn(param).enqueue(callback);
    }

    public void FillData() {
        // Concatenating with an empty string turns Paytime into text whatever its type.
        payTimeTxt.setText("" + _model.Paytime );
        // NumberFormat.getInstance uses the default locale's grouping, so 1234567 shows as
        // "1,234,567" under an English locale.
        invoiceValueTxt.setText(NumberFormat.getInstance().format(_model.TotalValue));
        invoiceDateTxt.setText(_model.InvoiceDate);

        FillAdapter();
    }

    private void FillAdapter() {
        // Returning here clears the previous invoice's items from the adapter and from
        // returnInvoiceItems.
        if (_model.Items == null) {
            returnInvoiceItems = null;
            mAdapter.setItems(new ArrayList<GetInvoiceItemForReturnResult>());
            mAdapter.notifyDataSetChanged();
            Toast.makeText(this, "آیتمی یافت نشد", Toast.LENGTH_LONG).show();
            return;
        }
        returnInvoiceItems = _model.Items;
        mAdapter.setItems(returnInvoiceItems);
        mAdapter.notifyDataSetChanged();

        // The RecyclerView gets the adapter only on the first load; later loads reuse it and rely
        // on notifyDataSetChanged.
        RecyclerView.Adapter Madapter = recyclerView.getAdapter();

        if (Madapter == null)
            recyclerView.setAdapter(mAdapter);
    }

    /**
     * Only the fetched data and header labels are reset; the invoice number, financial year, total
     * checkbox and spinners keep their values.
     */
    private void ClearForm() {
        _model = null;
        mAdapter.setItems(new ArrayList<GetInvoiceItemForReturnResult>());
        mAdapter.notifyDataSetChanged();
        returnInvoiceItems = null;
        payTimeTxt.setText("");
        invoiceValueTxt.setText("");
        invoiceDateTxt.setText("");
    }

    @Override
    public void onClick(View v) {

        // The two buttons registered in Init are told apart by view id; other ids fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.btnSubmit:
                Submit();
                break;
            case R.id.btnShowItems:
                GetInvoice();
                break;
        }

    }

    @Override
    public void OnItemClick(int position) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // One listener serves both spinners, told apart by view id; the position indexes the label
        // array set on that spinner, so position 1 on the return type spinner gives "برگشت بعد از
        // تحویل" and id 1488.
        if (adapterView.getId() == R.id.spinner_return_type_id)
            ReturnTypeId = FillReturnType(filterReturnType[i]);
        else if (adapterView.getId() == R.id.spinner_reject_reason_id)
            RejectReasonTypeId = FillRejectReason(filterRejectReason[i]);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
    /**
     * Counts lines in the adapter with a positive return quantity and shows that count on the
     * submit button, so quantities 0, 3 and 5 give "ثبت (2)". runOnUiThread lets a caller on any
     * thread use it; on the main thread the label changes at once.
     */
    public void ComputeSelected() {
        final int c = (int) mAdapter.getItems().stream()
                .filter(p -> p.getReturnQuantity() > 0)
                .count();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnSubmit.setText(String.format("ثبت (%d)", c));
            }
        });
    }
    /**
     * Stores a log entry in the local log database.
     */
    private void getLogInfo(String title, String message, String exception) {
        // Writes one row per call to the Room log through the shared database instance, with the
        // insert made directly on the calling thread.
        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(getBaseContext()).getNoteDao();
        LogInfoModel logInfoModel = new LogInfoModel();

        logInfoModel.setTitle(title);
        logInfoModel.setMessage(message);
        logInfoModel.setException(exception);
        // Each entry is stamped with the current time and the id from UserInformations.
        logInfoModel.setActionDate(Calendar.getInstance().getTime());
        logInfoModel.setUserId(UserInformations.getUserId());

        noteDao.Insert(logInfoModel);
    }

    /**
     * Turns a reject reason label into its numeric id by exact text match, returning 0 for any
     * other text; "ریکال", the third label, gives 282.
     */
    private int FillRejectReason(String s) {
        int id = 0;
        switch(s)
        {
            case "اشتباه اخذ درخواست توسط ویزیتور":
                id = 280;
                break;
            case "اشتباه در ثبت سفارش توسط اپراتور فروش":
                id = 281;
                break;
            case "ریکال":
                id = 282;
                break;
            case "تاریخ انقضاء نزدیک":
                id = 283;
                break;
            case "ارسال نشدن به موقع کالا":
                id = 284;
                break;
            case "نداشتن موجودی فیزیکی در انبار":
                id = 285;
                break;
            case "چک برگشتی":
                id = 286;
                break;
            case "کسر مبلغ دارو از چک":
                id = 287;
                break;
            case "سایر موارد":
                id = 299;
                break;
            case "ضایعات کالا":
                id = 1037;
                break;
            case "بالا بودن قیمت":
                id = 1038;
                break;
            case "عدم کیفیت کالا":
                id = 1039;
                break;
            case "اعمال نشدن جایزه بدلیل عدم موجودی":
                id = 1040;
                break;
            case "عدم کیفیت بسته بندی":
                id = 1041;
                break;
            case "اشتباه اخذ سفارش توسط داروخانه":
                id = 1042;
                break;
            case "اشتباه ارسال کالا توسط انبار":
                id = 1043;
                break;
        }
        return id;
    }

    /**
     * Turns a return type label into its id the same way: the first label gives 1487, the second
     * 1488, anything else 0.
     */
    private int FillReturnType(String s) {
        int id = 0;
        switch(s)
        {
            case "برگشت پای بار":
                id = 1487;
                break;
            case "برگشت بعد از تحویل":
                id = 1488;
                break;
        }
        return id;
    }
}
