/*
 * Wraps the dashboard screen's LinearLayout root; the binding exposes no child views, so it
 * carries only the view returned by getRoot. inflate builds the tree from screen_dashboard and
 * bind wraps whatever root it is handed.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ScreenDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScreenDashboardBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what turns a null root
    // into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ScreenDashboardBinding((LinearLayout) rootView);
  }
}
