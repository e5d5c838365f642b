/*
 * Wraps the row_item_reason_for_not_ordering layout, whose only bound child is the btnReason
 * button under a LinearLayout root. Both inflate methods produce the view and pass it to bind.
 * bind either finds btnReason or throws naming its resource id.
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

public final class RowItemReasonForNotOrderingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnReason;

  private RowItemReasonForNotOrderingBinding(@NonNull LinearLayout rootView,
      @NonNull FrdButton btnReason) {
    this.rootView = rootView;
    this.btnReason = btnReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemReasonForNotOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemReasonForNotOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params, while attaching happens below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_reason_for_not_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemReasonForNotOrderingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports btnReason.
      id = R.id.btnReason;
      FrdButton btnReason = rootView.findViewById(id);
      if (btnReason == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException.
      return new RowItemReasonForNotOrderingBinding((LinearLayout) rootView, btnReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
