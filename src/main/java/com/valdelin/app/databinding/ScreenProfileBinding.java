/*
 * Wraps the profile screen's LinearLayout root; the binding exposes no child views, so it carries
 * only the view returned by getRoot. inflate builds the tree from screen_profile and bind wraps
 * whatever root it receives.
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

public final class ScreenProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScreenProfileBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenProfileBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView, so this check is what rejects a
    // null root, with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ScreenProfileBinding((LinearLayout) rootView);
  }
}
