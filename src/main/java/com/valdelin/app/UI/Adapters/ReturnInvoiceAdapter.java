/*
 * Lists invoice items for a return request and lets the user type a return quantity per row, which
 * is written straight into the matching GetInvoiceItemForReturnResult. When SetTotal(true) is in
 * effect, each row bound afterwards has its return quantity forced to the full quantity and its
 * field disabled. Each accepted edit restarts a shared Timer, so the activity's ComputeSelected
 * runs about 10 ms after the last edit in a burst, on the timer's background thread. Item clicks
 * reach OnOrderListener as adapter positions. The list starts null, so setItems must be called
 * before the RecyclerView asks for the count.
 */
package com.valdelin.app.UI.Adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetInvoiceItemForReturnResult;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.ReturnInvoiceRequestActivity;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReturnInvoiceAdapter extends RecyclerView.Adapter<ReturnInvoiceAdapter.OrderViewHolder> {

    private ReturnInvoiceRequestActivity activity;
    private List<GetInvoiceItemForReturnResult> items;
    OnOrderListener onOrderListener;
    /**
     * A cancelled Timer cannot schedule again, so each edit cancels this one and replaces it with
     * a new Timer.
     */
    private Timer timer = new Timer();
    /**
     * The debounce window between the last keystroke and ComputeSelected.
     */
    private final long DELAY = 10; // Milliseconds
    private boolean TotalReturn = false;

    public ReturnInvoiceAdapter(ReturnInvoiceRequestActivity activity, OnOrderListener onOrderListener) {
        this.activity = activity;
        this.onOrderListener = onOrderListener;
    }
    /**
     * Does not notify the adapter, so rows already on screen keep their old state until they are
     * rebound.
     */
    public void SetTotal(boolean isTotal){TotalReturn=isTotal;}

    public void setItems(List<GetInvoiceItemForReturnResult> items) {
        this.items = items;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_return_invoice, null, false);
        OrderViewHolder holder = new OrderViewHolder(itemView, viewType == 0, onOrderListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {

        final GetInvoiceItemForReturnResult item = items.get(position);
        // The old watcher must be detached before setText. Otherwise filling this recycled view
        // would fire the previous row's watcher and write this row's value into the previous item.
        if (holder.returnQuantityWatcher != null)
            holder.returnQuantity.removeTextChangedListener(holder.returnQuantityWatcher);

        int rowNumber = position + 1;
        holder.productName.setText(item.getProductCode() + " - "+item.getProductName());
        holder.batchNo.setText(item.getBatchNo());
        holder.expireDate.setText(item.getExpireDate()+"");
        holder.quantity.setText(item.getQuantity()+"");

        if (TotalReturn){
            // This overwrites the model value. After a later SetTotal(false), the row keeps the
            // full quantity and the pink style until the user edits it.
            item.setReturnQuantity(item.getQuantity());
            holder.returnQuantity.setEnabled(false);
            setReturnQuantityStyle(true,holder.returnQuantity);
        }else{
            holder.returnQuantity.setEnabled(true);
            setReturnQuantityStyle(item.getReturnQuantity()>0,holder.returnQuantity);
        }
        // Set while no watcher is attached, so loading the value does not count as a user edit.
        holder.returnQuantity.setText(item.getReturnQuantity()+"");

        holder.returnQuantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (TotalReturn) return;
                // Empty text counts as 0. Any other text goes through Integer.parseInt, which
                // throws if it is not an integer.
                item.setReturnQuantity(s.toString().equals("")? 0 : Integer.parseInt(s.toString()));

                // Clamps to the invoice quantity. With quantity 5 and input 8, the stored value
                // becomes 5 and the field is reset to "5". That setText re-enters this watcher,
                // which parses 5 and passes the check.
                if (item.getReturnQuantity()>item.getQuantity()) {
                    item.setReturnQuantity(item.getQuantity());
                    holder.returnQuantity.setText(item.getQuantity() + "");
                    Toast.makeText(activity, "تعداد برگشتی از تعداد کالا نمی تواند بیشتر باشد", Toast.LENGTH_LONG).show();
                }

                setReturnQuantityStyle(item.getReturnQuantity()!=0,holder.returnQuantity);
                // Cancelling and rescheduling restarts the 10 ms window, so rapid typing produces
                // one ComputeSelected call for the last value.
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's own thread, not the main thread.
                                activity.ComputeSelected();
                            }
                        },
                        DELAY
                );

            }
        };
        holder.returnQuantity.addTextChangedListener(holder.returnQuantityWatcher);

        if ((rowNumber) % 2 == 0)
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_odd_row));
        else
            holder.lnOrderItem.setBackgroundColor(activity.getResources().getColor(R.color.table_bg_even_row));

    }


    /**
     * A non-zero return quantity gets a solid pink background; zero gets the transparent drawable.
     */
    public void setReturnQuantityStyle(boolean isSelected,TextView returnQuantity) {
         if (isSelected)
            returnQuantity.setBackgroundColor(activity.getResources().getColor(R.color.pink));
        else
            returnQuantity.setBackground(activity.getResources().getDrawable(R.drawable.back_order_transparent));
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if setItems has not yet supplied a list.
        return this.items.size();
    }

    public List<GetInvoiceItemForReturnResult> getItems() {
        // Returns the live list whose items the watchers edit, so the caller sees typed return
        // quantities directly.
        return items;
    }

    public void addItems(List<GetInvoiceItemForReturnResult> items) {
        // Requires a list from setItems first, because addAll is called on it.
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView productName;
        TextView batchNo;
        TextView expireDate;
        TextView quantity;
        TextView returnQuantity;
        /**
         * Kept on the holder so the next bind can detach it before reusing the view.
         */
        TextWatcher returnQuantityWatcher;
        LinearLayout lnOrderItem;
        OnOrderListener onOrderListener;


        public OrderViewHolder(View itemView, boolean isFirst, OnOrderListener onOrderListener) {
            super(itemView);

            lnOrderItem = itemView.findViewById(R.id.lnOrderItem);
            productName = itemView.findViewById(R.id.productName);
            batchNo = itemView.findViewById(R.id.batchNo);
            expireDate = itemView.findViewById(R.id.expireDate);
            quantity = itemView.findViewById(R.id.quantity);
            returnQuantity = itemView.findViewById(R.id.returnQuantity);
            this.onOrderListener=onOrderListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the item is
            // being removed or is pending layout.
            onOrderListener.OnItemClick(getAdapterPosition());
        }


    }

    public interface OnOrderListener {

        void OnItemClick(int position);
    }
}
