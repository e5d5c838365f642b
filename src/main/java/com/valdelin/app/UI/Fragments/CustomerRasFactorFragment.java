/*
 * Shows a customer's remaining debits in a list, lets the user tick them, and works out from the
 * ticked ones a net total and one price-weighted due date. The list is loaded once in onCreateView
 * and the same list object is handed to RasFactorAdapter, so sorting, ticking, adding and removing
 * all change that one list and then notify the adapter. Each change of selection runs
 * calculateCreditPermission or calculateCredit. These split the ticked debits into positive
 * amounts and credits, then call one of the Calc methods, which set the shared fields dateMiladi
 * and dateShamsi. Buttons then pass the total and date to the activity's cheque fragment, open a
 * cash-receipt modal with the collected document numbers, or build a text receipt for the
 * customer.
 */
package com.valdelin.app.UI.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.FakeInvoice;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.PayTimeModel;
import com.valdelin.app.Business.MetaModel.PenaltyReward.PenaltyRewardMeta;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.RemainDebitRepository;
import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.Convertor.SolarCalendar;
import com.valdelin.app.Helper.DateUtility;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendarUtils;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.CustomerFiancialInfoActivity;
import com.valdelin.app.UI.Adapters.RasFactorAdapter;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.AddFakeInvoiceModal;
import com.valdelin.app.UI.Modal.CashReceiptModal;
import com.valdelin.app.UI.Modal.OrderDetailModal;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives item clicks and long clicks from the adapter by list position, and handles every button
 * through one onClick switch. The fields below carry results from one calculation to the button
 * handlers that read them later.
 */
public class CustomerRasFactorFragment extends Fragment implements RasFactorAdapter.OnRasFactorListener, View.OnClickListener {
    private static final String TAG = "TAGS";
    public View rootView;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the host cast to CustomerFiancialInfoActivity, so the fragment can only be hosted by
     * that activity; any other host fails with ClassCastException on the cast.
     */
    private CustomerFiancialInfoActivity _activity;
    private RasFactorAdapter rasFactorAdapter;
    private int customerId;
    private TextView lblToDate, lblRemainInvoiceValue, lblChequeDate;
    private Button btnCashReceipt, sendReceiptToCustomerBtn, btnOrderByInvoiceNo, btnOrderByDueDate, btnOrderByDueDatePermission, addNewDebitBtn, addToCalculatePenaltyRewardBtn, addToRasChequeBtn;

    private ImageButton btnSelectAll;
    /**
     * Document numbers of the currently ticked debits. Each calculation replaces this list, and
     * btnCashReceiptClick reads it.
     */
    private ArrayList<String> invoicesNoList = new ArrayList<>();
    /**
     * Flipped on every press of the select-all button, so the button alternates between ticking
     * and unticking every row.
     */
    private boolean isSelectAll = false;
    /**
     * The exact list instance given to the adapter, so an adapter position indexes straight into
     * it.
     */
    private List<RemainDebit> lstRemainDebit;
    /**
     * Signed total of the ticked debits, with credits subtracting. A value of zero blocks both
     * buttons that move to the cheque tab.
     */
    private double sumOfInvoiceRemain = 0;

    public CustomerRasFactorFragment() {
        // Whatever is stored here is replaced in onCreate, and that later value is the one the
        // rest of the class uses.
        this._activity = (CustomerFiancialInfoActivity) getActivity();

    }

