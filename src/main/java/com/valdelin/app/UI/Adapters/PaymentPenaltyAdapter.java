/*
 * Shows customer penalty or reward rows in a RecyclerView and lets the user start an order for the
 * customer on a row. onBindViewHolder fills each row from a ResultGetListOfPenaltyForCustomer and
 * picks the icon and label background from isPenalty. Tapping the row's image builds a Customer
 * carrying only the id and passes it to Ordering_Clicked. That method counts the locally stored
 * Request rows with orderType 1 or 2 for the customer. If any exist, a dialog offers resuming
 * through RequestActivity or starting over through NewRequest; otherwise NewRequest opens
 * OrderingActivity at once.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.Payment.ResultGetListOfPenaltyForCustomer;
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

public class PaymentPenaltyAdapter extends RecyclerView.Adapter<PaymentPenaltyAdapter.ViewHolder> {
    private List<ResultGetListOfPenaltyForCustomer> datas = new ArrayList<ResultGetListOfPenaltyForCustomer>();
    private Context context;
    /**
     * A value of 0 selects the reward icon and green label; any other value selects the penalty
     * icon and gray label.
     */
    private int isPenalty = 0;

    public PaymentPenaltyAdapter(Context context, List<ResultGetListOfPenaltyForCustomer> datas, int isPenalty) {
        this.context = context;
        this.datas = datas;
        this.isPenalty = isPenalty;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(R.layout.row_item_payment_penalty, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ResultGetListOfPenaltyForCustomer data = datas.get(position);
        if (isPenalty == 0) {
            holder.btnOrdering.setImageResource(R.drawable.reward_icon_new);
            holder.txtRow.setBackgroundResource(R.drawable.back_label_green_new);
        } else {
            holder.btnOrdering.setImageResource(R.drawable.penalty_icon_new);
            holder.txtRow.setBackgroundResource(R.drawable.back_label_gray);
        }
        // Row numbers are 1-based: position 0 shows "1".
        holder.txtRow.setText("" + (position + 1));
        holder.txtCustomerCode.setText("" + data.getCustomerCode());
        holder.txtCustomerName.setText("" + data.getCustomerName());
        holder.txtPaymentNo.setText("" + data.getPaymentNo());
        // Locale.US fixes the grouping separator whatever the device locale, so 1234567 shows as
        // "1,234,567".
        NumberFormat formatter = NumberFormat.getInstance(Locale.US);
        // Math.abs drops the sign, so -1500 and 1500 both display as "1,500".
        holder.txtPenalty.setText("" + formatter.format(Math.abs(data.getPenaltyPrice())));
        holder.txtDateDiff.setText("" + data.getDateDiffs());
        holder.txtValidDateFarsi.setText("" + data.getActionDateFarsi());
        holder.txt_groupName.setText("(" + data.getGroupName() + ")");
        holder.txt_InvoiceDateFarsi.setText("" + data.getInvoiceDateFarsi());
        holder.txt_ReceiptDateFarsi.setText("" + data.getReceiptDateFarsi());

        holder.btnOrdering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is set, and Ordering_Clicked and NewRequest read nothing else from
                // this object.
                Customer customer = new Customer();
                customer.setCustomerId(data.getCustomerId());
                Ordering_Clicked(customer);
            }
        });
    }

    private void Ordering_Clicked(final Customer item) {
        // The id is concatenated into the clause, so customer 42 gives "customerId=42 and
        // orderType=1". The count is the size of the full result list.
        int countSendRequest = new Select().from(Request.class).where("customerId=" + item.getCustomerId() + " and orderType=1").execute().size();
        int countUpdateRequest = new Select().from(Request.class).where("customerId=" + item.getCustomerId() + " and orderType=2").execute().size();
        // A stored request of either order type is enough to show the choice dialog.
        if (countSendRequest > 0 || countUpdateRequest > 0) {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setMessage("برای این مشتری درخواست ثبت نشده دارید . آیا مایلید آن را ادامه دهید؟");
            dialog.hideIcon();
            dialog.setAcceptButton("ادامه درخواست", new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    // Continuing opens RequestActivity with no extras attached.
                    Intent intent = new Intent(context, RequestActivity.class);
                    context.startActivity(intent);
                }
            });

            dialog.setCancelButton(" درخواست جدید", new AlertDialog.OnCancelInterface() {
                @Override
                public void cancel() {
                    // The cancel button does not just close the dialog; it starts a fresh order,
                    // the same as when nothing is stored.
                    NewRequest(item);
                }
            });
            dialog.show();
        } else {
            NewRequest(item);
        }

    }

    private void NewRequest(Customer item) {
        // Extras are passed under the keys customerId, type and orderId, with type and orderId
        // both 0 for a new order.
        Intent intent = new Intent(context, OrderingActivity.class);
        intent.putExtra("customerId", item.getCustomerId());
        intent.putExtra("type", 0);
        intent.putExtra("orderId", 0);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets text and images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtRow;
        private TextView txtCustomerCode, txtCustomerName;
        private TextView txtPenalty;
        private TextView txtPaymentNo;
        private TextView txtDateDiff;
        private TextView txtValidDateFarsi;
        private ImageView btnOrdering;
        private TextView txt_groupName;
        private TextView txt_ReceiptDateFarsi;
        private TextView txt_InvoiceDateFarsi;

        public ViewHolder(View itemView) {
            super(itemView);
            txtRow = (TextView) itemView.findViewById(R.id.txtRow);
            txtCustomerCode = (TextView) itemView.findViewById(R.id.txt_customerCode);
            txtCustomerName = (TextView) itemView.findViewById(R.id.txt_customer_name);
            txtPaymentNo = (TextView) itemView.findViewById(R.id.txt_payment_no);
            txtDateDiff = (TextView) itemView.findViewById(R.id.txt_date_diff);
            txtValidDateFarsi = (TextView) itemView.findViewById(R.id.txt_validdate_farsi);
            txtPenalty = (TextView) itemView.findViewById(R.id.txt_penalty);
            btnOrdering = (ImageView) itemView.findViewById(R.id.btn_Ordering);
            txt_groupName = (TextView) itemView.findViewById(R.id.txt_groupName);
            txt_ReceiptDateFarsi = (TextView) itemView.findViewById(R.id.txt_ReceiptDateFarsi);
            txt_InvoiceDateFarsi = (TextView) itemView.findViewById(R.id.txt_InvoiceDateFarsi);
        }
    }
}
