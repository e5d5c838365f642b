/*
 * Binds customer records to RecyclerView rows inside AllCustomersFragment. Each row shows the
 * customer's code, name, status, address, group and remaining credit, with colored labels picked
 * from the status id and credit ratio. Taps open the customer's financial info, a note dialog, an
 * ordering flow or a reason-for-not-ordering dialog. The ordering flow first checks the local
 * ActiveAndroid Request table for unsent requests. The adapter also gives the fast scroller a
 * section title from each customer code.
 */
package com.valdelin.app.UI.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.CustomerFiancialInfoActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Activities.RequestActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Fragments.AllCustomersFragment;
import com.valdelin.app.UI.Modal.CustomerNoteModal;
import com.valdelin.app.UI.Modal.ReasonForNotOrderingModal;
import com.valdelin.fastscrollsaman.SectionTitleProvider;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.text.NumberFormat;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomersViewHolder> implements SectionTitleProvider {

    /**
     * Set to whichever holder was bound most recently.
     */
    CustomersViewHolder CurrentHolder;
    private Context context;
    private List<Customer> items;
    private AllCustomersFragment fragment;
    boolean loading = true;

    public CustomerAdapter(Context context, List<Customer> items, AllCustomersFragment fragment) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
    }

    public void setItems(List<Customer> items) {
        this.items = items;
    }

    @Override
    public CustomersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_customer, parent, false);
        // Because getItemViewType returns the position, isItem is true only for the first row.
        return new CustomersViewHolder(v, viewType == 0);

    }

    @Override
    public void onBindViewHolder(final CustomersViewHolder holder, final int position) {
        final Customer baseData = items.get(position);
        CurrentHolder = holder;
        holder.customerTitle.setText(baseData.getDrugStoreName());
        holder.customerCode.setText(baseData.getCustomerCode());
        holder.credit.setText(NumberFormat.getInstance().format(baseData.getRemainCredit()));
        // Status id 4 shows an empty status text; any other id shows the status name.
        holder.status.setText(baseData.getCustomerStatusId()==4 ? "": baseData.getCustomerStatus());
        holder.address.setText(baseData.getAddress());
        holder.groupName.setText("("+baseData.getCustomerGroupName()+")");
        if (baseData.getCoverage()) {
            holder.coverage.setText("(پوشش)");
            holder.coverage.setVisibility(View.VISIBLE);
        }
        else{
            holder.coverage.setVisibility(View.GONE);
    }
        // Any status other than 4 marks the code with a red label and white text; status 4 gets
        // the dark label.
        if (baseData.getCustomerStatusId() != 4) {
            holder.customerCode.setBackground(context.getResources().getDrawable(R.drawable.back_label_red));
            holder.customerCode.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }
        else{
            holder.customerCode.setBackground(context.getResources().getDrawable(R.drawable.back_label_dark));
        }

        // Remaining credit as a percentage of the credit limit. For example, 30 remaining of 100
        // gives 30 and a green label. 10 remaining gives 10 and yellow. Any remaining value of 0
        // or below gives red, which overrides green.
        double percent = (baseData.getRemainCredit() * 100) / baseData.getCustomerCredit();
        if (percent > 20) {
            holder.credit.setBackground(context.getResources().getDrawable(R.drawable.back_label_green));
        }
        if (baseData.getRemainCredit() <= 0) {
            holder.credit.setBackground(context.getResources().getDrawable(R.drawable.back_label_red));
        } else if (percent < 20) {
            holder.credit.setBackground(context.getResources().getDrawable(R.drawable.back_label_yellow));
        }

        holder.lnCustomerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Finance_Clicked(baseData);
            }
        });
        // A long press opens the same note dialog as the note button; returning true consumes the
        // event.
        holder.lnCustomerInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Note_Clicked(baseData, holder);
                return true;
            }
        });

        holder.groupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleTooltip.Builder(context)
                        .anchorView(holder.groupName)
                        .text("گروه مشتری " + baseData.getDrugStoreName() + " '" + baseData.getCustomerGroupName() + "' می باشد.")
                        .gravity(Gravity.END)
                        .animated(true)
                        .transparentOverlay(false)
                        .build()
                        .show();
            }
        });


        // The location button shows only when both latitude and longitude are non-null and not
        // blank.
        if (baseData.getLatitude() == null || baseData.getLatitude().trim().equals("") || baseData.getLongitude() == null || baseData.getLongitude().trim().equals("")) {
            holder.btn_location.setVisibility(View.GONE);
        } else {
            holder.btn_location.setVisibility(View.VISIBLE);
        }
        // The note button shows only when the customer has a non-blank note.
        if (baseData.getNote() == null || baseData.getNote().trim().isEmpty()) {
            holder.btn_note.setVisibility(View.GONE);
        } else {
            holder.btn_note.setVisibility(View.VISIBLE);
        }


        holder.btn_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Note_Clicked(baseData, holder);
            }
        });

        holder.btn_Ordering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ordering_Clicked(baseData);
            }
        });


        // The customer id travels on the view's tag and is read back in Cause_Clicked.
        holder.btn_Cause.setTag(baseData.getCustomerId());
        holder.btn_Cause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Cause_Clicked(v);
            }
        });


    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<Customer> customers) {
        items.addAll(customers);
        notifyDataSetChanged();
    }

    /**
     * The context is cast to Activity, so this adapter must be created with an Activity context
     * for the note dialog to open.
     */
    private void Note_Clicked(Customer baseData, CustomersViewHolder holder) {

        CustomerNoteModal customerNoteModal = new CustomerNoteModal((Activity) context, baseData.getCustomerId(), holder);
        customerNoteModal.show();
    }


    /**
     * Counts locally saved Request rows for this customer with orderType 1 or 2. If there are any,
     * a dialog lets the user continue them in RequestActivity or start a new order. With none, a
     * new order starts directly.
     */
    private void Ordering_Clicked(Customer item) {
        int intEmptyOption1 = new Select().from(Request.class).where("customerId="+item.getCustomerId()+" and orderType=1").execute().size();
        int intEmptyOption2 = new Select().from(Request.class).where("customerId="+item.getCustomerId()+" and orderType=2").execute().size();
        if(intEmptyOption1 > 0 || intEmptyOption2>0)
        {
            final AlertDialog alertDialog = new AlertDialog(this.context);
            alertDialog.setMessage("برای این مشتری درخواست ثبت نشده دارید . آیا مایلید آن را ادامه دهید؟");
            alertDialog.hideIcon();

            alertDialog.setAcceptButton("ادامه درخواست", new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    Intent intent = new Intent(context, RequestActivity.class);
                    context.startActivity(intent);
                }
            });

            alertDialog.setCancelButton(" درخواست جدید", new AlertDialog.OnCancelInterface() {
                @Override
                public void cancel() {
                    NewRequest(item);
                }
            });
            alertDialog.show();
        }
        else{
            NewRequest(item);
        }
    }
    /**
     * Shows the fragment activity's progress bar, then opens OrderingActivity for this customer.
     * The type and orderId extras are 0, which is the value used here for a new order.
     */
    private void NewRequest(Customer item) {


        ProgressbarHelper.Show(fragment.getActivity());
        Intent intent = new Intent(context, OrderingActivity.class);

        intent.putExtra("customerId", item.getCustomerId());
        intent.putExtra("type", 0);
        intent.putExtra("orderId", 0);

        context.startActivity(intent);

    }


    private void Finance_Clicked(Customer baseInfo) {
        Intent intent = new Intent(context, CustomerFiancialInfoActivity.class);
        intent.putExtra("customerId", baseInfo.getCustomerId());
        context.startActivity(intent);

    }

    private void Cause_Clicked(View v) {
        // The tag was set to the customer id in onBindViewHolder, so the cast to int matches the
        // stored value.
        int customerId = (int) v.getTag();
        ReasonForNotOrderingModal causeModal = new ReasonForNotOrderingModal(context, customerId, fragment);
        causeModal.show();
    }

    @Override
    public String getSectionTitle(int position) {
        // The first four characters of the customer code become the fast-scroll section title; a
        // code shorter than four characters makes substring throw.
        return items.get(position).getCustomerCode().substring(0,4);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's view for a
        // different position.
        return position;
    }

    public class CustomersViewHolder extends RecyclerView.ViewHolder {
        TextView customerCode;
        TextView customerTitle;
        TextView status;
        TextView address;
        TextView credit;
        public ImageView btn_Ordering;
        public ImageView btn_Cause;
        public Button btn_note;
        public Button btn_location;
        TextView coverage;

        LinearLayout lnCustomerInfo;
        TextView groupName;

        public CustomersViewHolder(View v, boolean isItem) {
            super(v);
            customerCode = v.findViewById(R.id.customerCode);
            customerTitle = v.findViewById(R.id.customerName);
            status = v.findViewById(R.id.status);
            address = v.findViewById(R.id.address);
            credit = v.findViewById(R.id.row_credit);
            btn_Ordering = v.findViewById(R.id.btn_Ordering);
            btn_Cause = v.findViewById(R.id.btn_Cause);
            btn_note = v.findViewById(R.id.btn_note);
            btn_location = v.findViewById(R.id.btn_location);
            lnCustomerInfo = v.findViewById(R.id.lnCustomerInfo);
            coverage = v.findViewById(R.id.coverage);
            groupName = v.findViewById(R.id.groupName);
        }
    }
}