    /**
     * Writes customerId into the arguments bundle as well as the field, so the id survives when
     * the system recreates the fragment through the no-argument constructor.
     */
    public CustomerRasFactorFragment(int customerId, Activity activity) {
        this.customerId = customerId;
        this._activity = (CustomerFiancialInfoActivity) activity;
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        setArguments(bundle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-reads the host here because this is the first lifecycle point where getActivity is
        // certain to return the attached activity.
        _activity = (CustomerFiancialInfoActivity) getActivity();
        // With no arguments, customerId keeps the value it already had: the constructor's value,
        // or 0 for a fragment built without one.
        if (getArguments() != null)
            customerId = getArguments().getInt("customerId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_ras_factor, container, false);
        // Init looks up views on rootView, so it has to run after the inflate above and before the
        // adapter is attached to recyclerView.
        Init();

        rasFactorAdapter = new RasFactorAdapter(getActivity(), this);
        // Loads the debits synchronously on the UI thread. The adapter then shares this list, so
        // changes made to it in place show after notifyDataSetChanged.
        lstRemainDebit = RemainDebitRepository.getInstance().GetRemainDebit(customerId, 0);
        rasFactorAdapter.setItems(lstRemainDebit);
        // Writes each loaded debit's id, type and dates to the log.
        showLog(lstRemainDebit);
        recyclerView.setAdapter(rasFactorAdapter);

        return rootView;
    }

    private void GetRemainDebit(int sortType) {

        // Sorts lstRemainDebit in place and gets the same list back, so adapter positions and the
        // field stay in step after reordering.
        List<RemainDebit> lstRemainDebitOrder = OrderRemainDebitDocumentNo(lstRemainDebit, sortType);
        rasFactorAdapter.setItems(lstRemainDebitOrder);
        rasFactorAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts the given list in place by one of three keys chosen by sortType and returns that same
     * list. Each key is turned into an Integer before comparing. Document numbers are strings, so
     * a non-numeric one throws NumberFormatException, while fake debits, numbered "0", sort ahead
     * of positive document numbers.
     */
    public static List<RemainDebit> OrderRemainDebitDocumentNo(List<RemainDebit> lstRemainDebit, int sortType) {

        Collections.sort(lstRemainDebit, new Comparator<RemainDebit>() {
            @Override
            public int compare(RemainDebit o1, RemainDebit o2) {
                if (sortType == Enumerations.RemainDebitSortType.BY_INVOICE) {
                    return Integer.valueOf(o1.getDocumentNo()).compareTo(Integer.valueOf(o2.getDocumentNo()));
                } else if (sortType == Enumerations.RemainDebitSortType.BY_DUE_DATE) {
                    return Integer.valueOf(o1.getPayDate()).compareTo(Integer.valueOf(o2.getPayDate()));
                } else {
                    return Integer.valueOf(o1.getPermissionPayDateGeorgian()).compareTo(Integer.valueOf(o2.getPermissionPayDateGeorgian()));
                }
            }
        });

        return lstRemainDebit;
    }

    private void Init() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ras_factor_recycler_view);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        // A staggered grid with one vertical span lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        lblToDate = (TextView) rootView.findViewById(R.id.lblToDate);
        // The header shows today's date in the Iranian short form.
        lblToDate.setText(Utility.getIranianShortDate());
        lblChequeDate = (TextView) rootView.findViewById(R.id.lblChequeDate);
        lblRemainInvoiceValue = (TextView) rootView.findViewById(R.id.lblRemainInvoiceValue);

        btnCashReceipt = (Button) rootView.findViewById(R.id.btnCashReceipt);
        btnCashReceipt.setOnClickListener(this);

        btnSelectAll = (ImageButton) rootView.findViewById(R.id.btnSelectAll);
        btnSelectAll.setOnClickListener(this);

        btnOrderByInvoiceNo = (Button) rootView.findViewById(R.id.btnOrderByInvoiceNo);
        btnOrderByInvoiceNo.setOnClickListener(this);

        btnOrderByDueDate = (Button) rootView.findViewById(R.id.btnOrderByDueDate);
        btnOrderByDueDatePermission = (Button) rootView.findViewById(R.id.btnOrderByDueDatePermission);

        btnOrderByDueDate.setOnClickListener(this);
        btnOrderByDueDatePermission.setOnClickListener(this);

        addNewDebitBtn = rootView.findViewById(R.id.addNewDebitBtn);
        addToCalculatePenaltyRewardBtn = rootView.findViewById(R.id.addToCalculatePenaltyRewardBtn);
        sendReceiptToCustomerBtn = rootView.findViewById(R.id.sendReceiptToCustomerBtn);
        sendReceiptToCustomerBtn.setOnClickListener(this);
        addNewDebitBtn.setOnClickListener(this);
        addToRasChequeBtn = rootView.findViewById(R.id.addToRasChequeBtn);
        addToRasChequeBtn.setOnClickListener(this);
        addToCalculatePenaltyRewardBtn.setOnClickListener(this);
        // Must run after addToCalculatePenaltyRewardBtn has been found above, because it sets that
        // button's text.
        InitColorRewardPenalty();
    }

    private void InitColorRewardPenalty() {
        // Html.fromHtml turns the font tags into styled text, so the button label is drawn in
        // three colours.
        addToCalculatePenaltyRewardBtn.setText(Html.fromHtml("<font color=#000>م</font> <font color=#1B7515>پاداش</font>/<font color=#d72525>جریمه</font>"));
    }

    @Override
    public void OnRasFactorClick(int position) {
        // Flips the tick on the row, recomputes totals and dates with the permission variant, and
        // only then redraws the list.
        lstRemainDebit.get(position).setIsChecked(!lstRemainDebit.get(position).getIsChecked());
        calculateCreditPermission();
        rasFactorAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnRasFactorLongClick(int position) {
        RemainDebit remainDebit = lstRemainDebit.get(position);
        // Only fake debits added on the device can be deleted. They are removed from the local
        // list after a confirmation dialog.
        if (remainDebit.getType() == Enumerations.DebitTypeId.FAKE_INVOICE) {
            AlertDialog alertDialog = new AlertDialog(_activity);
            alertDialog.setMessage("آیا از حذف این بدهی مطمئن می باشید ؟");
            alertDialog.setCancelButton();
            alertDialog.setAcceptButton(new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    // Removes by the position captured at the long press. The list is changed in
                    // memory only, and the totals are recomputed through calculateCredit.
                    lstRemainDebit.remove(position);
                    rasFactorAdapter.notifyDataSetChanged();
                    calculateCredit();
                }
            });
            alertDialog.show();

        } else if (remainDebit.getType() == Enumerations.DebitTypeId.SALE_INVOICE || remainDebit.getType() == Enumerations.DebitTypeId.REJECT_INVOICE) { //invoice
            long invoiceId = remainDebit.getInvoiceId();
            OrderDetailModal orderDetailModal = new OrderDetailModal(getContext(), 0, invoiceId, getActivity(), false, 1);
            orderDetailModal.show();
        }
    }

    /**
     * Adds a debit typed in by the user to the in-memory list as an already-ticked row, then
     * refreshes the list and recalculates the totals and due date.
     */
    public void addFakeInvoice(FakeInvoice fakeInvoice) {
        RemainDebit remainDebit = new RemainDebit();
        remainDebit.setIsChecked(true);
        remainDebit.setInvoiceId(0);
        // Document number "0" keeps the integer parse used by invoice-number sorting from failing
        // on this row.
        remainDebit.setDocumentNo("0");
        remainDebit.setType(Enumerations.DebitTypeId.FAKE_INVOICE);
        remainDebit.setRemainValue(fakeInvoice.Price);
        remainDebit.setInvoiceTotalDebitValue(fakeInvoice.Price);
        // Both the plain pay fields and the ras-factor pay fields are filled from the same values,
        // so either calculation variant finds a due date and pay time for this row.
        remainDebit.setPayDate(fakeInvoice.Payback);
        remainDebit.setPayTime(fakeInvoice.Payback);
        remainDebit.setPayDatePersian(fakeInvoice.AvgDate);
        remainDebit.setRasFactorPayTime(fakeInvoice.Payback);
        remainDebit.setRasFactorPayDateFarsi(fakeInvoice.AvgDate);
        remainDebit.setActionDate(fakeInvoice.InvoiceDate);
        lstRemainDebit.add(remainDebit);
        rasFactorAdapter.notifyDataSetChanged();
        calculateCredit();
    }

