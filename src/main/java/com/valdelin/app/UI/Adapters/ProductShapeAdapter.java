/*
 * Shows product shapes in a RecyclerView as rows with a name, a check icon that mirrors each
 * shape's checked flag, and alternating row colours. The adapter does not handle clicks itself.
 * Each view holder passes its current adapter position to the OnProductShapeItemClickListener
 * given to the constructor. setItems must be called before the RecyclerView asks for the item
 * count, because items starts out null.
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

import com.valdelin.app.DB.Models.ProductShape;
import com.valdelin.app.R;

import java.util.List;

public class ProductShapeAdapter extends RecyclerView.Adapter<ProductShapeAdapter.ProductShapeViewHolder> {

    OnProductShapeItemClickListener mOnItemClickLister;
    private Context activity;
    private List<ProductShape> items;

    public ProductShapeAdapter(Context activity, OnProductShapeItemClickListener onItemClickLister) {
        this.activity = activity;
        this.mOnItemClickLister = onItemClickLister;
    }

    /**
     * Only the reference is swapped, with no notify call, so after changing the list or a shape's
     * checked flag the caller must notify the adapter to rebind.
     */
    public void setItems(List<ProductShape> items) {
        this.items = items;
    }

    @Override
    public ProductShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_product_shape, parent, false);

        return new ProductShapeViewHolder(view, viewType == 0, mOnItemClickLister);
    }

    @Override
    public void onBindViewHolder(final ProductShapeViewHolder holder, final int position) {

        ProductShape productShape = items.get(position);

        holder.productShapeName.setText(productShape.getProductShape());

        // Position 0 is row 1, so it gets table_bg_even_row; position 1 is row 2 and gets
        // table_bg_odd_row. The colour names are set against the 1-based row number this way.
        if (((position + 1) % 2) == 0) {
            holder.lnProductShape.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnProductShape.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));
        }

        if (productShape.getIsChecked()) {
            holder.checkIcon.setImageResource(R.drawable.check_checked);
        } else {
            holder.checkIcon.setImageResource(R.drawable.check_unchecked);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adding items to the existing list
     */
    public void addItems(List<ProductShape> items) {
        this.items.addAll(items);
        notifyDataSetChanged();

    }


    /**
     * Each position gets its own view type. So viewType == 0 in onCreateViewHolder holds only for
     * the first row, and a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnProductShapeItemClickListener {
        void onProductShapeItemClicked(int position);
    }

    public class ProductShapeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView productShapeName;
        ImageView checkIcon;
        LinearLayout lnProductShape;
        OnProductShapeItemClickListener mOnItemClickLister;

        public ProductShapeViewHolder(View itemView, boolean isHeader, OnProductShapeItemClickListener onItemClickLister) {
            super(itemView);

            productShapeName = (TextView) itemView.findViewById(R.id.productShapeName);
            checkIcon = (ImageView) itemView.findViewById(R.id.checkIcon);
            lnProductShape = (LinearLayout) itemView.findViewById(R.id.lnProductShape);

            mOnItemClickLister = onItemClickLister;

            itemView.setOnClickListener(this);

        }

        /**
         * The listener receives whatever getAdapterPosition returns at tap time, including
         * RecyclerView.NO_POSITION (-1) while the item is being removed.
         */
        @Override
        public void onClick(View view) {
            mOnItemClickLister.onProductShapeItemClicked(getAdapterPosition());
        }
    }
}
