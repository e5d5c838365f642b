/*
 * Runs the salesman's home screen. It shows the account title and dashboard day counts from the
 * local database, offers a full data update when the last one is stale, and loads a warehouse
 * report page into a WebView. onCreate must call Init before Init1 and LoadReports, because Init
 * sets the content view that their findViewById calls depend on. A refresh button reloads the
 * report at most once per 15 minutes, using a timestamp kept in the "PREF" preferences next to the
 * "isLogin" flag. On each resume it reloads the dashboard and replaces the locally stored chat
 * group list with the server's copy.
 */
package com.valdelin.app.UI.Activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.Domain.ServiceUrl;
import com.valdelin.app.Business.Infra.UpdateVersionInfra;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.NetHelper.WebViewClientImpl;
import com.valdelin.app.Helper.StringCryptor;
import com.valdelin.app.Helper.WebViewHelper;
import com.valdelin.app.Infrastructure.SharedSettings;
import com.valdelin.app.Infrastructure.UpdateTabletAsync;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.MenuModal;
import com.valdelin.app.UI.Modal.ProfileModal;
import com.valdelin.app.UI.Modal.UpdateModal;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.messanger.model.InputListChat;
import com.valdelin.app.messanger.model.ResultListChatModel;
import com.valdelin.app.messanger.model.chat.ListGroupModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements BaseActivity.PageTitleClickListener, View.OnClickListener, WebViewHelper {

    /**
     * Menu buttons are dispatched by id in onClick; this activity must be registered as their
     * click listener for them to act.
     */
    private LinearLayout report_btn, cartable_btn, order_btn, update_btn, disable_btn, report_phone_btn, customer_btn, exit_btn;
    private TextView lblSystemDate, lblTotalWorkDayCount, lblWorkDay, lblRemainWorkDay, lblRemainDebit, lblRemainCheque, lblUnPaidCheque, lblUnPaidChequePercent;
    private Account account;
    private ExtraInfo extraInfo;
    private SharedPreferences preferences;
    private TextView txtMainTitle, txtPurposeTitle;
    public View rootView;
    private Activity context;
    private ConstraintLayout clMainRoot;
    private ImageView imgMainMenu;
    private WebView webView;
    private ConstraintLayout root;
    private ConstraintLayout root_error;
    private LinearLayout btn_notification;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Report address built once in LoadReports and reloaded by SetUpdateBI, so LoadReports must
     * run before any refresh.
     */
    private String url;
    private FloatingActionButton fabRefresh;
    private ShimmerFrameLayout mShimmerViewContainer;
    private static final String TAG = "firebase";
    TextView txtAllMessageCountBadge;
    /**
     * Plain instance used only for its SaveLogToLocal call when the app is disabled.
     */
    LogInfoActivity logInfoActivity = new LogInfoActivity();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are read before Init so that SaveStateLogin and the refresh timestamp
        // methods have a store to write to.
        preferences =getSharedPreferences("PREF", MODE_PRIVATE);
        context = this;
        Init();
        // Runs after Init so that the update dialog's success callback can refresh dashboard
        // labels that already exist.
        CheckUpdate();
        UpdateVersionInfra.CheckLatestVersion(this, true);
        // Marks the user as logged in on every creation; the exit button later writes "NO".
        SaveStateLogin("OK");
        // Init1 finds the WebView, refresh button and shimmer, so it must come before LoadReports
        // and before the first onResume.
        Init1();
        LoadReports();
        txtPurposeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back press does not close the screen directly; it asks for confirmation through Exit.
        Exit();

    }



    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startShimmerAnimation in onResume, so the animation runs only while the
        // screen is in the foreground.
        mShimmerViewContainer.stopShimmerAnimation();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void Init() {
        // Expects exactly one stored Account row; its name and sales code make up the toolbar
        // title.
        account = new Select().from(Account.class).executeSingle();
        String title = getString(R.string.CompanyName) + " ( " + account.getFirstName() + " " + account.getLastName() + " - " + account.getSalesManCode() + ")";

        setContentView(R.layout.screen_activity_main);

        txtMainTitle = (TextView) findViewById(R.id.txt_main_toolbar);
        txtMainTitle.setText(title);
        // Tapping the title opens the profile modal through the PageTitleClickListener method.
        txtMainTitle.setOnClickListener(v -> OnPageTitleClickListener());

        imgMainMenu = (ImageView) findViewById(R.id.img_menu_main);
        lblSystemDate = (TextView) findViewById(R.id.lblSystemDate);
        lblTotalWorkDayCount = (TextView) findViewById(R.id.lblTotalWorkDayCount);
        lblWorkDay = (TextView) findViewById(R.id.lblWorkDay);
        lblRemainWorkDay = (TextView) findViewById(R.id.lblRemainWorkDay);
        lblRemainDebit = (TextView) findViewById(R.id.lblRemainDebit);
        lblRemainCheque = (TextView) findViewById(R.id.lblRemainCheque);
        lblUnPaidCheque = (TextView) findViewById(R.id.lblUnPaidCheque);
        lblUnPaidChequePercent = (TextView) findViewById(R.id.lblUnPaidChequePercent);
        clMainRoot = findViewById(R.id.constraintLayout4);

        imgMainMenu.setOnClickListener(v -> {

            MenuModal menuModal = new MenuModal(context);
            menuModal.show();
        });

        // The dashboard is filled here and again in onResume, so data changed by another screen
        // shows up on return.
        UpdateDashboard();

    }

    @Override
    protected void onResume() {
        super.onResume();

        UpdateDashboard();

        handleEvent();
        mShimmerViewContainer.startShimmerAnimation();

    }

    public void UpdateDashboard() {
        // Only the first ExtraInfo row is read; when there is none, the labels keep their layout
        // defaults.
        extraInfo = new Select().from(ExtraInfo.class).executeSingle();
        if (extraInfo != null) {
            lblSystemDate.setText(extraInfo.getShamsiDate());
            lblTotalWorkDayCount.setText(extraInfo.getTotalWorkDayCount() + " روز");
            lblWorkDay.setText(extraInfo.getWorkDayCount() + " روز");
            lblRemainWorkDay.setText(extraInfo.getRemainWorkCount() + " روز");
        }
    }

    private void CheckUpdate() {
        Config config = new Select().from(Config.class).executeSingle();
        boolean isNull = false;
        // Starts at 1 so that a missing last-update date still passes the deff > 0 check and the
        // prompt appears.
        int deff = 1;
        if (config.getLastFullUpdate() == null)
            isNull = true;
        else {
            // Difference of the DtoN values of today's Iranian date and the stored last full
            // update date; zero or negative skips the prompt.
            deff = Utility.DtoN(Utility.getIranianDate()) - Utility.DtoN(config.getLastFullUpdate());
        }

        if (deff > 0) {
            AlertDialog dialog = new AlertDialog(this);
            // The numeric message includes deff; the never-updated case uses the fixed message
            // instead.
            if (!isNull)
                dialog.setMessage(String.format("آخرین بروزرسانی اطلاعات پایه مربوط به %s روز قبل می باشد. آیا مایلید بروزرسانی نمایید؟", deff));
            else
                dialog.setMessage("اطلاعات پایه بروزرسانی نشده است. آیا مایلید بروزرسانی نمایید؟");
            dialog.setCancelButton();
            dialog.setAcceptButton(new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    // Runs a full update; when it finishes the dashboard is re-read so the new day
                    // counts show at once.
                    new UpdateTabletAsync(context, new UpdateTabletAsync.UpdateInterface() {
                        @Override
                        public void updateFinishedSuccessfully(boolean result) {
                            UpdateDashboard();
                        }
                    }).execute(Enumerations.UpdateType.FULL_UPDATE);
                }
            });
            dialog.show();
        }
    }


    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares class names against every running service the ActivityManager reports; true on
        // the first match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Report, cartable, order, customer and log buttons each open their own activity;
            // update and disable open dialogs.
            case R.id.report_btn:
                startActivity(new Intent(context, ReportActivity.class));
                break;

            case R.id.cartable_btn:
                startActivity(new Intent(context, RequestActivity.class));
                break;

            case R.id.order_btn:
                startActivity(new Intent(context, OrderActivity.class));
                break;

            case R.id.update_btn:
                UpdateModal updateModal = new UpdateModal(context);
                updateModal.show();
                break;

            case R.id.disable_btn:
                AlertDialog d = new AlertDialog(context);
                d.setMessage("آیا مایل به غیرفعالسازی نرم افزار هستید ؟");
                // On confirm, logs are saved locally and the log database cleared first, then
                // notifications and chat groups are deleted.
                d.setAcceptButton("تایید", new AlertDialog.OnAcceptInterface() {
                    @Override
                    public void accept() {
                        SaveLogExit();
                        ClearLogDataBase();

                    }
                });
                d.setCancelButton();
                d.show();
                break;

            case R.id.report_phone_btn:
                startActivity(new Intent(this, LogInfoActivity.class));
                break;

            case R.id.customer_btn:
                startActivity(new Intent(context, CustomerActivity.class));
                break;

            // "isLogin" is written as "NO" only when the user confirms the exit dialog.
            case R.id.exit_btn:
                Exit(() -> SaveStateLogin("NO"));
                break;
            // Opens the messenger; after it the switch reaches default, which only breaks.
            case R.id.btn_notification:

                Intent intent = new Intent(this, MessengerActivity.class);
                startActivity(intent);

            default: {
                break;
            }
        }
    }

    private void ClearLogDataBase() {
        // Removes all stored notifications and chat groups from the Room database.
        RoomDAO noteDao2 = NoteDatabase.getInstance(this).getNoteDao();
        noteDao2.deleteNotification();
        noteDao2.deleteListGroup();
    }

    private void clearListGroup() {
        NoteDatabase.getInstance(getApplicationContext()).getNoteDao().deleteListGroup();
    }

    private void showMessageOKCancel(String message) {
        Typeface iran_sans = Typeface.createFromAsset(getAssets(), "fonts/iran_sans.ttf");
        TextView textView = new TextView(this);
        textView.setText(message);
        textView.setTypeface(iran_sans);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(this, R.style.alert));
        builder.setTitle("خروج");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(textView);
        builder.setCancelable(false);
        builder.setPositiveButton("تایید", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sets the global exit flag before finish so other code can tell a user exit from
                // a normal close.
                SharedSettings._Exit_Clicked = true;
                finish();
            }
        });
        builder.setNeutralButton("انصراف", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void OnUpdateIconClickListener() {

    }

    @Override
    public void OnPageTitleClickListener() {
        new ProfileModal(this).show();
    }


    private int messageUnRead() {
        int messageUnRead = 0;
        // Counts notifications whose isRead flag is false; an empty table gives 0.
        List<ModelNotification> list = NoteDatabase.getInstance(context).getNoteDao().getAll();
        for (ModelNotification notification : list){
            if (!notification.getIsRead())
                messageUnRead++;
        }
        return messageUnRead;
    }


    private void handleEvent() {

        Log.e("firebase", "handleEvent  Ok " + UserInformations.getUserId());

        InputListChat listChat = new InputListChat();
        listChat.setSenderUserId(UserInformations.getUserId());
        // Asks the server for the chat groups of the current user; the callback runs after the
        // request completes.
        Utility.getApiService(this).loadDaListChatBackup(listChat).enqueue(new Callback<List<ResultListChatModel>>() {
            @Override
            public void onResponse(Call<List<ResultListChatModel>> call, Response<List<ResultListChatModel>> response) {
                Log.e(TAG, "onResponse: " + response.toString());
                List<ResultListChatModel> data = response.body();

                Log.e(TAG, "onResponse: " + response.body());
                if (!response.isSuccessful()) {
                    Toast.makeText(getBaseContext(), "!response.isSuccessful()خطا ",
                            Toast.LENGTH_SHORT).show();
                }
                if (response.isSuccessful()) {
                    // The local group table is emptied before the inserts, so rows from earlier
                    // resumes are not duplicated.
                    clearListGroup();

                    for (ResultListChatModel group : data) {
                        InsertMessageToDataBase(group);
                    }

                }
            }

            @Override
            public void onFailure(Call<List<ResultListChatModel>> call, Throwable t) {
                Log.e(TAG, "onFailure:    " + t.getMessage());
            }


        });

    }

    /**
     * Copies only group id, type and user name into a ListGroupModel row; a null entry shows an
     * error toast and is skipped.
     */
    private void InsertMessageToDataBase(ResultListChatModel group) {
        if (group != null) {
            ListGroupModel listGroupModel = new ListGroupModel();
            listGroupModel.setGroupId(group.GroupId);
            listGroupModel.setGroupType(group.GroupType);
            listGroupModel.setUserName(group.UserName);

            NoteDatabase.getInstance(getApplicationContext()).getNoteDao().AddGroup(listGroupModel);
        } else {
            Toast.makeText(this, "خطا", Toast.LENGTH_SHORT).show();
        }
    }

    private void SaveStateLogin(String state){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("isLogin",state);
        // commit writes synchronously, so the flag is stored before any following step reads it.
        editor.commit();
    }

    private void SaveLogExit(){
        // The log is saved locally before the log table is deleted; reversing the order would save
        // an empty log.
        logInfoActivity.SaveLogToLocal();
        ClearDataBaseLog();
    }

    private void ClearDataBaseLog(){
        NoteDatabaseLog noteDatabaseLog = NoteDatabaseLog.getInstance(this);
        noteDatabaseLog.getNoteDao().deleteAll();
    }


    private void Init1() {

        fabRefresh = findViewById(R.id.fab_refresh);
        root = findViewById(R.id.root);
        txtPurposeTitle = findViewById(R.id.txt_purpose_title);
        root_error = findViewById(R.id.root_error);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);


        webView = findViewById(R.id.reportView);
        webView.getSettings().setJavaScriptEnabled(true);

        // App cache is capped at 8 MB (1024 * 1024 * 8 bytes).
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setNeedInitialFocus(false);
        webView.getSettings().setAllowFileAccess(true);
        // Cached pages are used when present, so the report can show without a network round trip.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        String path = getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(path);
        // Called last, so its cache path under /data/data/<package>/cache replaces the getCacheDir
        // path set just above.
        enableHTML5AppCache();

        // The activity is passed as the WebViewHelper, whose getTitle and getAnimState methods
        // below switch between report, error and loading views.
        final WebViewClientImpl impl = new WebViewClientImpl(this);
        webView.setWebViewClient(impl);
    }

    private void enableHTML5AppCache() {
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setAppCachePath("/data/data/" + getPackageName() + "/cache");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    private void LoadReports() {
        Account account = new Select().from(Account.class).executeSingle();
        String username = account.getUserName();
        String password = account.getPassword();
        String salesmenID = account.getSalesManId() + "";
        account.getWarehouseId();
        // Hash input is user name, password, a fixed tag and the current date, so the value
        // changes from one date to the next.
        String hashcode = StringCryptor.makeHashCode(username + password + "SDCOTablet" + (CalendarTool.GetDate()));

        String host = ServiceUrl.handleServerIp(false);
        url = host + "/REPORT/Report/GetWarehouseObject?salesManId=" + salesmenID + "&hashCode=" + hashcode;
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl(url);

        fabRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utility.animRotateView(view, getBaseContext());
                // The refresh button goes through the 15 minute limit instead of reloading
                // directly.
                HandleUpdateBi();
            }
        });
        Log.e("TAG", "LoadReports: salesManId=" + salesmenID);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on key-down steps through the WebView history first; at the first page it
                // returns false so the activity's back handling runs.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });

    }

    /**
     * With no stored next-update time, reload now; otherwise DateDiff decides whether the wait has
     * passed.
     */
    private void HandleUpdateBi() {
        OperationResult<String> isHaveTimeUpdate = HaveTimeUpdate();
        if (!isHaveTimeUpdate.IsSuccess) {
            SetUpdateBI();
        }
        else{
            DateDiff(isHaveTimeUpdate.Item);
        }
    }

    private void DateDiff(String dateTime) {
        try {
            Date date1;
            Date date2;

            // Must match the pattern SetUpdateBI writes with, or parse fails and the error
            // snackbar shows.
            SimpleDateFormat df = new SimpleDateFormat("MMM dd yyyy, hh:mm:ss a");

            //Setting dates
            date1 = df.parse(dateTime);
            date2 = new Date();

            //Comparing dates
            if (date1.getTime() < date2.getTime()) {
                //----TimeUpDate
                ResetTimeBI();
                SetUpdateBI();
            }
            else {
                // Remaining time split into parts without zero padding, e.g. stored 2:15:00 PM
                // checked at 2:04:55 PM gives 305000 ms, hours 0, mins 5, seconds 5, shown as
                // "0:5:5".
                long millis = date1.getTime() - date2.getTime();
                int hours = (int) (millis / (1000 * 60 * 60));
                int mins = (int) ((millis / (1000 * 60)) % 60);
                long diff = millis / 1000;
                int seconds = (int) ((millis / 1000) % 60);
                String For24Hours = hours+":"+mins+":"+seconds;
                Snackbar.make(clMainRoot, "زمان باقیمانده برای آپدیت بعدی " + For24Hours + " ", Snackbar.LENGTH_LONG).show();
            }

        } catch (ParseException exception) {
            exception.printStackTrace();
            Snackbar.make(clMainRoot, "خطای نامشخص ! لطفا مجددا تلاش کنید.", Snackbar.LENGTH_LONG).show();
        }


    }

    private void SetUpdateBI() {
        Snackbar.make(clMainRoot, "در حـال بروزرســانـی داشبورد اهـــداف  ....", Snackbar.LENGTH_LONG).show();
        webView.loadUrl(url);
        DateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy, hh:mm:ss a");
        Calendar calendar = Calendar.getInstance();
        // Next allowed refresh is now plus 15 minutes, e.g. a reload at 2:00:00 PM stores 2:15:00
        // PM.
        calendar.add(Calendar.MINUTE, 15);
        String time_update = dateFormat.format(calendar.getTime());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("TimeUpdateBI", time_update);
        editor.commit();
    }

    /**
     * Success carries the stored time string in Item; a missing key or any exception while reading
     * gives a failed result.
     */
    private OperationResult<String> HaveTimeUpdate() {
        String isHaveTime = null;
        try {
            if (preferences.contains("TimeUpdateBI")) {
                isHaveTime = preferences.getString("TimeUpdateBI", null);
            }

            if (isHaveTime == null)
                return new OperationResult<String>(null, false, null);
            return new OperationResult<String>(null, true, null, null, isHaveTime);
        } catch (Exception ex) {

            return new OperationResult<String>(null, false, null);
        }
    }

    private void ResetTimeBI() {
        // Removing the key makes the next HandleUpdateBi reload right away.
        preferences.edit().remove("TimeUpdateBI").commit();
    }

    @Override
    public void getTitle(String title) {
        Log.e("firebase", "getTitle: " + title);
        // A page title containing the fixed Persian marker word counts as a loaded report; any
        // other or null title hides the WebView and shows the error layout.
        if (title != null && title.contains("گزارش")) {
            txtPurposeTitle.setText(title);
            webView.setVisibility(View.VISIBLE);
            root_error.setVisibility(View.GONE);
        } else {
            webView.clearHistory();
            webView.clearView();
            webView.setVisibility(View.GONE);
            root_error.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getAnimState(boolean animState) {
        if (!animState) {
            // Waits 500 ms after loading ends before hiding the shimmer.
            new Handler().postDelayed(() -> {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
            }, 500);
        }
    }


    private void RefreshLoadUrl(String url) {
        // Pull to refresh reloads the given URL, then after 3 seconds ends the refresh indicator
        // and clears the view.
        swipeRefreshLayout.setOnRefreshListener(() -> {

            webView.loadUrl(url);
            new Handler().postDelayed(() -> {
                swipeRefreshLayout.setRefreshing(false);
                webView.clearView();
            }, 3000);
        });

    }

    @Override
    public void Exit() {
        AlertDialog dialog = new AlertDialog(this);
        dialog.setMessage("آیا مایل به خروج از برنامه هستید ؟");
        // Confirming dismisses the dialog and finishes this activity; cancel leaves the screen
        // open.
        dialog.setAcceptButton("تایید", new AlertDialog.OnAcceptInterface() {
            @Override
            public void accept() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelButton();
        dialog.show();

    }
}
