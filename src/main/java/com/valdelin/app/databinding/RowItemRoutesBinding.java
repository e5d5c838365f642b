/*
 * Binds the routes row, whose only required child is the btn_route button; both inflate overloads
 * delegate to bind, which either returns the root and button together or throws naming the missing
 * ID.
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

public final class RowItemRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnRoute;

  private RowItemRoutesBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnRoute) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind gets the row root; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_item_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRoutesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_route;
      FrdButton btnRoute = rootView.findViewById(id);
      if (btnRoute == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button is found, so a missing button is
      // reported before any ClassCastException.
      return new RowItemRoutesBinding((LinearLayout) rootView, btnRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
