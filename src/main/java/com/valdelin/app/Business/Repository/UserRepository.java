/*
 * Logs a salesman into the app and keeps the session details that other code reads from
 * UserInformations. Authentication first looks for a stored Account with a session id; if one
 * exists, the typed credentials are compared locally and the user is sent to the activity named by
 * a notification event or to MainActivity. Without one, and with a network, the Login API is
 * called through GetData; a successful reply is saved as the Account by FillData, a blank Config
 * row is saved, and MainActivity opens. mContext, set by Authentication, is shared with getLogInfo
 * and handleEvent, so both depend on Authentication having run first.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.MetaModel.UserLoginMeta;
import com.valdelin.app.Business.MetaModel.UserLoginParam;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Activities.LoginActivity;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;
import com.valdelin.app.messanger.model.metamodel.HandleEvent;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class UserRepository {
    private static UserRepository userRepository;
    /**
     * Set by Authentication and read by getLogInfo and handleEvent; it holds the last context
     * passed in.
     */
    private Context mContext;

    private UserRepository() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static UserRepository getInstance() {

        if (userRepository == null) {
            synchronized (UserRepository.class) {
                if (userRepository == null) {
                    userRepository = new UserRepository();
                }
            }
        }
        return userRepository;
    }

    /**
     * Returns the first stored Account row, or null when none has been saved.
     */
    public Account getAccount() {
        return new Select()
                .from(Account.class)
                .executeSingle();
    }

    /**
     * Returns nothing: each outcome shows as a dialog on loginActivity or as a started activity.
     * handleEvent may be null, in which case a local login always opens MainActivity.
     */
    public void Authentication(Context context, UserLoginParam param, final LoginActivity loginActivity, HandleEvent handleEvent) {
        mContext = context;
        Account account = new Select()
                .from(Account.class)
                .executeSingle();

        // A saved Account with a session id lets the login be checked offline against the stored
        // username and password, with no call to the server.
        if (account != null && account.getSessionId() != null) {

            // On a mismatch Validation shows its own error dialog, so nothing more is done here.
            if (Validation(context, account, param, loginActivity)) {
                Log.e("", "onSuccess: " + handleEvent);
                // handleEvent returns true only for a non-null event whose activity was started,
                // so this branch always ends in the return below and MainActivity is not opened.
                if (handleEvent(handleEvent)) {
                    FillShared(account);
                    if (handleEvent != null) {
                        return;
                    }
                } else {
                    // Reached when there is no event or its activity class could not be loaded;
                    // UserInformations is filled before MainActivity starts.
                    FillShared(account);
                    Intent intent = new Intent(context, MainActivity.class);
                    // NEW_TASK lets startActivity work when context is not an Activity, such as an
                    // application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }

        } else {
            // Catches exceptions thrown while starting the request, such as the IOException that
            // GetData declares, and shows the generic error message.
            try {
                if (Utility.isNetworkAvailable(context)) {
                    // Dismissed in every callback path of GetData, including the case where the
                    // body is null.
                    ProgressbarHelper.Show(loginActivity);
                    GetData(param, context, new OnDataLoaded() {
                        @Override
                        public void onSuccess(Object data) {
                            ProgressbarHelper.Dismiss();
                            // GetData only ever delivers an OperationResult<UserLoginMeta> to
                            // onSuccess, so this cast holds.
                            OperationResult<UserLoginMeta> result = (OperationResult<UserLoginMeta>) data;

                            if (result.IsSuccess) {
                                if (!ActivationValidtion(result, param, context, loginActivity)) {
                                    return;
                                }
                                // FillData returns false only when saving the Account throws; it
                                // has already shown a toast, so no activity is opened.
                                Boolean IsSuccess = FillData(result, param, context);
                                if (IsSuccess) {
                                    FillConfig();
                                    Intent intent = new Intent(context, MainActivity.class);
                                    // Only this online path sets loginKey; a local login starts
                                    // MainActivity without it.
                                    intent.putExtra("loginKey", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            } else {
                                // When the server reply has IsSuccess false, the server's own
                                // message is shown.
                                DialogMessage.ShowDialog(loginActivity, result.Message);
                            }
                        }

                        @Override
                        public void onError(Object data) {
                            ProgressbarHelper.Dismiss();
                            if (data == null)
                                return;
                            // GetData passes the result it built in onFailure, carrying the
                            // service-error text for the dialog.
                            OperationResult<Object> t = (OperationResult<Object>) data;
                            DialogMessage.ShowDialog(loginActivity, t.Message);
                        }
                    });
                } else
                    Utility.offlineDialog(loginActivity);
            } catch (Exception ex) {
                DialogMessage.ShowDialog(loginActivity, ResultMessage.ErrorMessage);
            }
        }

    }

    /**
     * Saves a new Config row with every field empty or zero after each successful online login.
     */
    private void FillConfig() {
        Config config = new Config(null, null, null, null, null, null, 0, null);
        config.save();
    }

    /**
     * Compares username and password with exact, case-sensitive equals and returns true only when
     * both match. When the username differs, the dialog also names the owner of the stored
     * account: for example, typing user2 on a tablet saved for user1 adds that owner's name. A
     * wrong password alone gets only the generic message.
     */
    private boolean Validation(Context context, Account account, UserLoginParam param, final LoginActivity loginActivity) {
        if (account.getUserName().equals(param.getUserName()) && account.getPassword().equals(param.getPassword())) {
            if (Constants.IsAdmin == true) {
            }
            return true;
        } else {
            String detail = "";
            if (!account.getUserName().equals(param.getUserName())) {
                detail = "این تبلت برای کاربر " + account.getFirstName() + " " + account.getLastName() + " تعریف شده است ";
            }

            DialogMessage.ShowDialog(loginActivity, context.getString(R.string.UserNameOrPasswordWrong) + " . " + detail);
        }

        return false;
    }

    /**
     * Builds the Account from the server reply, with a fixed job title, and keeps the typed
     * username and password for later offline checks. If save throws, a toast is shown and false
     * is returned before UserInformations is touched.
     */
    private boolean FillData(OperationResult<UserLoginMeta> result, UserLoginParam param, Context context) {

        Account account = new Account();
        account.setUserId(result.Item.UserId);
        account.setUserName(param.getUserName());
        account.setPassword(param.getPassword());
        account.setRoleId(result.Item.RoleId);
        account.setImei(result.Item.getIMEI());
        account.setSimSerialNumber(result.Item.getSimSerialNumber());
        account.setFirstName(result.Item.FirstName);
        account.setLastName(result.Item.LastName);
        account.setWarehouseId(result.Item.WarehouseId);
        account.setWarehouseCode(result.Item.WarehouseCode);
        account.setWarehouseName(result.Item.WarehouseName);
        account.setSalesManId(result.Item.SalesmanId);
        account.setSalesManCode(result.Item.SalesmanCode);
        account.setSessionId(result.Item.SessionId);
        account.setJobTitle("فروشنده");
        try {
            account.save();
        } catch (Exception ex) {
            Toast.makeText(context, R.string.ErrorInResult, Toast.LENGTH_LONG).show();
            return false;
        }

        // Fills UserInformations so the session values are in place before the caller starts
        // MainActivity.
        FillShared(account);

        Account t = new Select().from(Account.class).executeSingle();
        return true;
    }

    private Boolean ActivationValidtion(OperationResult<UserLoginMeta> result, UserLoginParam param, Context context, LoginActivity loginActivity) {
        if (result.Item.getIMEI() != null && result.Item.getSimSerialNumber() != null) {
            if (Constants.IsAdmin)
                return true;
        }
        return true;
    }

    /**
     * Copies the account's ids, session and credentials into UserInformations. The warehouse
     * current date comes from the ExtraInfo row, or 0 when none is stored. A null account leaves
     * UserInformations unchanged.
     */
    public static void FillShared(Account account) {
        if (account == null) {
            return;
        }

        ExtraInfo extraInfo = new Select().from(ExtraInfo.class).executeSingle();
        UserInformations.SetValues(account.getUserId(), account.getSessionId(), account.getWarehouseId(), account.getSalesManId(),
                account.getRoleId(), extraInfo == null ? 0 : extraInfo.getWarehouseCurrentDate(), account.getUserName(), account.getPassword());

    }

    /**
     * Sends the login request asynchronously and reports back through result; each response and
     * each failure is also written to the local log.
     */
    private void GetData(UserLoginParam param, Context context, final OnDataLoaded result) throws IOException {

        BaseCallback<OperationResult<UserLoginMeta>> callback = new BaseCallback<OperationResult<UserLoginMeta>>(context) {
            @Override
            public void onResponse(Call<OperationResult<UserLoginMeta>> call, Response<OperationResult<UserLoginMeta>> response) {
                super.onResponse(call, response);
                ProgressbarHelper.Dismiss();

                getLogInfo(LogInfoActivity.filterName[1], " کنترل  ورود به برنامه  ", "" + response.toString());

                OperationResult<UserLoginMeta> data = response.body();

                // A missing body is only logged: neither onSuccess nor onError is called, so the
                // login screen shows no message.
                if (data == null) {
                    getLogInfo(LogInfoActivity.filterName[1], " خطای data == null  ", "data == null");
                    return;
                }

                // Called before the isSuccessful check, so any non-null body reaches the caller
                // and the check below only adds a log entry.
                result.onSuccess(data);

                if (!response.isSuccessful()) {
                    getLogInfo(LogInfoActivity.filterName[1], " !response.isSuccessful()خطای ", "!response.isSuccessful()");
                }
            }

            @Override
            public void onFailure(Call<OperationResult<UserLoginMeta>> call, Throwable t) {
                getLogInfo(LogInfoActivity.filterName[1], "خطا onFailure در  ورود ", " خطا در ارتباط با سرویس " + t.getMessage());

                ProgressbarHelper.Dismiss();
                super.onFailure(call, t);
                // Wraps the failure in a result carrying a fixed service-error text and the
                // throwable's message, so onError can show it in a dialog.
                OperationResult<UserLoginMeta> data = new OperationResult<>("خطا در ارتباط با سرویس", false, t.getMessage());
                result.onError(data);
                Log.e("TAG", "onFailure: خطا در ارتباط با سرویس" + t.getMessage());
            }
        };

        Utility.getApiService(context).Login(param).enqueue(callback);
    }

    /**
     * Inserts one log entry stamped with the current time and user id through the Room log DAO
     * opened from mContext.
     */
    private void getLogInfo(String title, String Message, String Exception) {
        RoomDAOLog mNoteDao = NoteDatabaseLog.getInstance(mContext).getNoteDao();
        LogInfoModel createNote = new LogInfoModel();
        createNote.setTitle(title);
        createNote.setMessage(Message);
        createNote.setException(Exception);
        Calendar calendar = Calendar.getInstance();
        createNote.setActionDate(calendar.getTime());
        createNote.setUserId(UserInformations.getUserId());

        mNoteDao.Insert(createNote);
    }

    /**
     * Starts the activity named by the event and returns true; returns false for a null event or
     * for a class that cannot be loaded.
     */
    private boolean handleEvent(HandleEvent handleEvent) {

        if (handleEvent != null) {

            String packageName = mContext.getPackageName();
            // Builds a fully qualified class name from the app package: for example, package
            // com.valdelin.app and the name SomeActivity give
            // com.valdelin.app.UI.Activities.SomeActivity.
            String url = packageName + ".UI.Activities." + handleEvent.getNameClass();
            try {

                Class classIntent = Class.forName(url);
                Intent intent = new Intent(mContext, classIntent);
                // The invoice id and group id travel as extras under these keys, for the opened
                // activity to read.
                intent.putExtra("extra_notif_invoice_id", handleEvent.getInvoiceId());
                intent.putExtra("FlagGroupId", handleEvent.getGroupId());
                mContext.startActivity(intent);
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }

        }
        return false;
    }
}
