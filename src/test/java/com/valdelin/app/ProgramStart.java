/*
 * Runs the program from its start through AppFlow.start() and checks that it lands on
 * LoginActivity with the user-name, password and login controls shown. Before asserting, it prints
 * the server's URL and the reached screen's class name, followed by every visible text, which
 * collect gathers by walking the window's decor view depth first.
 */
package com.valdelin.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valdelin.app.UI.Activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The program's start under Robolectric: the stand-in server, the launcher activity, the splash
 * delay, and the screen reached, printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @Test
    public void start() {
        Activity screen = AppFlow.start();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Stand-in server: " + AppFlow.server().url());
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + texts);
        assertTrue(screen instanceof LoginActivity);
        assertTrue(screen.findViewById(R.id.userName).isShown());
        assertTrue(screen.findViewById(R.id.password).isShown());
        assertTrue(screen.findViewById(R.id.btn_login).isShown());
    }

    static void collect(View v, StringBuilder out) {
        // A view that isn't shown hides its whole subtree, so returning here also skips every
        // child of a hidden group.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            // An empty text falls back to the hint, so an input with nothing typed is still listed
            // by its hint; a view with neither adds no line.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append("\n  ").append(shown);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
