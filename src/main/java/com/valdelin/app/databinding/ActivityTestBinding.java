/*
 * Binds the activity_test layout, whose root must be a ConstraintLayout, to its one required
 * TextView. inflate builds the tree and passes it to bind, which either returns the binding or
 * throws when the text view is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is done inline instead of in a labelled block.
    // findViewById searches the root and all its descendants.
    TextView textView = (TextView) rootView.findViewById(R.id.textView);
    if (textView == null) {
      // The message carries the full resource name of R.id.textView in package:type/entry form, so
      // a failed bind points straight at the missing view.
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityTestBinding((ConstraintLayout) rootView, textView);
  }
}
