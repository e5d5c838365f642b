/*
 * Shows a title-less dialog with the preloader layout and the keyboard kept hidden; it does
 * nothing but display, so callers show and dismiss it.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.valdelin.app.R;

public class PreLoaderModal extends Dialog {

    Context _context;


    public PreLoaderModal(Context context) {
        super(context,R.style.DialogStyle);
        this._context=context;

        Init();

    }
    private void Init()
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.preloader);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

}
