/*
 * Shows one saved request in a dialog: a header with the customer name, number, date-time and
 * value, and a list of its items. The constructor runs Init to bind the views, then
 * LoadRequestInfo to fill the header, then LoadRequestItem to fill the list. Both loads need the
 * bound views, so they must run after Init. LoadRequestInfo keeps the loaded RequestMeta in the
 * order field. The Edit handler later reads that field to open OrderingActivity for the same
 * request. Cancel only closes the dialog.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.Business.MetaModel.RequestItemMeta;
import com.valdelin.app.Business.MetaModel.RequestMeta;
import com.valdelin.app.Business.Repository.RequestItemRepository;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Adapters.RequestItemAdapter;

import java.text.NumberFormat;
import java.util.List;

public class RequestDetailModal extends Dialog implements View.OnClickListener{
    public View rootView;
    TextView drugStoreName, orderNo , orderValue , actionDate;
    Button btnEdit,btnCancel;
    private Activity activity;
    Context _context;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set by LoadRequestInfo and read by onClick, so the Edit action always refers to the request
     * shown in the header.
     */
    private RequestMeta order;
    public RequestDetailModal(Context context, long requestId,Activity activity) {
        super(context, R.style.DialogStyle);
        _context=context;
        this.activity=activity;
        Init();
        LoadRequestInfo(requestId);
        LoadRequestItem(requestId);
    }

    /**
     * Item rows come from RequestItemRepository for the same request id as the header, and are
     * handed to RequestItemAdapter for display.
     */
    private void LoadRequestItem(long requestId) {
        List<RequestItemMeta> items = RequestItemRepository.getInstance().GetRequestItemMeta(requestId);
        mAdapter = new RequestItemAdapter(_context, items);
        recyclerView.setAdapter(mAdapter);
    }

    private void LoadRequestInfo(long requestId) {
        // The result is used without a null check, so requestId must match a stored request.
        order = RequestRepository.getInstance().GetRequestById(requestId);
        drugStoreName.setText(order.getCustomerName());
        // Adding an empty string turns the id into text, so setText receives a CharSequence.
        orderNo.setText(order.getId()+"");
        // Date and time are joined with a hyphen, so date "D" and time "T" show as "D-T".
        actionDate.setText(order.getOrderDate()+"-"+order.getOrderTime());
        // The value is formatted with the default locale's grouping; with an English locale,
        // 1250000 shows as "1,250,000".
        orderValue.setText(NumberFormat.getInstance().format(order.getOrderValue()));
    }


    private void Init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_request_item);

        btnEdit = findViewById(R.id.btnEdit);
        // Only btnEdit routes to this class's onClick; btnCancel gets its own listener below,
        // which just dismisses.
        btnEdit.setOnClickListener(this);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        drugStoreName=findViewById(R.id.drugStoreName);
        orderNo=findViewById(R.id.orderNo);
        actionDate=findViewById(R.id.actionDate);
        orderValue=findViewById(R.id.orderValue);

        recyclerView = (RecyclerView) findViewById(R.id.request_item_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,1));
    }

    /**
     * Reached only from btnEdit. It shows the progress bar on the hosting activity, then starts
     * OrderingActivity with the request's customer id, type 1, order id and order GUID as extras.
     */
    @Override
    public void onClick(View view) {
        ProgressbarHelper.Show(activity);
        Intent intent = new Intent(_context, OrderingActivity.class);
        intent.putExtra("customerId", order.getCustomerId());
        intent.putExtra("type", 1);
        intent.putExtra("orderId", order.getId());
        // The GUID is passed as its string form, so the receiving activity gets a String extra.
        intent.putExtra("orderGuid", order.getOrderGuid().toString());
        _context.startActivity(intent);
        // The dialog closes right after the activity is launched, so it is not left behind the
        // ordering screen.
        dismiss();
    }
}
