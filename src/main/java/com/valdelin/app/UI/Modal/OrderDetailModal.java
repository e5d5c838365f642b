/*
 * Shows one order or invoice in a dialog: the header fields go into text views and the item lines
 * into a single-column list, both read from local ActiveAndroid tables through repositories. The
 * constructor either loads those tables at once or, when the update flag is set, first asks the
 * server to confirm the invoice, rewrites the local header and item rows from the reply, and then
 * loads them. The header held in orderMeta is shared state: the item list, the edit path and the
 * activity launch all read it, so the header must be loaded before the items. The update button
 * fetches the order from the server, copies it into request tables and opens the ordering screen.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.Notification.InvoiceModelNotification;
import com.valdelin.app.Business.MetaModel.Notification.ResultInvoiceConfirmedModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.OrderItemMeta;
import com.valdelin.app.Business.MetaModel.OrderMeta;
import com.valdelin.app.Business.MetaModel.Orders.EditOrder.InputOrderMeta;
import com.valdelin.app.Business.MetaModel.Orders.EditOrder.OrdersMetaModel;
import com.valdelin.app.Business.MetaModel.UpdateVersionModel;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.OrderHeaderRepository;
import com.valdelin.app.Business.Repository.OrderItemRepository;
import com.valdelin.app.Business.Repository.RequestItemRepository;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Adapters.OrderItemAdepter;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.NumberFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Button clicks for update and return-from-sale are routed through onClick below; Cancel has its
 * own lambda in Init.
 */
public class OrderDetailModal extends Dialog implements View.OnClickListener {
    private TextView drugStoreName, orderNo, actionDate, invoiceNo,payBack, status, invoiceValue;
    private Button btnCancel, btnEdit;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Header of the shown document. It is null until LoadOrderHeaderInfo finds a row, and
     * LoadOrderItem and FillRequest both read it afterwards.
     */
    private OrderMeta orderMeta;
    private RecyclerView recyclerView;
    private Context _context;
    private Activity activity;
    private LinearLayout lnEdit;
    private LinearLayout root;
    private TextView btnOrderUpdate;
    /**
     * Spinner owned by this dialog and driven only by the private ProgressbarHelper(boolean) on
     * the invoice-confirm path; the server edit path uses the shared ProgressbarHelper class
     * instead.
     */
    private ProgressDialog progressDoalog;
    /**
     * Local header id used for the repository lookup and, when the update button is pressed, sent
     * to the server as the db order id.
     */
    int orderHeaderId;
    long invoiceId;
    private static final String TAG = "invoicetag";
    private Button btnReturnFromSale;
    /**
     * Zero selects the order layout with the update button; any other value shows the
     * return-from-sale button instead.
     */
    int orderInvoiceId;





    public View rootView;



   /**
    * With UpdateKey false the local tables are read synchronously before the constructor returns;
    * with true only an asynchronous confirm call is queued, so the fields stay empty until its
    * callback loads them.
    */
   public OrderDetailModal(@NonNull Context context, int orderHeaderId, long invoiceId, Activity activity, Boolean UpdateKey, int orderInvoiceId) {
        super(context, R.style.DialogStyle);
        _context = context;
        this.activity = activity;
        this.invoiceId = invoiceId;
        this.orderHeaderId = orderHeaderId;
        this.orderInvoiceId=orderInvoiceId;
        // Field initializers run right after super(), so the false given at isUpdateKey's
        // declaration is applied first and this assignment is the value that remains.
        isUpdateKey =UpdateKey;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Must run before any load, because the loaders write into the views that Init looks up.
        Init();
        Log.e(TAG, "OrderDetailModal 3333 orderHeaderId: "+orderHeaderId );
        Log.e(TAG, "OrderDetailModal 3333 invoiceId: "+invoiceId );
        if (!UpdateKey) {
            LoadOrderHeaderInfo(orderHeaderId, invoiceId, false);
            LoadOrderItem();
        } else
        {
            UpdateInvoiceConfirmed(orderHeaderId, invoiceId);
         }
        // Runs on both branches, so button visibility depends only on orderInvoiceId and not on
        // the update flag.
        HandleOrderOrInvoice(orderInvoiceId);

    }

    private void HandleOrderOrInvoice(int orderInvoiceId) {
        if(orderInvoiceId==0)
        {
            btnOrderUpdate.setVisibility(View.VISIBLE);
            btnReturnFromSale.setVisibility(View.GONE);

        }else
            {
                btnOrderUpdate.setVisibility(View.GONE);
                btnReturnFromSale.setVisibility(View.VISIBLE);

            }

    }

