/*
 * Builds a title-less information dialog with the DialogStyle theme. Its back button dismisses it.
 * All setup happens in the constructor, so callers only construct it and call show.
 */
package com.valdelin.app.messanger.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.valdelin.app.R;

public class DialogInfoNotification extends Dialog {

    Context _context;
    Button btnCancel;

    public DialogInfoNotification(Context context) {
        super(context, R.style.DialogStyle);
        _context = context;
        Init();
    }

    private void Init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_info_notification);
        // Keeps the soft keyboard hidden while this dialog is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        btnCancel = findViewById(R.id.btn_back);
        btnCancel.setOnClickListener(v -> DialogInfoNotification.this.dismiss());
    }
}
