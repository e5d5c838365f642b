/*
 * Shows the signed-in salesman's negative-credit permission list in a RecyclerView. onCreate
 * inflates the layout, binds the toolbar title and back button, sets up the list, and then starts
 * an asynchronous API request. When the Retrofit callback runs later, it either attaches an
 * adapter built from the returned items or shows a toast. HTTP errors, transport failures and
 * exceptions thrown while building the request all end in a toast rather than a crash.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.InputNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.ResultNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.NegativeCreditCustomerPermissionAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NegativePermissionCustomerCreditActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    private TextView txtTitle;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negative_permission_credit);

        // initView must run first, because initRecyclerView uses the recyclerView field that
        // initView assigns.
        initView();
        initRecyclerView();
    }

    private void initView() {

        recyclerView = findViewById(R.id.recyclerView_negative_permission_credit);
        txtTitle = findViewById(R.id.txt_toolbar_title);
        txtTitle.setText("\u06af\u0632\u0627\u0631\u0634 \u0644\u06cc\u0633\u062a \u0645\u062c\u0648\u0632 \u0627\u0639\u062a\u0628\u0627\u0631 \u0645\u0646\u0641\u064a");

        imgBack =findViewById(R.id.img_back_button);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initRecyclerView() {
        // Tells RecyclerView that adapter changes do not resize the view itself, so it can skip a
        // full relayout on item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request is sent only after the layout manager is set, so the adapter attached by the
        // callback can lay out its rows at once.
        CallApi();
    }

    private void CallApi() {
        try {


            int salesmanId = UserInformations.getSalesManId();
            InputNegativePermissionCreditMetaModel inputNegativePermissionCredit
                    = new InputNegativePermissionCreditMetaModel(0, salesmanId);

            // enqueue returns at once, and the callback runs later on the Android main thread,
            // which is why it may touch recyclerView directly.
            Utility.getApiService(this)
                    .GetAllNegativePermissionCreditForSaleMan(inputNegativePermissionCredit)
                    .enqueue(new Callback<OperationResult<ResultNegativePermissionCreditMetaModel>>() {
                        @Override
                        public void onResponse(Call<OperationResult<ResultNegativePermissionCreditMetaModel>> call,
                                               Response<OperationResult<ResultNegativePermissionCreditMetaModel>> response

                        ) {
                            // isSuccessful covers HTTP status codes 200 to 299; any other status
                            // takes the else branch.
                            if (response.isSuccessful()) {
                                OperationResult<ResultNegativePermissionCreditMetaModel> result =
                                        response.body();
                                // An HTTP success can still carry an application-level failure,
                                // which the IsSuccess flag in the body marks.
                                if (result.IsSuccess) {
                                    recyclerView.setAdapter(
                                            new NegativeCreditCustomerPermissionAdapter(
                                                    NegativePermissionCustomerCreditActivity.this,
                                                    result.Items));
                                } else {

                                    ShowMessage("\u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f");

                                }
                            } else {

                                ShowMessage("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a");

                            }
                        }

                        @Override
                        public void onFailure(Call<OperationResult<ResultNegativePermissionCreditMetaModel>> call, Throwable t) {

                            // Reached for network or conversion failures, where no HTTP response
                            // was read.
                            ShowMessage(t.getMessage());
                        }
                    });

        } catch (Exception ex) {

            // Only catches exceptions from building and enqueueing the request; exceptions thrown
            // inside the callbacks happen later and are not caught here.
            ShowMessage(ex.getMessage());
        }
    }

    private void ShowMessage(String msg) {
        // Concatenating with an empty string turns a null message into the text "null", so a
        // Throwable without a message still gives a toast.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }
}
