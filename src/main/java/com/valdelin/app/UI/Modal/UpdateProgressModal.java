/*
 * Shows a title and a message in a dialog that the user cannot dismiss. Callers create it, change
 * the text through setTexts as work goes on, and close it themselves.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdelin.app.R;

public class UpdateProgressModal extends Dialog implements View.OnClickListener {
    private TextView Title;
    private TextView Content;
    private int _updateType;
    private Context _activity;
    public UpdateProgressModal(Context activity) {
        super(activity,R.style.DialogStyle);
        // Turning off cancel stops the back button and outside touches from closing the dialog, so
        // only a dismiss call in code ends it.
        setCancelable(false);
        _activity=activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_update_progress);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Title=(TextView)findViewById(R.id.alert_update_title);
        Content=(TextView)findViewById(R.id.alert_update_content);
    }

    /**
     * Both texts are replaced together, and this can be called while the dialog is showing.
     */
    public void setTexts(String title, String content){
        Title.setText(title);
        Content.setText(content);
    }

    /**
     * This is empty, and nothing in this class registers it as a listener.
     */
    @Override
    public void onClick(View view) {

    }
}
