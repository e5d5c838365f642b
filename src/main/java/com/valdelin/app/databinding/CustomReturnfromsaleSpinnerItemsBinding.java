/*
 * Binds the custom_returnfromsale_spinner_items layout to its one required TextView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which returns the binding or
 * throws when the text view is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class CustomReturnfromsaleSpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private CustomReturnfromsaleSpinnerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReturnfromsaleSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReturnfromsaleSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_returnfromsale_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReturnfromsaleSpinnerItemsBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block, so the check sits inline. findViewById searches the
    // root and its descendants.
    TextView textView = (TextView) rootView.findViewById(R.id.textView);
    if (textView == null) {
      // The message gives the full resource name of R.id.textView in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new CustomReturnfromsaleSpinnerItemsBinding((LinearLayout) rootView, textView);
  }
}
