/*
 * Shows a customer's open invoices as a striped table, one row per RemainDebit item. Each row
 * shows its 1-based row number, the document number, date, formatted total, type, due date,
 * payment term, paid amount and remaining amount. When an invoice has a payback permission, the
 * due date and term cells show the permitted values in red instead, and tapping either cell opens
 * a tooltip with the original value. A tap on the whole row is passed to the OnInvoiceListener
 * with the row's adapter position.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.R;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.NumberFormat;
import java.util.List;

public class RemainDebitAdapter extends RecyclerView.Adapter<RemainDebitAdapter.RemainDebitViewHolder> {

    private List<RemainDebit> items;
    private Context activity;
    /**
     * Handed to every view holder when it is created, and shares its name with the interface type.
     */
    OnInvoiceListener OnInvoiceListener;

    public RemainDebitAdapter(Context context, List<RemainDebit> items,
                              OnInvoiceListener interaction) {
        this.activity = context;
        this.items = items;
        this.OnInvoiceListener = interaction;

    }


    /**
     * Swaps the list reference without notifying the RecyclerView, so the caller has to refresh
     * the display.
     */
    public void setItems(List<RemainDebit> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RemainDebitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // True only for position 0, because getItemViewType returns the position.
        boolean isFirst = (viewType == 0);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_remain_debit, null, false);
        return new RemainDebitViewHolder(view, isFirst, this.OnInvoiceListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RemainDebitViewHolder holder, int position) {
        RemainDebit item = items.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.row.setText(position + 1 + "");
        holder.invoiceNo.setText(item.getDocumentNo() + "");
        holder.invoiceDate.setText(item.getActionDate());
        // NumberFormat.getInstance uses the default locale's grouping, so 1250000 shows as
        // "1,250,000" in an English locale.
        holder.invoicePrice.setText(NumberFormat.getInstance().format(item.getInvoiceTotalDebitValue()) + "");
        holder.status.setText(item.getTypeString() + "");
        holder.dueDate.setText(item.getPayDatePersian() + "");
        holder.deadLine.setText(item.getPayTime() + "");
        holder.payedValue.setText(NumberFormat.getInstance().format(item.getPayedValue()) + "");
        holder.remainInvoiceValue.setText(NumberFormat.getInstance().format(item.getRemainValue()) + "");



        // Positions 1, 3, 5 (rows 2, 4, 6) get table_bg_odd_row, and positions 0, 2, 4 get
        // table_bg_even_row.
        if ((position + 1) % 2 == 0) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));
        }
        // A positive permission count overrides the due date and term texts set above, and marks
        // both cells in red.
        if (item.getPermissionPayBack() > 0) {
            holder.dueDate.setTextColor(ContextCompat.getColor(activity,R.color.newRedDark));
            holder.deadLine.setTextColor(ContextCompat.getColor(activity,R.color.newRedDark));
            holder.dueDate.setText(item.getPermissionPayDatePersian() + "");
            holder.deadLine.setText(item.getPermissionPayBack() + "");

            holder.dueDate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new tooltip is built on each tap. It is anchored to the due-date cell and
                    // shows the invoice's original due date.
                    SimpleTooltip tooltip = new SimpleTooltip.Builder(activity)
                            .anchorView(holder.dueDate)
                            .text("تاریخ اصلی سر رسید بدون مجوز " + item.getPayDatePersian())
                            .gravity(Gravity.END)
                            .animated(true)
                            .transparentOverlay(false)
                            .build();
                    tooltip.show();

                }
            });
            holder.deadLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Shows the original payment term in days, for comparison with the permitted
                    // term now shown in the cell.
                    SimpleTooltip tooltip = new SimpleTooltip.Builder(activity)
                            .anchorView(holder.deadLine)
                            .text("فرجه اصلی فاکتور بدون مجوز " + item.getPayTime() + "روز می باشد")
                            .gravity(Gravity.END)
                            .animated(true)
                            .transparentOverlay(false)
                            .build();
                    tooltip.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is only reused for the same row
        // position.
        return position;
    }

    /**
     * Adds to the current list in place and redraws every row.
     */
    public void addItems(List<RemainDebit> products) {
        items.addAll(products);
        notifyDataSetChanged();
    }

    public class RemainDebitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView row, invoiceNo, invoiceDate, invoicePrice, status, dueDate, deadLine, payedValue, remainInvoiceValue;
        LinearLayout lnRemainDebitItem;
        OnInvoiceListener OnInvoiceListener;

        public RemainDebitViewHolder(View itemView, boolean isFirst, com.valdelin.app.UI.Adapters.RemainDebitAdapter.OnInvoiceListener onSaleListener) {

            super(itemView);

            this.row = (TextView) itemView.findViewById(R.id.row);
            this.invoiceNo = (TextView) itemView.findViewById(R.id.invoiceNo);
            this.invoiceDate = (TextView) itemView.findViewById(R.id.invoiceDate);
            this.invoicePrice = (TextView) itemView.findViewById(R.id.invoicePrice);
            this.status = (TextView) itemView.findViewById(R.id.status);
            this.dueDate = (TextView) itemView.findViewById(R.id.dueDate);
            this.deadLine = (TextView) itemView.findViewById(R.id.deadLine);
            this.payedValue = (TextView) itemView.findViewById(R.id.payedValue);
            this.remainInvoiceValue = (TextView) itemView.findViewById(R.id.remainInvoiceValue);
            this.lnRemainDebitItem = (LinearLayout) itemView.findViewById(R.id.lnRemainDebitItem);

            this.OnInvoiceListener = onSaleListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // current position in the adapter.
            this.OnInvoiceListener.OnInvoiceClick(getAdapterPosition());

        }
    }

    /**
     * Implemented by the screen that hosts the table, and receives the adapter position of the
     * tapped row.
     */
    public interface OnInvoiceListener {

        void OnInvoiceClick(int position);

    }
}
