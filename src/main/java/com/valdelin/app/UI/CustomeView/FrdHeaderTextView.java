/*
 * AppCompatTextView subclass whose three constructors pass their arguments straight to the
 * superclass, adding no behavior, giving header text in layouts a type of its own.
 */
package com.valdelin.app.UI.CustomeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FrdHeaderTextView extends AppCompatTextView {
    public FrdHeaderTextView(Context context) {
        super(context);
    }

    public FrdHeaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrdHeaderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
