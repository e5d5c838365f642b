/*
 * Wraps the row_item_filter_item layout, a LinearLayout root holding one required button, btnItem.
 * Both inflate overloads inflate the layout and call bind, which finds btnItem once and keeps it
 * in a final field. If btn_item is absent, bind throws a NullPointerException naming it.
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
import com.valdelin.app.UI.CustomeView.FrdButton;

public final class RowItemFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's FrdButton, so the view under btn_item must be an FrdButton or subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrdButton btnItem;

  private RowItemFilterItemBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the row stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_filter_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_item;
      FrdButton btnItem = rootView.findViewById(id);
      if (btnItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowItemFilterItemBinding((LinearLayout) rootView, btnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