    /**
     * Gregorian form of the computed due date. Only the Calc methods set it, and only when at
     * least one positive debit is ticked; otherwise it keeps its last value. The two tab-switch
     * buttons pass it to the cheque fragment.
     */
    private Date dateMiladi;
    /**
     * True when any ticked positive debit carries the permission flag. calculateCreditPermission
     * sets it, and the penalty/reward button passes it on.
     */
    private boolean HavePermission252 = false;
    /**
     * The positive debit with the earliest due date. CalcForMultipleInvoicesNew1403 measures every
     * other debit's day offset from this one.
     */
    private PayTimeModel firstPayTimeModel = new PayTimeModel();

    /**
     * Recomputes totals from the ras-factor pay fields and the permission flags. One positive
     * debit goes to CalcForSingleInvoice, two or more go to CalcForMultipleInvoicesNew1403, and
     * then the labels are updated.
     */
    private void calculateCreditPermission() {
        sumOfInvoiceRemain = 0;
        firstDate = "";
        // CalcForMultipleInvoicesNew1403 formats and parses dates with this pattern and feeds the
        // strings into convertToISO8601, which expects the same layout.
        SimpleDateFormat dtff = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        ArrayList<PayTimeModel> listPay = new ArrayList<>();
        ArrayList<PayTimeModel> listCredit = new ArrayList<>();
        double sumPrice = 0, sumCreditPrice = 0;
        // A fresh list is assigned rather than cleared, so the list passed earlier to a
        // CashReceiptModal is left unchanged.
        invoicesNoList = new ArrayList<>();
        for (RemainDebit remainDebit :
                lstRemainDebit) {

            if (remainDebit.getIsChecked()) {
                // Every ticked debit's number is collected, including credits and rows whose
                // remaining value is zero.
                invoicesNoList.add(remainDebit.getDocumentNo());
            }
            if (remainDebit.getIsChecked()) {

                // A remaining value of exactly zero falls into neither list, so it affects neither
                // the total nor the date.
                if (remainDebit.getRemainValue() > 0) {
                    // firstDate is emptied at the start of each calculation, so it ends as the
                    // earliest date among the selected debits.
                    if (firstDate == "") {
                        firstDate = remainDebit.getRasFactorPayDateFarsi();
                    } else if (Integer.parseInt(remainDebit.getRasFactorPayDateFarsi().replace("/", "")) < Integer.parseInt(firstDate.replace("/", ""))) {
                        firstDate = remainDebit.getRasFactorPayDateFarsi();
                    }


                    // sumPrice adds only positive amounts and is the weight used for averaging,
                    // while sumOfInvoiceRemain is the net total that is displayed.
                    sumPrice += remainDebit.getRemainValue();
                    sumOfInvoiceRemain += remainDebit.getRemainValue();
                    listPay.add(new PayTimeModel(
                            remainDebit.getRasFactorPayTime(),
                            remainDebit.getRemainValue(),
                            remainDebit.getRasFactorPayDateFarsi(),
                            remainDebit.getActionDate(),
                            remainDebit.getHavePermission()
                    ));
                } else if (remainDebit.getRemainValue() < 0) {
                    sumCreditPrice += remainDebit.getRemainValue();
                    sumOfInvoiceRemain += remainDebit.getRemainValue();
                    listCredit.add(new PayTimeModel(
                            remainDebit.getRasFactorPayTime(),
                            remainDebit.getRemainValue(),
                            remainDebit.getRasFactorPayDateFarsi(),
                            remainDebit.getActionDate(),
                            remainDebit.getHavePermission()
                    ));

                }
            }


        }

        // With one positive debit, that debit is also the earliest, so no search is needed.
        if (listPay.size() == 1) {
            firstPayTimeModel = listPay.get(0);
            CalcForSingleInvoice(sumPrice, sumCreditPrice, listPay, listCredit);
        }

        if (listPay.size() > 1) {
            firstPayTimeModel = findSmallestShamsiDate(listPay);
            // Passes 0 as the starting sum of price-weighted days.
            CalcForMultipleInvoicesNew1403(sumPrice, sumCreditPrice, dtff, listPay, listCredit, 0);
        }

        // Only positive debits feed the flag, so a ticked credit carrying the permission flag does
        // not set it.
        HavePermission252 = calculateHavePermission252(listPay);
        // With no positive debit ticked, the labels show a prompt and zero. dateShamsi and
        // dateMiladi keep their earlier values.
        if (sumPrice > 0) {
            try {
                lblRemainInvoiceValue.setText(NumberFormat.getInstance().format(sumOfInvoiceRemain));
                lblChequeDate.setText(dateShamsi);
            } catch (Exception ex) {
                lblChequeDate.setText("لطفا فاکتور های مورد نظر را انتخاب نمایید.");
            }
        } else {
            lblChequeDate.setText("لطفا فاکتور های مورد نظر را انتخاب نمایید.");
            lblRemainInvoiceValue.setText("0");
        }
    }

