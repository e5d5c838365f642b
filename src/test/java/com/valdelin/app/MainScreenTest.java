/*
 * Drives MainActivity under Robolectric from the logged-in state that AppFlow.loggedIn produces,
 * then checks what the dashboard shows and what each control opens or changes. Results are read
 * through Robolectric shadows: ShadowDialog for the dialogs shown, the application shadow for
 * started intents, and the "PREF" SharedPreferences for flags such as isLogin, TimeUpdateBI and
 * LastVersion. The private helpers menu, alertWith and text fetch the menu dialog, an alert by its
 * message, and a view's text, and fail the test when what they look for is absent. Work that runs
 * off the main thread, such as the full update, the version check and the download, is waited for
 * with AppFlow.await before anything is asserted.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.UI.Activities.CustomerActivity;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.UI.Activities.MessengerActivity;
import com.valdelin.app.UI.Activities.OrderActivity;
import com.valdelin.app.UI.Activities.ReportSalemanActivity;
import com.valdelin.app.UI.Activities.RequestActivity;
import com.valdelin.app.UI.Activities.UpdateActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.MenuModal;
import com.valdelin.app.UI.Modal.ProfileModal;
import com.valdelin.app.UI.Modal.UpdateModal;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** MainActivity: the dashboard, the menu and what it opens, exit, the version check and disabling the app. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void dashboardAfterFullUpdateFromThePrompt() throws Exception {
        // The toolbar title is expected to end with the account's name and code in parentheses, as
        // filled in at login.
        Activity main = AppFlow.loggedIn();
        assertTrue(text(main, R.id.txt_main_toolbar).endsWith("( علی رضایی - 5012)"));

        // MainActivity's own prompt: no full update yet.
        AlertDialog prompt = alertWith("اطلاعات پایه بروزرسانی نشده است");
        // Accepting the prompt starts the full update.
        prompt.findViewById(R.id.accept).performClick();
        // The prompt is itself an AlertDialog, so the wait also requires a different dialog;
        // without the second check it would pass at once on the prompt.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != prompt);
        assertEquals("عملیات با موفقیت انجام شد", text(ShadowDialog.getLatestDialog(), R.id.message));

        // executeSingle returns the row the update stored, and each dashboard label must match one
        // of its fields; the three day counts carry a space and a suffix after the number.
        ExtraInfo info = new Select().from(ExtraInfo.class).executeSingle();
        assertFalse(info.getShamsiDate().isEmpty());
        assertEquals(info.getShamsiDate(), text(main, R.id.lblSystemDate));
        assertEquals(info.getTotalWorkDayCount() + " روز", text(main, R.id.lblTotalWorkDayCount));
        assertEquals(info.getWorkDayCount() + " روز", text(main, R.id.lblWorkDay));
        assertEquals(info.getRemainWorkCount() + " روز", text(main, R.id.lblRemainWorkDay));

        // The goals report: the active server's page, accepted by its hash check.
        WebView web = main.findViewById(R.id.reportView);
        // The WebView shadow keeps the last URL passed to loadUrl; it must start with the active
        // server's report path for salesManId 12, followed by a hash code.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppFlow.server().url() + "/REPORT/Report/GetWarehouseObject?salesManId=12&hashCode="));
        // The URL is then fetched over real HTTP, so the server accepts the hash only if the code
        // computed it the way the server checks it; a 200 and the report title prove this.
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, con.getResponseCode());
        try (InputStream in = con.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>گزارش اهداف فروش"));
        }

        // fab_refresh reloads, then waits 15 minutes before the next reload ("about:blank" marks no reload).
        SharedPreferences pref = main.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        // Loading about:blank first lets the next assertion tell a reload from no reload, since
        // the shadow otherwise still reports the earlier report URL.
        web.loadUrl("about:blank");
        main.findViewById(R.id.fab_refresh).performClick();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // TimeUpdateBI must be parsed with this same pattern, which uses a 12-hour clock with an
        // AM/PM marker.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd yyyy, hh:mm:ss a");
        long wait = format.parse(pref.getString("TimeUpdateBI", null)).getTime() - System.currentTimeMillis();
        // The press stores a time 15 minutes ahead, so wait must fall in 840000 < wait <= 900000
        // ms; the spare minute covers the time between the click and this read.
        assertTrue(wait > 14 * 60000 && wait <= 15 * 60000);
        web.loadUrl("about:blank");
        main.findViewById(R.id.fab_refresh).performClick();
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        // Once the stored time has passed, the next press reloads.
        Calendar past = Calendar.getInstance();
        // A time one minute in the past makes the stored block already expired.
        past.add(Calendar.MINUTE, -1);
        // commit writes synchronously, so the value is in place before the click reads it.
        pref.edit().putString("TimeUpdateBI", format.format(past.getTime())).commit();
        main.findViewById(R.id.fab_refresh).performClick();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void menuOpensEachScreenAndHomeUnwinds() {
        Activity main = AppFlow.loggedIn();
        // Ids 1 and 2 are unread and id 3 is read, so the menu badge must read "2".
        NoteDatabase.getInstance(AppFlow.app()).getNoteDao().Insert(notification(1, false), notification(2, false), notification(3, true));

        MenuModal menu = menu(main);
        assertEquals("2", text(menu, R.id.txt_count_message));
        assertTrue(menu.findViewById(R.id.txt_count_message).isShown());

        // entries and screens are parallel arrays: index i of one must match index i of the other,
        // and an added menu entry needs its activity at the same index.
        int[] entries = {R.id.customer_btn, R.id.order_btn, R.id.cartable_btn, R.id.report_phone_btn,
                R.id.relative_notification, R.id.constraint_report_sale_man};
        Class<?>[] screens = {CustomerActivity.class, OrderActivity.class, RequestActivity.class, LogInfoActivity.class,
                MessengerActivity.class, ReportSalemanActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // A new menu is opened each round because a click on an entry dismisses it, as checked
            // next.
            menu = menu(main);
            menu.findViewById(entries[i]).performClick();
            assertFalse(menu.isShowing());
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // start caused by its own click.
            Intent started = shadowOf(AppFlow.app()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        menu(main).findViewById(R.id.update_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateModal);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // From another screen's menu an entry closes that screen; MainActivity opens the entry on return.
        menu(main).findViewById(R.id.cartable_btn).performClick();
        // A menu entry chosen inside another screen finishes that screen and starts nothing at
        // once; MainActivity opens the entry only when it resumes.
        Activity requests = AppFlow.next(main);
        requests.findViewById(R.id.btnHamburger).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.order_btn).performClick();
        assertTrue(requests.isFinishing());
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
        // callActivityOnResume brings main back to the front, which is where the pending entry
        // from the other screen's menu is started.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(OrderActivity.class.getName(), shadowOf(AppFlow.app()).getNextStartedActivity().getComponent().getClassName());

        // Home from another screen closes it and opens nothing.
        menu(main).findViewById(R.id.cartable_btn).performClick();
        requests = AppFlow.next(main);
        requests.findViewById(R.id.btnHamburger).performClick();
        // Home leaves nothing pending, so the resume below starts no activity and main stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.home_btn).performClick();
        assertTrue(requests.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // The title opens the profile.
        main.findViewById(R.id.txt_main_toolbar).performClick();
        // The profile labels are expected to show the logged-in account's name, warehouse and
        // IMEI.
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile instanceof ProfileModal);
        assertEquals("علی رضایی", text(profile, R.id.lblName));
        assertEquals("انبار مرکزی تهران 103", text(profile, R.id.lblWarehouse));
        assertEquals("356938035643809", text(profile, R.id.lblIMEI));
    }

    @Test
    public void exitAsksAndCloses() {
        Activity main = AppFlow.loggedIn();
        SharedPreferences pref = main.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        // The login has stored "OK" under isLogin.
        assertEquals("OK", pref.getString("isLogin", null));

        // Back and the menu's exit entry lead to the same question; cancel on either leaves
        // isLogin and the activity untouched.
        main.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("آیا مایل به خروج از برنامه هستید ؟", text(ask, R.id.message));
        ask.findViewById(R.id.cancel).performClick();
        assertFalse(main.isFinishing());

        menu(main).findViewById(R.id.exit_btn).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("آیا مایل به خروج از برنامه هستید ؟", text(ask, R.id.message));
        ask.findViewById(R.id.cancel).performClick();
        assertEquals("OK", pref.getString("isLogin", null));
        assertFalse(main.isFinishing());

        menu(main).findViewById(R.id.exit_btn).performClick();
        // Only accept writes "NO" to isLogin and finishes MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals("NO", pref.getString("isLogin", null));
        assertTrue(main.isFinishing());
    }

    @Test
    public void newVersionIsOfferedAndDownloadedFromTheActiveServer() throws Exception {
        Activity main = AppFlow.loggedIn();
        // The version check runs in the background after login, and LastVersion exists only once
        // it has finished, so the test waits for the key before reading it.
        AppFlow.await(() -> main.getSharedPreferences("PREF", Context.MODE_PRIVATE).contains("LastVersion"));
        assertEquals("1.3.17", main.getSharedPreferences("PREF", Context.MODE_PRIVATE).getString("LastVersion", null));

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("1.3.17", text(offer, R.id.txt_version_name));
        RecyclerView notes = offer.findViewById(R.id.recyclerview);
        // The server's answer carries three release notes, one recycler item each.
        assertEquals(3, notes.getAdapter().getItemCount());
        // A visible cancel button means the offer can be declined.
        assertTrue(offer.findViewById(R.id.btn_dialog_cancel).isShown());

        offer.findViewById(R.id.btn_dialog_update).performClick();
        assertFalse(offer.isShowing());
        // Pressing update closes the offer and starts UpdateActivity, which shows the offered
        // version beside BuildConfig.VERSION_NAME.
        Activity update = AppFlow.next(main);
        assertTrue(update instanceof UpdateActivity);
        assertEquals("1.3.17", text(update, R.id.txt_last_version_name));
        assertEquals(BuildConfig.VERSION_NAME, text(update, R.id.txt_current_version_name));

        update.findViewById(R.id.btn_get_last_version).performClick();
        // The download runs in the background; the install intent appears only when the file is
        // complete, hence the wait on the started-activity queue.
        AppFlow.await(() -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data path must be app.apk under Constants.storagePath(), and its
        // bytes must equal the file the server serves from its download folder.
        File apk = new File(install.getData().getPath());
        assertEquals(new File(Constants.storagePath(), "app.apk"), apk);
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File("stubs/server/data/download/app.apk").toPath()),
                Files.readAllBytes(apk.toPath())));
        assertEquals("دریافت نسخه جدید با موفقیت انجام شد.", text(update, R.id.txt_state_update));
    }

    @Test
    public void disableSoftwareEmptiesTheDataAndCloses() {
        Activity main = AppFlow.loggedIn();
        // A full update first fills the tables and the unzip folder, so the wipe below has
        // something to remove.
        AppFlow.update(main, R.id.btnFullUpdate);
        File received = new File(Constants.TABLET_UNZIP_PATH);
        assertTrue(received.list().length > 0);
        assertTrue(new Select().from(Product.class).execute().size() > 0);

        menu(main).findViewById(R.id.disable_btn).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("آیا مایل به غیرفعالسازی نرم افزار هستید ؟", text(ask, R.id.message));
        ask.findViewById(R.id.accept).performClick();

        // Accepting empties the Product, Account and ServerIp tables and the unzip folder, clears
        // the app's user data through ActivityManager, and finishes the activity.
        assertEquals(0, new Select().from(Product.class).execute().size());
        assertEquals(0, new Select().from(Account.class).execute().size());
        assertEquals(0, new Select().from(ServerIp.class).execute().size());
        assertEquals(0, received.list().length);
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
        assertTrue(main.isFinishing());
    }

    private static MenuModal menu(Activity main) {
        // Taps the menu icon and requires the latest dialog to be a MenuModal that is showing, so
        // a click that opened nothing fails here.
        main.findViewById(R.id.img_menu_main).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MenuModal && d.isShowing());
        return (MenuModal) d;
    }

    private static AlertDialog alertWith(String message) {
        // Scans every dialog shown, not only the latest, because another dialog may have opened
        // after the alert; the first showing AlertDialog whose message starts with the text is
        // returned, and none raises an AssertionError.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing() && text(d, R.id.message).startsWith(message)) return (AlertDialog) d;
        throw new AssertionError("no dialog: " + message);
    }

    private static ModelNotification notification(int id, boolean read) {
        // id and notifId get the same value, and the read flag decides whether the row counts
        // toward the unread badge.
        ModelNotification n = new ModelNotification();
        n.setId(id);
        n.setNotifId(id);
        n.setNotifTitle("پیام " + id);
        n.setIsRead(read);
        return n;
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        // Same as the activity version, but looks the view up inside a dialog.
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
