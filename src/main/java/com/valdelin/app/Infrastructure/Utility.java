package com.valdelin.app.Infrastructure;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.valdelin.app.ApiHelper.ApiClient;
import com.valdelin.app.ApiHelper.IApiService;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Helper.Convertor.CalendarTool;
import com.valdelin.app.Helper.Convertor.DateConverter;
import com.valdelin.app.Helper.NetHelper.GPSTracker;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens: toasts, dates, network state, fonts and the API service.
 */
public class Utility {

    /**
     * The hardware serial the server sees in the Sdco-DeviceSerial header.
     */
    public static String getDeviceSerial() {
        return Build.SERIAL;
    }

    /**
     * Walks the view tree and gives every TextView, buttons included, the app font. The font is
     * loaded once into GlobalApplication.globalTypeFace.
     */
    public static void applyFonts(View view) {
        if (GlobalApplication.globalTypeFace == null)
            GlobalApplication.setGlobalTypeFace(view.getContext());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                applyFonts(group.getChildAt(i));
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(GlobalApplication.globalTypeFace);
        }
    }

    public static void ShowToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Error text from an API body is shown as a long toast.
     */
    public static void ShowApiErrorToast(Context context, String message) {
        ShowToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Date to number: a Jalali "yyyy/MM/dd" date as its count of days since 1970-01-01, so the
     * difference of two results is the number of days between them.
     */
    public static int DtoN(String date) {
        String[] parts = ReplacePersianNumber(date).trim().split("/");
        int[] g = CalendarTool.jalaliToGregorian(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(g[0], g[1] - 1, g[2]);
        return (int) (calendar.getTimeInMillis() / (24L * 60 * 60 * 1000));
    }

    /**
     * Today's Iranian (Jalali) date as "yyyy/MM/dd", for example "1403/05/12".
     */
    public static String getIranianDate() {
        return getIranianDate(Calendar.getInstance(), "%d/%02d/%02d");
    }

    /**
     * The Jalali year, month and day of the calendar's day, in that order, put into format.
     */
    public static String getIranianDate(Calendar calendar, String format) {
        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, format, dateConverter.getYear(), dateConverter.getMonth(), dateConverter.getDay());
    }

    /**
     * Today's Jalali date without zero padding, for example "1403/5/12".
     */
    public static String getIranianShortDate() {
        return getIranianShortDate(Calendar.getInstance());
    }

    public static String getIranianShortDate(Calendar calendar) {
        return getIranianDate(calendar, "%d/%d/%d");
    }

    /**
     * Parses date with the SimpleDateFormat pattern format. Text that does not parse gives the
     * current time.
     */
    public static Calendar getCalendarByFormat(String date, String format) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(format, Locale.US).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * A new ApiClient per call, so the base URL and the request headers follow the active server
     * and the logged-in user.
     */
    public static IApiService getApiService(Context context) {
        return new ApiClient().getService();
    }

    public static void animRotateView(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim));
    }

    /**
     * The installed versionCode as text, for example "32". Empty when the package is not found.
     */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * context must be an Activity: when offline the offline dialog is shown on it and false is
     * returned.
     */
    public static boolean isOnlineWithDialog(Context context) {
        if (isNetworkAvailable(context))
            return true;
        offlineDialog((Activity) context);
        return false;
    }

    /**
     * Persian (U+06F0..U+06F9) and Arabic-Indic (U+0660..U+0669) digits become ASCII digits.
     */
    public static String ReplacePersianNumber(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '\u06F0' && chars[i] <= '\u06F9')
                chars[i] = (char) ('0' + chars[i] - '\u06F0');
            else if (chars[i] >= '\u0660' && chars[i] <= '\u0669')
                chars[i] = (char) ('0' + chars[i] - '\u0660');
        }
        return new String(chars);
    }

    /**
     * Deletes the directory with everything in it.
     */
    public static void deleteDir(File dir) {
        UnzipFiles.deleteRecursive(dir);
    }

    /**
     * The app's private settings file, named Constants.PREF_KEY.
     */
    public static SharedPreferences getShared(Context context) {
        return context.getSharedPreferences(Constants.PREF_KEY, Context.MODE_PRIVATE);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Tells the user that the internet connection is down.
     */
    public static void offlineDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.setMessage("ارتباط اینترنت قطع می باشد.");
        dialog.showIcon(false);
        dialog.setAcceptButton(null);
        dialog.show();
    }

    /**
     * Makes serverIp the only active server; ServiceUrl reads the active row for every later
     * request. position is the row's place in the picker list.
     */
    public static void ChangeIpApp(Context context, ServerIp serverIp, int position) {
        ServerIpRepository.getInstance().ActiveIp(serverIp.getId());
        ApiClient.changeApiBaseUrl(serverIp.getIp() + "/API/");
    }

    /**
     * The device location as "lat,lng". Without a location the text is empty, and with
     * showMessage the user is asked to check the GPS.
     */
    public static String GetLocation(Context context, boolean showMessage) {
        GPSTracker gpsTracker = new GPSTracker(context);
        if (gpsTracker.canGetLocation())
            return gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
        if (showMessage)
            ShowToast(context, context.getString(R.string.CheckGPS), Toast.LENGTH_SHORT);
        return "";
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null)
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
