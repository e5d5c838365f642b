/*
 * RecyclerView adapter that shows unpaid cheques as table rows. Each row holds a row number
 * counted from 1, the serial, the date, the due date and a locale-formatted price, on alternating
 * background colors. The adapter keeps the list it is given by reference. setItems swaps that list
 * silently, while addItems appends to it and redraws.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.DB.Models.UnPaidCheque;
import com.valdelin.app.R;

import java.text.NumberFormat;
import java.util.List;

public class UnPaidChequeAdapter extends RecyclerView.Adapter<UnPaidChequeAdapter.UnPaidChequeViewHolder> {
    private Context context;
    private List<UnPaidCheque> items;

    public UnPaidChequeAdapter(Context context, List<UnPaidCheque> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the rows already drawn
     * stay until something else triggers a refresh.
     */
    public void setItems(List<UnPaidCheque> items)
    {
        this.items=items;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type, so
        // RecyclerView only reuses a holder for the same position. onCreateViewHolder then tells
        // position 0 apart from the rest.
        return position;
    }

    @Override
    public UnPaidChequeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // The row is inflated with a null parent, so its root layout params are not resolved
        // against the RecyclerView.
        view = inflater.inflate(R.layout.row_item_unpaid_cheque, null, false);
        if (viewType == 0) {
            return new UnPaidChequeViewHolder(view, true);
        } else {
            return new UnPaidChequeViewHolder(view, false);
        }
    }

    @Override
    public void onBindViewHolder(UnPaidChequeViewHolder holder, int position) {


        UnPaidCheque item = items.get(position);

        // Positions are 0-based, but the shown row number starts at 1. Even row numbers use
        // table_bg_odd_row: position 1 gives row 2, which gets table_bg_odd_row, and position 0
        // gives row 1, which gets table_bg_even_row.
        int rowItem = position + 1;
        holder.row.setText("" + rowItem);
        holder.chequeNo.setText(String.valueOf(item.getChequeSerial()));
        holder.actionDate.setText(item.getChequeDate());
        holder.dueDate.setText(String.valueOf(item.getDueDate()));
        // NumberFormat.getInstance() uses the default locale's grouping, so 1234567 shows as
        // "1,234,567" under an English locale.
        holder.price.setText(String.valueOf(NumberFormat.getInstance().format(item.getChequePrice())));

        if ((rowItem % 2) == 0) {
            holder.lnUnPaidChequeItem.setBackgroundColor(context.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnUnPaidChequeItem.setBackgroundColor(context.getResources().getColor(R.color.table_bg_even_row));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class UnPaidChequeViewHolder extends RecyclerView.ViewHolder {

        TextView row,chequeNo,actionDate,dueDate,price;

        LinearLayout lnUnPaidChequeItem;
        public UnPaidChequeViewHolder(View view, boolean isArcheived) {
            super(view);
            row=(TextView)view.findViewById(R.id.row);
            chequeNo=(TextView)view.findViewById(R.id.chequeNo);
            actionDate=(TextView)view.findViewById(R.id.actionDate);
            dueDate=(TextView)view.findViewById(R.id.dueDate);
            price=(TextView)view.findViewById(R.id.price);

            lnUnPaidChequeItem=(LinearLayout)view.findViewById(R.id.lnUnPaidChequeItem);
        }
    }


    /**
     * Appends into the held list, so that list must be mutable, and a list shared with the caller
     * changes in place. Every row is then redrawn.
     */
    public void addItems(List<UnPaidCheque> items)
    {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
