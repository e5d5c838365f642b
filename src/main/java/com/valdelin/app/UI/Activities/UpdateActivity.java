/*
 * Shows the installed version (Constants.TABLET_VERSION) next to the last version stored under
 * "LastVersion" in the "PREF" SharedPreferences, and downloads the app package on request. The
 * activity itself is the click listener for both the download button and the close image, and it
 * dispatches on the view id. A download passes ServiceUrl.handleServerIp(false) plus
 * "/download/app.apk" to AsyncTaskHelper.
 */
package com.valdelin.app.UI.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Domain.ServiceUrl;
import com.valdelin.app.Helper.NetHelper.AsyncTaskHelper;
import com.valdelin.app.R;

public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView txtCurrentVersionName, txtLastVersionName;
    private ImageView lottieAnimationView;
    private Button btnGetLastUpdate;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView, so it runs ahead of inflating
        // the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        initView();
    }

    private void initView() {
        txtCurrentVersionName = findViewById(R.id.txt_current_version_name);
        txtLastVersionName = findViewById(R.id.txt_last_version_name);
        btnGetLastUpdate = findViewById(R.id.btn_get_last_version);
        imgBack = findViewById(R.id.img_close);
        lottieAnimationView = findViewById(R.id.progressAnimationView);


        btnGetLastUpdate.setOnClickListener(this);
        imgBack.setOnClickListener(this);

        txtCurrentVersionName.setText(Constants.TABLET_VERSION);
        txtLastVersionName.setText(getLastVersion());
    }

    private String getLastVersion() {
        SharedPreferences prefs = getSharedPreferences("PREF", MODE_PRIVATE);
        // Returns null when the key was never stored. The "Undefine!" default applies only once
        // the key is known to exist.
        if (prefs.contains("LastVersion")) {
            return prefs.getString("LastVersion", "Undefine!");
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_last_version:
                // Each click creates a new helper with this activity as its context.
                AsyncTaskHelper asyncTaskHelper = new AsyncTaskHelper(this);
                asyncTaskHelper.execute(ServiceUrl.handleServerIp(false) + "/download/app.apk");
                break;
            case R.id.img_close:
                // Calls the superclass back handling directly, closing the screen the same way the
                // back key does.
                super.onBackPressed();
                break;
        }
    }
}
