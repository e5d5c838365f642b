/*
 * Displays a read-only invoice in a dialog for the order result passed to the constructor. Init
 * looks up the views and sets up a single-column list, and GetOrder then fills them. Money values
 * are formatted with the default locale's NumberFormat. The customer name comes from
 * OrderingActivity's static customerName, and the order's items go into an InvoiceAdapter. The
 * cancel button only dismisses the dialog.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.Business.MetaModel.OrderResponseModel;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Adapters.InvoiceAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;

public class InvoiceModal extends Dialog {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private InvoiceAdapter mAdapter;
    Button btnCancel;

    private TextView totalPrice, totalPriceNahayi, totalPriceMaliyat, drugStoreName, lblPayDate, requestNo;
    private int customerId;
    private Activity activity;
    private Context _context;
    public View rootView;

    public InvoiceModal(Context context, int id, Activity activity, ResultModel<OrderResponseModel> model) {
        super(context, R.style.DialogStyle);
        _context = context;
        this.activity = activity;
        this.customerId = id;


        // Keeps the soft keyboard hidden when the invoice opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Init must run before GetOrder, because GetOrder writes into the views that Init finds.
        Init();

        GetOrder(model);
    }

    /**
     * With a null model the total, date and number fields keep their layout text and the list gets
     * an empty ArrayList, but the store name is still set. A value of 1234567 shows as "1,234,567"
     * under an English locale.
     */
    private void GetOrder(ResultModel<OrderResponseModel> model) {
        if (model != null) {
            totalPrice.setText(NumberFormat.getInstance().format(model.Item.InvoiceValue));
            totalPriceNahayi.setText(NumberFormat.getInstance().format(model.Item.InvoiceTotalValue));
            totalPriceMaliyat.setText(NumberFormat.getInstance().format(model.Item.Tax));
            lblPayDate.setText(model.Item.PayDatePersian);
            // Joining with an empty string hands setText text rather than a number.
            requestNo.setText(model.Item.OrderNo + "");
        }

        drugStoreName.setText(OrderingActivity.customerName);

        mAdapter = new InvoiceAdapter(_context);
        mAdapter.setItems(model != null ? model.Item.Items : new ArrayList<>());

        recyclerView.setAdapter(mAdapter);


    }

    private void Init() {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_invoice);


        drugStoreName = findViewById(R.id.drugStoreName);
        totalPrice = findViewById(R.id.totalPrice);
        totalPriceNahayi = findViewById(R.id.totalPriceNahayi);
        totalPriceMaliyat = findViewById(R.id.totalPriceMaliyat);
        btnCancel = findViewById(R.id.btnCancel);
        lblPayDate = findViewById(R.id.lblPayDate);
        requestNo = findViewById(R.id.RequestNo);

        recyclerView = (RecyclerView) findViewById(R.id.order_item_recycler_view);
        // A staggered grid with one vertical span lays the items out as a plain vertical list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