    /**
     * Builds the view tree once; every later method assumes these fields are non-null.
     */
    private void Init() {
        // A window feature has to be requested before setContentView, or Android throws, which is
        // why this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.modal_order_detail);
        drugStoreName = findViewById(R.id.drugStoreName);
        orderNo = findViewById(R.id.orderNo);
        actionDate = findViewById(R.id.actionDate);
        invoiceNo = findViewById(R.id.invoiceNo);
        payBack = findViewById(R.id.payBack);
        status = findViewById(R.id.status);
        invoiceValue = findViewById(R.id.invoiceValue);
        btnCancel = findViewById(R.id.btnCancel);
        btnEdit = findViewById(R.id.btnEdit);
        lnEdit = findViewById(R.id.lnEdit);
        root = findViewById(R.id.root);
        progressDoalog = new ProgressDialog(_context);
        btnOrderUpdate=findViewById(R.id.btn_order_update);
        btnReturnFromSale=findViewById(R.id.btnReturnFromSale);
        btnEdit.setOnClickListener(this);
        btnOrderUpdate.setOnClickListener(this);
        btnReturnFromSale.setOnClickListener(this);
        // The edit button is hidden from the start, whatever the document type.
        btnEdit.setVisibility(View.GONE);
        btnCancel.setOnClickListener(v -> {

            // The flag is read at click time, so a confirm callback that sets it later still makes
            // Cancel reopen the order list with KeyRefresh.
            if (isUpdateKey) {
                Intent intent = new Intent(_context, OrderActivity.class);
                intent.putExtra("KeyRefresh", true);
                _context.startActivity(intent);
            }
            dismiss();
        });
        recyclerView = findViewById(R.id.order_item_recycler_view);
        recyclerView.setHasFixedSize(true);
        // One span in the vertical direction makes the staggered grid behave as a plain
        // single-column list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));

    }

