/*
 * Keeps a single non-cancelable loading dialog in a static field so any screen can show it and
 * later hide it.
 */
package com.valdelin.app.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.valdelin.app.R;
import com.valdelin.app.databinding.DialogCustomeProgressBinding;

/**
 * One app-wide waiting dialog (layout dialog_custome_progress). Show replaces any dialog still
 * open; Dismiss may be called when none is shown.
 */
public class ProgressbarHelper {

    private static Dialog dialog;

    public static void Show(Activity activity) {
        // Closing the previous dialog first keeps at most one on screen and drops its reference.
        Dismiss();
        DialogCustomeProgressBinding binding = DialogCustomeProgressBinding.inflate(activity.getLayoutInflater());
        binding.txt.setText(activity.getString(R.string.loading_message));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void Dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        // Cleared in every case, so the field holds no dialog after Dismiss.
        dialog = null;
    }
}
