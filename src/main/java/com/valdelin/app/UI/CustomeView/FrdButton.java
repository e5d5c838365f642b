/*
 * AppCompatButton subclass whose three constructors pass their arguments straight to the
 * superclass, adding no behavior, so layouts can refer to it by its own name.
 */
package com.valdelin.app.UI.CustomeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FrdButton extends AppCompatButton {
    public FrdButton(Context context) {
        super(context);
    }

    public FrdButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrdButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
