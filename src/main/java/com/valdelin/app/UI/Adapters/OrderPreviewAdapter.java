/*
 * Shows a list of RequestItemMeta entries as numbered, striped table rows, using the same row
 * layout as the order item list but with the payback column hidden. There is no list until
 * setItems is called, and getItemCount reads it directly, so setItems must run before the
 * RecyclerView asks for a count. Binding fills each cell from the item and computes the line total
 * as sale fee times quantity.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.RequestItemMeta;
import com.valdelin.app.R;

import java.text.NumberFormat;
import java.util.List;

public class OrderPreviewAdapter extends RecyclerView.Adapter<OrderPreviewAdapter.OrderPreviewViewHolder> {

    private Context activity;
    private List<RequestItemMeta> items;

    public OrderPreviewAdapter(Context activity) {
        this.activity = activity;

    }

    /**
     * Replaces the list reference without notifying the RecyclerView; addItems later appends to
     * this same list.
     */
    public void setItems(List<RequestItemMeta> items) {
        this.items = items;
    }

    @Override
    public OrderPreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_order_item, null, false);
        // viewType equals the position, so only the first row passes isHeader true.
        return new OrderPreviewViewHolder(v, viewType == 0);
    }

    @Override
    public void onBindViewHolder(OrderPreviewViewHolder holder, int position) {
        RequestItemMeta item = items.get(position);
        // Shifted to 1-based for both the label and the stripe parity; index 0 is shown as row 1.
        position = position + 1;
        holder.row.setText("" + position);
        holder.productCode.setText(String.valueOf(item.getProductCode()));
        holder.productName.setText(String.valueOf(item.getProductName()));
        holder.stock.setText(String.valueOf(item.getInventory()));
        holder.amount.setText(String.valueOf(item.getQuantity()));
        holder.fee.setText(NumberFormat.getInstance().format(item.getSaleFee()));
        // For example, fee 2000 and quantity 4 give 8000, formatted with the default locale's
        // grouping.
        holder.price.setText(NumberFormat.getInstance().format((item.getSaleFee() * item.getQuantity())));
        // Set on every bind because the shared layout has a payback cell that this list never
        // fills.
        holder.payback.setVisibility(View.GONE);
        // Odd 1-based rows get table_bg_even_row and even ones get table_bg_odd_row.
        if (position % 2 == 0) {
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class OrderPreviewViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout row_container;
        TextView row;
        TextView productCode;
        TextView productName;
        TextView logicStock;
        TextView stock;
        TextView mainUnit;
        TextView amount;
        TextView fee;
        TextView price;
        LinearLayout lnOrderItem;
        TextView payback;

        public OrderPreviewViewHolder(View itemView, boolean isHeader) {
            super(itemView);

            row = (TextView) itemView.findViewById(R.id.row);
            productCode = (TextView) itemView.findViewById(R.id.productCode);
            productName = (TextView) itemView.findViewById(R.id.productName);
            stock= (TextView) itemView.findViewById(R.id.stock);
            amount = (TextView) itemView.findViewById(R.id.amount);
            fee = (TextView) itemView.findViewById(R.id.fee);
            price = (TextView) itemView.findViewById(R.id.price);
            payback = (TextView) itemView.findViewById(R.id.payBack);
            lnOrderItem = (LinearLayout) itemView.findViewById(R.id.lnOrderItem);
        }

    }


    /**
     * Needs setItems to have supplied a list that supports addAll; notifyDataSetChanged then
     * redraws all rows.
     */
    public void addItems(List<RequestItemMeta> list) {
        items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Each position becomes its own view type and is passed on to onCreateViewHolder.
        return position;
    }

}
