/*
 * AppCompatEditText subclass whose three constructors pass their arguments straight to the
 * superclass, adding no behavior, so layouts can refer to it by its own name.
 */
package com.valdelin.app.UI.CustomeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class FrdEditText extends AppCompatEditText {
    public FrdEditText(Context context) {
        super(context);
    }

    public FrdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