    /**
     * OrderKey is only passed on to the repository; every call in this class passes false.
     */
    private void LoadOrderHeaderInfo(int orderHeaderId, long invoiceId, boolean OrderKey) {
        orderMeta = OrderHeaderRepository.getInstance().GetOrderById(orderHeaderId, invoiceId, OrderKey);
        // When no header matches, the dialog shows a toast and closes, and the text views keep
        // their layout defaults.
        if (orderMeta == null) {
            Toast.makeText(_context, "جزئیات بدهی یافت نشد", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        showLogHeaderItem();

        // A header without a store name falls back to the Customer table by customerId; if that
        // customer row is missing too, the name view stays as laid out.
        if (orderMeta.getDrugStoreName() == null) {
            Customer customer = new Select()
                    .from(Customer.class)
                    .where("customerId=?", orderMeta.getCustomerId())
                    .executeSingle();

            if (customer != null) {
                drugStoreName.setText(customer.getDrugStoreName());
            }
        } else {
            drugStoreName.setText(orderMeta.getDrugStoreName());
        }
        payBack.setText(String.valueOf(orderMeta.getPayback()));
        orderNo.setText(String.valueOf(orderMeta.getOrderNo()));
        actionDate.setText(orderMeta.getOrderDate());
        invoiceNo.setText(String.valueOf(orderMeta.getInvoiceNo()));
        status.setText(orderMeta.getStatus());
        // The invoice total is shown first and then replaced by the order value when there is no
        // invoice yet. For example, with invoiceNo 0, invoiceValue 0 and orderValue 1250000, the
        // view ends up showing 1250000, grouped for the default locale.
        invoiceValue.setText(NumberFormat.getInstance().format(orderMeta.getInvoiceValue()));
        if(orderMeta.getInvoiceNo()==0)
            invoiceValue.setText(NumberFormat.getInstance().format(orderMeta.getOrderValue()));
    }

    private void LoadOrderItem() {
       if (orderMeta == null)
            return;
        // The document type follows the header: invoiceNo 0 looks items up by dbOrderId with type
        // 0, and any other invoiceNo looks them up by invoiceId with type 1.
        int documentTypeId = orderMeta.getInvoiceNo() == 0 ? 0 : 1;

        List<OrderItemMeta> rows = OrderItemRepository.getInstance().GetOrderItem(documentTypeId == 0 ? orderMeta.getDbOrderId() : orderMeta.getInvoiceId(), documentTypeId);
        if (orderMeta == null) {
            Toast.makeText(_context, "جزئیات بدهی یافت نشد", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        showLogOrderItemMeta(rows);

        // A new adapter replaces any earlier one, so a reload after the confirm callback shows
        // only the freshly read rows.
        mAdapter =  new OrderItemAdepter(_context, rows);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
            if (id == R.id.btn_order_update) {
                // The dialog closes right after the call is queued; the callback still runs later
                // and uses the activity, orderMeta and _context that this object holds.
                GetRequestFromServer(orderHeaderId);
                dismiss();

            } else if (id == R.id.btnReturnFromSale) {
                // This branch only logs the id and shows it in a toast.
                Log.e(TAG, "btnReturnFromSale onClick: "+orderInvoiceId );
                Toast.makeText(getContext(), ""+orderInvoiceId, Toast.LENGTH_SHORT).show();

            }
    }

    /**
     * Sends the local order id and the salesman id to the server and, on success, turns the reply
     * into local request rows through FillRequest.
     */
    private void GetRequestFromServer(int dbOrderId) {
        ProgressbarHelper.Show(activity);
        InputOrderMeta editOrderModel = new InputOrderMeta();
        editOrderModel.setDbOrderId(dbOrderId);
        editOrderModel.setSalesManId(UserInformations.getSalesManId());
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The installed app's version name and code go with each request.
        editOrderModel.versionModel = new UpdateVersionModel(null, pInfo.versionName, pInfo.versionCode);
        Call<OperationResult<OrdersMetaModel>> call = Utility.getApiService(getContext()).GetOrderFromServer(editOrderModel);
        call.enqueue(new Callback<OperationResult<OrdersMetaModel>>() {
            @Override
            public void onResponse(Call<OperationResult<OrdersMetaModel>> call, Response<OperationResult<OrdersMetaModel>> response) {
                // Every outcome hides the shared spinner: an unsuccessful response hides it here,
                // a successful one after handling the body, and onFailure in its own branch.
                if (!response.isSuccessful())
                    ProgressbarHelper.Dismiss();
                if (response.isSuccessful()) {
                    // A failed result reported by the server is shown in an alert with the
                    // server's message and an accept button that closes it.
                    if (response.body().IsSuccess) {
                        FillRequest(response.body().Item);
                    } else {
                        AlertDialog idialog = new AlertDialog(activity);
                        idialog.setMessage(response.body().Message);
                        idialog.showIcon(response.body().IsSuccess);
                        idialog.setCancelButton(activity.getString(R.string.Accept), () ->idialog.dismiss());
                        idialog.show();
                    }
                    ProgressbarHelper.Dismiss();
                }
            }

            @Override
            public void onFailure(Call<OperationResult<OrdersMetaModel>> call, Throwable t) {
                ProgressbarHelper.Dismiss();
            }
        });

    }

    /**
     * Stores the server's order as a local request header, then adds one request item per item
     * line in the reply, and opens the ordering screen on that request.
     */
    private void FillRequest(OrdersMetaModel model) {
        // The local id returned here links every inserted item to the new header and is also
        // passed to the ordering screen.
        int orderId = RequestRepository.getInstance().InsertEditOrder(model.getMetaOrder());
        for (OrdersMetaModel.MetaOrderItem item : model.getMetaOrderItems()) {
            RequestItem requestItem = new RequestItem();
            int sampleQuantity = 0;
            // The quantity written for each line is the sum over all lines of the same product
            // with document type 20. For example, with product 7 appearing as type 20 quantity 3,
            // type 20 quantity 2 and type 1 quantity 5, each of those three lines gets quantity 5,
            // and three request items are inserted.
            for (OrdersMetaModel.MetaOrderItem buyItem : model.getMetaOrderItems()) {
                if (buyItem.getDocumentTypeId() != 20 || buyItem.getProductId() != item.getProductId())
                    continue;
                sampleQuantity += buyItem.getQuantity();
            }
            requestItem.setOrderId(orderId);
            requestItem.setProductId((int)item.getProductId());
            requestItem.setQuantity(sampleQuantity);
            requestItem.setRewardId(item.getRewardId());
            requestItem.setRewardConditionId(item.getRewardConditionId());
            requestItem.setPayBack(item.getPayback());
            requestItem.setNearExpire(item.isNearExpire());
            RequestItemRepository.getInstance().InsertRequestItem(requestItem);
        }
        // Customer, guid and dbOrderId come from the header already shown, so orderMeta must have
        // been loaded before the server call returns.
        Intent intent = new Intent(_context, OrderingActivity.class);
        intent.putExtra("customerId", orderMeta.getCustomerId());
        intent.putExtra("type", 5);
        intent.putExtra("orderId", (long)orderId);
        intent.putExtra("orderGuid", orderMeta.getOrderGuid().toString());
        intent.putExtra("dbOrderId", orderMeta.getDbOrderId());
        _context.startActivity(intent);
    }




    /**
     * When true, Cancel reopens OrderActivity with a refresh flag before closing.
     */
    private boolean isUpdateKey = false;
    /**
     * Asks the server to confirm one invoice for the user's warehouse; the callback rewrites the
     * local rows and then fills the dialog.
     */
    private void UpdateInvoiceConfirmed(int orderHeaderId, long invoiceId) {
        InvoiceModelNotification modelNotification = new InvoiceModelNotification();
        modelNotification.setWarehouseId(UserInformations.getWarehouseId());
        modelNotification.setInvoiceId(invoiceId);
        Call<List<ResultInvoiceConfirmedModel>> call = Utility.getApiService(getContext()).InvoiceConfirmed(modelNotification);
        call.enqueue(this.GetCallbackModel(orderHeaderId, invoiceId));
    }

    /**
     * The ids are captured so the error paths can fall back to the original local lookup when the
     * server reply cannot be used.
     */
    private BaseCallback<List<ResultInvoiceConfirmedModel>> GetCallbackModel(final int orderHeaderId, final long invoiceId) {
        return new BaseCallback<List<ResultInvoiceConfirmedModel>>(getContext()) {
            @Override
            public void onResponse(Call<List<ResultInvoiceConfirmedModel>> call, Response<List<ResultInvoiceConfirmedModel>> response) {
                // The base callback's handling runs first, before this dialog's own spinner and
                // table writes.
                super.onResponse(call, response);
                // Shows this dialog's non-cancelable spinner; every branch below hides it again.
                ProgressbarHelper(true);
                Log.e(TAG, "onResponse ResultInvoiceConfirmedModel : " + response.toString());

                List<ResultInvoiceConfirmedModel> models = response.body();

                // On an HTTP error the dialog shows a toast and fills from the local tables with
                // the ids it was opened with.
                if (!response.isSuccessful()) {
                    Toast.makeText(_context, "!response.isSuccessful()خطا ", Toast.LENGTH_SHORT).show();
                    ProgressbarHelper(false);
                    LoadOrderHeaderInfo(orderHeaderId, invoiceId, false);
                    LoadOrderItem();
                }
                if (response.isSuccessful()) {
                    List<ResultInvoiceConfirmedModel> resultInvoiceConfirmedModelList = response.body();
                    Log.e(TAG, "onResponse models.size() :  " + (resultInvoiceConfirmedModelList == null ? 0 : resultInvoiceConfirmedModelList.size()));
                    OrderHeader orderHeader90 = new OrderHeader();
                    // A successful response with no body shows a toast and leaves the dialog
                    // without loaded data.
                    if (resultInvoiceConfirmedModelList != null) {
                        try {

                            OrderHeader orderHeader1 = null;
                            Log.e(TAG, "onResponse: invoiceId " + invoiceId);
                            Log.e(TAG, "onResponse: models.get(0).getInvoiceId()  invoiceId " + models.get(0).getInvoiceId());
                            Log.e(TAG, "onResponse: models.get(0).getDrugstoreName() :" + models.get(0).getDrugstoreName());
                            Log.e(TAG, "onResponse: models.get(0).getPersianName():" + models.get(0).getPersianName());
                            Log.e(TAG, "onResponse try ");
                            // The first element carries the header fields; every element carries
                            // one item line. An empty list makes get(0) throw, which lands in the
                            // outer catch: the spinner is hidden and the view is loaded from the
                            // local tables with the original ids.
                            orderHeader1 = new Select().from(OrderHeader.class).where("invoiceId = ?", models.get(0).getInvoiceId()).executeSingle();
                            // The header row for this invoice is updated in place when found and
                            // created otherwise, with the same fields copied from the first
                            // element in both cases.
                            if (orderHeader1 != null) {
                                Delete delete = new Delete();
                                delete.from(OrderHeader.class).where("invoiceId = ?", models.get(0).getInvoiceId());

                                orderHeader1.setOrderNo(models.get(0).getOrderNo());
                                orderHeader1.setCustomerId(models.get(0).getCustomerId());
                                orderHeader1.setInvoiceNo(models.get(0).getInvoiceNo());
                                orderHeader1.setStatus(models.get(0).getStatus());
                                orderHeader1.setOrderDate(models.get(0).getShamsiFullDate());
                                orderHeader1.setOrderValue(models.get(0).getInvoiceValue());
                                orderHeader1.setInvoiceValue(models.get(0).getInvoiceTotalValue());
                                orderHeader1.setOrderTypeId(models.get(0).getOrderTypeId());
                                orderHeader1.setOrderGuid(models.get(0).getOrderGuid());
                                orderHeader1.setInvoiceId(models.get(0).getInvoiceId());
                                orderHeader1.setPayBack(models.get(0).getInvoicePayTime());
                                orderHeader1.save();
                            } else {
                                orderHeader90.setOrderNo(models.get(0).getOrderNo());
                                orderHeader90.setCustomerId(models.get(0).getCustomerId());
                                orderHeader90.setInvoiceNo(models.get(0).getInvoiceNo());
                                orderHeader90.setStatus(models.get(0).getStatus());
                                orderHeader90.setOrderDate(models.get(0).getShamsiFullDate());
                                orderHeader90.setOrderValue(models.get(0).getInvoiceValue());
                                orderHeader90.setInvoiceValue(models.get(0).getInvoiceTotalValue());
                                orderHeader90.setOrderTypeId(models.get(0).getOrderTypeId());
                                orderHeader90.setOrderGuid(models.get(0).getOrderGuid());
                                orderHeader90.setInvoiceId(models.get(0).getInvoiceId());
                                orderHeader90.setPayBack(models.get(0).getInvoicePayTime());
                                orderHeader90.save();
                             }

                             // The invoice id is the key under which the item lines are stored in
                             // the orderNo column.
                             int invoiceIdCheck = models.get(0).getInvoiceId();

                            try {

                                // Existing lines under that key are deleted before the reply's
                                // lines are written, so a repeated confirm leaves one set of lines
                                // rather than two.
                                List<OrderItem> invoiceIds = new Select().from(OrderItem.class).where("orderNo = ?", invoiceIdCheck).execute();
                                if (invoiceIds != null) {

                                    new Delete().from(OrderItem.class).where("orderNo = ?", invoiceIdCheck).execute();
                                    OrderItem orderItem;

                                    // Each element of the reply becomes one local line, stored
                                    // with order type 1.
                                    for (int i = 0; i <= models.size() - 1; i++) {
                                        orderItem = new OrderItem();
                                        orderItem.setOrderNo(models.get(i).getInvoiceId());
                                        orderItem.setPayBack(models.get(i).getPayTime());
                                        orderItem.setQuantity(models.get(i).getQuantity());
                                        orderItem.setSaleFee(models.get(i).getSaleFee());
                                        orderItem.setProductId(models.get(i).getProductId());
                                        orderItem.setOrderType(1);
                                        orderItem.save();

                                    }
                                } else {
                                    OrderItem orderItem;
                                    for (int i = 0; i <= models.size() - 1; i++) {

                                        orderItem = new OrderItem();
                                        orderItem.setOrderNo(models.get(i).getInvoiceId());
                                        orderItem.setPayBack(models.get(i).getPayTime());
                                        orderItem.setQuantity(models.get(i).getQuantity());
                                        orderItem.setSaleFee(models.get(i).getSaleFee());
                                        orderItem.setProductId(models.get(i).getProductId());
                                        orderItem.setOrderType(1);
                                        orderItem.save();
                                    }

                                }
                            } catch (Exception ex) {
                                Log.e(TAG, "onResponse Exception "+ex.getMessage());
                            }
 
                            // Handler() binds to the current thread's looper, which Retrofit uses
                            // for callbacks on Android. After one second the spinner is hidden and
                            // the dialog is filled from the rewritten rows.
                            new Handler().postDelayed(() -> {
                                ProgressbarHelper(false);

                                // The lookup passes header id 0 with the server's invoice id, so
                                // it finds the row by invoice rather than by the local id it was
                                // opened with.
                                LoadOrderHeaderInfo(0, models.get(0).getInvoiceId(), false);
                                LoadOrderItem();
                                // Keeps Cancel on the refresh path, so the order list reloads and
                                // shows the rewritten rows.
                                isUpdateKey = true;
                            }, 1000);



                        } catch (Exception ex) {
                            ProgressbarHelper(false);
                            Log.e(TAG, "onResponse:  Exception 1" + ex.getMessage());
                            LoadOrderHeaderInfo(orderHeaderId, invoiceId, false);
                            LoadOrderItem();
                        }
                    } else {
                        showMessage("لطفا داده های برنامه را بروزرسانی کنید.", "t");
                        ProgressbarHelper(false);
                    }
                }
            }

            // A network failure falls back the same way as an HTTP error, minus the toast: the
            // spinner is hidden and the original local rows are shown.
            @Override
            public void onFailure(Call<List<ResultInvoiceConfirmedModel>> call, Throwable t) {
                super.onFailure(call, t);
                Log.e(TAG, "onFailure ResultInvoiceConfirmedModel:    " + t.getMessage());

                ProgressbarHelper(false);
                LoadOrderHeaderInfo(orderHeaderId, invoiceId, false);
                LoadOrderItem();
            }
        };
    }

    /**
     * true configures and shows the spinner as non-cancelable, so the user cannot dismiss it while
     * waiting; false dismisses it.
     */
    private void ProgressbarHelper(boolean show ) {
        if (show) {
            progressDoalog.setMax(100);
            progressDoalog.setMessage("لطفا منتظر بمانید ...");
            progressDoalog.setTitle("");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.setCancelable(false);
            progressDoalog.show();
        }
        if (!show)
            progressDoalog.dismiss();
    }

    /**
     * Type "s" shows a long snackbar whose action opens UpdateModal, and "t" shows a short toast;
     * any other type shows nothing.
     */
    private void showMessage(String message, String type) {
        if (type.equals("s")) {
            Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
            snackbar.setAction("بروزرسانی", v -> new UpdateModal(activity).show());
            snackbar.show();
        } else if (type.equals("t"))
            Toast.makeText(_context, "" + message, Toast.LENGTH_SHORT).show();


    }


    /**
     * Writes each field of every loaded line to the error log under TAG, one entry per field.
     */
    private void showLogOrderItemMeta(List<OrderItemMeta> list) {

        for (OrderItemMeta item : list) {
            Log.e(TAG, "showLog getId: " + item.getId());
            Log.e(TAG, "showLog getProductName: " + item.getProductName());
            Log.e(TAG, "showLog getQuantity: " + item.getQuantity());
            Log.e(TAG, "showLog getProductCode: " + item.getProductCode());
            Log.e(TAG, "showLog getSaleFee: " + item.getSaleFee());
            Log.e(TAG, "showLog getProductName: " + item.getProductName());
            Log.e(TAG, "showLog getPayback: " + item.getPayback());
            Log.e(TAG, "showLog getInventory: " + item.getInventory());
            Log.e(TAG, "showLog getDocumentType: " + item.getDocumentType());
        }


    }

    /**
     * Writes each header field to the error log; it is called only after orderMeta has been
     * checked for null.
     */
    private void showLogHeaderItem() {
        Log.e(TAG, "showLog getId: " + orderMeta.getId());
        Log.e(TAG, "showLog getInvoiceNo: " + orderMeta.getInvoiceNo());
        Log.e(TAG, "showLog getInvoiceValue: " + orderMeta.getInvoiceValue());
        Log.e(TAG, "showLog getOrderNo: " + orderMeta.getOrderNo());
        Log.e(TAG, "showLog getStatus: " + orderMeta.getStatus());
        Log.e(TAG, "showLog getInvoiceId: " + orderMeta.getInvoiceId());
        Log.e(TAG, "showLog getPayback: " + orderMeta.getPayback());
        Log.e(TAG, "showLog getDbOrderId: " + orderMeta.getDbOrderId());
        Log.e(TAG, "showLog getOrderDateInt: " + orderMeta.getOrderDateInt());
        Log.e(TAG, "showLog getOrderDate: " + orderMeta.getOrderDate());
        Log.e(TAG, "showLog getOrderValue: " + orderMeta.getOrderValue());
        Log.e(TAG, "showLog getDrugStoreName: " + orderMeta.getDrugStoreName());
        Log.e(TAG, "showLog getCustomerId: " + orderMeta.getCustomerId());
        Log.e(TAG, "showLog getOrderGuid: " + orderMeta.getOrderGuid());
    }
}
