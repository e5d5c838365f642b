/*
 * Dialog that records a cash receipt for one customer against invoice numbers supplied by the
 * caller. Clicking the button checks that the list is non-empty, then parses the amount and joins
 * the invoice numbers with commas. It packs these with the customer id and the note into a
 * CashReceiptParam and passes that to CustomerRepository's InsertCashReceipt. This class never
 * calls dismiss after the insert.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valdelin.app.Business.MetaModel.CashReceiptParam;
import com.valdelin.app.Business.Repository.CustomerRepository;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class CashReceiptModal extends Dialog implements View.OnClickListener {

    Button btnCashReceipt;
    TextView cashReceiptValue;
    TextView note;
    private int customerId;
    List<String> invoicesNoList = new ArrayList<String>();
    Context _context;
    private View visibleModal;

    public CashReceiptModal(Context context, int customerId, List<String> invoicesNoList) {
        super(context, R.style.DialogStyle);
        _context = context;
        Init(customerId, invoicesNoList);
    }

    private void Init(int customerId, List<String> invoicesNoList) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_cash_receipt);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        this.customerId = customerId;
        // The caller's list object replaces the initial empty list, so onClick checks whatever
        // size that list has at click time.
        this.invoicesNoList = invoicesNoList;
        visibleModal = findViewById(R.id.visibleModal);
        note = (TextView) findViewById(R.id.note);
        cashReceiptValue = (TextView) findViewById(R.id.cashReceiptValue);
        btnCashReceipt = (Button) findViewById(R.id.btnCashReceipt);
        btnCashReceipt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no invoices selected, an alert is shown on GlobalApplication's activity and the
        // click stops before any parsing.
        if(invoicesNoList.size()<1) {
            AlertDialog alertDialog = new AlertDialog(GlobalApplication.getActivity());
            alertDialog.setMessage("فاکتورهای مورد نظر را انتخاب نمایید");
            alertDialog.setCancelButton();
            alertDialog.show();
            return;
        }

        double cashValue;
        try {
            cashValue = Double.parseDouble(cashReceiptValue.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        String desc = note.getText().toString();
        // For example, the list "101", "205" becomes the single string "101,205".
        String ids = TextUtils.join(",", invoicesNoList);
        CashReceiptParam param = new CashReceiptParam(customerId,cashValue,desc,ids);

        CustomerRepository.getInstance().InsertCashReceipt(_context,param);
    }



}
