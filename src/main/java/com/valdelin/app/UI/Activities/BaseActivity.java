/*
 * The base screen for the app's activities. It locks the screen to portrait, registers itself as
 * the current activity in GlobalApplication while it is in front, and builds a custom action-bar
 * title with update and menu buttons. Exit and menu navigation are coordinated through static
 * flags in SharedSettings: on each resume, a screen that is not MainActivity closes itself, or
 * asks first, so the back stack unwinds. When MainActivity is reached, it clears the flag and runs
 * any pending menu action. SetPageTitle needs the support action bar to exist before it is called.
 */
package com.valdelin.app.UI.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Helper.DatabaseHelper;
import com.valdelin.app.Helper.OnClickListener;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.CustomeView.Dialog.SelectIpDialog;
import com.valdelin.app.UI.Modal.MenuModal;

import java.io.File;

import static com.valdelin.app.Infrastructure.SharedSettings._Exit_Clicked;
import static com.valdelin.app.Infrastructure.SharedSettings._Home_Clicked;
import static com.valdelin.app.Infrastructure.SharedSettings._onMenuItemClickListener;
import static com.valdelin.app.Infrastructure.Utility.applyFonts;

public class BaseActivity extends com.valdelin.app.Infrastructure.IDM_Activity implements View.OnClickListener, OnClickListener {

    private String PageTitle;
    private TextView title;
    private Button btnUpdate, btnHamburger;
    private boolean HasToolbar = false;
    private Toolbar toolbar;
    private boolean is_from_notification = false;
    private SelectIpDialog selectIpDialog;
    private PageTitleClickListener pageTitleClickListener;
    LinearLayout lnUpdate;

    private GlobalApplication globalApp;
    public Class<?> ScreenPage;

    public interface PageTitleClickListener {
        void OnPageTitleClickListener();
        void OnUpdateIconClickListener();
    }

    public void InitialViews(){ }

    public BaseActivity(){ }

