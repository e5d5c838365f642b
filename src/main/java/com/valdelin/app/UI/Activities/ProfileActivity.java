/*
 * Opens the profile screen, setting its title through BaseActivity's SetPageTitle and then
 * inflating the screen_profile layout.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;

import com.valdelin.app.R;

public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetPageTitle(getString(R.string.Profile), null, false);

        setContentView(R.layout.screen_profile);
    }

}
