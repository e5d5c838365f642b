/*
 * Shows the salesperson report menu as rows with an icon and a title taken from each
 * ReportSalemanModelAdapter entry. Only the last entry shows the new badge. Tapping a row opens
 * the activity for its report type: type 1 opens NegativePermissionCustomerCreditActivity, type 2
 * opens PaymentPenaltyRewardMainActivity, and any other type does nothing.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.NegativePermissionCustomerCreditActivity;
import com.valdelin.app.UI.Activities.PaymentPenaltyRewardMainActivity;
import com.valdelin.app.UI.Activities.ReportSalemanActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportSalemanAdapter extends RecyclerView.Adapter<ReportSalemanAdapter.ViewHolder> {

    private List<ReportSalemanActivity.ReportSalemanModelAdapter> datas;
    private Context context;

    public ReportSalemanAdapter(Context context, List<ReportSalemanActivity.ReportSalemanModelAdapter> datas) {
        this.datas = new ArrayList<>();
        this.context = context;
        // Keeps the caller's list itself, so the rows follow whatever that list holds when they
        // are bound.
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_report_saleman, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportSalemanActivity.ReportSalemanModelAdapter data = datas.get(position);
        holder.txtTitle.setText(data.getTitleReport());
        holder.imgImage.setImageResource(data.getImgResurce());

        // Compares with the last index, so with three entries only position 2 shows the badge and
        // an empty list shows none.
        if (position == datas.size() - 1) {
            holder.imgBadge.setVisibility(View.VISIBLE);
        } else {
            holder.imgBadge.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the target from the report type and not from the position, so the order
                // of the list does not affect which screen opens.
                switch (data.getReportType()) {

                    case 1:
                        // The Intent is built with the application context but started through the
                        // adapter's context.
                        context.startActivity(new Intent(context.getApplicationContext(), NegativePermissionCustomerCreditActivity.class));
                        break;

                    case 2:
                        context.startActivity(new Intent(context.getApplicationContext(), PaymentPenaltyRewardMainActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgBadge, imgImage;
        private TextView txtTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.imgBadge = (ImageView) itemView.findViewById(R.id.img_new_badge);
            this.imgImage = (ImageView) itemView.findViewById(R.id.img_icon);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txt_title);

        }
    }
}
