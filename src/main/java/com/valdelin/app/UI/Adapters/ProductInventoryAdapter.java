/*
 * Lists product inventory entries, one row per ProductInventory, with a 1-based row number, expire
 * date, batch number, quantity, months left and the on-way, limited and sale-limited amounts. The
 * list given to the constructor or to setItems is kept by reference, not copied, so addItems
 * appends to the caller's own list. getView inflates a new row and builds a new view holder on
 * every call, then fills it at once. The holder field only carries that row between those two
 * steps.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdelin.app.DB.Models.ProductInventory;
import com.valdelin.app.R;

import java.util.List;

public class ProductInventoryAdapter extends BaseAdapter {

    ProductInventoryViewHolder holder;
    private LayoutInflater myInflater;
    private Context activity;
    private List<ProductInventory> items;


    public ProductInventoryAdapter(Context context,
                                   List<ProductInventory> list) {
        this.activity = context;
        this.items = list;
        this.myInflater = LayoutInflater.from(context);
    }


    /**
     * Only the reference is swapped; the caller must call notifyDataSetChanged for the ListView to
     * redraw with the new list.
     */
    public void setItems(List<ProductInventory> products) {
        this.items = products;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the position as an Integer, not the ProductInventory, so code that calls getItem
     * gets a number back.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; the passed-in view is not reused.
        convertView = myInflater.inflate(R.layout.row_item_product_expire_date, null);

        if (convertView != null) {
            holder = new ProductInventoryViewHolder();
            holder.row = (TextView) convertView.findViewById(R.id.row);
            holder.expireDate = (TextView) convertView.findViewById(R.id.expireDate);
            holder.batchNo = (TextView) convertView.findViewById(R.id.batchNo);
            holder.quantity = (TextView) convertView.findViewById(R.id.quantity);
            holder.remianExpireDate = (TextView) convertView.findViewById(R.id.remianExpireDate);
            holder.lnProductInventoryItem = (LinearLayout) convertView.findViewById(R.id.lnProductInventory);
            holder.onWayInventory = convertView.findViewById(R.id.onWayInventory);
            holder.limitedInventory = convertView.findViewById(R.id.limitedInventory);
            holder.salelimitedInventory = convertView.findViewById(R.id.SalelimitedInventory);
        }

        ProductInventory model = items.get(position);

        // Row numbers are 1-based: position 0 shows 1.
        holder.row.setText((position + 1) + "");
        holder.expireDate.setText(String.valueOf(model.getExpireDate()));
        holder.quantity.setText(String.valueOf(model.getQuantity()));
        holder.batchNo.setText(model.getBatchNo());
        holder.remianExpireDate.setText(String.valueOf(model.getExpireMonth()));
        // String concatenation turns the numeric amounts into text, so setText does not take them
        // as resource IDs.
        holder.onWayInventory.setText(model.getOnWayInventory() + "");
        holder.limitedInventory.setText(model.getLimitedInventory() + "");
        holder.salelimitedInventory.setText(model.getSaleLimited() + "");

        return convertView;
    }

    /**
     * Adding items to the existing list
     */
    public void addItems(List<ProductInventory> items) {
        this.items.addAll(items);
        notifyDataSetChanged();

    }


    public class ProductInventoryViewHolder {
        TextView row;
        TextView expireDate;
        TextView remianExpireDate;
        TextView quantity;
        TextView batchNo;
        TextView onWayInventory;
        TextView limitedInventory;
        TextView salelimitedInventory;
        LinearLayout lnProductInventoryItem;

    }
}