    /**
     * Returns true as soon as any entry has havePermission252 set, and false for an empty list.
     */
    private boolean calculateHavePermission252(ArrayList<PayTimeModel> listPay) {
        for (PayTimeModel pm :
                listPay) {
            if (pm.havePermission252) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-list split as calculateCreditPermission, but it reads the plain pay time and
     * Persian pay date. It uses CalcForMultipleInvoices for two or more debits and leaves
     * firstPayTimeModel and HavePermission252 untouched. Fake-debit changes and SendReceipt call
     * this variant.
     */
    private void calculateCredit() {
        sumOfInvoiceRemain = 0;
        firstDate = "";
        SimpleDateFormat dtff = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        ArrayList<PayTimeModel> listPay = new ArrayList<>();
        ArrayList<PayTimeModel> listCredit = new ArrayList<>();
        double sumPrice = 0, sumCreditPrice = 0;
        invoicesNoList = new ArrayList<>();
        for (RemainDebit remainDebit :
                lstRemainDebit) {

            if (remainDebit.getIsChecked()) {
                invoicesNoList.add(remainDebit.getDocumentNo());
            }
            if (remainDebit.getIsChecked()) {

                if (remainDebit.getRemainValue() > 0) {
                    if (firstDate == "") {
                        firstDate = remainDebit.getPayDatePersian();
                    } else if (Integer.parseInt(remainDebit.getPayDatePersian().replace("/", "")) < Integer.parseInt(firstDate.replace("/", ""))) {
                        firstDate = remainDebit.getPayDatePersian();
                    }


                    sumPrice += remainDebit.getRemainValue();
                    sumOfInvoiceRemain += remainDebit.getRemainValue();
                    listPay.add(new PayTimeModel(
                            remainDebit.getPayTime(),
                            remainDebit.getRemainValue(),
                            remainDebit.getPayDatePersian(),
                            remainDebit.getActionDate()
                    ));
                } else if (remainDebit.getRemainValue() < 0) {
                    sumCreditPrice += remainDebit.getRemainValue();
                    sumOfInvoiceRemain += remainDebit.getRemainValue();
                    listCredit.add(new PayTimeModel(
                            remainDebit.getPayTime(),
                            remainDebit.getRemainValue(),
                            remainDebit.getPayDatePersian(),
                            remainDebit.getActionDate()
                    ));

                }
            }


        }

        // The Float is passed by value: additions inside CalcForMultipleInvoices rebind that
        // method's parameter and leave this variable at zero.
        Float sumDay = Float.valueOf(0);
        if (listPay.size() == 1) {
            CalcForSingleInvoice(sumPrice, sumCreditPrice, listPay, listCredit);
        }

        if (listPay.size() > 1) {
            CalcForMultipleInvoices(sumPrice, sumCreditPrice, dtff, listPay, listCredit, sumDay);
        }

        if (sumPrice > 0) {
            try {
                lblRemainInvoiceValue.setText(NumberFormat.getInstance().format(sumOfInvoiceRemain));
                lblChequeDate.setText(dateShamsi);
            } catch (Exception ex) {
                lblChequeDate.setText("لطفا فاکتور های مورد نظر را انتخاب نمایید.");
            }
        } else {
            lblChequeDate.setText("لطفا فاکتور های مورد نظر را انتخاب نمایید.");
            lblRemainInvoiceValue.setText("0");
        }
    }

    /**
     * Averages each positive debit's day offset from firstDate, weighted by amount, and adds the
     * result to firstDate. For example, 1000 due on firstDate and 3000 due ten days later give
     * sumDay 30000 over sumPrice 4000, which is 7.5, truncated to 7, so the due date becomes
     * firstDate plus 7 days.
     */
    private void CalcForMultipleInvoices(double sumPrice, double sumCreditPrice, SimpleDateFormat dtff, ArrayList<PayTimeModel> listPay, ArrayList<PayTimeModel> listCredit, Float sumDay) {
        PayTimeModel objFact2 = null;
        for (int i = 0; i < listPay.size(); i++) {
            objFact2 = listPay.get(i);
            // Debits due on firstDate itself would add zero days, so they are skipped here, but
            // their amount still counts in sumPrice.
            if (!objFact2.DueDate.equals(firstDate)) {


                try {
                    // firstDate is read as a yyyy/MM/dd Persian date. The year, month and day are
                    // cut out by fixed position.
                    String day2 = firstDate.trim().substring(8, firstDate.length());
                    String mon2 = firstDate.trim().substring(5, 7);
                    String year2 = firstDate.trim().substring(0, 4);
                    Log.e(TAG, "CalcForMultipleInvoices Kian New1: " + day2 + "." + mon2 + "." + year2);

                    Date mds = PersianCalendarUtils.ShamsiToMilady(Integer.parseInt(year2), Integer.parseInt(mon2), Integer.parseInt(day2));
                    Log.e(TAG, "CalcForMultipleInvoices Kian New: " + mds.getTime());
                    // Formatting and reparsing with dtff drops the milliseconds, so both instants
                    // are whole seconds before they are subtracted.
                    String formatFirst = dtff.format(mds.getTime());

                    String dtStartOthers = objFact2.DueDate.trim().substring(8, objFact2.DueDate.length());
                    String moStartOthers = objFact2.DueDate.trim().substring(5, 7);
                    String yrStartOthers = objFact2.DueDate.trim().substring(0, 4);
                    String formatOthers = dtff.format(PersianCalendarUtils.ShamsiToMilady(Integer.parseInt(yrStartOthers), Integer.parseInt(moStartOthers), Integer.parseInt(dtStartOthers)).getTime());
                    Log.e(TAG, "CalcForMultipleInvoices: formatOthers" + formatOthers);
                    Date dateFrom = dtff.parse(formatFirst);
                    Date dateTo = dtff.parse(formatOthers);
                    long diff = dateTo.getTime() - dateFrom.getTime();
                    // Milliseconds are divided into fractional days and rounded up by ceil, so a
                    // gap that is 23 hours across a clock change still counts as 1 day.
                    float diffDays = diff / (24 * 60 * 60 * 1000F);
                    Integer diffInt = (int) Math.ceil(diffDays);
                    double af = objFact2.price;

                    // Either branch turns the whole-day count into text that parses back to the
                    // same float value.
                    String strF = diffInt != null && diffInt != 0 ? diffInt + "f" : String.valueOf(diffInt);
                    String strA = af + "f";

                    Float f = Float.parseFloat(strF);
                    Float a = Float.parseFloat(strA);


                    // Adds this debit's days multiplied by its amount to the weighted sum.
                    sumDay += (a * f);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // The weighted sum divided by the total positive amount is the average day count. sumDay2
        // is that average truncated toward zero.
        double avgDay = sumDay / sumPrice;
        int sumDay2 = (int) avgDay;

        // With credits present, the average is re-weighted: the positive day-weight minus the
        // credits' payTime × price, over the net amount. For example, sumDay2 7 and sumPrice 4000
        // with one credit of −1000 at payTime 5 give (28000 + 5000) / 3000 = 11.
        if (listCredit.size() > 0 && sumPrice != sumCreditPrice) {


            double sumCredit = 0;
            for (PayTimeModel pay :
                    listCredit) {
                sumCredit += pay.payTime * pay.price;
            }
            avgDay = ((sumDay2 * sumPrice) - sumCredit) / (sumPrice + sumCreditPrice);

        }
        Log.e(TAG, "CalcForMultipleInvoices: dayQty:" + sumDay2 + " sumDay:" + avgDay);

        // Takes the smaller of the adjusted average and sumDay2, so a credit never moves the date
        // later. In the example above, 11 against 7 gives 7.
        int q1 = (int) (avgDay > sumDay2 ? sumDay2 : avgDay);

        String day = firstDate.substring(8, 10);
        String month = firstDate.substring(5, 7);

        Date mds = PersianCalendarUtils.ShamsiToMilady(Integer.parseInt(firstDate.substring(0, 4)), Integer.parseInt(month), Integer.parseInt(day));

        Log.e(TAG, "CalcForMultipleInvoices q1 dayQtyFinall: " + q1);

        Log.e(TAG, "CalcForMultipleInvoices ================================: ");


        Calendar c = Calendar.getInstance();
        c.setTime(mds);
        // Adding days through Calendar carries over month and year ends in the Gregorian calendar.
        c.add(Calendar.DATE, q1);
        dateMiladi = c.getTime();
        // The result is printed as yyyy/MM/dd so the year, month and day can be cut out by
        // position for the conversion back to a solar date.
        String formatted3 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(dateMiladi.getTime());
        Log.e(TAG, "CalcForMultipleInvoices formatted3  mult: " + formatted3);
        day = formatted3.substring(8, 10);
        month = formatted3.substring(5, 7);
        dateShamsi = SolarCalendar.calSolarCalendar(Integer.parseInt(formatted3.substring(0, 4)), Integer.parseInt(month), Integer.parseInt(day));
    }


    /**
     * Does the same weighted averaging as CalcForMultipleInvoices, but measures offsets from
     * firstPayTimeModel's due date and counts days through java.time. sumDay starts from the
     * passed value, which the caller gives as 0.
     */
    private void CalcForMultipleInvoicesNew1403(double sumPrice, double sumCreditPrice, SimpleDateFormat dtff, ArrayList<PayTimeModel> listPay, ArrayList<PayTimeModel> listCredit, double sumDay) {
        PayTimeModel objFact2 = null;
        // sumDayS sums the amounts of all positive entries, including those due on the earliest
        // date. sumDayAny collects the same day × amount products as sumDay.
        double sumDayAny = 0, sumDayS = 0;
        for (int i = 0; i < listPay.size(); i++) {
            objFact2 = listPay.get(i);
            sumDayS += objFact2.price;
            // Entries due on the same date as the earliest one add zero days and are skipped.
            if (!objFact2.DueDate.equals(firstPayTimeModel.DueDate)) {
                try {
                    String day2 = firstPayTimeModel.DueDate.trim().substring(8, firstPayTimeModel.DueDate.length());
                    String mon2 = firstPayTimeModel.DueDate.trim().substring(5, 7);
                    String year2 = firstPayTimeModel.DueDate.trim().substring(0, 4);
                    Log.e(TAG, "CalcForMultipleInvoices Kian New1: " + day2 + "." + mon2 + "." + year2);

                    CalendarTool calendar = new CalendarTool();
                    calendar.setIranianDate(Integer.parseInt(year2), Integer.parseInt(mon2), Integer.parseInt(day2));
                    Date gregorianDate = DateUtility.convertToDate(calendar.getGregorianDate());

                    Calendar c = Calendar.getInstance();
                    c.setTime(gregorianDate);
                    // Both dates are pinned to the same time of day, so their difference is a
                    // whole number of days whatever time the conversion returns.
                    c.set(Calendar.HOUR_OF_DAY, 3);
                    c.set(Calendar.MINUTE, 30);
                    c.set(Calendar.SECOND, 0);
                    Date mds = c.getTime();


                    Log.e(TAG, "CalcForMultipleInvoices Kian New: " + mds.getTime());
                    String formatFirst = dtff.format(mds.getTime());

                    String dtStartOthers = objFact2.DueDate.trim().substring(8, objFact2.DueDate.length());
                    String moStartOthers = objFact2.DueDate.trim().substring(5, 7);
                    String yrStartOthers = objFact2.DueDate.trim().substring(0, 4);
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: " + dtStartOthers + "/" + moStartOthers + " /" + yrStartOthers);

                    CalendarTool calendarOthers = new CalendarTool();
                    calendarOthers.setIranianDate(Integer.parseInt(yrStartOthers), Integer.parseInt(moStartOthers), Integer.parseInt(dtStartOthers));
                    Date gregorianDateOthers = DateUtility.convertToDate(calendarOthers.getGregorianDate());

                    Calendar cOthers = Calendar.getInstance();
                    cOthers.setTime(gregorianDateOthers);
                    cOthers.set(Calendar.HOUR_OF_DAY, 3);
                    cOthers.set(Calendar.MINUTE, 30);
                    cOthers.set(Calendar.SECOND, 0);
                    Date mdsOthers = cOthers.getTime();
                    String formatOthers = dtff.format(mdsOthers.getTime());

                    Log.e(TAG, "CalcForMultipleInvoices: formatOthers: " + formatOthers);
                    Log.e(TAG, "CalcForMultipleInvoices: formatFirst: " + formatFirst);

                    Date dateFrom = dtff.parse(formatFirst);
                    Date dateTo = dtff.parse(formatOthers);
                    // The device-zone wall-clock text is reparsed as UTC. Any daylight-saving
                    // offset between the two dates therefore disappears, and DAYS.between sees an
                    // exact multiple of 24 hours.
                    String dateFromISO = convertToISO8601(formatFirst);
                    Instant dateToISO = Instant.parse(convertToISO8601(formatOthers));
                    Instant dateFromISOINS = Instant.parse(dateFromISO);
                    long diffDaysTest = ChronoUnit.DAYS.between(dateFromISOINS, dateToISO);

                    //calculate for avg paybacks days
                    double objInvoicePrice = objFact2.price;

                    // Adds this debit's days multiplied by its amount to sumDayAny.
                    sumDayAny += (diffDaysTest * objInvoicePrice);
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: webTopFormulaSum:" + String.format("%.0f", sumDayAny) + " webSumPrice:" + String.format("%.0f", sumDayS));


                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: diffDaystest:" + diffDaysTest);
                    long diff = (dateTo.getTime() - dateFrom.getTime());
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: " + diff);
                    long diff2 = (diff / 1000) / 60 / 60 / 24;
                    Math.floor(diff2);
                    double diffDays = diffDaysTest;
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: diffDays:" + diffDays);

                    Integer diffInt = (int) diffDays;
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: diffDaysInt:" + diffInt);
                    double factPrice = objFact2.price;
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: objFactPrice2:" + factPrice);
                    double sf = diffInt;
                    double af = factPrice;
                    if (diffInt != null && diffInt != 0) {
                        sf = diffInt;
                    }
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403: sf:" + sf + " af:" + af);

                    // sumDay, not sumDayAny, feeds the average below.
                    sumDay += (sf * af);
                    Log.e(TAG, "CalcForMultipleInvoicesNew1403:  sumFinall:" + sumDay);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // num avg paybackday
        double sumFinalAnyAfor = Math.floor((sumDayAny / sumDayS));
        Log.e(TAG, "CalcForMultipleInvoicesNew1403: webTopFormulaSum:" + String.format("%.0f", sumDayAny) + " webSumPrice:" + String.format("%.0f", sumDayS) + " avgPaybackDays" + sumFinalAnyAfor);

        Log.e(TAG, "CalcForMultipleInvoicesNew1403: sum:" + String.format("%.0f", sumDay) + " sumInvoice:" + String.format("%.0f", sumPrice));
        // Average days weighted by amount. For example, 2000 due on the earliest date and 2000 due
        // 15 days later give 30000 / 4000 = 7.5, so sumDay2 is 7.
        double avgDay = sumDay / sumPrice;
        int sumDay2 = (int) avgDay;

        // Applies the same credit re-weighting and smaller-value rule as CalcForMultipleInvoices.
        if (listCredit.size() > 0 && sumPrice != sumCreditPrice) {
            double sumCredit = 0;
            for (PayTimeModel pay :
                    listCredit) {
                sumCredit += pay.payTime * pay.price;
            }
            avgDay = ((sumDay2 * sumPrice) - sumCredit) / (sumPrice + sumCreditPrice);
        }
        Log.e(TAG, "CalcForMultipleInvoices: dayQty:" + sumDay2 + " sumDay:" + avgDay);
        int q1 = (int) (avgDay > sumDay2 ? sumDay2 : avgDay);
        String day = firstPayTimeModel.DueDate.substring(8, 10);
        String month = firstPayTimeModel.DueDate.substring(5, 7);
        String year = firstPayTimeModel.DueDate.substring(0, 4);

        CalendarTool calendar = new CalendarTool();
        calendar.setIranianDate(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
        // The start date is the earliest due date converted from the Iranian calendar. q1 days are
        // added to it below.
        Date gregorianDate = DateUtility.convertToDate(calendar.getGregorianDate());
        String dtStartDate = dtff.format(gregorianDate.getTime());

        Log.e(TAG, "CalcForMultipleInvoices q1 dayQtyFinall: " + q1);
        Log.e(TAG, "CalcForMultipleInvoices Eng Date: " + day + "/" + month + "/" + year);
        Log.e(TAG, "CalcForMultipleInvoices dtStartDate: " + dtStartDate);

        Log.e(TAG, "CalcForMultipleInvoices ================================: ");


        Calendar c = Calendar.getInstance();
        c.setTime(gregorianDate);
        c.add(Calendar.DATE, q1);
        dateMiladi = c.getTime();
        // The formatted Gregorian result is cut up by position and passed to SolarCalendar, giving
        // the dateShamsi shown in the label and in the receipt text.
        String formatted3 = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(dateMiladi.getTime());
        Log.e(TAG, "CalcForMultipleInvoices formatted3  mult: " + formatted3);
        day = formatted3.substring(8, 10);
        month = formatted3.substring(5, 7);
        dateShamsi = SolarCalendar.calSolarCalendar(Integer.parseInt(formatted3.substring(0, 4)), Integer.parseInt(month), Integer.parseInt(day));
    }

    /**
     * Turns each yyyy/MM/dd Iranian due date into Gregorian milliseconds and returns the entry
     * with the smallest value. The comparison is strict, so among equal dates the first in list
     * order wins. The caller here passes at least two entries, so a non-empty list is expected.
     */
    public static PayTimeModel findSmallestShamsiDate(List<PayTimeModel> pays) {
        long smallestDateMillis = Long.MAX_VALUE;
        PayTimeModel smallestDatePay = null;
        for (int i = 0; i < pays.size(); i++) {
            PayTimeModel item = pays.get(i);
            String[] date_parts = item.DueDate.split("/");
            int day = Integer.parseInt(date_parts[2]);
            int month = Integer.parseInt(date_parts[1]);
            int year = Integer.parseInt(date_parts[0]);

            CalendarTool calendar = new CalendarTool();
            calendar.setIranianDate(year, month, day);
            Date gregorianDate = DateUtility.convertToDate(calendar.getGregorianDate());

            Calendar c = Calendar.getInstance();
            c.setTime(gregorianDate);
            long currentDateMillis = gregorianDate.getTime();

            if (currentDateMillis < smallestDateMillis) {
                Log.e(TAG, "findSmallestShamsiDate: DueDate:" + item.DueDate + " timestamp:" + currentDateMillis);
                smallestDateMillis = currentDateMillis;
                smallestDatePay = item;
            }
        }
        Log.e(TAG, "findSmallestShamsiDate: DueDate Less:" + smallestDatePay.DueDate);
        return smallestDatePay;
    }

    /**
     * The due date in solar form. The labels and SendReceipt read it, and it keeps its last value
     * until a Calc method runs again.
     */
    private String dateShamsi = "";
    /**
     * Earliest selected due date. The two credit calculations reset and fill it, and
     * CalcForSingleInvoice overwrites it with its debit's date.
     */
    private String firstDate = "";

    /**
     * For one positive debit, the due date is that debit's date plus its payTime days, shortened
     * through the credit formula when credits are ticked.
     */
    private void CalcForSingleInvoice(double sumPrice, double sumCreditPrice, ArrayList<PayTimeModel> listPay, ArrayList<PayTimeModel> listCredit) {
        PayTimeModel objFact2 = listPay.get(0);
        firstDate = objFact2.date;
        int q1 = objFact2.payTime;

        if (listCredit.size() > 0 && sumPrice != sumCreditPrice) {


            double sumCredit = 0;
            for (PayTimeModel pay :
                    listCredit) {
                sumCredit += pay.payTime * pay.price;
            }
            // For example, q1 30 and sumPrice 2000 with a credit of −500 at payTime 10 give (60000
            // + 5000) / 1500 = 43.3, truncated to 43.
            int q2 = (int) (((q1 * sumPrice) - sumCredit) / (sumPrice + sumCreditPrice));

            // Keeps the smaller count, so the example above stays at 30 days.
            q1 = q1 > q2 ? q2 : q1;
        }
        String day = firstDate.substring(8, 10);
        String month = firstDate.substring(5, 7);

        Date mds = PersianCalendarUtils.ShamsiToMilady(Integer.parseInt(firstDate.substring(0, 4)), Integer.parseInt(month), Integer.parseInt(day));

        Calendar c = Calendar.getInstance();
        c.setTime(mds);
        c.add(Calendar.DATE, q1);

        dateMiladi = c.getTime();
        String formatted3 = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(dateMiladi.getTime());
        Log.e(TAG, "CalcForSingleInvoice formatted3: " + formatted3);
        day = formatted3.substring(8, 10);
        month = formatted3.substring(5, 7);
        dateShamsi = SolarCalendar.calSolarCalendar(Integer.parseInt(formatted3.substring(0, 4)), Integer.parseInt(month), Integer.parseInt(day));
    }

    /**
     * Reads month/day/year hours:minutes:seconds text as a UTC time and returns it as an ISO-8601
     * instant string ending in Z, which Instant.parse accepts. Text that cannot be parsed gives
     * null.
     */
    public static String convertToISO8601(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = dateFormat.parse(dateString);
            Instant instant = date.toInstant();
            return DateTimeFormatter.ISO_INSTANT.format(instant.atZone(ZoneId.of("UTC")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSelectAll:
                isSelectAll = !isSelectAll;
                btnSelectAllClick(isSelectAll);
                break;
            case R.id.btnCashReceipt:
                btnCashReceiptClick();
                break;
            case R.id.addToRasChequeBtn:
                // Any non-zero net total is accepted, including a negative one when only credits
                // are ticked.
                if (sumOfInvoiceRemain != 0) {
                    _activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hands the net total and the Gregorian due date to the cheque
                            // fragment, then switches to tab 1, where that fragment is expected.
                            _activity._rasChequeFragment.UpdateForm(sumOfInvoiceRemain, dateMiladi);
                            _activity.ChangeTab(1);
                        }
                    });
                }
                break;
            case R.id.addToCalculatePenaltyRewardBtn:
                if (sumOfInvoiceRemain != 0) {

                    try {

                        UserInformations.getSalesManId();


                        // Fetches the penalty/reward conditions from the API service before moving
                        // to the cheque tab.
                        Call<OperationResult<PenaltyRewardMeta>> call = Utility.getApiService(getActivity()).GetAllPenaltyRewardCondition();
                        // enqueue runs the request off the calling thread and reports back through
                        // onResponse or onFailure. The tab switch is posted to the UI thread.
                        call.enqueue(new Callback<OperationResult<PenaltyRewardMeta>>() {
                            @Override
                            public void onResponse(Call<OperationResult<PenaltyRewardMeta>> call, Response<OperationResult<PenaltyRewardMeta>> response) {


                                if (response.isSuccessful()) {

                                    OperationResult<PenaltyRewardMeta> result = response.body();

                                    // A successful HTTP response can still carry IsSuccess false.
                                    // In that case a no-data message is shown and the tab does not
                                    // change.
                                    if (result.IsSuccess) {

                                        _activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Passes the total, due date, permission flag and
                                                // fetched conditions together, so HavePermission252
                                                // must already have been set by
                                                // calculateCreditPermission.
                                                _activity._rasChequeFragment.GetInvoiceDateForCalculatePenaltyReward(sumOfInvoiceRemain, dateMiladi, HavePermission252, result.Items);
                                                _activity.ChangeTab(1);
                                            }
                                        });

                                    } else {

                                        ShowMessage("اطلاعاتی وجود ندارد");
                                    }

                                } else {
                                    ShowMessage("خطا در دریافت اطلاعات");

                                }
                            }

                            @Override
                            public void onFailure(Call<OperationResult<PenaltyRewardMeta>> call, Throwable t) {
                                // Network or conversion failures show the throwable's message.
                                ShowMessage(t.getMessage());
                            }
                        });
                    } catch (Exception ex) {
                        // Catches exceptions thrown while the request is built, before any
                        // callback runs.
                        ShowMessage(ex.getMessage());
                    }
                } else {
                    Toast.makeText(_activity, "لطفا یک بدهی را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnOrderByInvoiceNo:
                // Each sort button paints itself with the active drawable and the other two with
                // the inactive one, so exactly one shows as chosen.
                btnOrderByInvoiceNo.setBackgroundResource(R.drawable.custome_button);
                btnOrderByDueDate.setBackgroundResource(R.drawable.button_cancel);
                btnOrderByDueDatePermission.setBackgroundResource(R.drawable.button_cancel);
                btnOrderByInvoiceNoClick();
                break;
            case R.id.btnOrderByDueDate:
                btnOrderByInvoiceNo.setBackgroundResource(R.drawable.button_cancel);
                btnOrderByDueDatePermission.setBackgroundResource(R.drawable.button_cancel);

                btnOrderByDueDate.setBackgroundResource(R.drawable.custome_button);
                btnOrderByDueDate();
                break;
            case R.id.btnOrderByDueDatePermission:
                btnOrderByInvoiceNo.setBackgroundResource(R.drawable.button_cancel);
                btnOrderByDueDate.setBackgroundResource(R.drawable.button_cancel);
                btnOrderByDueDatePermission.setBackgroundResource(R.drawable.custome_button);
                btnOrderByDueDatePermission();
                break;
            case R.id.addNewDebitBtn:
                // Passes this fragment to the modal.
                new AddFakeInvoiceModal(getActivity(), this).show();
                break;
            case R.id.sendReceiptToCustomerBtn:
                SendReceipt();
                break;
            default:

                break;
        }
    }

    private void ShowMessage(String msg) {
        // Concatenating with "" prints a null message as the text "null" instead of passing null
        // to Toast.
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a text receipt from the ticked debits and passes it to the host activity to send. It
     * refuses when no sale or reject invoice is ticked.
     */
    public void SendReceipt() {


        int invoiceCount = 0;
        int returnCount = 0;
        for (RemainDebit remainDebit :
                lstRemainDebit) {

            if (!remainDebit.getIsChecked())
                continue;

            // Only sale and reject invoices are counted in the text, but the amount below comes
            // from calculateCredit, which also includes ticked fake debits and other types.
            if (remainDebit.getType() == Enumerations.DebitTypeId.SALE_INVOICE)
                invoiceCount++;
            if (remainDebit.getType() == Enumerations.DebitTypeId.REJECT_INVOICE)
                returnCount++;
        }

        if (invoiceCount == 0 && returnCount == 0) {
            Toast.makeText(_activity, "لطفا یک بدهی انتخاب نمایید", Toast.LENGTH_SHORT).show();
            return;
        }

        rasFactorAdapter.notifyDataSetChanged();
        // Recomputes with the plain pay fields, so the amount and dateShamsi in the receipt come
        // from calculateCredit even if the screen last showed the permission variant.
        calculateCredit();

        String text = "بدهی شما شامل " + invoiceCount + " عدد فاکتور فروش ";
        text += returnCount > 0 ? (" و " + returnCount + " عدد فاکتور مرجوعی ") : "";
        text += " به مبلغ " + NumberFormat.getInstance().format(sumOfInvoiceRemain) + " ریال ";
        text += " و تاریخ سررسید  " + dateShamsi + " می باشد. ";
        text += "\n گروه آلفا";
        this._activity.SendDebitReceipt(text);
    }

    private void btnCashReceiptClick() {
        // invoicesNoList comes from the last calculation, so it stays empty until a row has been
        // ticked or select-all pressed.
        if (invoicesNoList.size() > 0) {
            CashReceiptModal cashReceiptModal = new CashReceiptModal(getActivity(), customerId, invoicesNoList);
            cashReceiptModal.show();
        } else {
            DialogMessage.ShowDialog(_activity, "لطفا فاکتور های مورد نظر را انتحاب نمایید");
        }
    }

    /**
     * Sets every row's tick to the new state, swaps the icon to match, redraws, and recomputes
     * with the permission variant.
     */
    private void btnSelectAllClick(boolean isSelectAll) {
        if (isSelectAll) {
            btnSelectAll.setImageResource(R.drawable.check_checked);
        } else {
            btnSelectAll.setImageResource(R.drawable.check_unchecked);
        }
        for (RemainDebit j : lstRemainDebit) {
            j.setIsChecked(isSelectAll);
        }

        rasFactorAdapter.notifyDataSetChanged();
        calculateCreditPermission();
    }

    /**
     * Each of the three sort handlers re-sorts the shared list by one key and refreshes the
     * adapter.
     */
    private void btnOrderByInvoiceNoClick() {
        GetRemainDebit(Enumerations.RemainDebitSortType.BY_INVOICE);
    }

    private void btnOrderByDueDate() {
        GetRemainDebit(Enumerations.RemainDebitSortType.BY_DUE_DATE);
    }

    private void btnOrderByDueDatePermission() {
        GetRemainDebit(Enumerations.RemainDebitSortType.BY_DUE_DATE_Permission);
    }

    /**
     * Writes each debit's invoice id, type, type text and action date to the error log under TAG.
     */
    private void showLog(List<RemainDebit> list) {
        for (RemainDebit remainDebit :
                list) {
            Log.e(TAG, "showLog: " + remainDebit.getInvoiceId());
            Log.e(TAG, "showLog: " + remainDebit.getType());
            Log.e(TAG, "showLog: " + remainDebit.getTypeString());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
            Log.e(TAG, "showLog: " + remainDebit.getActionDate());
        }
    }


}
