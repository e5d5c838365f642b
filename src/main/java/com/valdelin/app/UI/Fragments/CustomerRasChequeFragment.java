/*
 * Lets the user build a list of cheques (date and amount) against an invoice, then shows their
 * total, one combined due date, and a penalty or reward for paying after or before the invoice
 * date. The hosting CustomerFiancialInfoActivity holds a reference to this fragment. It supplies
 * the invoice date, amount, permission flag and penalty/reward bands through
 * GetInvoiceDateForCalculatePenaltyReward, and no result appears until that has happened. Each
 * button click runs compute, which appends a cheque and calls calculateCreditSelectVisitor. That
 * method derives the combined date and passes it to CalculateRewardPenalty, which picks a band and
 * renders the message through ViewPenaltyReward.
 */
package com.valdelin.app.UI.Fragments;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.Business.MetaModel.PenaltyReward.PenaltyRewardMeta;
import com.valdelin.app.Business.MetaModel.RasChequeMeta;
import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.UI.Activities.CustomerFiancialInfoActivity;
import com.valdelin.app.Helper.DateUtility;
import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.RasChequeAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class CustomerRasChequeFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    private String TAG = "CustomerRasChequeFragment";
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Cheques added so far; compute hands this same list instance to each new RasChequeAdapter, so
     * the adapter and the totals read the same data.
     */
    private List<RasChequeMeta> lstRasCheque = new ArrayList<>();
    private TextView lblTodayDate, lblChequeDate, lblTotalPrice;
    private PersianDatePicker picker;
    private PersianCalendar pc;
    private EditText price;
    private Button btn_add_rascheck;
    final String errorMessage = "لطفا فاکتور های مورد نظر را انتخاب نمایید.";
    private TextView txtCalculateRewardPenalty;
    /**
     * Invoice state is set only by GetInvoiceDateForCalculatePenaltyReward; until then InvoiceDate
     * is null, and every calculation ends in the catch that hides the penalty/reward panel.
     */
    private boolean HavePermission;
    private Date InvoiceDate;
    private double InvoiceValue;
    /**
     * Day-difference bands; while this is the initial empty list no band matches, so any computed
     * amount stays 0.
     */
    private List<PenaltyRewardMeta> penaltyRewardList = new ArrayList<>();
    private LinearLayout linearPenaltyReward;


    public CustomerRasChequeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_ras_cheque, container, false);
        Init();
        // The shown tab, also when the system or an update made the activity's own one anew.
        ((CustomerFiancialInfoActivity) getActivity())._rasChequeFragment = this;
        return rootView;
    }


    private void Init() {
        recyclerView = rootView.findViewById(R.id.ras_cheque_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        // The first constructor argument is the span count, and VERTICAL equals 1, so the list
        // shows as a single column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager
                (StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.VERTICAL));
        lblTodayDate = rootView.findViewById(R.id.lblTodayDate);
        lblChequeDate = rootView.findViewById(R.id.lblChequeDate);
        lblTotalPrice = rootView.findViewById(R.id.lblTotalPrice);
        lblTodayDate.setText(Utility.getIranianShortDate());

        btn_add_rascheck = rootView.findViewById(R.id.btnAddToRasChequeList);
        picker = (PersianDatePicker) rootView.findViewById(R.id.actionDate);
        price = rootView.findViewById(R.id.txtChequePrice);
        txtCalculateRewardPenalty = rootView.findViewById(R.id.txtCalculateRewardPenalty);
        linearPenaltyReward = rootView.findViewById(R.id.linearPenaltyReward);
        // Read once here; compute reads the picker again on every click, so this value is only a
        // starting value.
        pc = picker.getDisplayPersianDate();

        btn_add_rascheck.setOnClickListener(this);
    }

    /**
     * Fills the total and due-date labels from lstRasCheque and triggers the penalty/reward
     * calculation for that total and date.
     */
    public void calculateCreditSelectVisitor() {

        // With exactly one cheque, its own Jalali date string is used as the due date, so no
        // averaging is needed.
        if (lstRasCheque.size() == 1) {
            float price = 0;
            String date = "";
            for (RasChequeMeta item : lstRasCheque) {
                price += item.getPrice();
                date = item.getActionDate();
                item.getActionDate().compareTo(item.getActionDate());
                lblTotalPrice.setText(NumberFormat.getInstance().format(price));
                lblChequeDate.setText("" + date);
            }
            // A null Date makes CalculateRewardPenalty parse the year/month/day string instead.
            CalculateRewardPenalty(null, price, date);

        } else {
            // Covers both an empty list and several cheques.
            float price = 0;
            float deadLine = 0;
            for (RasChequeMeta item : lstRasCheque) {
                price += item.getPrice();
                // For example, 1,000 with deadline 10 and 3,000 with deadline 30 give 100,000 /
                // 4,000 = 25 days.
                deadLine += item.getPrice() * item.getDeadLine();
            }
            if (price > 0) {

                // price-weighted average of the cheque deadlines
                int avgDeadline = (int) (deadLine / price);

                try {
                    lblTotalPrice.setText(NumberFormat.getInstance().format(price));
                    Calendar c = Calendar.getInstance();
                    // The average deadline counts days from today, the same base compute used to
                    // derive each cheque's deadline.
                    c.add(Calendar.DATE, avgDeadline);
                    lblChequeDate.setText(Utility.getIranianShortDate(c));
                    CalculateRewardPenalty(c.getTime(), price, null);

                } catch (Exception ex) {
                    lblTotalPrice.setText(errorMessage);
                    lblChequeDate.setText(errorMessage);
                    txtCalculateRewardPenalty.setText("");
                    linearPenaltyReward.setVisibility(View.GONE);
                }
            } else {
                // Reached when the list is empty or every cheque's price is 0.
                lblTotalPrice.setText(errorMessage);
                lblChequeDate.setText(errorMessage);
                lblTotalPrice.setText(NumberFormat.getInstance().format(price));
                txtCalculateRewardPenalty.setText("");
                linearPenaltyReward.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Only fills the price field and the date picker; unlike
     * GetInvoiceDateForCalculatePenaltyReward, it leaves the stored invoice state untouched.
     */
    public void UpdateForm(double totalPrice, Date invoiceDate) {
        NumberFormat df = DecimalFormat.getInstance();
        // With no fraction digits, 1234.6 is formatted with default rounding and the default
        // locale's grouping as "1,235".
        df.setMaximumFractionDigits(0); //default 3

        String priceWithDot = df.format(totalPrice);
        price.setText(priceWithDot);
        picker.setDisplayDate(invoiceDate);
    }

    /**
     * Fills the form like UpdateForm and also stores the invoice date, amount, permission flag and
     * bands that CalculateRewardPenalty needs.
     */
    public void GetInvoiceDateForCalculatePenaltyReward(double totalPrice,
                                                        Date invoiceDate,
                                                        boolean havePermission,
                                                        List<PenaltyRewardMeta> penaltyRewardMetaList) {
        NumberFormat df = DecimalFormat.getInstance();
        df.setMaximumFractionDigits(0); //default 3

        String priceWithDot = df.format(totalPrice);
        price.setText(priceWithDot);
        picker.setDisplayDate(invoiceDate);

        InvoiceDate = invoiceDate;
        InvoiceValue = totalPrice;
        HavePermission = havePermission;
        // The list is kept by reference, not copied.
        penaltyRewardList = penaltyRewardMetaList;
    }

    /**
     * Computes how many days the receipt date lies after or before the invoice date, looks up the
     * matching band and either shows the result or hides the panel.
     */
    private void CalculateRewardPenalty(Date receiptDate, double receiptValue, String receiptDateString) {

        try {
            Date ReceiptDate = receiptDate;
            // A non-empty string takes precedence over receiptDate and must be numeric Jalali
            // year/month/day separated by "/"; a malformed string throws and ends in the catch
            // below.
            if (receiptDateString != null && !receiptDateString.equals("")) {
                String[] rcParts = receiptDateString.split("/");
                int year = Integer.parseInt(rcParts[0]);
                int month = Integer.parseInt(rcParts[1]);
                int day = Integer.parseInt(rcParts[2]);
                PersianDate pdate = new PersianDate();
                pdate.initJalaliDate(year, month, day);
                ReceiptDate = new Date(pdate.getTime());
                Log.e("TAG", "CalculateRewardPenalty: " + pdate);

            }
            Log.e("TAG", "CalculateRewardPenalty ReceiptDateString: " + receiptDateString);
            Log.e("TAG", "CalculateRewardPenalty ReceiptValue: " + receiptValue);
            Log.e("TAG", "CalculateRewardPenalty ReceiptDate: " + ReceiptDate);
            Log.e("TAG", "CalculateRewardPenalty HavePermission: " + HavePermission);
            Log.e("TAG", "CalculateRewardPenalty InvoiceDate: " + InvoiceDate);

            // Reward or Penalty
            new SimpleDateFormat("yyyyMMdd");
            // A positive value means the receipt is later than the invoice; ceil counts a partial
            // day as a whole one, so 2.1 days becomes 3.
            double diffDays = Math.ceil((ReceiptDate.getTime() - InvoiceDate.getTime()) / (1000.0f * 60 * 60 * 24));  // from ms to days

            double penalty = 0;
            double reward = 0;

            if (diffDays > 0) {
                // Without permission, a delay of 1 to 30 days shows nothing; with permission, or
                // beyond 30 days, a penalty is computed from the first day.
                if (!HavePermission && diffDays <= 30) {
                    txtCalculateRewardPenalty.setText("");
                    linearPenaltyReward.setVisibility(View.GONE);
                } else {

                    PersianDate persianDateInvoice = new PersianDate(InvoiceDate.getTime());
                    PersianDate persianDateReceipt = new PersianDate(ReceiptDate.getTime());
                    PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");


                    // Bands are inclusive at both ends; if several match, the last one in list
                    // order wins, and if none matches, a 0 amount is still displayed.
                    for (PenaltyRewardMeta penaltyReward : penaltyRewardList) {
                        if (diffDays >= penaltyReward.StartDateDiff &&
                                diffDays <= penaltyReward.EndDateDiff) {
                            // For example, a value of 1,000,000, a percentage of 0.02 and 45 days
                            // give 1,000,000 × 0.02 × 45 / 30 = 30,000.
                            penalty = receiptValue *
                                    penaltyReward.getPenaltyPercentage() *
                                    diffDays / 30;
                        }
                    }

                    ViewPenaltyReward(
                            false,
                            penalty,
                            persianDateInvoice,
                            persianDateReceipt,
                            persianDateFormat,
                            diffDays
                    );
                }
            } else if (diffDays < 0) {
                //Reward

                double absDiffDays = Math.abs(diffDays);

                PersianDate persianDateInvoice = new PersianDate(InvoiceDate.getTime());
                PersianDate persianDateReceipt = new PersianDate(ReceiptDate.getTime());
                PersianDateFormat persianDateFormat = new PersianDateFormat("Y/m/d");

                // Rewards use the same bands as penalties, matched on the absolute number of days
                // early.
                for (PenaltyRewardMeta penaltyReward : penaltyRewardList) {
                    if (absDiffDays >= penaltyReward.StartDateDiff &&
                            absDiffDays <= penaltyReward.EndDateDiff) {
                        reward = receiptValue *
                                penaltyReward.getRewardPercentage() *
                                absDiffDays / 30;
                    }
                }

                ViewPenaltyReward(
                        true,
                        reward,
                        persianDateInvoice,
                        persianDateReceipt,
                        persianDateFormat,
                        absDiffDays
                );
            } else {
                // Receipt and invoice fall on the same rounded day, so there is neither a penalty
                // nor a reward.
                txtCalculateRewardPenalty.setText("");
                linearPenaltyReward.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any failure, such as an unset invoice date or an unparsable date string, hides the
            // panel instead of leaving a stale or partial message.
            txtCalculateRewardPenalty.setText("");
            linearPenaltyReward.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an HTML message with both dates, the day count and the amount (green for a reward,
     * red for a penalty), then makes the panel visible.
     */
    private void ViewPenaltyReward(boolean isReward,
                                   double amount,
                                   PersianDate persianDateInvoice,
                                   PersianDate persianDateReceipt,
                                   PersianDateFormat persianDateFormat,
                                   double diffDays) {
        NumberFormat df = DecimalFormat.getInstance();
        df.setMaximumFractionDigits(0); //default 3

        String amountWithDot = df.format(amount);

        Log.e(TAG, "CalculateRewardPenalty  penalty: " + amountWithDot);
        StringBuilder message = new StringBuilder();
        message.append("طبق ");
        message.append("سر رسید فاکتور به تاریخ : " + " <font color=#f7db69>" + persianDateFormat.format(persianDateInvoice) + "</font>");
        message.append("\n");
        message.append(" و سر رسید چک به تاریخ : " + " <font color=#f7db69>" + persianDateFormat.format(persianDateReceipt) + "</font>");
        message.append(" و ");
        // The day count is already whole because of the earlier ceil, so the int cast drops only
        // the ".0".
        message.append(" <font color=#f7db69>" + (int) diffDays + "</font>");

        if (isReward) {
            message.append(" روز زودتر از موعد با احتساب تمام تخفیفات و مجوز ها ");
        } else {
            message.append(" روز دیرکرد با احتساب تمام تخفیفات و مجوز ها ");
        }

        message.append(" شما مشمول ");
        if (isReward) {
            message.append("<font color=#1B7515 size=7px>" + amountWithDot + "</font>");
            message.append("<font color=#1B7515> ریال پاداش  </font>");
        } else {
            message.append("<font color=#d72525 size=7px>" + amountWithDot + "</font>");
            message.append("<font color=#d72525> ریال جریمه  </font>");
        }
        message.append("خواهید شد.");


        // Html.fromHtml is what turns the font tags into colored text.
        txtCalculateRewardPenalty.setText(Html.fromHtml(message.toString()));
        linearPenaltyReward.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        compute();
    }

    /**
     * Validates the picker date and price, appends one cheque with its deadline and price,
     * refreshes the list and recomputes the totals.
     */
    public void compute() {
        RasChequeMeta rasCheque = new RasChequeMeta();
        pc = picker.getDisplayPersianDate();
        // The price counts as filled only if something remains after commas and whitespace are
        // removed; otherwise a toast is shown and nothing is added.
        if (pc != null && price.getText().toString().replace(",", "").trim().length() > 0) {

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

            try {
                int day = pc.getPersianDay();
                int month = pc.getPersianMonth();

                // Stored unpadded as year/month/day, the exact form the single-cheque branch of
                // calculateCreditSelectVisitor splits on "/".
                rasCheque.setActionDate(pc.getPersianYear() + "" + "/" + month + "/" + day);
                CalendarTool calendarTool = new CalendarTool();
                calendarTool.setIranianDate(pc.getPersianYear(), pc.getPersianMonth(), pc.getPersianDay());
                // The Jalali date is converted to Gregorian, and both dates pass through the same
                // pattern, which drops milliseconds before the subtraction.
                String startDate = sdf.format(DateUtility.convertToDate(calendarTool.getGregorianDate()).getTime());
                String endDate = sdf.format(Calendar.getInstance().getTime());
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

                Date lastDate = format.parse(startDate);
                Date nowDate = format.parse(endDate);
                double diffDays = Math.ceil((nowDate.getTime() - lastDate.getTime()) / (1000.0f * 60 * 60 * 24));  // from ms to days
                Log.e(TAG, "compute diffDays: " + diffDays);
                // The sign is flipped so a future cheque gets a positive deadline; a cheque 9.5
                // days ahead gives ceil(-9.5) = -9, stored as 9.
                rasCheque.setDeadLine(-1 * (long) diffDays);
                // A non-numeric price throws here, before the add, so a failed entry leaves the
                // list unchanged.
                rasCheque.setPrice(Long.parseLong(price.getText().toString().replace(",", "")));
                lstRasCheque.add(rasCheque);
                // A new adapter is built on every add around the same list, and receives this
                // fragment.
                mAdapter = new RasChequeAdapter(getActivity(), lstRasCheque, this);
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                Utility.hideSoftKeyboard(getActivity());
                // The price field is cleared for the next entry, but the picker keeps its date.
                price.setText("", TextView.BufferType.EDITABLE);
                calculateCreditSelectVisitor();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Utility.ShowToast(getActivity(), "لطفا همه فیلدها را کامل کنید", 1);
        }
    }
}
