package com.valdelin.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.UI.Activities.LoginActivity;
import com.valdelin.app.UI.Activities.SplashActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.UpdateModal;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test helper that runs the program as the host would: the launcher activity, the splash delay,
 * the login screen pointed at the stand-in server through the app's own server setting, and the
 * activities each screen starts.
 */
public final class AppFlow {
    private static StubServer server;

    private AppFlow() {
    }

    /** The stand-in for the company server on a free local port, started once per test JVM. */
    public static synchronized StubServer server() {
        try {
            if (server == null) server = StubServer.start(0, new File("stubs/server/data"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Splash, its delay, then the login screen with the stand-in as the active server. */
    public static LoginActivity start() {
        // Constants keeps the update paths of the JVM's first test, as a device keeps its external
        // storage, while the host gives each test new external storage: pin it to the first one.
        File external = new File(Constants.TABLET_UNZIP_PATH).getParentFile().getParentFile();
        external.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ServerIpRepository.getInstance().AddServerIpCustom(server().url());
        return (LoginActivity) next(splash);
    }

    /**
     * The host starts a new app for every test in one JVM: the statics that a device's new process
     * would start empty (the progress dialog, the Room databases) are emptied here.
     */
    public static void newProcess() {
        try {
            for (Field f : new Field[]{ProgressbarHelper.class.getDeclaredField("dialog"),
                    NoteDatabase.class.getDeclaredField("noteDatabase"),
                    NoteDatabaseLog.class.getDeclaredField("noteDatabaseLog")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the user name and password on the login screen and presses the login button. */
    public static Activity login(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next(login);
    }

    /** From the program's start to the main screen, logged in as the stand-in's first salesman. */
    public static Activity loggedIn() {
        return login(start(), "saleman1", "1234");
    }

    /**
     * Opens the update modal on the screen, presses one of its update buttons (R.id.btnFullUpdate,
     * btnOrderUpdate, ...) and waits for the result dialog, whose message it returns.
     */
    public static String update(Activity host, int button) {
        UpdateModal modal = new UpdateModal(host);
        modal.show();
        int shown = ShadowDialog.getShownDialogs().size();
        modal.findViewById(button).performClick();
        Dialog[] result = new Dialog[1];
        await(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = shown; i < dialogs.size(); i++) {
                if (dialogs.get(i) instanceof AlertDialog) result[0] = dialogs.get(i);
            }
            return result[0] != null;
        });
        return ((TextView) result[0].findViewById(R.id.message)).getText().toString();
    }

    /** Creates, starts and resumes the activity that the app last asked to start. */
    public static Activity next(Activity from) {
        return controller(from).get();
    }

    /** As next, with the activity's controller, for a test in which the system recreates it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> controller(Activity from) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment a FragmentPagerAdapter shows at a position; after a recreation, the restored one. */
    public static Fragment shownTab(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /** Runs the main looper, while network calls answer on other threads, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
