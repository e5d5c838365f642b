/*
 * Feeds a table of orders to a RecyclerView with alternating colours. Each row shows a running
 * number, invoice and order numbers, drugstore name, order date, order and invoice values, and
 * payment type. As a SectionTitleProvider it also supplies the invoice number as the section title
 * for fast scrolling. Row taps go from each holder, which listens on its whole item view, to the
 * OnOrderListener given to the constructor, as the tapped adapter position.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.OrderMeta;
import com.valdelin.app.R;
import com.valdelin.fastscrollsaman.SectionTitleProvider;

import java.text.NumberFormat;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> implements SectionTitleProvider {

    /**
     * Starts null; setItems must run before getItemCount or getSectionTitle is called.
     */
    private List<OrderMeta> items;
    private Context activity;
    /**
     * Handed to every holder at creation; it receives the adapter position of each tapped row.
     */
    OnOrderListener onOrderListener;

    public OrderAdapter(Context activity, OnOrderListener onOrderListener) {
        this.activity = activity;
        this.onOrderListener = onOrderListener;
    }

    public void setItems(List<OrderMeta> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_order, null, false);
        return new OrderViewHolder(view, (viewType == 0), onOrderListener);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        OrderMeta item = items.get(position);
        // One-based row number, used both for the row label and for choosing the background
        // colour.
        int itemno = position + 1;
        holder.row.setText("" + itemno);
        holder.invoiceNo.setText(String.valueOf(item.getInvoiceNo()));
        holder.requestNo.setText(String.valueOf(item.getOrderNo()));
        holder.customerTitle.setText(String.valueOf(item.getDrugStoreName()));
        holder.actionDate.setText(String.valueOf(item.getOrderDate()));
        // Order and invoice values are formatted with default-locale grouping; for example,
        // 1250000 shows as "1,250,000" where the separator is a comma.
        holder.orderPrice.setText(String.valueOf(NumberFormat.getInstance().format(item.getOrderValue())));
        holder.InvoicePrice.setText(String.valueOf(NumberFormat.getInstance().format(item.getInvoiceValue())));
        holder.invoicePaymentType.setText(item.getPaymentTypeIdName());

        // Even row numbers (2, 4, ...) get table_bg_odd_row, and odd ones get table_bg_even_row.
        if (itemno % 2 == 0)
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        else
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<OrderMeta> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Section title at this position is the invoice number as text; for example, invoice 1024
     * gives "1024".
     */
    @Override
    public String getSectionTitle(int position) {
        return String.valueOf(items.get(position).getInvoiceNo());
    }

    /**
     * Callback for row taps; it receives the adapter position rather than the item itself.
     */
    public interface OnOrderListener {

        void OnOrderClick(int position);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView row;
        TextView requestNo;
        TextView invoiceNo;
        TextView customerTitle;
        TextView actionDate;
        TextView orderPrice;
        TextView InvoicePrice;
        LinearLayout lnOrderItem;
        TextView invoicePaymentType;
        OnOrderListener onOrderListener;

        public OrderViewHolder(@NonNull View itemView, boolean check, OnOrderListener onOrderListener) {
            super(itemView);

            row = itemView.findViewById(R.id.row);
            requestNo = itemView.findViewById(R.id.requestNo);
            invoiceNo = itemView.findViewById(R.id.invoiceNo);
            customerTitle = itemView.findViewById(R.id.customerTitle);
            actionDate = itemView.findViewById(R.id.actionDate);
            orderPrice = itemView.findViewById(R.id.orderPrice);
            InvoicePrice = itemView.findViewById(R.id.InvoicePrice);
            lnOrderItem = itemView.findViewById(R.id.lnOrderItem);
            invoicePaymentType = itemView.findViewById(R.id.invoice_payment_type);

            this.onOrderListener = onOrderListener;

            // The holder handles taps on the whole row, not just one view inside it.
            itemView.setOnClickListener(this);

        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed before
         * layout caught up, so the listener may receive -1.
         */
        @Override
        public void onClick(View v) {

            onOrderListener.OnOrderClick(getAdapterPosition());
        }
    }
}
