/*
 * Holds a typed reference to the single TextView in the expandable_list_token_helper layout, whose
 * root is a LinearLayout. inflate builds the view and passes its root to bind. bind returns an
 * instance only when listTitle is found and otherwise throws NullPointerException with that view's
 * resource name.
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

public final class ExpandableListTokenHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listTitle;

  private ExpandableListTokenHelperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListTokenHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListTokenHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the view the parent's layout params without
    // adding it to the parent. Passing true also adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.expandable_list_token_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListTokenHelperBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // The root is cast after listTitle is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ExpandableListTokenHelperBinding((LinearLayout) rootView, listTitle);
    }
    // Only one lookup exists, so when this line is reached id is always the listTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
