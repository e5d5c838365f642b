/*
 * Application subclass that prepares process-wide services at start-up and holds static references
 * that other classes read through getters. onCreate stores the installed version name in
 * Constants.TABLET_VERSION, initializes the ActiveAndroid database and Firebase, then maps the
 * default font families to a bundled font. Static fields keep the current IDM_Activity, a fallback
 * Context and a shared Typeface, while the current plain Activity is kept per instance.
 */
package com.valdelin.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.animation.Animation;

import androidx.multidex.MultiDexApplication;

import com.activeandroid.ActiveAndroid;
import com.google.firebase.FirebaseApp;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Infrastructure.FontsOverride;
import com.valdelin.app.Infrastructure.IDM_Activity;

import java.util.ArrayList;

public class GlobalApplication extends MultiDexApplication {
    public static ArrayList<IDM_Activity> activityStack = new ArrayList<IDM_Activity>();
    public static Typeface globalTypeFace;
    private static IDM_Activity activity;
    private static Context context;
    private static Animation animation;
    private Activity mCurrentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version comes from this package's own PackageInfo, so it matches the installed
        // build.
        Constants.TABLET_VERSION = pInfo.versionName;


        ActiveAndroid.initialize(this);
        // Firebase's init provider does not run under every host; the settings come from res/values.
        FirebaseApp.initializeApp(this);
        CustomeFonts();
    }

    private void CustomeFonts() {
        // Each of the four system families points at the same asset, so text uses it whichever
        // family a view asks for.
        FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/iran_sans.ttf");
        FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/iran_sans.ttf");
        FontsOverride.setDefaultFont(this, "SERIF", "fonts/iran_sans.ttf");
        FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/iran_sans.ttf");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }

    public static void setGlobalTypeFace(Context context) {
        // globalTypeFace stays null until this is called.
        globalTypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans.ttf");
    }

    public static Context getContext() {
        // The stored IDM_Activity takes precedence over the context from setContext; that context
        // is returned only while no activity is set.
        if (activity != null) return activity;
        else return context;
    }

    public static void setContext(Context context) {
        GlobalApplication.context = context;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    public static IDM_Activity getActivity() {
        return activity;
    }

    public static void setActivity(IDM_Activity activity) {
        GlobalApplication.activity = activity;
    }
}
