package com.valdelin.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.valdelin.app.UI.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void onlineLoginOpensMainScreen() {
        Activity main = AppFlow.loggedIn();
        assertEquals(MainActivity.class, main.getClass());
    }
}
