/*
 * Renders order line items as table rows with alternating colours. Each row shows a running row
 * number, product code and name, quantity, payback, unit sale fee and the line total. The list is
 * supplied through setItems after construction and read by position on every bind; addItems
 * appends to the same list and refreshes.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.OrderItemResponseModel;
import com.valdelin.app.R;

import java.text.NumberFormat;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    /**
     * Null until setItems is called; getItemCount reads its size, so the list must be set before
     * the adapter is attached to a RecyclerView.
     */
    private List<OrderItemResponseModel> items;
    private Context activity;

    public InvoiceAdapter(Context activity) {
        this.activity = activity;
    }

    public void setItems(List<OrderItemResponseModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_order_item, null, false);
        return new InvoiceViewHolder(view, (viewType == 0));
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {
        OrderItemResponseModel item = items.get(position);

        // Row numbers start at 1: position 0 shows "1".
        holder.row.setText("" + (position + 1));
        holder.productCode.setText(String.valueOf(item.ProductCode));
        holder.productName.setText(String.valueOf(item.ProductName));
        // The stock column is always filled with 0 here and is not read from the item.
        holder.stock.setText(String.valueOf(0));
        holder.amount.setText(String.valueOf(item.Quantity));
        holder.payback.setText(String.valueOf(item.Payback));

        // NumberFormat.getInstance uses the device's default locale, so grouping separators follow
        // the user's settings.
        NumberFormat format = NumberFormat.getInstance();
        holder.fee.setText(format.format(item.SaleFee));

        // Line total is fee times quantity, formatted the same way: a fee of 1500 and quantity 3
        // give 4500, shown as "4,500" under a locale that groups with commas.
        holder.price.setText(NumberFormat.getInstance().format((item.SaleFee * item.Quantity)));

        // Position 1 gives 2 % 2 == 0, so the second row takes table_bg_odd_row and the first
        // takes table_bg_even_row.
        if ((position + 1) % 2 == 0)
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        else
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<OrderItemResponseModel> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views found by id; payback maps to the payBack id in the layout.
     */
    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView row;
        TextView productCode;
        TextView productName;
        TextView stock;
        TextView amount;
        TextView fee;
        TextView price;
        RelativeLayout row_container;
        LinearLayout lnOrderItem;
        TextView payback;
        TextView mainUnit;


        public InvoiceViewHolder(@NonNull View itemView, boolean b) {
            super(itemView);

            row = itemView.findViewById(R.id.row);
            productCode = itemView.findViewById(R.id.productCode);
            productName = itemView.findViewById(R.id.productName);
            stock = itemView.findViewById(R.id.stock);
            amount = itemView.findViewById(R.id.amount);
            fee = itemView.findViewById(R.id.fee);
            price = itemView.findViewById(R.id.price);
            lnOrderItem = itemView.findViewById(R.id.lnOrderItem);
            payback = itemView.findViewById(R.id.payBack);
        }
    }
}
