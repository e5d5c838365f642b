package com.valdelin.app.Infrastructure;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.app.GlobalApplication;

/**
 * Base activity that registers itself in GlobalApplication while resumed, so
 * GlobalApplication.getActivity() gives the screen on top.
 */
public class IDM_Activity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        GlobalApplication.setActivity(this);
    }
}
