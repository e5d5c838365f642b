/*
 * Lists customers holding a negative-credit permission, one row each with code, name, permission
 * number, amount, pay date, validity date and an ordering button. A tap builds a Customer carrying
 * only the row's customer id and passes it to Ordering_Clicked. That method looks up saved Request
 * rows for the customer in the local database through ActiveAndroid. If any exist, a dialog lets
 * the user continue in RequestActivity or start afresh; otherwise, or on choosing afresh,
 * NewRequest opens OrderingActivity for the customer.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.ResultNegativePermissionCreditMetaModel;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Activities.RequestActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NegativeCreditCustomerPermissionAdapter extends RecyclerView.Adapter<NegativeCreditCustomerPermissionAdapter.ViewHolder> {


    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, which is then kept by reference.
     */
    private List<ResultNegativePermissionCreditMetaModel> datas = new ArrayList<>();

    public NegativeCreditCustomerPermissionAdapter(Context context, List<ResultNegativePermissionCreditMetaModel> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_negative_credit_permission, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResultNegativePermissionCreditMetaModel data = datas.get(position);
        // Appending an empty string turns each value into text, so numbers never reach the setText
        // overload that takes a resource id, and a null shows as "null".
        holder.txtCustomerCode.setText(data.getCustomerCode() + "");
        holder.txtCustomerName.setText(data.getCustomerName() + "");
        holder.txtPermissionNo.setText(data.getPermissionNo() + "");
        // Locale.US fixes comma grouping regardless of the device locale: an amount of 2500000
        // shows as "2,500,000".
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        holder.txtAmount.setText(numberFormat.format(data.getAmount()) + "");
        holder.txtPayDate.setText(data.getPayDate() + "");
        holder.txtValidDateFarsi.setText(data.getValidDateFarsi() + "");


        // The handler captures this bind's data, so it acts for the customer of the row it was
        // bound to.
        holder.btnOrdering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the customer id is set; NewRequest and the Request queries read nothing
                // else from this object.
                Customer customer = new Customer();
                customer.setCustomerId(data.getCustomerId());
                Ordering_Clicked(customer);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Starts OrderingActivity with the customer's id under "customerId" and 0 under both "type"
     * and "orderId".
     */
    private void NewRequest(Customer item) {
        Intent orderingIntent = new Intent(context, OrderingActivity.class);
        orderingIntent.putExtra("customerId", item.getCustomerId());
        orderingIntent.putExtra("type", 0);
        orderingIntent.putExtra("orderId", 0);
        context.startActivity(orderingIntent);
    }


    private void Ordering_Clicked(Customer item) {

        // Two queries fetch this customer's Request rows, one for orderType 1 and one for
        // orderType 2.
        List<Request> draftRequest = new Select().from(Request.class).where("customerId=" + item.getCustomerId() + " and orderType=1").execute();
        List<Request> currentRequest = new Select().from(Request.class).where("customerId=" + item.getCustomerId() + " and orderType=2").execute();

        // Either kind of row brings up the dialog; the new request opens at once only when both
        // lists are empty.
        if (draftRequest.size() > 0 || currentRequest.size() > 0) {
            AlertDialog alertDialog = new AlertDialog(context);
            alertDialog.setMessage("برای این مشتری درخواست ثبت نشده دارید . آیا مایلید آن را ادامه دهید؟");
            alertDialog.hideIcon();
            // Accepting opens RequestActivity with no extras, so it is not given this customer's
            // id.
            alertDialog.setAcceptButton("ادامه درخواست", new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    Intent orderView = new Intent(context, RequestActivity.class);
                    context.startActivity(orderView);
                }
            });
            // Cancelling takes the same NewRequest path as having no saved rows.
            alertDialog.setCancelButton(" درخواست جدید", new AlertDialog.OnCancelInterface() {
                @Override
                public void cancel() {
                    NewRequest(item);
                }
            });

            alertDialog.show();

        } else {
            NewRequest(item);
        }

    }

    /**
     * Finds every column view and the ordering button by id once, when the holder is made.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtCustomerCode;
        private TextView txtCustomerName;
        private TextView txtPermissionNo;
        private TextView txtPayDate;
        private TextView txtValidDateFarsi;
        private TextView txtAmount;
        private ImageView btnOrdering;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtCustomerCode = itemView.findViewById(R.id.txt_customerCode);
            txtCustomerName = itemView.findViewById(R.id.txt_customer_name);
            txtPermissionNo = itemView.findViewById(R.id.txt_permisison_no);
            txtPayDate = itemView.findViewById(R.id.txt_payDate);
            txtValidDateFarsi = itemView.findViewById(R.id.txt_validdate_farsi);
            txtAmount = itemView.findViewById(R.id.txt_amount);
            btnOrdering = itemView.findViewById(R.id.btn_Ordering);

        }
    }


}
