/*
 * Loads customer rows from the CUSTOMER- file into the Customers table, queries them, and posts
 * cash receipts to the server. UpdateFiles passes the table name and a fixed column list to
 * InfraRepository. GetCustomers builds a raw SQL filter from search text, tour, coverage and route
 * ids. InsertCashReceipt sends through SendCashReceipt, whose Retrofit callback logs the response
 * and hands back the body to show the server's message in a dialog. Logging in both paths goes
 * through getLogInfo and needs mContext to be set first.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.CashReceiptParam;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.Helper.Convertor.PersianYeKe;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerRepository extends BaseUpdateFile {

    private static CustomerRepository customerRepository;

    private CustomerRepository() {}

    /**
     * Lazy singleton. The inner null check under the class lock keeps concurrent first calls from
     * building two instances.
     */
    public static CustomerRepository getInstance() {
        if (customerRepository == null) {
            synchronized (CustomerRepository.class) {
                if (customerRepository == null) {
                    customerRepository = new CustomerRepository();
                }
            }
        }
        return customerRepository;
    }

    @Override
    public String getErrorMessage() {
        return String.format( "فایل %s یافت نشد !", getFileName());
    }

    @Override
    public String getFileName() {
        return "CUSTOMER-";
    }

    @Override
    public Boolean getIsForceFullUpdate() { return true; }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context _context, Boolean forceUpdateFlag) {
        // Set so that later getLogInfo calls on this shared instance have a context.
        mContext = _context;
        // Column names are passed exactly as spelled and in this order, as one comma-separated
        // string, along with the target table name.
        return InfraRepository.getInstance().UpdateFiles(_context, getFileName(), "Customers",
                "customerCode,customerId,drugStoreName,customerName,telephone,mobile,address,customerTypeId," +
                        "governmentDivision,routeName,routeId,note,salesManId,currentTour,customerStatusId," +
                        "customerStatus,custoemrCredit,systemCustomerCredit,remainCredit,gln,latitude,longitude," +
                        "unknownStatus,workingTime,founder,hasNotRegiesterCheque,customerGroupName");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes(){
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE,
                Enumerations.UpdateType.CUSTOMER_INFO_UPDATE
        ));
    }

    /**
     * Returns the customers whose unknownStatus column equals 1.
     */
    public List<Customer> GetUnKnownStatus() {
        return  new Select().from(Customer.class)
                .where("unknownStatus=1")
                .execute();
    }

    public List<Customer> GetCustomers(String filterText, int tour, List<Integer> routeIds, boolean isUnknown) {

        // Persian Ye and Ke characters are unified first, so the search text uses a single form of
        // these letters.
        filterText = PersianYeKe.ApplyUnifiedPersianYeKe(filterText, true);

        // The always-true 1=1 lets each optional filter below start with " And", whatever filters
        // came before it.
        String query = String.format("SELECT * FROM %s AS C WHERE 1=1 ", "Customers");
        String[] queryArgs = null;

        if (filterText != null && filterText.length() > 0) {

            // Digit-only text, such as "402", searches customerCode with the text placed straight
            // into the LIKE pattern. Any other text searches drugStoreName through a bound ?
            // argument.
            if (filterText.trim().matches("^[0-9]*$")) {
                query += " And C.customerCode like '%" + filterText + "%' ";

            } else {
                query += " And C.drugStoreName like ? ";
                queryArgs = new String[]{"%" + filterText + "%"};
            }
        }

        if(isUnknown){

            // Coverage 0 marks customers that CustomerCoverageRepository reset and did not list in
            // its latest coverage file.
            query +=  " And C.coverage = 0 " ;
        }

        // Only tour 1 narrows the query; any other value adds no tour filter.
        if (tour == 1/*this tour*/) {
            query += " And C.currentTour=1 ";
        }

        if (routeIds != null && routeIds.size() > 0) {

            String strRouteId = "";
            // The trailing 0 closes the list after the last comma: routeIds [3, 5] give "3,5,0",
            // so the clause becomes routeId IN (3,5,0).
            for (int id : routeIds)
                strRouteId += id + ",";
            strRouteId += "0";

            query += " And routeId IN (" + strRouteId + ")";
        }

        // queryArgs stays null unless the name branch added its ? placeholder, so the argument
        // count matches the placeholders.
        return SQLiteUtils.rawQuery(Customer.class, query, queryArgs);
    }

    /**
     * The send is asynchronous. The dialog appears later from onSuccess, and the catch covers only
     * errors raised while queuing the call.
     */
    public void InsertCashReceipt(final Context _context, final CashReceiptParam cashReceiptParam) {
        mContext = _context;

        try {
            final Context context = _context;

            SendCashReceipt(cashReceiptParam, _context, new OnDataLoaded() {

                @Override
                public void onSuccess(Object obj) {

                    OperationResult<Boolean> operationResult = (OperationResult<Boolean>) obj;

                    // A null body, which Retrofit gives for a non-2xx response, shows the
                    // ErrorInResult string instead of a server message.
                    String resultMessage = operationResult == null ? context.getString(R.string.ErrorInResult) : operationResult.Message;

                    AlertDialog alertDialog = new AlertDialog(context);
                    alertDialog.setMessage(resultMessage);

                    if (operationResult != null && operationResult.Item)
                        alertDialog.hideIcon();

                    alertDialog.setCancelButton(context.getString(R.string.Close), new AlertDialog.OnCancelInterface() {
                        @Override
                        public void cancel() {
                        }
                    });

                    alertDialog.show();
                }

                @Override
                public void onError(Object failedCall) {
                }
            });
        } catch (Exception ex) {
            Toast.makeText(_context, ResultMessage.ErrorMessage, Toast.LENGTH_LONG).show();
            getLogInfo(LogInfoActivity.filterName[7], "خطای Exception  در SendCashReceipt", ex.getMessage());
        }
    }

    /**
     * Only onResponse is overridden, so transport failures get BaseCallback's own handling and
     * never reach result.
     */
    private void SendCashReceipt(CashReceiptParam cashReceiptParam, Context context, final OnDataLoaded result) throws IOException {
        BaseCallback<OperationResult<Boolean>> baseCallback = new BaseCallback<OperationResult<Boolean>>(context) {
            @Override
            public void onResponse(Call<OperationResult<Boolean>> _call, Response<OperationResult<Boolean>> response) {
                super.onResponse(_call, response);
                OperationResult<Boolean> operationResult = response.body();

                // Keeps the first three comma-separated pieces of the response's text form for the
                // log line.
                String[] r_s = (response.toString()).split(",");
                String code_message = r_s[0] + "," + r_s[1] + "," + r_s[2];

                getLogInfo(LogInfoActivity.filterName[7], "کنترل درخواست  در SendCashReceipt", code_message);

                // Forwarded for every HTTP response; an extra log entry follows only when the
                // response is not successful.
                result.onSuccess(operationResult);

                if (!response.isSuccessful()) {
                    getLogInfo(LogInfoActivity.filterName[7], "خطا د در SendCashReceipt", "!response.isSuccessful()");
                }
            }
        };

        Utility.getApiService(context).InsertCashReceipt(cashReceiptParam).enqueue(baseCallback);

    }


    ///---------------------------------------------- log
    private Context mContext;

    /**
     * Relies on mContext, which this class sets in UpdateFiles and InsertCashReceipt.
     */
    private void getLogInfo(String title, String msg, String exception) {


        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(mContext).getNoteDao();

        LogInfoModel logInfoModel = new LogInfoModel();
        logInfoModel.setTitle(title);
        logInfoModel.setMessage(msg);
        logInfoModel.setException(exception);
        logInfoModel.setActionDate(Calendar.getInstance().getTime());
        logInfoModel.setUserId(UserInformations.getUserId());

        noteDao.Insert(logInfoModel);
    }
}
