/*
 * Drives the login screen's server choice under Robolectric and checks the results in the ServerIp
 * table, through ActiveAndroid queries and ServerIpRepository. Tests reach the login screen either
 * through AppFlow.start or through freshStart, which runs the splash screen and its delay.
 * openPicker then opens SelectIpDialog from the change-server link, and openEncryptDialog opens
 * EncryptServerIpDialog from that picker. Each helper idles the main looper after its click and
 * returns ShadowDialog's latest dialog, so dialogs must be opened in that order. The encrypt
 * helpers build Base64 ciphertext with the salt as both AES key and IV.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.UI.Activities.LoginActivity;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.UI.Activities.SplashActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.CustomeView.Dialog.EncryptServerIpDialog;
import com.valdelin.app.UI.CustomeView.Dialog.SelectIpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Server address jobs from the login screen: the seeded server, choosing a server in
 * SelectIpDialog, adding an encrypted address through EncryptServerIpDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAddressTest {

    /** The salt EncryptServerIpDialog decrypts with. */
    private static final String SALT = "SALT_PLACEHOLDER";

    @Test
    public void startSeedsOneActiveServerOnlyWhenTableIsEmpty() {
        // With no prior setup, GetActiveServe reporting failure means the table holds no active
        // row yet.
        ServerIpRepository repository = ServerIpRepository.getInstance();
        assertFalse(repository.GetActiveServe().IsSuccess);
        // The first call on an empty table adds exactly one row and makes it the active server.
        repository.AddServerIp(32);
        List<ServerIp> rows = new Select().from(ServerIp.class).execute();
        assertEquals(1, rows.size());
        OperationResult<ServerIp> active = repository.GetActiveServe();
        assertTrue(active.IsSuccess);
        assertEquals(rows.get(0).getIp(), active.Item.getIp());

        // A second call with a different argument must leave the single existing row untouched,
        // because seeding happens only while the table is empty.
        repository.AddServerIp(33);
        rows = new Select().from(ServerIp.class).execute();
        assertEquals(1, rows.size());
        assertEquals(active.Item.getIp(), rows.get(0).getIp());
    }

    @Test
    public void chooseServerMakesTheTappedRowActive() {
        // Row 0 of the picker is expected to be the seeded server and row 1 the URL from
        // AppFlow.server, which this test later selects.
        LoginActivity login = AppFlow.start();
        String standIn = AppFlow.server().url();

        tapRow(openPicker(login), 0);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("سرور شماره (1) با موفقیت انتخاب شد.", message(done));
        String first = new Select().from(ServerIp.class).<ServerIp>execute().get(0).getIp();
        assertEquals(first, ServerIpRepository.getInstance().GetActiveServe().Item.getIp());
        // Exactly one row may carry the value "active", so selecting a row has to clear the flag
        // on every other row.
        assertEquals(1, new Select().from(ServerIp.class).where("active=?", "active").execute().size());

        // Reopening the picker shows whether it reflects the stored choice: row 0 must come up
        // checked and labelled with the selected marker.
        SelectIpDialog picker = openPicker(login);
        assertTrue(radio(picker, 0).isChecked());
        assertTrue(radio(picker, 0).getText().toString().contains("(انتخاب شده)"));
        tapRow(picker, 1);
        assertEquals(standIn, ServerIpRepository.getInstance().GetActiveServe().Item.getIp());
        // A login that reaches MainActivity shows that the app now talks to the newly selected
        // server.
        assertTrue(AppFlow.login(login, "saleman1", "1234") instanceof MainActivity);
    }

    @Test
    public void encryptedAddressIsDecryptedAndAddedAsActiveServer() throws Exception {
        LoginActivity login = freshStart();
        String standIn = AppFlow.server().url();
        String encrypted = encrypt(standIn);
        // A 44-character Base64 string encodes 32 bytes. With PKCS5 padding to 16-byte blocks,
        // that means the URL is between 16 and 31 UTF-8 bytes long.
        assertEquals(44, encrypted.length());

        EncryptServerIpDialog dialog = openEncryptDialog(openPicker(login));
        ((EditText) dialog.findViewById(R.id.edt_encrypt_adress)).setText(encrypted);
        // The status line is checked right after setText and before any click, so the dialog has
        // to validate the text as it is typed.
        TextView status = dialog.findViewById(R.id.txt_server_ip_encrypt_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(status.getText().toString().startsWith("آدرس سرور با موفقیت دریافت شد"));
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        // The confirm handler posts work to the main looper; idling it lets the result dialog
        // appear before the assertions run.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("سرور مورد نظر با موفقیت انتخاب شد.", message((AlertDialog) ShadowDialog.getLatestDialog()));
        // On success the encrypt dialog closes itself, and the decrypted URL becomes the active
        // server without a separate pick.
        assertFalse(dialog.isShowing());
        assertEquals(standIn, ServerIpRepository.getInstance().GetActiveServe().Item.getIp());
        assertTrue(AppFlow.login(login, "saleman1", "1234") instanceof MainActivity);
    }

    @Test
    public void addressThatDoesNotDecryptOrHasNoHttpShowsFailureAndAddsNothing() throws Exception {
        LoginActivity login = freshStart();
        List<ServerIp> before = new Select().from(ServerIp.class).execute();
        String seeded = ServerIpRepository.getInstance().GetActiveServe().Item.getIp();
        // Swapping the scheme keeps the ciphertext valid, so this case reaches the http check only
        // after decryption succeeds.
        String noHttp = encrypt(AppFlow.server().url().replace("http://", "tcp://"));
        // This key is also 16 bytes, so encryption succeeds, but the result cannot be decrypted
        // correctly with SALT.
        String otherKey = encrypt(AppFlow.server().url(), "OTHER_SALT_VALUE");

        // The three inputs fail at different steps: plain text that is not ciphertext, ciphertext
        // under the wrong key, and a valid decrypt with the wrong scheme.
        for (String typed : new String[]{"not an address", otherKey, noHttp}) {
            SelectIpDialog picker = openPicker(login);
            EncryptServerIpDialog dialog = openEncryptDialog(picker);
            ((EditText) dialog.findViewById(R.id.edt_encrypt_adress)).setText(typed);
            TextView status = dialog.findViewById(R.id.txt_server_ip_encrypt_status);
            assertEquals(typed, View.VISIBLE, status.getVisibility());
            assertTrue(typed, status.getText().toString().startsWith("فرمت آدرس مورد نظر صحیح نمی باشد"));
            dialog.findViewById(R.id.btn_dialog_confirm).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // A failed confirm closes only the encrypt dialog and leaves the picker open beneath
            // it.
            assertFalse(dialog.isShowing());
            assertTrue(picker.isShowing());
            // The picker is dismissed by hand so the next loop pass opens a fresh one, and
            // getLatestDialog returns that new dialog.
            picker.dismiss();
        }
        // Comparing row counts, not contents, is enough here because a failed input must add no
        // row at all.
        assertEquals(before.size(), new Select().from(ServerIp.class).execute().size());
        assertEquals(seeded, ServerIpRepository.getInstance().GetActiveServe().Item.getIp());
    }

    /** Splash and its delay to the login screen, with no server set beyond the seeded one. */
    private static LoginActivity freshStart() {
        // These two permissions are granted first so that, in this test, the splash screen goes on
        // to the login screen.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the clock five seconds runs the splash screen's delayed hand-off before the
        // next activity is fetched.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return (LoginActivity) AppFlow.next(splash);
    }

    private static SelectIpDialog openPicker(LoginActivity login) {
        // Moving the clock forward two seconds runs any delayed work already posted on the login
        // screen before the link is clicked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        login.findViewById(R.id.txt_change_ip).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (SelectIpDialog) ShadowDialog.getLatestDialog();
    }

    private static EncryptServerIpDialog openEncryptDialog(SelectIpDialog picker) {
        picker.findViewById(R.id.productName).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (EncryptServerIpDialog) ShadowDialog.getLatestDialog();
    }

    private static RadioButton radio(Dialog picker, int position) {
        RecyclerView list = picker.findViewById(R.id.recyclerview_ip);
        // findViewHolderForAdapterPosition gives only rows already laid out, so position must be a
        // visible row or this throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dialog_check_box);
    }

    private static void tapRow(Dialog picker, int position) {
        radio(picker, position).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Every tap on a row is expected to close the picker, so callers must reopen it before the
        // next choice.
        assertFalse(picker.isShowing());
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    private static String encrypt(String address) throws Exception {
        return encrypt(address, SALT);
    }

    /** AES/CBC/PKCS5 with the salt's UTF-8 bytes as key and IV, in Base64: what Decrypt takes. */
    private static String encrypt(String address, String salt) throws Exception {
        byte[] key = salt.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES accepts only 16-, 24- or 32-byte keys, so the salt's UTF-8 length must be one of
        // these; the IV always uses its first 16 bytes.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return Base64.getEncoder().encodeToString(cipher.doFinal(address.getBytes(StandardCharsets.UTF_8)));
    }
}
