/*
 * Shows the dashboard screen: it sets the page title from the Dashboard string with no title click
 * listener, then inflates the dashboard layout.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.view.View;

import com.valdelin.app.R;

public class DashboardActivity extends BaseActivity {

    public View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetPageTitle(getString(R.string.Dashboard),null,false);
        setContentView(R.layout.screen_dashboard);
    }
}
