/*
 * Reads the string extra "EXTRA_SESSION_ID" from the launching intent and shows it both in a toast
 * and in the text view.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.app.R;

public class TestActivity extends AppCompatActivity {

    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        intiView();
        initData();
    }

    private void intiView() {
        textView = findViewById(R.id.textView);
    }

    private void initData() {
        String sesId = getIntent().getStringExtra("EXTRA_SESSION_ID");
        // Concatenating with "" makes a missing extra appear as the text "null" in the toast.
        Toast.makeText(this, ""+sesId, Toast.LENGTH_SHORT).show();
        textView.setText(sesId);
    }
}
