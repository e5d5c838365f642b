/*
 * Binds the custom_spinner_items layout to its required ImageView and TextView under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the image first
 * and the text second, and it throws naming whichever is missing first.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class CustomSpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private CustomSpinnerItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent must be non-null, because the inflated root is added to
    // it before binding.
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both views exist. The root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CustomSpinnerItemsBinding((LinearLayout) rootView, imageView, textView);
    }
    // For example, if imageView is missing, the first lookup breaks. id still holds
    // R.id.imageView, and textView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
