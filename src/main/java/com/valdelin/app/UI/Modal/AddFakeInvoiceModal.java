/*
 * Dialog that collects a price, a payback day count and a Persian calendar date, builds a
 * FakeInvoice from them and hands it to the owning CustomerRasFactorFragment through
 * addFakeInvoice before closing. The constructor sets the content view before Init looks up the
 * views, and the submit button's listener drives AddToList. AddToList rejects empty input, formats
 * the start date, shifts the calendar by the payback days to get the second date, rejects zero
 * values and only then passes the invoice on.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valdelin.app.Business.MetaModel.FakeInvoice;
import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.CustomerRasFactorFragment;

import java.text.DecimalFormat;
import java.util.Calendar;

public class AddFakeInvoiceModal extends Dialog implements View.OnClickListener {
    private EditText txtPrice;
    private EditText txtPayback;

    private Button btnSubmit;
    private PersianDatePicker picker;
    private PersianCalendar pc;
    private CustomerRasFactorFragment _fragment;
    private Activity _activity;

    public AddFakeInvoiceModal(Activity activity,CustomerRasFactorFragment fragment) {
        super(activity, R.style.DialogStyle);
        // Android requires the window feature to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_add_fake_invoice);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        _fragment = fragment;
        _activity = activity;

        Init();
    }

    private void Init() {
        txtPrice = (EditText) findViewById(R.id.txtPrice);
        txtPayback = (EditText) findViewById(R.id.txtPayBack);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        picker = (PersianDatePicker) findViewById(R.id.actionDate);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                AddToList();
                break;
        }
    }

    private void AddToList() {
        FakeInvoice fakeInvoice = new FakeInvoice();
        // The picker may return null, which the check below treats the same as empty text.
        pc = picker.getDisplayPersianDate();


        if (pc == null || txtPayback.getText().toString().length() == 0 || txtPrice.getText().toString().length() == 0) {
            Toast.makeText(_activity, "لطفا همه موارد را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }
        fakeInvoice.Payback = Integer.valueOf(txtPayback.getText().toString());
        fakeInvoice.Price = Double.valueOf(txtPrice.getText().toString());
        // The "00" pattern pads month and day to two digits, so year 1402, month 3, day 7 gives
        // "1402/03/07".
        DecimalFormat formatter = new DecimalFormat("00");
        fakeInvoice.InvoiceDate = pc.getPersianYear() + "/" + formatter.format(pc.getPersianMonth()) + "/" + formatter.format(pc.getPersianDay());

        // AvgDate is read from the same pc after this call, so InvoiceDate has to be formatted
        // first; for example 1402/03/07 plus 30 days gives 1402/04/06, because the third Persian
        // month has 31 days.
        pc.addPersianDate(Calendar.DATE, fakeInvoice.Payback);

        fakeInvoice.AvgDate =  pc.getPersianYear() + "/" + formatter.format(pc.getPersianMonth()) + "/" + formatter.format(pc.getPersianDay());;

        // The zero checks run after both dates are built, and a zero price or payback returns
        // before the fragment is called, so the dialog stays open.
        if (fakeInvoice.Payback == 0
                || fakeInvoice.Price == 0) {
            Toast.makeText(_activity, "لطفا همه موارد را وارد نمایید", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is dismissed only after the fragment has received the invoice.
        _fragment.addFakeInvoice(fakeInvoice);
        dismiss();

    }
}
