/*
 * Binds a list of return-invoice request results into RecyclerView rows. Each row shows the
 * request number, invoice number, action date and status name, with alternating background
 * colours. The caller owns the list: the constructor and setItems keep the reference, addItems
 * appends to it and refreshes, and every bind reads it by position.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetReturnInvoiceRequestResult;
import com.valdelin.app.R;

import java.util.List;

public class CustomerReturnInvoiceRequestAdapter extends RecyclerView.Adapter<CustomerReturnInvoiceRequestAdapter.UnPaidChequeViewHolder> {

    /**
     * Held by reference, not copied; addItems appends into this same list, so the list passed in
     * must be mutable.
     */
    private List<GetReturnInvoiceRequestResult> items;
    private Context activity;

    public CustomerReturnInvoiceRequestAdapter(Context activity, List<GetReturnInvoiceRequestResult> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller has to call
     * notifyDataSetChanged or a related method afterwards.
     */
    public void setItems(List<GetReturnInvoiceRequestResult> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public UnPaidChequeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_return_invoie_list_item, parent, false);
        return new UnPaidChequeViewHolder(view, (viewType == 0));
    }

    @Override
    public void onBindViewHolder(@NonNull UnPaidChequeViewHolder holder, int position) {
        GetReturnInvoiceRequestResult item = items.get(position);

        // Concatenating with an empty string turns the value into text whatever its type, so a
        // number is never passed to the setText overload that takes a resource id.
        holder.requestNo.setText("" + item.RequestNo);
        holder.invoiceNo.setText("" + item.InvoiceNo);
        holder.actionDate.setText(item.ActionDate);
        holder.status.setText(item.StatusName);
        // Colour alternates by row number: position 0 (row 1) gets table_bg_even_row, position 1
        // (row 2) gives 2 % 2 == 0 and gets table_bg_odd_row, and so on.
        if ((position + 1) % 2 == 0) {
            holder.lnUnPaidChequeItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnUnPaidChequeItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<GetReturnInvoiceRequestResult> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position, and onCreateViewHolder sees viewType 0 only for the first row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Caches the row's views, looked up by id once per holder rather than on every bind.
     */
    public class UnPaidChequeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lnUnPaidChequeItem;
        TextView requestNo;
        TextView invoiceNo;
        TextView actionDate;
        TextView status;

        public UnPaidChequeViewHolder(@NonNull View itemView, boolean check) {
            super(itemView);
            requestNo = itemView.findViewById(R.id.requestNo);
            invoiceNo = itemView.findViewById(R.id.invoiceNo);
            actionDate = itemView.findViewById(R.id.actionDate);
            status = itemView.findViewById(R.id.status);
            lnUnPaidChequeItem = itemView.findViewById(R.id.lnUnPaidChequeItem);

        }
    }
}
