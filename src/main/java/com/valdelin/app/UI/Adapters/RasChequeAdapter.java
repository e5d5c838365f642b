/*
 * Lists the cheques held in RasChequeMeta entries with a row number, action date, price formatted
 * by locale, deadline, alternating row colours and a remove button. The list given to the
 * constructor is kept by reference, so removing a row also removes that cheque from the caller's
 * list. After each removal the adapter calls the owning fragment's calculateCreditSelectVisitor
 * once the list has shrunk.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.RasChequeMeta;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.CustomerRasChequeFragment;

import java.text.NumberFormat;
import java.util.List;

public class RasChequeAdapter extends RecyclerView.Adapter<RasChequeAdapter.RasChequeViewHolder> {

    private List<RasChequeMeta> items;
    private Context activity;
    private CustomerRasChequeFragment fragment;

    public RasChequeAdapter(Context activity, List<RasChequeMeta> items, CustomerRasChequeFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
    }


    public void setItems(List<RasChequeMeta> items) {
        this.items = items;
    }

    @Override
    public RasChequeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the layout_width and layout_height set on the row's root
        // are not applied, so RecyclerView gives the row its default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_ras_cheque, null, false);

        return new RasChequeViewHolder(view, viewType == 0);
    }

    @Override
    public void onBindViewHolder(final RasChequeViewHolder holder, final int position) {

        RasChequeMeta kCheque = items.get(position);

        holder.row.setText((position + 1) + "");
        holder.actionDate.setText(String.valueOf(kCheque.getActionDate()));
        // NumberFormat.getInstance uses the device's default locale, so grouping separators and
        // digits follow the phone's settings.
        holder.chequePrice.setText(NumberFormat.getInstance().format(kCheque.getPrice()));
        holder.deadLine.setText(String.valueOf(kCheque.getDeadLine()));

        if (((position + 1) % 2) == 0) {
            holder.lnRasChequeItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnRasChequeItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));
        }

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read at tap time, not captured from onBindViewHolder, because
                // earlier removals shift rows. NO_POSITION means the holder has left the list, and
                // the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The cheque is removed from the list before the fragment is told, so
                // calculateCreditSelectVisitor sees the shorter list if it reads this same list.
                items.remove(pos);

                notifyDataSetChanged();

                fragment.calculateCreditSelectVisitor();

                // The range change from pos onward rebinds the rows below, so their 1-based
                // numbers close the gap: removing row 3 of 5 renumbers the old rows 4 and 5 as 3
                // and 4.
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, getItemCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adding items to the existing list
     */
    public void addItems(List<RasChequeMeta> items) {
        this.items.addAll(items);
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Declaring viewholder class to optimize view load
     */
    public class RasChequeViewHolder extends RecyclerView.ViewHolder {
        TextView row;
        TextView actionDate;
        TextView chequePrice;
        TextView deadLine;
        Button btnRemove;
        LinearLayout lnRasChequeItem;

        public RasChequeViewHolder(View itemView, boolean isHeader) {
            super(itemView);

            row = (TextView) itemView.findViewById(R.id.row);
            actionDate = (TextView) itemView.findViewById(R.id.actionDate);
            chequePrice = (TextView) itemView.findViewById(R.id.chequePrice);
            deadLine = (TextView) itemView.findViewById(R.id.deadLine);
            btnRemove = (Button) itemView.findViewById(R.id.btnRemove);
            lnRasChequeItem = (LinearLayout) itemView.findViewById(R.id.lnRasCheque);

        }

    }
}
