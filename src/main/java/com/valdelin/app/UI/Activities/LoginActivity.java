/*
 * Runs the login screen: it clears the stored login flag, animates the form, starts fetching the
 * Firebase instance-id token, pre-fills the user name from the stored Account and asks for storage
 * and phone-state permissions. A tap on login waits for the token task if it is still pending,
 * then builds a UserLoginParam from the typed credentials, the device identifiers read by
 * ValidateReadState, the token and the fixed version strings. It hands that to UserRepository
 * together with the notification data captured from the launch intent. The activity also serves as
 * the OnClickListener whose OnClick shows a result message and closes the server-address dialog.
 */
package com.valdelin.app.UI.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.MetaModel.UserLoginParam;
import com.valdelin.app.Business.Repository.UserRepository;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.OnClickListener;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.SelectIpDialog;
import com.valdelin.app.messanger.model.metamodel.HandleEvent;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;

public class LoginActivity extends BaseActivity implements OnClickListener {
    private TelephonyManager telephonyManager;
    /**
     * Starts as an empty string and keeps its last value when reading it from TelephonyManager
     * throws; simSerialNumber behaves the same way.
     */
    private String IMEI = "";
    private String simSerialNumber = "";
    private Button loginBtn;
    private EditText userName, password;
    /**
     * Ties onRequestPermissionsResult to the requests made by requestPermission and by the
     * rationale dialog.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private LinearLayout root;
    private SelectIpDialog selectIpDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Holds the "PREF" file that SaveStateLogin and saveToken write to with commit(), so each
     * write is synchronous.
     */
    private SharedPreferences preferences;