    /**
     * The title view has not been looked up at construction time, so the title click hook is
     * normally wired later by SetPageTitle.
     */
    public BaseActivity(PageTitleClickListener pageTitleClickListener) {
        this.pageTitleClickListener = pageTitleClickListener;
        if (title != null)
            title.setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // globalApp is set before super.onCreate so that every later lifecycle callback can use
        // it.
        globalApp = (GlobalApplication) getApplicationContext();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The flag defaults to false when the starting intent carries no IS_FROM_NOTIFICATION
        // extra.
        is_from_notification = getIntent().getBooleanExtra("IS_FROM_NOTIFICATION", false);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void ShowSelectIpDialog(){
        ProgressbarHelper.Show(BaseActivity.this);
        // The progress overlay shows first, and the IP dialog is built 500 ms later on the main
        // thread. Its result comes back through OnClick below.
        new Handler().postDelayed(() -> {
            selectIpDialog = new SelectIpDialog(BaseActivity.this, true, true);
            selectIpDialog.setCancelable(true);
            selectIpDialog.show();
        }, 500);

    }

    /**
     * Empties the database, then deletes each entry directly inside <external
     * storage>/Tablet/SdcoReceive. The progress overlay is dismissed on both the success and the
     * exception path, and exceptions are swallowed.
     */
    public void DisableSoftware(){
        ProgressbarHelper.Show(BaseActivity.this);
        try{
            DatabaseHelper.EmptyDatabase();
            File Root = Environment.getExternalStorageDirectory();
            File dir = new File(Root + "/Tablet/SdcoReceive");
            if (dir.exists()) {
                String[] files = dir.list();
                for (int i = 0; i < files.length; i++) {
                    new File(dir, files[i]).delete();
                }
            }
            ProgressbarHelper.Dismiss();
        }catch ( Exception ex){
            ProgressbarHelper.Dismiss();
        }
    }


    public void Exit() {
        Exit(null);
    }

    /**
     * As Exit; onAccept, when given, runs only once the user confirms.
     */
    public void Exit(final Runnable onAccept) {
        // The confirmation runs onAccept before closing the dialog and finishing. Cancelling
        // leaves the activity open.
        final AlertDialog dialog=new AlertDialog(this);
        dialog.setMessage("آیا مایل به خروج از برنامه هستید ؟");
        dialog.setAcceptButton("تایید", new AlertDialog.OnAcceptInterface() {
            @Override
            public void accept() {
                if (onAccept != null)
                    onAccept.run();
                dialog.dismiss();
                finish();

            }
        });
        dialog.setCancelButton();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        BackPressed();
    }

    public void BackPressed(){
        ValidateAndClose();
    }

    /**
     * Only OrderingActivity asks for confirmation; every other screen finishes at once.
     * Cancelling, whether with the button or by dismissing the dialog, resets _Home_Clicked, which
     * stops a pending unwind to MainActivity at this screen.
     */
    public void ValidateAndClose(){
        if (globalApp.getCurrentActivity() instanceof OrderingActivity) {
            final AlertDialog dialog=new AlertDialog(BaseActivity.this);
            dialog.setMessage("آیا مایل به خروج از این صفحه هستید ؟");
            dialog.setAcceptButton("تایید", new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    finish();
                }
            });
            dialog.setCancelButton("بستن", new AlertDialog.OnCancelInterface() {
                @Override
                public void cancel() {
                    _Home_Clicked = false;
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    _Home_Clicked = false;
                }
            });
            dialog.show();
        } else {
            finish();
        }

    }

    public void SetScreenPage(Class<?> ref){
        ScreenPage = ref;
    }

    public void SetPageTitle(String Title, PageTitleClickListener pageTitleClickListener, boolean update_icon_is_visible) {
        // Replaces the action bar content with the inflated abs_layout. The parent Toolbar's
        // padding and content insets are zeroed so the custom view spans the full width.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View cView = getLayoutInflater().inflate(R.layout.abs_layout, null);
        getSupportActionBar().setCustomView(cView);
        Toolbar parent = (Toolbar) cView.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        // These lookups find the views inside the action bar's custom view. They are only valid
        // after setCustomView above.
        title = findViewById(R.id.tvTitle);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnHamburger = findViewById(R.id.btnHamburger);
        lnUpdate = findViewById(R.id.lnUpdate);
        applyFonts(title);

        TextView tv = getSupportActionBar().getCustomView().findViewById(R.id.tvTitle);
        tv.setText(Title);
        // The stored listener replaces any earlier one and drives title taps through
        // onClick(View).
        this.pageTitleClickListener = pageTitleClickListener;
        title.setOnClickListener(this);
        // The update row is only made visible here, never hidden.
        if(update_icon_is_visible)
            lnUpdate.setVisibility(View.VISIBLE);
        btnHamburger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Show the menu
                MenuModal menuModal = new MenuModal(BaseActivity.this);
                menuModal.show();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This refers to the method parameter captured by the anonymous class, so it is
                // the listener passed to this call rather than the field.
                if (pageTitleClickListener!=null)
                    pageTitleClickListener.OnUpdateIconClickListener();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow takes the same path as the hardware back button.
            case android.R.id.home:
                BackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set, for example after SetPageTitle(..., null,
        // ...).
        if (pageTitleClickListener == null)
            return;
        switch (v.getId()) {
            case R.id.btnUpdate:
                pageTitleClickListener.OnUpdateIconClickListener();
                break;
            case R.id.tvTitle:
                pageTitleClickListener.OnPageTitleClickListener();
                break;
        }
    }

    @Override
    public void OnClick(boolean status, String message, boolean is_success) {
        // Callback from SelectIpDialog. It relies on selectIpDialog having been created by
        // ShowSelectIpDialog, and reports the result only while that dialog is still showing.
        if (selectIpDialog.isShowing() == true){
            ShowAlertDialog(message,is_success);
            selectIpDialog.dismiss();
        }
    }

    private void ShowAlertDialog(String text,boolean is_success)
    {
        final AlertDialog dialog=new AlertDialog(this);
        dialog.setMessage(text);
        dialog.showIcon(is_success);
        dialog.setAcceptButton(new AlertDialog.OnAcceptInterface() {
            @Override
            public void accept() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void InitialToolbar() {
        // Does nothing unless HasToolbar is true. Otherwise it installs the toolbar and shows
        // PageTitle with no listener and the update icon hidden.
        if (HasToolbar) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            toolbar.setContentInsetsAbsolute(0, 0);
            SetPageTitle(PageTitle, null, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        globalApp.setCurrentActivity(this);
        // Exit unwinds the whole stack: every resumed screen finishes, and MainActivity clears the
        // flag before finishing itself. Home unwinds only down to MainActivity, which runs the
        // pending menu action once and then drops it.
        if(_Exit_Clicked){
            if(globalApp.getCurrentActivity() instanceof MainActivity)
                _Exit_Clicked = false;
            finish();
        }else if(_Home_Clicked){
            if(globalApp.getCurrentActivity() instanceof MainActivity) {
                _Home_Clicked = false;
                if(_onMenuItemClickListener != null){
                    _onMenuItemClickListener.onClick();
                    _onMenuItemClickListener = null;
                }
            } else ValidateAndClose();
        }
    }
    /**
     * On MainActivity the action runs at once. Elsewhere, the action is stored and _Home_Clicked
     * starts the unwind, so MainActivity's onResume runs it later.
     */
    public void OnMenuItemClick(MenuModal.OnMenuItemClick onMenuItemClick){
        _onMenuItemClickListener = onMenuItemClick;
        if(globalApp.getCurrentActivity() instanceof MainActivity) {
            if(_onMenuItemClickListener != null)
                _onMenuItemClickListener.onClick();
        } else {
            _Home_Clicked = true;
            ValidateAndClose();
        }

    }
    @Override
    protected void onPause() {
        clearReferences();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        clearReferences();
        super.onDestroy();
    }

    private void clearReferences() {
        // Only clears the entry when it still points to this activity. A newer screen that has
        // already registered in onResume is therefore not wiped when this one pauses or is
        // destroyed.
        if(this.equals(globalApp.getCurrentActivity()))
            globalApp.setCurrentActivity(null);
    }

    boolean EditTextHasValue(Context context, EditText editText, String errorMessage) {
        // Only an empty string fails; whitespace-only text counts as a value.
        if (editText.getText().toString().isEmpty()) {
            Utility.ShowToast(context, errorMessage, Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }
}
