/*
 * Offers data-update actions in a dialog with no title bar: full and per-category updates, an
 * app-version update and a server-address refresh. The constructor sets the window, then init
 * binds the buttons and makes this class their click listener. init then calls FillData, which
 * adds each category's last-update time to its button text from the single Config row. If no
 * Config row exists, FillData saves a blank one. onClick maps the pressed button to an
 * Enumerations.UpdateType value and calls Update. Update runs UpdateTabletAsync, and when it
 * finishes it calls FillData again and refreshes MainActivity's dashboard. The server-address
 * button instead calls GetIpServerAddressTablet, which sends a Retrofit request, saves the
 * returned addresses through ServerIpRepository and reports the result in an AlertDialog.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.ServerAdress.InputTabletServerAddress;
import com.valdelin.app.Business.MetaModel.ServerAdress.ResultTabletServerAddress;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.UpdateTabletAsync;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.UI.Activities.UpdateActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateModal extends Dialog implements View.OnClickListener {

    private View visibleModal;
    private Activity _activity;
    public UpdateModal(Activity activity) {
        super(activity, R.style.DialogStyle);
        _activity =activity;
        // The title feature must be requested before setContentView; init in turn needs the
        // content view to find its buttons.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_update);
        init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    Button btnFullUpdate, btnCustomerInfoUpdate, btnRewardUpdate, btnOrderUpdate, btnStocksUpdate, btnUpdateVersion,btnCoverageUpdate,btnServerAddressUpdate;
    TextView lblLastUpdateDate;

    private void init() {
        // Any exception while binding or filling is caught here. Steps after the failing one are
        // skipped, but the dialog still opens.
        try {
            visibleModal = findViewById(R.id.visibleModal);
            btnFullUpdate = findViewById(R.id.btnFullUpdate);
            btnCustomerInfoUpdate = findViewById(R.id.btnCustomerInfoUpdate);
            btnRewardUpdate = findViewById(R.id.btnRewardUpdate);
            btnOrderUpdate = findViewById(R.id.btnOrderUpdate);
            btnStocksUpdate = findViewById(R.id.btnStocksUpdate);
            btnCoverageUpdate = findViewById(R.id.btnCoverageUpdate);
            btnUpdateVersion = findViewById(R.id.btnUpdateVersion);
            lblLastUpdateDate= findViewById(R.id.lblLastUpdateDate);
            btnServerAddressUpdate = findViewById(R.id.btnUpdateServerAddress);

            btnServerAddressUpdate.setOnClickListener(this);
            btnFullUpdate.setOnClickListener(this);
            btnCustomerInfoUpdate.setOnClickListener(this);
            btnRewardUpdate.setOnClickListener(this);
            btnOrderUpdate.setOnClickListener(this);
            btnStocksUpdate.setOnClickListener(this);
            btnUpdateVersion.setOnClickListener(this);
            btnCoverageUpdate.setOnClickListener(this);

            FillData();

        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * This is called once from init and again after each finished update, so the button texts
     * reflect the latest times saved in Config.
     */
    private void FillData(){
        Config config = new Select().from(Config.class).executeSingle();
        if (config!=null){
            // A label gets " ( V )" appended only when its timestamp V is non-null; for example,
            // "Full update" with V becomes "Full update ( V )". The order, customer-info, stocks
            // and coverage labels below also add a trailing space after the closing parenthesis.
            btnFullUpdate.setText(_activity.getString(R.string.FullUpdate)+ (config.getLastFullUpdate()!=null ? (" ( " + config.getLastFullUpdate() + " )") : ""));
            btnRewardUpdate.setText(_activity.getString(R.string.UpdateRewards)+(config.getLastRewardUpdate()!=null ? (" ( " + config.getLastRewardUpdate() + " )") : ""));
            btnOrderUpdate.setText(_activity.getString(R.string.UpdateOrders)+(config.getLastOrderUpdate()!=null ? (" ( " + config.getLastOrderUpdate() + " ) ") : ""));
            btnCustomerInfoUpdate.setText(_activity.getString(R.string.UpdateCustomerInfo)+(config.getLastCustomerInfoUpdate()!=null ? (" ( " + config.getLastCustomerInfoUpdate() + " ) ") : ""));
            btnStocksUpdate.setText(_activity.getString(R.string.UpdateStocks)+(config.getLastStockUpdate()!=null ? (" ( " + config.getLastStockUpdate() + " ) ") : ""));
            btnCoverageUpdate.setText(_activity.getString(R.string.UpdateCoverage)+(config.getLastCoverageUpdate()!=null ? (" ( " + config.getLastCoverageUpdate() + " ) ") : ""));

        } else {
            // With no Config row yet, a blank one is saved so later reads of Config find a row;
            // the buttons keep their layout text.
            Config newConfig = new Config(null,null,null,null,null,null,0,null);
            newConfig.save();
            // The last-update label is set only in this branch; when a Config row exists it keeps
            // its layout text.
            lblLastUpdateDate.setText("تاریخ آخرین بروزرسانی : ");
        }
    }

    @Override
    public void onClick(View view) {
        // Starts at 0, so any view id not listed below reaches Update with 0.
        int updateType = 0;
        switch (view.getId()) {
            case R.id.btnCoverageUpdate:
                updateType = Enumerations.UpdateType.COVERAGE_UPDATE;
                Update(updateType);
                break;
            case R.id.btnUpdateServerAddress:
                GetIpServerAddressTablet();
                break;
            // This opens UpdateActivity without dismissing this dialog.
            case R.id.btnUpdateVersion:
                Intent intent = new Intent(_activity, UpdateActivity.class);
                _activity.startActivity(intent);
                break;
            case R.id.btnCustomerInfoUpdate:
                updateType = Enumerations.UpdateType.CUSTOMER_INFO_UPDATE;
                Update(updateType);
                break;
            case R.id.btnRewardUpdate:
                updateType = Enumerations.UpdateType.REWARDS_UPDATE;
                Update(updateType);
                break;
            case R.id.btnOrderUpdate:
                updateType = Enumerations.UpdateType.ORDER_UPDATE;
                Update(updateType);
                break;
            case R.id.btnStocksUpdate:
                updateType = Enumerations.UpdateType.STOCKS_UPDATE;
                Update(updateType);
                break;
            case R.id.btnFullUpdate:
                updateType = Enumerations.UpdateType.FULL_UPDATE;
                Update(updateType);
                break;
            default:
                Update(updateType);
                break;
        }

    }

    /**
     * The callback runs FillData whatever the success flag is, so labels are re-read even after a
     * failed update. The dashboard refresh happens only when the host is a MainActivity.
     */
    private void Update(int updateType){
        UpdateTabletAsync updateTabletAsync=new UpdateTabletAsync(_activity, new UpdateTabletAsync.UpdateInterface() {
            @Override
            public void updateFinishedSuccessfully(boolean success) {
                FillData();

                if (_activity instanceof MainActivity)
                    ((MainActivity)_activity).UpdateDashboard();

            }
        });
        // The chosen update type is passed as the task's single execute argument.
        updateTabletAsync.execute(updateType);
    }

    private void GetIpServerAddressTablet() {
        // The progress bar is dismissed in the failed-HTTP branch, after either body outcome and
        // in onFailure.
        ProgressbarHelper.Show(_activity);
        InputTabletServerAddress command = new InputTabletServerAddress();
        command.setApplicationId(1);

        // The Retrofit service comes from Utility for this dialog's context, and enqueue runs the
        // call asynchronously.
        Call<OperationResult<ResultTabletServerAddress>> call = Utility.getApiService(getContext()).GetIpServerAddressTablet(command);

        call.enqueue(new Callback<OperationResult<ResultTabletServerAddress>>() {
            @Override
            public void onResponse(Call<OperationResult<ResultTabletServerAddress>> call, Response<OperationResult<ResultTabletServerAddress>> response) {
                // A non-2xx response only closes the progress bar and shows no message.
                if (!response.isSuccessful()) {
                    ProgressbarHelper.Dismiss();

                }
                if (response.isSuccessful()) {
                    if (response.body().IsSuccess) {
                        // One server address per line
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String result : response.body().Item.serverAddress) {
                            stringBuilder.append(result + "\n");
                        }
                        // trim removes the final newline, so the list ["a","b"] becomes "a\nb".
                        String accountDetails = stringBuilder.toString().trim();
                        ActionResult updateSuccess =
                                ServerIpRepository.getInstance().UpdateFilesNew(_activity, true, accountDetails);
                        // The message and icon come from the repository's ActionResult, so this
                        // dialog reports whether saving the addresses worked, not just whether the
                        // server call did.
                        final AlertDialog dialog = new AlertDialog(_activity);
                        dialog.setMessage(updateSuccess.Message);
                        dialog.showIcon(updateSuccess.IsSuccess);

                        dialog.setAcceptButton(new AlertDialog.OnAcceptInterface() {
                            @Override
                            public void accept() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    } else {
                        // When the server reports failure, its own message is shown, with one
                        // Accept button that closes the dialog.
                        final AlertDialog dialog = new AlertDialog(_activity);
                        dialog.setMessage(response.body().Message);
                        dialog.showIcon(response.body().IsSuccess);
                        dialog.setCancelButton(
                                _activity.getString(R.string.Accept),
                                new AlertDialog.OnCancelInterface() {
                                    @Override
                                    public void cancel() {
                                        dialog.dismiss();
                                    }
                                });
                        dialog.show();

                    }
                    ProgressbarHelper.Dismiss();
                }
            }

            @Override
            public void onFailure(Call<OperationResult<ResultTabletServerAddress>> call, Throwable t) {
                // A network or parsing failure only closes the progress bar and shows no message.
                ProgressbarHelper.Dismiss();
            }
        });
    }

}