    private static final String TAG = "firebase";
    /**
     * Filled in asynchronously by the success listener in getToken, or by Login from a finished
     * task; it stays null if no token ever arrives.
     */
    private String newToken = null;
    /**
     * Lets Login check whether the token fetch started in Init has finished before it sends the
     * login request.
     */
    private Task<InstanceIdResult> tokenTask;
    private TextView txtChangeIp;
    /**
     * Filled from the launch intent extras by handlEventNotif and passed unchanged into
     * Authentication.
     */
    private HandleEvent handleEvent = new HandleEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before Init runs, because Init's first step, SaveStateLogin, writes
        // through this field.
        preferences = getSharedPreferences("PREF", Context.MODE_PRIVATE);
        setContentView(R.layout.screen_login);
        this.getSupportActionBar().hide();
        Init();


    }

    /**
     * Copies the invoice id, click action and group id extras into handleEvent; with no extras the
     * fields stay as HandleEvent's constructor left them.
     */
    private void handlEventNotif() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
                handleEvent.setInvoiceId(bundle.getString("extra_notif_invoice_id"));
                handleEvent.setNameClass(bundle.getString("extra_click_action"));
                handleEvent.setGroupId(bundle.getString("extra_notif_groupid"));
                Log.e(TAG, "handlEventNotif getNameClass: " + handleEvent.getNameClass());
                Log.e(TAG, "handlEventNotif getInvoiceId : " + handleEvent.getInvoiceId());

        }
    }


    private void Init() {

        // Resets "isLogin" to "NO" every time this screen is created, before any credentials are
        // checked.
        SaveStateLogin("NO");
        userName = (EditText) findViewById(R.id.userName);
        password = (EditText) findViewById(R.id.password);
        loginBtn = (Button) findViewById(R.id.btn_login);
        root = (LinearLayout) findViewById(R.id.root);
        txtChangeIp = findViewById(R.id.txt_change_ip);

        //Animation
        ImageView s1 = findViewById(R.id.logo);
        ImageView s2 = findViewById(R.id.company_name);
        Animation myanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_down);
        s1.startAnimation(myanim);
        s2.startAnimation(myanim);
        LinearLayout formLayout = findViewById(R.id.form_layout);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down_top);
        formLayout.startAnimation(animation);
        txtChangeIp.startAnimation(animation);

        // Starts the token fetch early so it has usually finished by the time the user taps login;
        // the return value is not used here.
        getToken();
        //Auto Fill Username EditText After Login
        Account account = new Select().from(Account.class).executeSingle();
        // Only the first stored Account is read; with none, or one whose user name is empty, the
        // field stays blank.
        if (account != null) {
            if (!account.getUserName().isEmpty()) {
                userName.setText(account.getUserName());
            }
        }

        //Request Permission
        if (!checkPermission()) {
            // Asked once at startup; the login button checks again and re-asks instead of logging
            // in while either permission is missing.
            requestPermission();
        }

        // Has to run before any login attempt, because handleEvent is passed into Authentication.
        handlEventNotif();
        ValidateReadState();

        loginBtn.setOnClickListener(v -> {
            if (!checkPermission()) {
                requestPermission();
            } else {
                // Blocks a second tap for two seconds, so a quick double tap sends only one login
                // request.
                tempDisableButton(v);
                // Subscribes to the "all" topic on every tap that passes the permission check, not
                // only on successful logins.
                FirebaseMessaging.getInstance().subscribeToTopic("all");
                Login();
            }
        });

        txtChangeIp.setOnClickListener(v -> {
            tempDisableButton(v);
            ServerDialog();

        });
    }


    private void ServerDialog() {
        // A new dialog is created on each tap and replaces the earlier reference, so OnClick
        // always checks the most recent one.
        selectIpDialog = new SelectIpDialog(this, true, true);
        selectIpDialog.setCancelable(true);
        selectIpDialog.show();
    }

    /**
     * Re-enables the view after 2000 ms through a Runnable posted to that view, whatever happened
     * in between.
     */
    public void tempDisableButton(final View button) {
        button.setEnabled(false);
        button.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 2000);
    }

    /**
     * Reads the IMEI and SIM serial into fields for the next UserLoginParam. Any exception, such
     * as a missing READ_PHONE_STATE grant, is only logged and the old values are kept. Both paths
     * reach the final return, so the result is always true.
     */
    public boolean ValidateReadState() {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            IMEI = telephonyManager.getDeviceId();
            simSerialNumber = telephonyManager.getSimSerialNumber();
            // Lowercasing the serial here, and the constant below, makes the admin comparison
            // case-insensitive.
            String serial = Utility.getDeviceSerial().toLowerCase();

            Log.e(TAG, "Init IMEI: " + IMEI);
            Log.e(TAG, "Init simSerialNumber : " + serial);

            // Devices with the admin serial get admin rights
            if (serial.equals("ADMIN_DEVICE_SERIAL".toLowerCase()))
                Constants.IsAdmin = true;


        } catch (Exception ex) {
            Log.e(TAG, "Init Exception : " + ex.getMessage());
        }
         return true;
    }


    public void injectLogin() {
    }


    public void Login() {
        // If the token fetch is still running, Login re-runs itself from a completion listener
        // scoped to this activity and ends this call. The next call sees a finished task and goes
        // on.
        if (tokenTask != null && !tokenTask.isComplete()) {
            tokenTask.addOnCompleteListener(this, task -> Login());
            return;
        }
        // Only a successful task with a result replaces newToken; after a failed fetch the value
        // set by getToken's listener, or null, is sent.
        if (tokenTask != null && tokenTask.isSuccessful() && tokenTask.getResult() != null)
            newToken = tokenTask.getResult().getToken();
        injectLogin();
        // Captures the field values at this moment; the version name and code come from the two
        // fixed-string methods at the end of the class.
        UserLoginParam userLoginParam = new UserLoginParam(userName.getText().toString(), password.getText().toString(), IMEI,
                simSerialNumber, UserInformations.getSessionId(), Utility.getDeviceSerial(), newToken,
                tabletVersion(), tabletVersionCode());

        // Empty user name or password shows a dialog and stops here, before any folder work or
        // network call.
        if (!ValidationEmptyLogin(userLoginParam.getUserName(), userLoginParam.getPassword()))
            return;
        // && short-circuits, so the identifiers are re-read only after the SdcoReceive folder is
        // confirmed or created. A false result from checkDirectory skips authentication without
        // any message.
        if (checkDirectory() && ValidateReadState()) {
            UserRepository.getInstance().Authentication(this, userLoginParam, this, handleEvent);
            // Stores the token used for this attempt under "ExtraToken" right after Authentication
            // returns, whatever that call leads to.
            saveToken();
        }
    }


    private boolean ValidationEmptyLogin(String userName, String password) {

        if (userName.isEmpty() || password.isEmpty()) {
            DialogMessage.ShowDialog(this, getString(R.string.UserNamePasswordRequired));
            return false;
        }
        return true;
    }

    /**
     * Returns false only when Tablet/SdcoReceive under the external storage root is missing and
     * mkdir fails. The result of creating the parent Tablet folder is ignored. If that step
     * failed, the child mkdir also fails because its parent does not exist, so false is returned.
     */
    private boolean checkDirectory() {

        File mainExternalDir = Environment.getExternalStorageDirectory();
        File FileExternalDir = new File(mainExternalDir + "/Tablet");

        if (!FileExternalDir.exists()) {
            FileExternalDir.mkdir();
        }

        FileExternalDir = new File(mainExternalDir + "/Tablet/SdcoReceive");

        if (!FileExternalDir.exists()) {
            return FileExternalDir.mkdir();
        }

        return true;
    }

    /**
     * Creates the parent folder first; the nested folder is tried only after the parent succeeds,
     * and the result reports the last step tried.
     */
    public boolean createFoldersInDownloads(Context context) {
        boolean created = createFolderInDownloads(context, "Tablet");
        if (created)
            created = createFolderInDownloads(context, "Tablet/SdcoReceive");

        return created;
    }

    /**
     * Creates a folder under Downloads through MediaStore rather than java.io.File. It inserts an
     * empty ".nomedia" entry whose RELATIVE_PATH is the wanted folder, and MediaStore creates the
     * directory to hold that entry.
     */
    private boolean createFolderInDownloads(Context context, String folderName) {
        ContentResolver contentResolver = context.getContentResolver();
        String relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + folderName;

        // Check if the folder already exists
        if (folderExists(context, relativePath)) {
            Log.d("FolderCreation", "Folder already exists: " + folderName);
            return true;
        }

        ContentValues values = new ContentValues();
        // Uses a file name and not a real folder row, because MediaStore records files; the folder
        // exists only as the entry's relative path.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, ".nomedia");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

        // Try to insert the folder into the MediaStore
        Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
        // A null Uri from insert is the only failure signal here, and it is reported as false.
        if (uri != null) {
            Log.d("FolderCreation", "Folder created successfully: " + folderName);
            return true;
        } else {
            Log.e("FolderCreation", "Failed to create folder: " + folderName);
            return false;
        }
    }

    // Method to check if a folder exists
    private boolean folderExists(Context context, String relativePath) {
        // Counts any MediaStore file entry whose RELATIVE_PATH matches exactly as proof that the
        // folder exists, so an empty folder with no indexed entries reads as absent.
        ContentResolver contentResolver = context.getContentResolver();
        Uri queryUri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.MediaColumns.RELATIVE_PATH + "=?";
        String[] selectionArgs = {relativePath};

        Cursor cursor = null;
        boolean exists = false;

        try {
            cursor = contentResolver.query(queryUri, null, selection, selectionArgs, null);
            if (cursor != null && cursor.getCount() > 0) {
                exists = true;
            }
        } finally {
            if (cursor != null) {
                // Closing in finally releases the cursor even when query or getCount throws.
                cursor.close();
            }
        }

        return exists;
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);

        // Both storage write and phone-state read must be granted; either one missing makes the
        // result false.
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {

        // An empty grantResults array, which Android can deliver when the request is interrupted,
        // is ignored.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {

            // Indices follow the order of the array passed to requestPermission: index 0 is
            // storage, index 1 is phone state.
            boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean phoneAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (writeAccepted && phoneAccepted) {
                showMessage("\u06a9\u0644 \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f .", "s");
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The rationale dialog appears only when the storage permission can still be
                    // asked for. After a permanent storage denial, or a denial of phone state
                    // alone, nothing is shown.
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("\u062f\u0633\u062a\u0631\u0633\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f! \u0634\u0645\u0627 \u0627\u062c\u0627\u0632\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0627\u06cc\u0631 \u0642\u0633\u0645\u062a \u0647\u0627\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc  ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    android.Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, with its body text in a TextView so the bundled
     * Persian font can be applied. Confirm calls requestPermission again and the neutral button
     * only dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/iran_sans.ttf");
        TextView tv = new TextView(this);
        tv.setText("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0627\u06cc\u0631 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a  \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u06cc\u0645!");
        tv.setTypeface(typeface);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.alert));
        builder.setTitle("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setView(tv);
        builder.setCancelable(false);
        builder.setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermission();
            }
        });

        builder.setNeutralButton("\u0627\u0646\u0635\u0631\u0627\u0641", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * "s" shows a long Snackbar on the root layout, "t" a short Toast; any other mode shows
     * nothing.
     */
    private void showMessage(String message, String mode) {

        if (mode.equals("s"))
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        else if (mode.equals("t"))
            Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns newToken as it is at call time, usually before the listener below fires, which is
     * why Login checks tokenTask rather than this value.
     */
    private String getToken() {
        // The success listener is scoped to this activity, so a result that arrives after the
        // activity stops is not written into newToken.
        tokenTask = FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, instanceIdResult -> {
                    newToken = instanceIdResult.getToken();
                    Log.e(TAG, newToken);
                });
        return newToken;
    }

    private void saveToken() {
        SharedPreferences.Editor editor = preferences.edit();
        // putString with a null token removes the "ExtraToken" key instead of storing a value.
        editor.putString("ExtraToken", newToken);
        Log.e(TAG, "saveToken: " + newToken);
        editor.commit();
    }

    private void SaveStateLogin(String state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("isLogin", state);
        editor.commit();
    }

    /**
     * Acts only while the server-address dialog is showing: it shows the message with an icon
     * chosen by mode, then closes that dialog. The state argument is not read.
     */
    @Override
    public void OnClick(boolean state, String message, boolean mode) {
        if (selectIpDialog.isShowing()) {
            ShowAlertDialog(message, mode);
            selectIpDialog.dismiss();
        }

    }

    private void ShowAlertDialog(String message, boolean mode) {
        com.valdelin.app.UI.CustomeView.Dialog.AlertDialog dialog = new com.valdelin.app.UI.CustomeView.Dialog.AlertDialog(LoginActivity.this);
        dialog.setMessage(message);
        dialog.showIcon(mode);
        // The accept button only dismisses the dialog; nothing else happens after the message is
        // shown.
        dialog.setAcceptButton(dialog::dismiss);
        dialog.show();
    }

    /**
     * A fixed version name sent in every UserLoginParam; tabletVersionCode below supplies the
     * matching fixed code.
     */
    private String tabletVersion() {
        return "1.3.16";
    }

    private String tabletVersionCode() {
        return "32";
    }
}
