/*
 * Lists Supplier entries, each with its name, an alternating background and a check icon drawn
 * from its isChecked flag. Clicks reach the OnSupplierItemClickListener given at construction as
 * adapter positions. The adapter never changes isChecked itself, so a listener that toggles a
 * supplier must update the model and notify the adapter before the icon changes. The list starts
 * null, so setItems must be called before the RecyclerView asks for the count.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.DB.Models.Supplier;
import com.valdelin.app.R;

import java.util.List;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierViewHolder> {

    private Context activity;

    private OnSupplierItemClickListener mOnItemClickLister;

    /**
     * Null until setItems is called; getItemCount and addItems both need it to be set.
     */
    private List<Supplier> items;

    public SupplierAdapter(Context activity, OnSupplierItemClickListener mOnItemClickListener) {
        this.activity = activity;
        this.mOnItemClickLister = mOnItemClickListener;
    }

    public void setItems(List<Supplier> items) {
        this.items = items;
    }

    @Override
    public SupplierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the row's root element are not applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_supplier, null, false);
        SupplierViewHolder holder = new SupplierViewHolder(itemView, viewType == 0, mOnItemClickLister);
        return holder;
    }

    @Override
    public void onBindViewHolder(SupplierViewHolder holder, int position) {

        final Supplier item = items.get(position);

        holder.supplierName.setText(item.getSupplierName());

        // The one-based row number sets the stripe, so position 1 (row 2) gets table_bg_odd_row.
        if ((position + 1) % 2 == 0)
        holder.lnSupplier.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        else
        holder.lnSupplier.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));

        // Both branches set the icon on every bind, so the current isChecked value always shows.
        if (item.getIsChecked())
            holder.checkIcon.setImageResource(R.drawable.check_checked);
        else
            holder.checkIcon.setImageResource(R.drawable.check_unchecked);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends to the current list and redraws all rows.
     */
    public void addItems(List<Supplier> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    public class SupplierViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView supplierName;
        ImageView checkIcon;
        LinearLayout lnSupplier;
        OnSupplierItemClickListener mOnItemClickLister;

        public SupplierViewHolder(View itemView, boolean isFirst, OnSupplierItemClickListener mOnItemClickLister) {
            super(itemView);

            supplierName = itemView.findViewById(R.id.supplierName);
            checkIcon = itemView.findViewById(R.id.checkIcon);
            lnSupplier = itemView.findViewById(R.id.lnSupplier);
            this.mOnItemClickLister = mOnItemClickLister;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() may be RecyclerView.NO_POSITION (-1) while the item is being
            // removed or is pending layout.
            mOnItemClickLister.onSupplierItemClicked(getAdapterPosition());
        }


    }

    public interface OnSupplierItemClickListener {

        void onSupplierItemClicked(int position);
    }
}
