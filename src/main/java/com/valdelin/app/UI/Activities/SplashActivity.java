/*
 * Shows a splash screen with a rotating logo, fading names and the app version. After 4000 ms it
 * records a server-IP entry through ServerIpRepository, opens LoginActivity and finishes. The
 * delayed step is a single Runnable kept in a field. onStop cancels it and onRestart posts it
 * again with the full delay, so leaving the screen halts the jump to login and returning restarts
 * the whole wait.
 */
package com.valdelin.app.UI.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.R;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before moving on to login.
     */
    private final int SPLASH_DISPLAY_LENGHT = 4000;
    private TextView txtVersion;
    /**
     * A Handler built with no Looper argument binds to the creating thread's looper, here the main
     * thread, so the Runnable runs on the UI thread.
     */
    private final Handler splashHandler = new Handler();
    private Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Init();
        // Init must come first, because LoadData writes to txtVersion, which Init looks up.
        LoadData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (splashRunnable != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (splashRunnable != null) {
            splashHandler.postDelayed(splashRunnable, SPLASH_DISPLAY_LENGHT);
        }
    }

    private void LoadData() {

        final ImageView logo = (ImageView) findViewById(R.id.logo);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
        // The same fade animation object is started on both the company image and the app name.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_anim);
        logo.startAnimation(rotateAnimation);

        ImageView company_name = (ImageView) findViewById(R.id.company_name);
        company_name.startAnimation(fadeInAnimation);

        TextView appName = (TextView) findViewById(R.id.app_name);
        appName.startAnimation(fadeInAnimation);


        // The version label is a fixed prefix followed by Constants.TABLET_VERSION in parentheses.
        txtVersion.setText("ورژن نرم افزار" + " (" + Constants.TABLET_VERSION + ")");
        splashRunnable = new Runnable() {

            @Override

            public void run() {

                ServerIpRepository.getInstance().AddServerIp(tabletVersionCode());

                Intent mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                SplashActivity.this.startActivity(mainIntent);

                // Finishing removes the splash screen from the back stack, so pressing back from
                // login does not return to it.
                SplashActivity.this.finish();

            }

        };
        splashHandler.postDelayed(splashRunnable, SPLASH_DISPLAY_LENGHT);
    }

    private void Init() {
        this.setContentView(R.layout.screen_splash);

        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        txtVersion = (TextView) findViewById(R.id.txtVersion);
    }

    private int tabletVersionCode() {
        // Parses a fixed string, so the result is always 32.
        return Integer.parseInt("32");
    }
}
