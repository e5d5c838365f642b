/*
 * Fetches and lists a salesman's rewards or penalties for a date range from the server. onCreate
 * runs initView, which reads the intent extras and wires the back and filter buttons, then
 * initRecyclerView, which sets up the list and sends the first request. The filter button reads
 * both date pickers and repeats the request. fromDate, toDate and IsPenalty are fields shared by
 * the intent values, the filter and CallApi, so each request sends whatever was last stored there.
 * Every outcome of a request shows either the list or the no-data text and hides the other.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.InputNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.Payment.ResultGetListOfPenaltyForCustomer;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendarUtils;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.PaymentPenaltyAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPenaltyRewardDetailActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView txtNoDataFound;
    private ImageView imgBack;

    private PersianDatePicker startDate, endDate;
    private ImageView btnFilter;
    private String showResult;
    /**
     * Dates are yyyyMMdd integers; the first request sends the intent values, or 0 when no extras
     * arrive.
     */
    private int fromDate = 0, toDate = 0;
    /**
     * 0 asks for rewards and 1 for penalties; the adapter also receives it to render rows.
     */
    int IsPenalty = 0;
    private TextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_penalty);
        // initView must run first because initRecyclerView uses recyclerView and its request reads
        // the fields set from the extras.
        initView();
        initRecyclerView();

    }

    private void initView() {
         txtTitle = findViewById(R.id.txt_toolbar_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            showResult = bundle.getString("ShowResult");
            // Bundle.getInt returns 0 when the key is absent.
            fromDate = bundle.getInt("FromDate");
            toDate = bundle.getInt("ToDate");
            // "Reward" lists rewards (0), anything else lists penalties (1)
            IsPenalty = showResult.equals("Reward") ? 0 : 1;
            txtTitle.setText("گزارش لیست" + (showResult.equals("Reward") ? " پاداش " : " جریمه ") + " فروشنده");

        }
        recyclerView = findViewById(R.id.recyclerView_negative_permission_credit);
        imgBack = findViewById(R.id.img_back_button);
        txtNoDataFound = findViewById(R.id.txtNoDataFound);
        btnFilter = findViewById(R.id.btnFilter);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnFilter = findViewById(R.id.btnFilter);
        startDate = findViewById(R.id.startDate);
        endDate = findViewById(R.id.endDate);
        Calendar calendar = Calendar.getInstance();
        // Only the start picker is moved back one month, and the pickers are read only on a filter
        // click, not for the first request.
        calendar.add(Calendar.MONTH, -1);
        startDate.setDisplayDate(calendar.getTime());

        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadAnim();
                Toast.makeText(PaymentPenaltyRewardDetailActivity.this, "در حال دریافت اطلاعات ...", Toast.LENGTH_SHORT).show();
                txtNoDataFound.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                // Picker values replace the intent dates, so later requests no longer use the
                // extras.
                fromDate = PickedDate(startDate);
                toDate = PickedDate(endDate);
                CallApi();
            }
        });


    }

    /** The picker's Persian date as Gregorian yyyyMMdd digits, as the request takes it. */
    private int PickedDate(PersianDatePicker picker) {
        PersianCalendar date = picker.getDisplayPersianDate();
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(
                PersianCalendarUtils.ShamsiToMilady(date.getPersianYear(), date.getPersianMonth(), date.getPersianDay())));
    }

    private void LoadAnim() {
        Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
        // Both the filter click and CallApi call LoadAnim, so a filter click sets the rotation
        // twice.
        btnFilter.setAnimation(rotation);
    }


    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The first request uses the intent dates and the reward or penalty choice.
        CallApi();
    }

    private void CallApi() {
        try {
            LoadAnim();
            int salesManId = UserInformations.getSalesManId();

            InputNegativePermissionCreditMetaModel input = new InputNegativePermissionCreditMetaModel(salesManId, fromDate, toDate, IsPenalty);
            // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks
            // on the main thread, where the views are touched.
            Call<OperationResult<ResultGetListOfPenaltyForCustomer>> call = Utility.getApiService(this).GetListOfPenaltyForCustomerWithSaleManId(input);

            call.enqueue(new Callback<OperationResult<ResultGetListOfPenaltyForCustomer>>() {
                @Override
                public void onResponse(Call<OperationResult<ResultGetListOfPenaltyForCustomer>> call, Response<OperationResult<ResultGetListOfPenaltyForCustomer>> response) {

                    if (response.isSuccessful()) {
                        OperationResult<ResultGetListOfPenaltyForCustomer> res = response.body();

                        if (res.IsSuccess) {
                            // A successful but empty result is treated like a failure: the server
                            // message is shown along with the no-data text.
                            if (res.Items.size() > 0) {
                                // A new adapter is set on every response, replacing the previous
                                // list.
                                recyclerView.setAdapter(new PaymentPenaltyAdapter(PaymentPenaltyRewardDetailActivity.this, res.Items, IsPenalty));
                                txtNoDataFound.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                ShowMessage(res.Message);
                                txtNoDataFound.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ShowMessage(res.Message);
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                    } else {
                        // Covers HTTP responses outside the 2xx range.
                        ShowMessage("خطا در دریافت اطلاعات");
                        txtNoDataFound.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<OperationResult<ResultGetListOfPenaltyForCustomer>> call, Throwable t) {
                    // Covers network and conversion failures that produce no response.
                    ShowMessage(t.getMessage());
                    txtNoDataFound.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            // This catch covers only exceptions thrown while building or enqueuing the call, not
            // those raised inside the callbacks.
            txtNoDataFound.setVisibility(View.VISIBLE);
            txtNoDataFound.setText("خطا در دریافت اطلاعات");
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void ShowMessage(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

}
