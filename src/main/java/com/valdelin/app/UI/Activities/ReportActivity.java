/*
 * Shows a server-side warehouse report in a WebView for the stored account's salesperson. Init
 * inflates the layout and configures the WebView with a WebViewClientImpl that is given this
 * activity as its WebViewHelper. LoadReports then builds the report URL with a hash of the account
 * credentials and loads it. Both the hardware back key and the toolbar back button step back
 * through the WebView history before leaving the screen.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.ServiceUrl;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.NetHelper.WebViewClientImpl;
import com.valdelin.app.Helper.StringCryptor;
import com.valdelin.app.Helper.WebViewHelper;
import com.valdelin.app.R;

public class ReportActivity extends AppCompatActivity implements WebViewHelper, View.OnClickListener  {
    private TextView txtTitlePage;
    private ImageView imgBackButton;

    private WebView webView;
    private String url;
    public View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init must run first, because LoadReports uses the webView that Init finds and
        // configures.
        Init();
        LoadReports();
    }

    private void Init() {
        setContentView(R.layout.screen_reports);
        txtTitlePage = findViewById(R.id.txt_web_title);
        imgBackButton = findViewById(R.id.img_back_button);

        webView = findViewById(R.id.reportView);
        // Turns JavaScript on and sets an application cache of 8 * 1024 * 1024 = 8,388,608 bytes.
        // The wide viewport and zoom are off, so the page cannot be pinch-zoomed.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setSupportZoom(false);

        WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        webView.setWebViewClient(webViewClient);

        imgBackButton.setOnClickListener(this);
    }

    private void LoadReports() {
        // Reads the stored Account row through an ActiveAndroid query; its user name, password and
        // salesperson id feed the URL.
        Account account = new Select().from(Account.class).executeSingle();
        String UserName = account.getUserName();
        String Password = account.getPassword();
        account.getSalesManId();
        account.getWarehouseId();
        String DeviceName = "SDCOTablet";
        String CurrentDate = CalendarTool.GetDate();

        // The hashCode parameter is made from the user name, password, the fixed device name and
        // CalendarTool's date string, joined without separators in that order. The salesperson id
        // is passed as plain text beside it.
        url = ServiceUrl.handleServerIp(false) + "/REPORT/Report/GetWarehouseObject?salesManId=" + account.getSalesManId()
                + "&hashCode=" + StringCryptor.makeHashCode(UserName + Password + DeviceName + CurrentDate);

        webView.loadUrl(url);

        Log.e("TAG", "LoadReports: salesManId=" + account.getSalesManId());

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //Handle back press event
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void getTitle(String Title) {
        // A null title, or one without the not-found text, is shown as the page title. A not-found
        // page instead shows a toast and returns to the previous page.
        if (Title == null || !Title.contains("The resource cannot be found.")) {
            txtTitlePage.setText(Title);
        }else{
            Toast.makeText(this, "این قسمت هنوز تکمیل نشده", Toast.LENGTH_SHORT).show();
            webView.goBack();
        }
    }

    @Override
    public void getAnimState(boolean ShowAnim) {

    }

    @Override
    public void onClick(View view) {
        // The toolbar back button mirrors the back key: it goes to the previous web page if there
        // is one, and otherwise leaves the activity.
        switch (view.getId()) {

            case R.id.img_back_button: {
                if (webView.canGoBack())
                    webView.goBack();
                else
                    onBackPressed();
            }
            break;
        }
    }
}
