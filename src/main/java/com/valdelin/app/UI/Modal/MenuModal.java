/*
 * Shows the app's main navigation menu as a borderless dialog over a BaseActivity, turns each
 * tapped entry into an action, and then dismisses itself. The request, customer and order entries
 * go through the host activity's OnMenuItemClick. Each passes a callback that starts the target
 * activity and then clears SharedSettings._onMenuItemClickListener. Other entries start an
 * activity or open a dialog directly. The disable entry wipes the local log and notification
 * databases and the app's user data. When the menu is built, the unread notification count is read
 * from the Room database to fill the badge.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Infrastructure.SharedSettings;
import com.valdelin.app.Infrastructure.UnzipFiles;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.BaseActivity;
import com.valdelin.app.UI.Activities.CustomerActivity;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Activities.MessengerActivity;
import com.valdelin.app.UI.Activities.OrderActivity;
import com.valdelin.app.UI.Activities.ReportSalemanActivity;
import com.valdelin.app.UI.Activities.RequestActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;

import java.io.File;
import java.util.List;

public class MenuModal extends Dialog implements View.OnClickListener {

    /**
     * The host activity. onClick and MenuItemClick cast it to BaseActivity, so passing any other
     * Activity makes those entries throw ClassCastException.
     */
    private Activity context;
    private LinearLayout customer_btn, order_btn, cartable_btn, update_btn, exit_btn, select_ip_btn, disable_btn, home_btn, report_btn, report_phone_btn;
    private ConstraintLayout constraint_report_sale_man;
    private TextView lblVersion, txt_count_message;
    private RelativeLayout relative_notification;
    /**
     * Private "PREF" preferences file. Only the "isLogin" key is written here, by SaveStateLogin.
     */
    private SharedPreferences preferences;
    private LogInfoActivity logInfoActivity = new LogInfoActivity();

    /**
     * Deferred navigation action handed to BaseActivity.OnMenuItemClick. The implementations here
     * start an activity and then clear the shared menu listener.
     */
    public interface OnMenuItemClick {
        void onClick();
    }

    public MenuModal(Activity context) {
        super(context);
        this.context = context;
        preferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        // The no-title feature must be requested before setContentView, or Android throws. The
        // transparent background lets the layout's own shape show without the default dialog
        // frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_menu);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Init looks up views, so it can only run after setContentView has inflated modal_menu.
        Init();
    }

    public void Init() {
        lblVersion = findViewById(R.id.lblVersion);

        customer_btn = findViewById(R.id.customer_btn);
        order_btn = findViewById(R.id.order_btn);
        cartable_btn = findViewById(R.id.cartable_btn);
        update_btn = findViewById(R.id.update_btn);
        exit_btn = findViewById(R.id.exit_btn);
        select_ip_btn = findViewById(R.id.select_ip_btn);
        disable_btn = findViewById(R.id.disable_btn);
        home_btn = findViewById(R.id.home_btn);
        txt_count_message = findViewById(R.id.txt_count_message);
        relative_notification = findViewById(R.id.relative_notification);
        constraint_report_sale_man = findViewById(R.id.constraint_report_sale_man);
        report_phone_btn = findViewById(R.id.report_phone_btn);

        // Every entry shares this dialog's single onClick, which dispatches on the view id.
        constraint_report_sale_man.setOnClickListener(this);
        relative_notification.setOnClickListener(this);
        report_phone_btn.setOnClickListener(this);
        select_ip_btn.setOnClickListener(this);
        customer_btn.setOnClickListener(this);
        order_btn.setOnClickListener(this);
        cartable_btn.setOnClickListener(this);
        update_btn.setOnClickListener(this);
        exit_btn.setOnClickListener(this);
        disable_btn.setOnClickListener(this);
        home_btn.setOnClickListener(this);

        setLblVersion();
        select_ip_btn.setEnabled(false);

        // The badge is made visible only when at least one notification is unread. With zero, it
        // keeps the visibility set in the layout.
        if (messageUnRead() > 0) {
            txt_count_message.setVisibility(View.VISIBLE);
            txt_count_message.setText(String.valueOf(messageUnRead()));
        }

        select_ip_btn.setEnabled(false);
    }

    /**
     * Counts notifications whose isRead flag is false by loading the full list from the Room
     * database on the calling thread. For example, four stored notifications with one read give 3.
     */
    private int messageUnRead() {

        int numberUnread = 0;
        List<ModelNotification> list;

        list = NoteDatabase.getInstance(context).getNoteDao().getAll();

        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getIsRead()) {
                numberUnread++;
            }

        }

        Log.e("Bahram", "onReceive: " + numberUnread);

        return numberUnread;
    }

    public void setLblVersion() {

        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName comes from the installed package and is shown in parentheses after the fixed
        // label text.
        String version = pInfo.versionName;

        lblVersion.setText("ورژن نرم افزار (" + version + ")");
    }

    @Override
    public void onClick(View v) {

        // Requires the application object to be GlobalApplication. Its current activity is used to
        // skip navigating to the screen already shown.
        GlobalApplication app = (GlobalApplication) context.getApplicationContext();

        switch (v.getId()) {

            case R.id.cartable_btn:

                // Returning here also skips the dismiss at the end, so tapping the entry for the
                // current screen leaves the menu open.
                if (app.getCurrentActivity() instanceof RequestActivity)
                    return;

                MenuItemClick(new OnMenuItemClick() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(context, RequestActivity.class);
                        context.startActivity(intent);

                        // The static listener is reset once the activity is started, so the next
                        // menu action begins from a null listener.
                        SharedSettings._onMenuItemClickListener = null;
                    }
                });

                break;

            case R.id.customer_btn:

                if (app.getCurrentActivity() instanceof CustomerActivity)
                    return;

                MenuItemClick(new OnMenuItemClick() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(context, CustomerActivity.class);
                        context.startActivity(intent);

                        SharedSettings._onMenuItemClickListener = null;
                    }
                });

                break;

            case R.id.order_btn:

                if (app.getCurrentActivity() instanceof OrderActivity)
                    return;

                MenuItemClick(new OnMenuItemClick() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(context, OrderActivity.class);
                        context.startActivity(intent);

                        SharedSettings._onMenuItemClickListener = null;
                    }
                });

                break;

            case R.id.update_btn:
                // Opens the update dialog on top of this menu. The menu itself is dismissed after
                // the switch.
                new UpdateModal(context).show();
                break;

            case R.id.exit_btn:
                // "isLogin" is written as "NO" only when the user confirms the exit dialog.
                ((BaseActivity) context).Exit(() -> SaveStateLogin("NO"));
                break;

            case R.id.select_ip_btn:
                ((BaseActivity) context).ShowSelectIpDialog();

                break;

            case R.id.disable_btn:

                // Disabling needs confirmation. Cancel only closes the alert, since the menu is
                // dismissed right after the alert is shown.
                final AlertDialog dialog = new AlertDialog(context);
                dialog.setMessage("آیا مایل به غیرفعالسازی نرم افزار هستید ؟");
                dialog.setAcceptButton("تایید", new AlertDialog.OnAcceptInterface() {
                    @Override
                    public void accept() {
                        dialog.dismiss();

                        // The log is saved locally before the log and chat tables are emptied. All
                        // of this runs before user data is cleared and every activity in the task
                        // is finished.
                        SaveLogExit();

                        ((BaseActivity) context).DisableSoftware();

                        clearAppData();
                        context.finishAffinity();
                    }
                });
                dialog.setCancelButton();
                dialog.show();

                break;
            case R.id.home_btn:

                // Passes a null action to the host, unlike the other navigation entries, which
                // supply a callback.
                MenuItemClick(null);

                break;

            case R.id.report_phone_btn:

                Intent log = new Intent(context, LogInfoActivity.class);
                context.startActivity(log);

                break;

            case R.id.relative_notification:
                Intent message = new Intent(context, MessengerActivity.class);
                context.startActivity(message);

                break;

            case R.id.constraint_report_sale_man:
                Intent report = new Intent(context, ReportSalemanActivity.class);
                context.startActivity(report);
                break;
        }

        // Every branch reaches this except the early returns for the screen already shown.
        dismiss();
    }

    /**
     * Hands the action, which may be null, to the host BaseActivity's OnMenuItemClick.
     */
    public void MenuItemClick(OnMenuItemClick onMenuItemClick) {
        ((BaseActivity) context).OnMenuItemClick(onMenuItemClick);
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context1, Intent intent) {

            if (messageUnRead() > 0) {
                txt_count_message.setVisibility(View.VISIBLE);
                txt_count_message.setText(String.valueOf(messageUnRead()));
            }
        }
    };

    private void SaveStateLogin(String status) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("isLogin", status);
        // commit writes synchronously, so the value is persisted before this method returns.
        editor.commit();
    }

    private void SaveLogExit() {

        // SaveLogToLocal is called before ClearDataLog empties the log database, so the log is
        // read while its entries still exist.
        logInfoActivity.SaveLogToLocal();

        ClearDataLog();
        ClearDataChat();
    }

    private void ClearDataChat() {

        // Removes stored notifications and message groups, which brings the unread count used by
        // the badge down to zero.
        RoomDAO roomDAO = NoteDatabase.getInstance(context).getNoteDao();
        roomDAO.deleteNotification();
        roomDAO.deleteListGroup();
    }

    private void ClearDataLog() {
        // Empties every entry in the separate log database.
        NoteDatabaseLog.getInstance(context).getNoteDao().deleteAll();
    }

    private class ClearApplicationData extends AsyncTask<Void, String, String> {

        ProgressDialog mDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialog = new ProgressDialog(context);
            mDialog.setMessage("Data is clearing...");
            mDialog.setCancelable(false);
            mDialog.show();
        }

        @Override
        protected String doInBackground(Void... voids) {

            // deletes the whole application data directory (parent of the cache dir)
            File cacheDirectory = context.getCacheDir();
            File applicationDirectory = new File(cacheDirectory.getParent());
            UnzipFiles.deleteRecursive(applicationDirectory);

            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            mDialog.dismiss();

            Toast.makeText(context, "با موفقیت غیر فعال سازی شد", Toast.LENGTH_SHORT).show();
            ((BaseActivity) context).finish();
        }
    }


    /**
     * Clears the app's user data. On API 19 and later this goes through ActivityManager, which
     * also stops the app's process. Below that, it runs the pm clear shell command for this
     * package.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
            } else {
                String packageName = context.getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            // Failures, such as the shell command not starting, are only printed. The caller then
            // still goes on to finishAffinity.
            e.printStackTrace();
        }
    }

}
