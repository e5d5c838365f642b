/*
 * Lists stored ServerIp entries as radio rows and checks and highlights the one whose active field
 * reads "active". Tapping a row switches the app to that server through Utility.ChangeIpApp and
 * sends a success message to the host activity. The host must implement the app's OnClickListener,
 * because the constructor casts it. setDatas clears and refills the list given to the constructor,
 * and updateData does the same and then redraws every row.
 */
package com.valdelin.app.UI.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.Helper.OnClickListener;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;

import java.util.List;
import java.util.Locale;

public class SelectIpAdapter extends RecyclerView.Adapter<SelectIpAdapter.ViewHolder> {

    private Context context;
    private List<ServerIp> serverIps;
    /**
     * Starts at -1 before any tap; each tap records its position here.
     */
    private int lastCheckedPosition = -1;
    private OnClickListener onClickListener;

    public SelectIpAdapter(Activity context, List<ServerIp> serverIps) {
        this.context = context;
        this.serverIps = serverIps;
        // Throws ClassCastException if the Activity does not implement OnClickListener.
        this.onClickListener = (OnClickListener) context;
    }

    public void setDatas(List<ServerIp> serverIps) {
        // Clears the adapter's own list in place. Passing that same list back here empties it
        // before addAll runs, and passing null leaves it empty.
        this.serverIps.clear();
        if (serverIps != null)
            this.serverIps.addAll(serverIps);

    }

    public void updateData(List<ServerIp> serverIps) {
        setDatas(serverIps);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's layout_* attributes
        // without adding the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_ip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // If anything in binding throws, the row falls back to showing only its numbered label.
        try {
            final ServerIp currentServerIp = serverIps.get(position);
            // Zero-based striping: even positions are white and odd ones gray2. The active row
            // then overrides this with newGreenDark2.
            if (position % 2 == 0) {
                holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.gray2));
            }
            // A null getActive() counts as not active. This check ignores case,
            // while the label suffix below needs exactly lowercase "active".
            if (currentServerIp.getActive() != null && currentServerIp.getActive().toLowerCase(Locale.ROOT).equals("active")) {
                holder.cbSelectIp.setChecked(true);
                holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.newGreenDark2));
            } else {
                holder.cbSelectIp.setChecked(false);
            }
            String active = (serverIps.get(position).getActive() != null && serverIps.get(position).getActive().equals("active")) ? " (انتخاب شده) " : "";
            // The label number is one-based, so position 2 reads as server 3.
            holder.cbSelectIp.setText("سرور شماره " + (position + 1) + active);
            // Every row gets the same fixed status text.
            holder.txtServerStatus.setText("وضعیت : دردسترس");
            holder.cbSelectIp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int previousPosition = lastCheckedPosition;
                    lastCheckedPosition = position;
                    // Switches the app to this entry and passes its index along with it.
                    setApiClient(position);
                    String message = "سرور شماره (" + (position + 1) + ") با موفقیت انتخاب شد.";
                    // The adapter does not redraw rows here; the active marker moves only after
                    // updateData or a rebind.
                    onClickListener.OnClick(true, message, true);
                }
            });

        } catch (Exception ex) {
            holder.cbSelectIp.setText("سرور شماره " + (position + 1));
        }
    }

    private void setApiClient(int position) {
        Utility.ChangeIpApp(context, serverIps.get(position), position);
    }

    private void setStatus(ViewHolder holder, int position) {
        // The icon from Constants.CompareDrawableString goes in the end slot of the status text.
        int drawableRes = Constants.CompareDrawableString(context, serverIps.get(position).getStatus());
        holder.txtServerStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        // Only the exact string "true" selects the first label; null or any other value selects
        // the second.
        String srvStatus = (serverIps.get(position).getStatus() != null && serverIps.get(position).getStatus().equals("true")) ? "فعال" : "غیر فعال";
        holder.txtServerStatus.setText(srvStatus);
    }


    @Override
    public int getItemCount() {
        return serverIps.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RadioButton cbSelectIp;
        private TextView txtServerStatus;
        private ConstraintLayout root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cbSelectIp = itemView.findViewById(R.id.dialog_check_box);
            txtServerStatus = itemView.findViewById(R.id.dialog_txt_server_state);
            root = itemView.findViewById(R.id.root);
        }
    }
}
