/*
 * Builds a Dialog in DialogStyle with the bound idialog_alert view, fills the title and message,
 * and shows it. The OK listener captures the final dialog and dismisses it. alert returns at once,
 * without waiting for the user.
 */
package com.valdelin.app.Infrastructure;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.valdelin.app.R;
import com.valdelin.app.databinding.IdialogAlertBinding;

/**
 * Simple alert with a title, a message and one OK button (layout idialog_alert).
 */
public class Idialog {

    public static void alert(Context context, String title, String message) {
        final Dialog dialog = new Dialog(context, R.style.DialogStyle);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        IdialogAlertBinding binding = IdialogAlertBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.txtIdialogTitle.setText(title);
        binding.txtIdialogText.setText(message);
        binding.btnIdialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
