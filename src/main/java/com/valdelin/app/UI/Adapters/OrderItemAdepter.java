/*
 * Shows a list of OrderItemMeta entries as numbered table rows in a RecyclerView, one
 * row_item_order_item layout per entry. The holder looks up the cell views once and saves the row
 * number's default text color. onBindViewHolder fills each cell from the item, computes the line
 * total and alternates background colors by row number. The list given to the constructor is kept
 * and read on every bind, and addItems appends to that same list before asking for a full redraw.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.OrderItemMeta;
import com.valdelin.app.R;

import java.text.NumberFormat;
import java.util.List;

public class OrderItemAdepter extends RecyclerView.Adapter<OrderItemAdepter.OrderItemViewHolder> {

    private Context activity;
    private List<OrderItemMeta> items;

    public OrderItemAdepter(Context activity, List<OrderItemMeta> items) {
        this.activity = activity;
        this.items = items;

    }

    /**
     * Only swaps the list reference; the RecyclerView is not notified here, so the caller has to
     * trigger a refresh.
     */
    public void setItems(List<OrderItemMeta> items) {
        this.items = items;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout parameters on the row's root element are not
        // applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_order_item, null, false);
        // viewType is the position (see getItemViewType), so only the first row is built with
        // isHeader true.
        return new OrderItemViewHolder(v, viewType == 0);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        OrderItemMeta item = items.get(position);
        // From here the position is 1-based: index 0 is labeled 1, and the stripe parity below
        // tests this number.
        position = position + 1;
        // Document type 22 rows are marked with an asterisk and a distinct color
        holder.row.setText(position + (item.getDocumentType() == 22 ? " *" : ""));

        if(item.getDocumentType() == 22)
        {
            holder.row.setTextColor(activity.getResources().getColor(R.color.reward_row));
        }
        else
        {
            // Restores the color saved in the holder, so a holder rebound from a type 22 row drops
            // the reward color.
            holder.row.setTextColor(holder.defaultRowColor);
        }
        holder.productCode.setText(String.valueOf(item.getProductCode()));
        holder.productName.setText(String.valueOf(item.getProductName()));
        holder.stock.setText(String.valueOf(item.getInventory()));
        holder.amount.setText(String.valueOf(item.getQuantity()));
        holder.payback.setText(String.valueOf(item.getPayback()));
        holder.fee.setText(NumberFormat.getInstance().format(item.getSaleFee()));
        // Line total is sale fee times quantity, formatted for the default locale; for example,
        // fee 1500 and quantity 3 give 4500, shown as 4,500 in an English locale.
        holder.price.setText(NumberFormat.getInstance().format((item.getSaleFee() * item.getQuantity())));
        // Rows 2, 4, … get table_bg_odd_row and rows 1, 3, … get table_bg_even_row, because the
        // 1-based number is tested.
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


    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout row_container;
        TextView row;
        TextView productCode;
        TextView productName;
        TextView stock;
        TextView amount;
        TextView payback;
        TextView fee;
        TextView price;
        LinearLayout lnOrderItem;
        ColorStateList defaultRowColor;

        public OrderItemViewHolder(View itemView, boolean isHeader) {
            super(itemView);

            row = (TextView) itemView.findViewById(R.id.row);
            // Read before any bind changes the color, so it holds the value that ordinary rows are
            // reset to.
            defaultRowColor = row.getTextColors();
            productCode =  (TextView) itemView.findViewById(R.id.productCode);
            productName = (TextView) itemView.findViewById(R.id.productName);
            stock = (TextView) itemView.findViewById(R.id.stock);
            amount = (TextView) itemView.findViewById(R.id.amount);
            fee = (TextView) itemView.findViewById(R.id.fee);
            price = (TextView) itemView.findViewById(R.id.price);
            lnOrderItem = (LinearLayout) itemView.findViewById(R.id.lnOrderItem);
            payback = (TextView) itemView.findViewById(R.id.payBack);
        }
    }


    /**
     * Appends to the list passed to the constructor or setItems, so that list must support addAll;
     * notifyDataSetChanged then redraws every row.
     */
    public void addItems(List<OrderItemMeta> list) {
        items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives each row its own view type, and that value reaches
        // onCreateViewHolder as viewType.
        return position;
    }

}
