/*
 * Inflates every generated binding class found in the databinding source folder into a fresh
 * activity, then measures and lays out its root. Failures are collected rather than thrown, so one
 * run reports every broken layout, not just the first.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout inflates through its binding class: a missing id or a wrong view type fails.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyBindingInflatesItsLayout() {
        String[] names = new File("src/main/java/com/valdelin/app/databinding").list();
        // Sorting fixes the order of the failure report, since the file listing order is not
        // defined.
        Arrays.sort(names);
        List<String> fails = new ArrayList<>();
        for (String name : names) {
            // A file name such as FooBinding.java becomes the class
            // com.valdelin.app.databinding.FooBinding.
            String cls = "com.valdelin.app.databinding." + name.replace(".java", "");
            try {
                // A new activity per binding keeps one layout's failure from affecting the next.
                AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                FrameLayout parent = new FrameLayout(activity);
                activity.setContentView(parent);
                // The static inflate(inflater, parent, true) attaches the root to the parent, as
                // the app's own code does.
                View root = ((ViewBinding) Class.forName(cls)
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, activity.getLayoutInflater(), parent, true)).getRoot();
                // Width is fixed at 720 and height capped at 1280, so layouts sized against their
                // parent are exercised.
                root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            } catch (Throwable t) {
                // A reflective call wraps the layout's exception in InvocationTargetException;
                // taking the cause reports the real error.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                fails.add(cls + ": " + cause);
            }
        }
        // The message lists one failing class per line and is shown only when the count is not
        // zero.
        assertEquals(String.join("\n", fails), 0, fails.size());
    }
}
