/*
 * Shows a title-less message dialog, built from the dialog_alert layout, with an optional icon and
 * up to three buttons: accept, cancel and extra. Callers use the setters to set the message and to
 * make buttons visible with their labels and listeners, then call show(). Every button click runs
 * its listener if one was set, and then dismisses the dialog, so listeners never need to close it
 * themselves.
 */
package com.valdelin.app.UI.CustomeView.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;

public class AlertDialog extends Dialog implements View.OnClickListener {

    Button accept, cancel, extra;
    private OnCancelInterface cancelListener;
    private OnAcceptInterface acceptListener;
    private OnExtraInterface extraListener;

    /**
     * The layout must be set before the findViewById lookups below; otherwise they return null and
     * the setOnClickListener calls throw.
     */
    public AlertDialog(Context context) {
        super(context, R.style.DialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);

        accept = (Button) findViewById(R.id.accept);
        cancel = (Button) findViewById(R.id.cancel);
        extra = (Button) findViewById(R.id.extraButton);
        accept.setOnClickListener(this);
        cancel.setOnClickListener(this);
        extra.setOnClickListener(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Utility.applyFonts(findViewById(R.id.alert));
    }

    /**
     * The setters return the instance typed as Dialog, so a chain that continues with another
     * AlertDialog-only setter needs a cast. Calling them as separate statements, as
     * EncryptServerIpDialog and NumPad do, avoids that.
     */
    public Dialog setMessage(String message) {
        TextView textMessage = (TextView) findViewById(R.id.message);
        textMessage.setText(message);
        return this;
    }

    public void hideIcon() {
        findViewById(R.id.icon).setVisibility(View.GONE);
    }

    /**
     * true shows acceptIcon and hides icon, and false does the reverse, so exactly one of the two
     * is visible afterwards.
     */
    public void showIcon(boolean isSuccess) {
        if (isSuccess) {
            findViewById(R.id.acceptIcon).setVisibility(View.VISIBLE);
            findViewById(R.id.icon).setVisibility(View.GONE);
        } else {
            findViewById(R.id.acceptIcon).setVisibility(View.GONE);
            findViewById(R.id.icon).setVisibility(View.VISIBLE);
        }
    }

    public Dialog setAcceptButton(OnAcceptInterface acceptListener) {
        this.acceptListener = acceptListener;
        accept.setVisibility(View.VISIBLE);
        return this;
    }

    public Dialog setAcceptButton(String txt, OnAcceptInterface acceptListener) {
        this.acceptListener = acceptListener;
        accept.setVisibility(View.VISIBLE);
        accept.setText(txt);
        return this;
    }

    /**
     * Shows the cancel button without a listener. A click on it then only dismisses, because
     * onClick skips a null cancelListener.
     */
    public Dialog setCancelButton() {
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public Dialog setCancelButton(String txt, OnCancelInterface cancelListener) {
        this.cancelListener = cancelListener;
        cancel.setText(txt);
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Turns off both outside-touch and back-key cancellation, so only a button click closes the
     * dialog.
     */
    public void setCancelable() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public Dialog setExtraButton(String title, OnExtraInterface extraListener) {
        this.extraListener = extraListener;
        extra.setText(title);
        extra.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accept:
                if (acceptListener != null)
                    acceptListener.accept();
                // The listener runs before dismiss. A null listener, which NumPad passes, just
                // closes the dialog.
                dismiss();
                break;
            case R.id.cancel:
                if (cancelListener != null)
                    cancelListener.cancel();
                dismiss();
                break;
            case R.id.extraButton:
                if (extraListener != null)
                    extraListener.onExtraPressed();
                dismiss();
                break;
        }
    }


    public interface OnCancelInterface {
        void cancel();
    }

    public interface OnAcceptInterface {
        void accept();
    }

    public interface OnExtraInterface {
        void onExtraPressed();
    }
}
