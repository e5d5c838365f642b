/*
 * Wraps the assistive_touch_layout layout, which has no child views to look up, so the binding
 * holds only its LinearLayout root. inflate builds the tree, and bind checks and casts the root.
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

public final class AssistiveTouchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AssistiveTouchLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistiveTouchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistiveTouchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.assistive_touch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistiveTouchLayoutBinding bind(@NonNull View rootView) {
    // No IDs are searched here, so this null test on the root is the only way bind can fail with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new AssistiveTouchLayoutBinding((LinearLayout) rootView);
  }
}
