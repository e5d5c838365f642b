/*
 * Wraps the shimmer_main_screen layout, which exposes no child views, as a binding that keeps only
 * its root LinearLayout. inflate produces the tree and bind turns its root into the binding after
 * a null check.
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

public final class ShimmerMainScreenBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private ShimmerMainScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMainScreenBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding with a null root from
    // being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a LinearLayout, otherwise this cast throws
    // ClassCastException.
    return new ShimmerMainScreenBinding((LinearLayout) rootView);
  }
}
