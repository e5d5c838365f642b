/*
 * Each test starts from AppFlow: start() returns the login screen and loggedIn() a main screen
 * reached by an online login. The tests type credentials, click login, and check the outcome
 * through the latest dialog, the next started activity and the Account rows in the ActiveAndroid
 * database. Robolectric shadows expose shown dialogs and started intents, while AppFlow.await
 * waits for work done off the main thread. The last test starts a second StubServer over the same
 * data folder, points the app at it and stops it in a finally block.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.UI.Activities.LoginActivity;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.UI.Activities.SplashActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.UpdateModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Login from the login screen against the stand-in: online, wrong password, offline with the saved
 * account, the empty-field check, and the session headers on the requests after login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void onlineLoginSavesAccountAndOpensMain() {
        Activity main = AppFlow.loggedIn();

        assertTrue(main instanceof MainActivity);
        // executeSingle returns the one saved account row, or null when none was saved.
        Account account = new Select().from(Account.class).executeSingle();
        assertEquals("saleman1", account.getUserName());
        assertEquals(12, account.getSalesManId());
        // The session id stored locally must name a session the server holds for the same user.
        assertEquals("saleman1", AppFlow.server().store().session(account.getSessionId()).account
                .get("UserName").getAsString());
        assertNotNull(new Select().from(Config.class).executeSingle());
        String title = ((TextView) main.findViewById(R.id.txt_main_toolbar)).getText().toString();
        // The toolbar shows the salesman's name and code taken from the login answer.
        assertTrue(title, title.contains("علی رضایی - 5012"));
    }

    @Test
    public void splashLeftBeforeItsDelayOpensTheLoginOnlyOnReturn() {
        AppFlow.start();
        // Built directly so the test controls its lifecycle; AppFlow.start only prepares the app
        // here.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is stopped before its delay ends.
        splash.pause().stop();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Five idle seconds pass the delay, yet no activity is started while the splash is
        // stopped.
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
        // On return, the pending step runs and the login screen opens.
        splash.restart().resume();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(AppFlow.next(splash.get()) instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        LoginActivity login = AppFlow.start();
        type(login, "saleman1", "9999");
        login.findViewById(R.id.btn_login).performClick();
        // The login request finishes asynchronously, so the test waits for the alert instead of
        // checking at once.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        assertEquals("نام کاربری یا رمز عبور اشتباه است", message());
        // peek leaves the intent queue unchanged; null means no screen was started.
        assertNull(shadowOf(AppFlow.app()).peekNextStartedActivity());
        assertNull(new Select().from(Account.class).executeSingle());
    }

    @Test
    public void offlineLoginChecksTheSavedAccountWithoutARequest() {
        AppFlow.loggedIn();
        Account saved = new Select().from(Account.class).executeSingle();
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) ;
        LoginActivity login = AppFlow.start();
        ConnectivityManager cm = (ConnectivityManager) AppFlow.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app take the offline path, checking against the saved
        // account.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The user name field is prefilled from the saved account.
        assertEquals("saleman1", ((EditText) login.findViewById(R.id.userName)).getText().toString());

        type(login, "saleman1", "4321");
        login.findViewById(R.id.btn_login).performClick();
        // startsWith is used because the message may carry text after the fixed string.
        assertTrue(message().startsWith(login.getString(R.string.UserNameOrPasswordWrong)));
        assertNull(shadowOf(AppFlow.app()).peekNextStartedActivity());

        // 1234 is the saved account's password, so the offline check passes.
        type(login, "saleman1", "1234");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = shadowOf(AppFlow.app()).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Still one row with the old session id: offline login reuses the saved account instead of
        // creating one.
        List<Account> accounts = new Select().from(Account.class).execute();
        assertEquals(1, accounts.size());
        assertEquals(saved.getSessionId(), accounts.get(0).getSessionId());
        assertTrue(AppFlow.next(login) instanceof MainActivity);
    }

    @Test
    public void emptyPasswordAsksForBothFieldsAndSendsNothing() {
        LoginActivity login = AppFlow.start();
        type(login, "saleman1", "");
        login.findViewById(R.id.btn_login).performClick();

        // The message is the last dialog: no progress dialog of a login request came after it.
        assertEquals(login.getString(R.string.UserNamePasswordRequired), message());
        assertNull(shadowOf(AppFlow.app()).peekNextStartedActivity());
        assertNull(new Select().from(Account.class).executeSingle());
    }

    @Test
    public void requestsAfterLoginCarryTheSessionTheStandInIssued() throws Exception {
        Activity main = AppFlow.loggedIn();
        // The update returns its result message, compared with the success text.
        String done = AppFlow.update(main, R.id.btnUpdateServerAddress);
        assertEquals(ResultMessage.SuccessMessage, done);
        // The active server address is the one the app has been using, the first server's url.
        assertEquals(AppFlow.server().url(), ServerIpRepository.getInstance().GetActiveServe().Item.getIp());

        // The stand-in started again knows none of the earlier sessions: the request is refused
        // and the app drops its stored session (error code 2), so the next login goes online.
        StubServer restarted = StubServer.start(0, new File("stubs/server/data"));
        try {
            // Points the app at the restarted server, so the next update is sent there.
            ServerIpRepository.getInstance().AddServerIpCustom(restarted.url());
            UpdateModal modal = new UpdateModal(main);
            modal.show();
            modal.findViewById(R.id.btnFullUpdate).performClick();
            // Waits for both effects: the read-error dialog and the stored session id cleared to
            // null.
            AppFlow.await(() -> shown(R.id.message).contains(main.getString(R.string.ErrorInReadFromWebService))
                    && new Select().from(Account.class).<Account>executeSingle().getSessionId() == null);
            // The server's refusal text appears in a second dialog's text view.
            assertTrue(shown(R.id.txt_idialog_text).contains("نشست کاربر معتبر نیست. لطفا دوباره وارد شوید."));
        } finally {
            // Stopping in finally releases the second server even when an assertion fails.
            restarted.stop();
        }
    }

    /** The texts of one view id in every dialog shown so far. */
    private static List<String> shown(int id) {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(id);
            // Dialogs without a view of that id are skipped, so the list holds only matching
            // texts.
            if (view != null) texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void type(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
    }

    private static String message() {
        // Reads the message view of the most recently shown dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }
}
