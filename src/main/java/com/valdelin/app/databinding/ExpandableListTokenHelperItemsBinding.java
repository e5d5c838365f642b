/*
 * Holds a typed reference to the single TextView in the expandable_list_token_helper_items layout,
 * whose root is a LinearLayout. inflate builds the view and passes it to bind. bind returns an
 * instance holding expandedListItem or, if that view is absent, throws NullPointerException with
 * its resource name.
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

public final class ExpandableListTokenHelperItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandedListItem;

  private ExpandableListTokenHelperItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandedListItem) {
    this.rootView = rootView;
    this.expandedListItem = expandedListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListTokenHelperItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListTokenHelperItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this step. With attachToParent true, the view is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.expandable_list_token_helper_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListTokenHelperItemsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.expandedListItem;
      TextView expandedListItem = rootView.findViewById(id);
      if (expandedListItem == null) {
        break missingId;
      }

      // The cast runs only after expandedListItem is found. A root of another type throws
      // ClassCastException at this point.
      return new ExpandableListTokenHelperItemsBinding((LinearLayout) rootView, expandedListItem);
    }
    // With a single lookup, the message can name only the expandedListItem id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
