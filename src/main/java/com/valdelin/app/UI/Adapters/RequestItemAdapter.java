/*
 * Shows RequestItemMeta entries in a RecyclerView, one inflated row per entry, with its row
 * number, product code and name, inventory, quantity, unit fee and a line total of fee times
 * quantity. The list is held by reference. setItems swaps it without notifying, so a caller using
 * it must call a notify method itself before the rows refresh. addItems appends to the current
 * list and refreshes everything. Row backgrounds alternate by the one-based row number.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.RequestItemMeta;
import com.valdelin.app.R;

import java.text.NumberFormat;
import java.util.List;

public class RequestItemAdapter extends RecyclerView.Adapter<RequestItemAdapter.RequestItemViewHolder> {

    /**
     * Used only to read the striping colors during binding.
     */
    private Context activity;
    /**
     * addItems calls addAll on this same list, so it must be a mutable, non-null list.
     */
    private List<RequestItemMeta> items;

    public RequestItemAdapter(Context activity, List<RequestItemMeta> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setItems(List<RequestItemMeta> items) {
        this.items = items;
    }

    @Override
    public RequestItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the row's root element are not applied
        // against the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_order_item, null, false);
        RequestItemViewHolder holder = new RequestItemViewHolder(itemView, viewType == 0);
        return holder;
    }

    @Override
    public void onBindViewHolder(RequestItemViewHolder holder, int position) {

        final RequestItemMeta item = items.get(position);

        // One-based, so position 0 shows "1"; the same number drives the stripe parity below.
        int rowNumber = position + 1;
        holder.row.setText(rowNumber + "");
        holder.productCode.setText(String.valueOf(item.getProductCode()));
        holder.productName.setText(String.valueOf(item.getProductName()));
        holder.stock.setText(String.valueOf(item.getInventory()));
        holder.amount.setText(String.valueOf(item.getQuantity()));
        // NumberFormat.getInstance() uses the default locale, so under an English locale a fee of
        // 12500 shows as "12,500".
        holder.fee.setText(NumberFormat.getInstance().format(item.getSaleFee()));
        // The line total is computed here, not stored; a fee of 2500 and a quantity of 4 show as
        // "10,000".
        holder.price.setText(NumberFormat.getInstance().format(item.getSaleFee() * item.getQuantity()));

        // Even row numbers get table_bg_odd_row. For example, position 1 is row 2 and takes that
        // color, while position 0 is row 1 and takes table_bg_even_row.
        if ((rowNumber) % 2 == 0)
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        else
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void addItems(List<RequestItemMeta> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position and
        // never for another row.
        return position;
    }

    public class RequestItemViewHolder extends RecyclerView.ViewHolder {

        TextView row;
        TextView productCode;
        TextView productName;
        TextView stock;
        TextView amount;
        TextView fee;
        TextView price;
        LinearLayout lnOrderItem;

        public RequestItemViewHolder(View itemView, boolean isFirst) {
            super(itemView);

            row = itemView.findViewById(R.id.row);
            productCode = itemView.findViewById(R.id.productCode);
            productName = itemView.findViewById(R.id.productName);
            stock = itemView.findViewById(R.id.stock);
            amount = itemView.findViewById(R.id.amount);
            fee = itemView.findViewById(R.id.fee);
            price = itemView.findViewById(R.id.price);
            lnOrderItem=itemView.findViewById(R.id.lnOrderItem);
        }

    }
}
