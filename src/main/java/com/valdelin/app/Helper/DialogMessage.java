package com.valdelin.app.Helper;

import android.app.Activity;

import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

/**
 * Shows a message in the app's alert dialog with one button that closes it.
 */
public class DialogMessage {

    public static void ShowDialog(Activity activity, String message) {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.setMessage(message);
        dialog.hideIcon();
        dialog.setAcceptButton(null);
        dialog.show();
    }
}
