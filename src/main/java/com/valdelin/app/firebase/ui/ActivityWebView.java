/*
 * Shows the web view layout and sets the screen title; it reads no extras and loads no page
 * itself.
 */
package com.valdelin.app.firebase.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.app.R;

public class ActivityWebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        setTitle("ActivityWebView");
    }
}
