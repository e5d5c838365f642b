/*
 * Displays a notification's title, body and invoice id, received as string extras, with the title
 * and invoice id shown together above the body.
 */
package com.valdelin.app.firebase.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdelin.app.R;

public class ActivityOpenItem extends AppCompatActivity {

    //define view
    TextView txtBody;
    TextView txtTitle;
    private static final String TAG = "firebase" ;
    @SuppressLint("LongLogTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_item);

        // Must run before the setText calls below, because the TextView fields stay null until
        // findViewById assigns them.
        initView();

        Intent intent = getIntent();
        String title = intent.getStringExtra("extra_notif_title");
        String body = intent.getStringExtra("extra_notif_body");
        String invoice_id = intent.getStringExtra("extra_notif_invoice_id");
        Log.e(TAG, "onCreate: "+ body );
        Log.e(TAG, "onCreate: "+ title );
        // Title and invoice id are joined by spaces; a missing extra is shown as the text "null".
        txtTitle.setText(title + "       " + invoice_id);
        txtBody.setText(body);
    }

    private void initView() {
        txtBody = (TextView) findViewById(R.id.txt_body);
        txtTitle = (TextView) findViewById(R.id.txt_title);

    }
}
