/*
 * Binds the row_item_payment_type layout, a LinearLayout root holding one required FrdButton.
 * inflate creates the layout and calls bind. bind looks up the button and either returns a binding
 * holding it or throws with the missing ID's name.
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

public final class RowItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnSubmitRequest;

  private RowItemPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrdButton btnSubmitRequest) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get its layout params, but attaches the row only through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmitRequest;
      FrdButton btnSubmitRequest = rootView.findViewById(id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // button has been found.
      return new RowItemPaymentTypeBinding((LinearLayout) rootView, btnSubmitRequest);
    }
    // Reached only when btnSubmitRequest is absent, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
