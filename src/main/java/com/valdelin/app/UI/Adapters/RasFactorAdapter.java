/*
 * Shows a customer's remaining debits (RemainDebit) in a RecyclerView, each row with document
 * number, dates, total and remaining value, deadline, pay time and payment type. The background
 * colour is chosen by debit type, and a check icon mirrors the checked flag. When a debit has a
 * positive permission pay-back, the due date and credit cells switch to the permission values in
 * red and become tappable, and each tap shows a tooltip with the original value. Taps and long
 * taps on a row go by adapter position to the OnRasFactorListener supplied at construction; this
 * adapter never changes the checked flag itself.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.R;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class RasFactorAdapter extends RecyclerView.Adapter<RasFactorAdapter.RasFactorViewHolder> {

    /**
     * Starting with an empty list lets getItemCount return 0 before setItems is called. setItems
     * replaces the reference without notifying, so the caller has to trigger the redraw.
     */
    private List<RemainDebit> items = new ArrayList<>();
    private OnRasFactorListener onRasFactorListener;
    private Context activity;

    public RasFactorAdapter(Context activity, OnRasFactorListener onRasFactorListener) {
        this.activity = activity;
        this.onRasFactorListener = onRasFactorListener;
    }

    public void setItems(List<RemainDebit> items) {
        this.items = items;
    }

    @Override
    public RasFactorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the layout size set on the row's root is not applied and
        // RecyclerView uses its default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_ras_factor, null, false);

        return new RasFactorViewHolder(view, viewType == 0, onRasFactorListener);
    }

    @Override
    public void onBindViewHolder(final RasFactorViewHolder holder, final int position) {

        RemainDebit remainDebit = items.get(position);

        holder.row.setText((position + 1) + "");
        holder.invoiceNo.setText(String.valueOf(remainDebit.getDocumentNo()));
        holder.actionDate.setText(remainDebit.getActionDate());
        // The due date and credit cells first get the regular pay date and pay time; the
        // permission check further down may overwrite both.
        holder.dueDate.setText(String.valueOf(remainDebit.getPayDatePersian()));
        // NumberFormat uses the device's default locale, so separators in the total and remaining
        // value follow the phone's settings.
        holder.price.setText(NumberFormat.getInstance().format(remainDebit.getInvoiceTotalDebitValue()));
        holder.remainingPrice.setText(NumberFormat.getInstance().format(remainDebit.getRemainValue()));
        holder.mohlat.setText(String.valueOf(remainDebit.getDeadline()));
        holder.credit.setText(String.valueOf(remainDebit.getPayTime()));
        holder.txtPaymentType.setText(String.valueOf(remainDebit.getPaymentTypeIdName()));

        // The type is matched against eight DebitTypeId values, each with its own colour. A type
        // that matches none of them leaves the background as it already was.
        if (remainDebit.getType() == Enumerations.DebitTypeId.SALE_INVOICE) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_sale_invoice));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.REJECT_INVOICE) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_reject_invoice));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.REJECT_CHEQUE) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_reject_cheque));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.TRANSFER_OTHER) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_transfer));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.DEBIT) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_debit));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.CREDIT) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_credit));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.EXTRA_CUSTOMER_PAYMENT) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_extra_payment));
        } else if (remainDebit.getType() == Enumerations.DebitTypeId.FAKE_INVOICE) {
            holder.lnRemainDebitItem.setBackgroundColor(activity.getResources().getColor(R.color.customer_fake_invoice));
        }

        // The icon only mirrors getIsChecked. Toggling is up to the listener, which must notify
        // the adapter before the icon changes.
        if (remainDebit.getIsChecked()) {
            holder.checkIcon.setImageResource(R.drawable.check_checked);
        } else {
            holder.checkIcon.setImageResource(R.drawable.check_unchecked);
        }

        // A positive permission pay-back replaces the regular values. For example, a debit with
        // pay time 30 and permission pay-back 45 shows 45 in red in the credit cell, and a tap on
        // it shows a tooltip containing 30.
        if (remainDebit.getPermissionPayBack() > 0) {

            holder.dueDate.setTextColor(ContextCompat.getColor(activity,R.color.newRedDark));
            holder.credit.setTextColor(ContextCompat.getColor(activity,R.color.newRedDark));

            holder.dueDate.setText(String.valueOf(remainDebit.getPermissionPayDatePersian()));
            holder.credit.setText(String.valueOf(remainDebit.getPermissionPayBack()));

            // The listener captures remainDebit, so the tooltip text is built at tap time from the
            // object bound at this position.
            holder.dueDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each tap builds and shows a new tooltip anchored to the cell; nothing here
                    // keeps a reference to it or closes an earlier one.
                    new SimpleTooltip.Builder(activity)
                            .anchorView(holder.dueDate)
                            .text("تاریخ اصلی سر رسید بدون مجوز " + remainDebit.getPayDatePersian() + " می باشد. ")
                            .gravity(Gravity.END)
                            .animated(true)
                            .transparentOverlay(false)
                            .build()
                            .show();
                }

            });

            holder.credit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SimpleTooltip.Builder(activity)
                            .anchorView(holder.credit)
                            .text("فرجه اصلی فاکتور بدون مجوز " + remainDebit.getPayTime() + "روز می باشد")
                            .gravity(Gravity.END)
                            .animated(true)
                            .transparentOverlay(false)
                            .build()
                            .show();
                }
            });
        } else {
            // This branch undoes what the permission branch sets (red text, listeners and
            // clickability), so a holder bound earlier to a permission debit keeps none of them.
            // setOnClickListener(null) leaves a view clickable, which is why setClickable(false)
            // follows it.
            holder.dueDate.setTextColor(ContextCompat.getColor(activity,R.color.black));
            holder.credit.setTextColor(ContextCompat.getColor(activity,R.color.black));
            holder.dueDate.setOnClickListener(null);
            holder.dueDate.setClickable(false);
            holder.credit.setOnClickListener(null);
            holder.credit.setClickable(false);
        }

    }

    @Override
    public int getItemCount() {
        items.size();
        return items.size();
    }

    /**
     * Adding items to the existing list
     */
    public void addItems(List<RemainDebit> items) {
        this.items.addAll(items);
        notifyDataSetChanged();

    }

    /**
     * One view type per position: viewType == 0 only for the first row, and a holder is reused
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Both callbacks get getAdapterPosition at the moment of the gesture, which can be
     * RecyclerView.NO_POSITION (-1) while a row is being removed.
     */
    public interface OnRasFactorListener {
        void OnRasFactorClick(int position);

        void OnRasFactorLongClick(int position);
    }

    /**
     * Declaring viewholder class to optimize view load
     */
    public class RasFactorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView row;
        TextView invoiceNo;
        TextView actionDate;
        TextView dueDate;
        TextView price;
        TextView remainingPrice;
        TextView mohlat;
        TextView credit;
        ImageView checkIcon;
        TextView txtPaymentType;
        RelativeLayout confirmPanel;
        LinearLayout lnRemainDebitItem;
        OnRasFactorListener onRasFactorListener;

        public RasFactorViewHolder(View itemView,
                                   boolean isHeader, OnRasFactorListener onRasFactorListener) {
            super(itemView);

            txtPaymentType = (TextView) itemView.findViewById(R.id.invoice_payment_type);
            row = (TextView) itemView.findViewById(R.id.row);
            invoiceNo = (TextView) itemView.findViewById(R.id.invoiceNo);
            actionDate = (TextView) itemView.findViewById(R.id.actionDate);
            dueDate = (TextView) itemView.findViewById(R.id.dueDate);
            price = (TextView) itemView.findViewById(R.id.price);
            remainingPrice = (TextView) itemView.findViewById(R.id.remainingPrice);
            mohlat = (TextView) itemView.findViewById(R.id.mohlat);
            credit = (TextView) itemView.findViewById(R.id.credit);
            checkIcon = (ImageView) itemView.findViewById(R.id.checkIcon);
            confirmPanel = (RelativeLayout) itemView.findViewById(R.id.confirmPanel);
            lnRemainDebitItem = (LinearLayout) itemView.findViewById(R.id.lnRemainDebitItem);
            this.onRasFactorListener = onRasFactorListener;

            // The whole row takes the touches, but while the due date and credit cells have their
            // own tooltip listeners, taps on those cells go to them instead of the row.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onRasFactorListener.OnRasFactorClick(getAdapterPosition());
        }

        /**
         * Returning true consumes the long press, so no normal click is delivered when the finger
         * lifts.
         */
        @Override
        public boolean onLongClick(View view) {
            onRasFactorListener.OnRasFactorLongClick(getAdapterPosition());
            return true;
        }
    }
}
