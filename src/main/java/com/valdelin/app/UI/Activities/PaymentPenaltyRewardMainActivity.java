/*
 * Shows a salesperson's penalty and reward totals for a chosen date range as text figures, a
 * colored summary sentence and a pie chart. initView wires the views and listeners, sets the start
 * picker one month back and makes the first request. The filter button repeats that request.
 * CallApi resets the figures, converts both picker dates to yyyyMMdd integers kept in fromDates
 * and toDates, and posts them with the salesperson id. The Retrofit callback fills the views and
 * hands the pie entries to ChartView. The two "more" links reuse fromDates and toDates to open the
 * detail screen for penalties or rewards.
 */
package com.valdelin.app.UI.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.InputNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.Payment.ResultGetListOfPenaltyForCustomer;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendarUtils;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as its own chart selection listener, so taps on pie slices reach onValueSelected and
 * onNothingSelected.
 */
public class PaymentPenaltyRewardMainActivity extends AppCompatActivity implements OnChartValueSelectedListener {

    private ConstraintLayout headerInfo;
    /**
     * Penalty and reward figure views are reset to "0" by each CallApi and refilled from the
     * response rows of that kind.
     */
    private TextView txtTitle, txtNoDataFound, txtMorePenalty, txtMoreReward, txtRewardCountAll, txtRewardValue, txtRewardSumPayment,
            txtPenaltyCountAll, txtPenaltyValue, txtPenaltySumPayment, txtStatus, txtSaleManFullName;
    private ImageView imgBack, btnFilter;
    private PieChart pieChart;
    /**
     * startDate is preset one month back in initView, while endDate keeps the picker's own default
     * display date.
     */
    private PersianDatePicker startDate, endDate;
    /**
     * Long Persian text of the two picker dates, captured in CallApi and read later by the
     * callback to build the status sentence.
     */
    private String persianFromDate;
    private String persianToDate;
    /**
     * Gregorian dates as yyyyMMdd integers from the last CallApi. They stay 0 until a conversion
     * succeeds, and the more links treat both being 0 as having no valid range.
     */
    private int fromDates = 0;
    private int toDates = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_penalty_main);
        // initView ends by calling CallApi, so the report loads once as soon as the screen opens.
        initView();
    }

    private void initView() {
        txtRewardCountAll = (TextView) findViewById(R.id.txt_reward_countall);
        txtRewardValue = (TextView) findViewById(R.id.txt_reward_value);
        txtRewardSumPayment = (TextView) findViewById(R.id.txt_reward_sum_payment);
        txtPenaltyCountAll = (TextView) findViewById(R.id.txt_penalty_countall);
        txtPenaltyValue = (TextView) findViewById(R.id.txt_penalty_value);
        txtPenaltySumPayment = (TextView) findViewById(R.id.txt_penalty_sum_payment);
        txtStatus = (TextView) findViewById(R.id.txt_total_status);
        txtSaleManFullName = (TextView) findViewById(R.id.txt_saleman_fullname);
        headerInfo = (ConstraintLayout) findViewById(R.id.header_info);
        pieChart = (PieChart) findViewById(R.id.chart);

        txtTitle = (TextView) findViewById(R.id.txt_toolbar_title);
        txtTitle.setText("گزارش لیست جریمه  و پاداش فروشنده");
        imgBack = (ImageView) findViewById(R.id.img_back_button);

        txtNoDataFound = (TextView) findViewById(R.id.txtNoDataFound);
        btnFilter = (ImageView) findViewById(R.id.btnFilter);
        txtMorePenalty = (TextView) findViewById(R.id.txt_more_penalty);
        txtMoreReward = (TextView) findViewById(R.id.txt_more_reward);


        txtMorePenalty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both zero means CallApi has not yet produced a converted range. If either value
                // is set, the detail screen opens.
                if (fromDates == 0 && toDates == 0) {
                    Toast.makeText(PaymentPenaltyRewardMainActivity.this, "تاریخ معتبر نیست !", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(PaymentPenaltyRewardMainActivity.this, PaymentPenaltyRewardDetailActivity.class);
                    // ShowResult tells the detail screen which kind to list. FromDate and ToDate
                    // are int extras in the same yyyyMMdd form sent to the server.
                    intent.putExtra("ShowResult", "Penalty");
                    intent.putExtra("FromDate", fromDates);
                    intent.putExtra("ToDate", toDates);
                    startActivity(intent);
                }
            }
        });

        txtMoreReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromDates == 0 && toDates == 0) {
                    Toast.makeText(PaymentPenaltyRewardMainActivity.this, "تاریخ معتبر نیست !", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(PaymentPenaltyRewardMainActivity.this, PaymentPenaltyRewardDetailActivity.class);
                    // Same as the penalty link, but with ShowResult set to Reward so the detail
                    // screen lists rewards.
                    intent.putExtra("ShowResult", "Reward");
                    intent.putExtra("FromDate", fromDates);
                    intent.putExtra("ToDate", toDates);
                    startActivity(intent);
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btnFilter = (ImageView) findViewById(R.id.btnFilter);
        startDate = (PersianDatePicker) findViewById(R.id.startDate);
        endDate = (PersianDatePicker) findViewById(R.id.endDate);
        // Calendar.add with MONTH -1 moves back one calendar month from now and clamps the day to
        // the shorter month's last day. The default range is therefore the last month up to the
        // end picker's date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        startDate.setDisplayDate(calendar.getTime());

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);

                Toast.makeText(PaymentPenaltyRewardMainActivity.this, "در حال دریافت اطلاعات ...", Toast.LENGTH_SHORT).show();

                // Hides the no-data message before the new request; the callback shows it again if
                // the range returns nothing or fails.
                txtNoDataFound.setVisibility(View.GONE);

                CallApi();
            }
        });

        // The first load runs with the default picker dates. The Retrofit callback runs later on
        // the main thread, so the chart listener attached next is in place before any data is set.
        CallApi();
        pieChart.setOnChartValueSelectedListener(this);
    }

    /**
     * With "All" each slice is colored by its own label, penalty slices red and reward slices
     * green, whatever the order of the rows in the results.
     */
    private void ChartView(ArrayList<PieEntry> PieEntries, String ShowResult) {
        // A single data set holds every slice; its label appears in the chart legend.
        PieDataSet dataSet = new PieDataSet(PieEntries, "پاداش/جریمه");

        ArrayList<Integer> colors = new ArrayList<>();

        if (ShowResult.equals("All")) {

            for (PieEntry entry : PieEntries) {
                // This label must match the penalty label added in CallApi character for
                // character, including the trailing space. Otherwise a penalty slice falls into
                // the else branch and is colored green.
                if ("درصد جریمه فروشنده ".equals(entry.getLabel())) {
                    colors.add(Color.rgb(211, 47, 47));
                } else {
                    colors.add(Color.rgb(14, 154, 54));
                }
            }
        } else if (ShowResult.equals("Penalty")) {
            // With a single kind only one color is given. PieDataSet reuses its color list
            // cyclically, so every slice gets that color.
            colors.add(Color.rgb(211, 47, 47));
        } else if (ShowResult.equals("Reward")) {
            colors.add(Color.rgb(14, 154, 54));
        }

        dataSet.setColors(colors);


        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // Hides the chart's description text. animateY brings the slices in over 1000 ms, and
        // invalidate redraws the chart with the new data.
        pieChart.getDescription().setEnabled(false);
        pieChart.animateY(1000);
        pieChart.invalidate();
    }

    /**
     * Attaches the rotate animation from R.anim to the filter button at the start of each request.
     */
    private void LoadAnim() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
        btnFilter.setAnimation(animation);
    }

    /**
     * Requests penalty and reward totals for the signed-in salesperson over the picker range and
     * fills the screen asynchronously. The try only covers work done before enqueue returns. An
     * exception in reading or converting the dates lands in the catch, while response handling
     * runs later inside the callback.
     */
    private void CallApi() {
        try {
            // Everything is reset first so figures from an earlier range never remain when the new
            // response lacks penalty or reward rows. The more links reappear only for the kinds
            // present in the new response.
            txtMorePenalty.setVisibility(View.GONE);
            txtMoreReward.setVisibility(View.GONE);
            txtPenaltyCountAll.setText("0");
            txtPenaltyValue.setText("0");
            txtPenaltySumPayment.setText("0");
            txtSaleManFullName.setText("");

            txtRewardCountAll.setText("0");
            txtRewardValue.setText("0");
            txtRewardSumPayment.setText("0");
            txtSaleManFullName.setText("");

            txtStatus.setText("");


            LoadAnim();

            // The salesperson id is read from UserInformations at call time, not cached in the
            // activity.
            int SalesManId = UserInformations.getSalesManId();

            PersianCalendar PersianFromDate = startDate.getDisplayPersianDate();
            PersianCalendar PersianToDate = endDate.getDisplayPersianDate();
            Log.e("TAG", "CallApi: " + PersianFromDate.getPersianLongDate());
            Log.e("TAG", "CallApi: " + PersianToDate.getPersianLongDate());
            // Kept in fields because the status sentence is built in the callback after this
            // method has returned.
            persianFromDate = PersianFromDate.getPersianLongDate();
            persianToDate = PersianToDate.getPersianLongDate();
            // yyyyMMdd puts the year, month and day digits side by side, so the parsed number fits
            // in an int and compares in calendar order.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");

            //Send FromDate to int
            Date FDate = PersianCalendarUtils.ShamsiToMilady(PersianFromDate.getPersianYear(), PersianFromDate.getPersianMonth(), PersianFromDate.getPersianDay());
            // The Persian picker date is converted to a Gregorian Date first, so the int holds the
            // Gregorian day, not the Persian one.
            int FromDateStr = Integer.parseInt(simpleDateFormat.format(FDate.getTime()));

            //Send ToDate to int
            Date TDate = PersianCalendarUtils.ShamsiToMilady(PersianToDate.getPersianYear(), PersianToDate.getPersianMonth(), PersianToDate.getPersianDay());
            int ToDateStr = Integer.parseInt(simpleDateFormat.format(TDate.getTime()));

            // Stored before the request is sent, so the more links use this range even if the
            // request later fails.
            fromDates = FromDateStr;
            toDates = ToDateStr;

            // The input model carries the salesperson id and both yyyyMMdd ints. enqueue sends it
            // without blocking and reports back through the callback.
            Utility.getApiService(this).GetListOfPenaltyForCustomerWithSaleManIdForHeaderInfo(new InputNegativePermissionCreditMetaModel(SalesManId, FromDateStr, ToDateStr))
                    .enqueue(new Callback<OperationResult<ResultGetListOfPenaltyForCustomer>>() {
                        @Override
                        public void onResponse(Call<OperationResult<ResultGetListOfPenaltyForCustomer>> call, Response<OperationResult<ResultGetListOfPenaltyForCustomer>> response) {
                            // Three failure paths end the same way: an HTTP error, IsSuccess false
                            // with the server's Message, or a transport failure in onFailure. Each
                            // shows a toast and the no-data text, and hides the chart and header.
                            if (response.isSuccessful()) {
                                OperationResult<ResultGetListOfPenaltyForCustomer> result = response.body();
                                if (result.IsSuccess) {
                                    // An empty item list is not treated as an error: it shows the
                                    // no-data text without a toast.
                                    if (result.Items.size() > 0) {
                                        ArrayList<PieEntry> value = new ArrayList<PieEntry>();

                                        boolean checkExistpenalty = false;
                                        boolean checkExistReward = false;
                                        double penaltyPrice = 0;
                                        double rewardPrice = 0;
                                        NumberFormat nf = DecimalFormat.getInstance();
                                        // Zero fraction digits rounds amounts to whole numbers and
                                        // keeps the locale's grouping separators.
                                        nf.setMaximumFractionDigits(0);
                                        // Rows are split by getIsPenalty: exactly 1 means penalty
                                        // and any other value means reward. Each row writes the
                                        // text views and price directly, so when several rows
                                        // share a kind, the last row's figures are what remain.
                                        for (final ResultGetListOfPenaltyForCustomer model : result.Items) {
                                            if (model.getIsPenalty() != 1) {
                                                // The cast truncates the percent, so 37.8 becomes a
                                                // slice of 37.
                                                int percent = (int) (model.getPrecent());
                                                value.add(new PieEntry(percent, "درصد پاداش فروشنده "));

                                                // The reward amount is taken as an absolute value,
                                                // so a negative stored sum still counts as a
                                                // positive reward in the difference below.
                                                rewardPrice = Math.abs(model.getSumPenaltyPrice());
                                                String RewardValue = String.valueOf(nf.format(rewardPrice));
                                                String rewardSumPayment = String.valueOf(nf.format(model.getSumPayment()));
                                                txtRewardCountAll.setText(String.valueOf(model.getCountNumberDoc()));
                                                txtRewardValue.setText(RewardValue);
                                                txtRewardSumPayment.setText(rewardSumPayment);
                                                txtSaleManFullName.setText("فروشنده : " + model.getSalemManFullName());

                                                txtMoreReward.setVisibility(View.VISIBLE);

                                                checkExistReward = true;

                                            } else {
                                                int percent = (int) (model.getPrecent());
                                                value.add(new PieEntry(percent, "درصد جریمه فروشنده "));

                                                String PenaltyValue = String.valueOf(nf.format(model.getSumPenaltyPrice()));
                                                String penaltySumPayment = String.valueOf(nf.format(model.getSumPayment()));

                                                txtPenaltyCountAll.setText(String.valueOf(model.getCountNumberDoc()));
                                                txtPenaltyValue.setText(PenaltyValue);
                                                txtPenaltySumPayment.setText(penaltySumPayment);
                                                // The penalty price is used as stored, without
                                                // Math.abs, as the first operand of the net
                                                // difference.
                                                penaltyPrice = model.getSumPenaltyPrice();
                                                txtSaleManFullName.setText("فروشنده : " + model.getSalemManFullName());
                                                txtMorePenalty.setVisibility(View.VISIBLE);
                                                checkExistpenalty = true;
                                            }
                                        }

                                        // Builds HTML for Html.fromHtml: the date range in a
                                        // highlight color, then the penalty and/or reward words.
                                        // The joining word appears only when both kinds were seen,
                                        // and penalty uses the same red as its chart slice.
                                        StringBuilder str = new StringBuilder();
                                        str.append(" این گزارش از تاریخ : ");
                                        str.append("<font color=#f7db69>" + persianFromDate + "</font>");
                                        str.append(" تا تاریخ : ");
                                        str.append("<font color=#f7db69>" + persianToDate + "</font>");
                                        str.append(" می باشد و با احتساب ");
                                        if (checkExistpenalty) {
                                            str.append("<font color=#d32f2f> جریمه </font>");
                                        }
                                        if (checkExistpenalty && checkExistReward)
                                            str.append(" و ");
                                        if (checkExistReward)
                                            str.append("<font color=#388e3c> پاداش </font>");

                                        str.append(" وضعیت کلی فروشنده دارای  ");
                                        String ShowResult = null;
                                        // Every result row adds one entry, so the size here is at
                                        // least 1. When only one kind was seen, only that kind
                                        // gets a color.
                                        if (checkExistpenalty && checkExistReward) {
                                            ShowResult = "All";
                                        } else {
                                            if (checkExistpenalty) {
                                                ShowResult = "Penalty";
                                            } else {
                                                ShowResult = "Reward";
                                            }
                                        }

                                        // Net status is penalty minus reward. With a penalty of
                                        // 500,000 and a reward of 200,000 the difference is
                                        // 300,000, and the red penalty sentence is shown. With a
                                        // reward of 700,000 it is -200,000, and Math.abs shows
                                        // 200,000 as a reward. A difference of exactly zero shows
                                        // plain text instead of the HTML sentence.
                                        double DifferentPrice = penaltyPrice - rewardPrice;
                                        if (DifferentPrice > 0.0) {
                                            str.append("<font color=#d32f2f>" + nf.format(DifferentPrice) + " ریال جریمه </font>").append(" می باشد. ");
                                            txtStatus.setText(Html.fromHtml(str.toString()));

                                        } else if (DifferentPrice < 0) {
                                            str.append("<font color=#388e3c>" + nf.format(Math.abs(DifferentPrice)) + " ریال پاداش </font>").append(" می باشد. ");
                                            txtStatus.setText(Html.fromHtml(str.toString()));

                                        } else {
                                            txtStatus.setText("بدون بدهی و پاداش");
                                        }

                                        // ShowResult picks the chart coloring mode to match which
                                        // kinds were seen.
                                        ChartView(value, ShowResult);

                                        txtNoDataFound.setVisibility(View.GONE);
                                        pieChart.setVisibility(View.VISIBLE);
                                        headerInfo.setVisibility(View.VISIBLE);

                                    } else {
                                        txtNoDataFound.setVisibility(View.VISIBLE);
                                        pieChart.setVisibility(View.GONE);
                                        headerInfo.setVisibility(View.GONE);
                                    }
                                } else {
                                    ShowMessage(result.Message);
                                    txtNoDataFound.setVisibility(View.VISIBLE);
                                    pieChart.setVisibility(View.GONE);
                                    headerInfo.setVisibility(View.GONE);
                                }
                            } else {
                                ShowMessage("خطا در دریافت اطلاعات");
                                txtNoDataFound.setVisibility(View.VISIBLE);
                                pieChart.setVisibility(View.GONE);
                                headerInfo.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<OperationResult<ResultGetListOfPenaltyForCustomer>> call, Throwable t) {
                            ShowMessage(t.getMessage());
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            pieChart.setVisibility(View.GONE);
                            headerInfo.setVisibility(View.GONE);
                        }
                    });


        } catch (Exception ex) {
            // Reached only for exceptions thrown before the request is queued. The no-data view
            // also gets an error text here, unlike the callback paths, which only toggle its
            // visibility.
            txtNoDataFound.setVisibility(View.VISIBLE);
            txtNoDataFound.setText("خطا در دریافت اطلاعات");
            pieChart.setVisibility(View.GONE);
            headerInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenating with an empty string turns a null message, such as a null t.getMessage(), into
     * the text "null" for the toast.
     */
    private void ShowMessage(String Message) {
        Toast.makeText(this, "" + Message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("PieChart VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        // Called when the chart selection is cleared; it only logs.
        Log.i("PieChart", "nothing selected");
    }
}
