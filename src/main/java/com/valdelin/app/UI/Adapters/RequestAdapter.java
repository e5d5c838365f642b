/*
 * Lists saved requests with customer name, order date and time, and order value, on alternating
 * row colours. The detail button opens a RequestDetailModal for the request id. The remove button
 * deletes the request through RequestRepository, shows the outcome in a dialog, tells the host
 * through UpdateList and removes the row from the list. The constructor casts its Context to
 * UpdateList, so the context passed in must implement that interface or construction throws
 * ClassCastException.
 */
package com.valdelin.app.UI.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.RequestMeta;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.R;
import com.valdelin.app.UI.Modal.RequestDetailModal;

import java.text.NumberFormat;
import java.util.List;

public class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.RequestViewHolder> {

    private List<RequestMeta> items;
    private Context context;
    private Activity activity;
    private UpdateList updateList;

    public RequestAdapter(Context context, List<RequestMeta> items, Activity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
        // Ties the callback to the context argument and not to the activity argument.
        this.updateList = (UpdateList) this.context;
    }

    public void setItems(List<RequestMeta> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // True only for position 0, because getItemViewType returns the position.
        boolean isFirst = (viewType == 0);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_request, null, false);
        return new RequestViewHolder(view, isFirst);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        RequestMeta item = items.get(position);
        holder.row.setText(position + 1 + "");
        holder.customerName.setText(item.getCustomerName() + "");
        // Date and time are joined with a hyphen into one cell.
        holder.orderDate.setText(item.getOrderDate() + "-" + item.getOrderTime());
        holder.orderPrice.setText(NumberFormat.getInstance().format(item.getOrderValue()));
        if ((position + 1) % 2 == 0) {
            holder.lnRequestItem.setBackgroundColor(context.getResources().getColor(R.color.table_bg_odd_row));
        } else {
            holder.lnRequestItem.setBackgroundColor(context.getResources().getColor(R.color.table_bg_even_row));
        }

        holder.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long id = item.getId();
                RequestDetailModal modal = new RequestDetailModal(context, id, activity);
                modal.show();
            }
        });
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long id = item.getId();
                // The dialog only reports the repository result. The host notification and the
                // local row removal below run whether the delete succeeded or failed.
                if (RequestRepository.getInstance().RemoveRequest(id))
                    DialogMessage.ShowDialog(activity, context.getResources().getString(R.string.DoSuccessful));
                else
                    DialogMessage.ShowDialog(activity, context.getResources().getString(R.string.ErrorInResult));
                updateList.isUpdate(true);
                // The bound position goes stale once earlier rows are removed
                int index = items.indexOf(item);
                // indexOf returns -1 once the item is no longer in the list, so a row is never
                // removed twice.
                if (index >= 0) {
                    items.remove(index);
                    notifyItemRemoved(index);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only reused for the same position.
        return position;
    }

    /**
     * Appends to the existing list, which must be mutable, and redraws all rows.
     */
    public void addItems(List<RequestMeta> products) {
        items.addAll(products);
        notifyDataSetChanged();
    }

    public class RequestViewHolder extends RecyclerView.ViewHolder {
        TextView row, orderDate, customerName, orderPrice;
        LinearLayout lnRequestItem;
        Button btnDetail;
        Button btnRemove;


        public RequestViewHolder(View itemView, boolean isFirst) {
            super(itemView);

            this.row = (TextView) itemView.findViewById(R.id.row);
            this.orderDate = (TextView) itemView.findViewById(R.id.orderDate);
            this.customerName = (TextView) itemView.findViewById(R.id.customerName);
            this.orderPrice = (TextView) itemView.findViewById(R.id.orderPrice);
            this.lnRequestItem = (LinearLayout) itemView.findViewById(R.id.lnRequestItem);
            this.btnDetail = (Button) itemView.findViewById(R.id.btnDetail);
            this.btnRemove = (Button) itemView.findViewById(R.id.btnRemove);
        }
    }

    /**
     * Implemented by the Context given to the constructor. It is called with true after each
     * remove attempt.
     */
    public interface UpdateList {
        void isUpdate(boolean isUpdateList);
    }
}
