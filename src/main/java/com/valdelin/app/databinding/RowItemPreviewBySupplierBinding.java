/*
 * Holds the lblSupplierName and lblTotal text views of the row_item_preview_by_supplier layout,
 * under a LinearLayout root. Instances come only from bind, either directly or through inflate.
 * bind requires both labels and throws with the name of whichever one is found missing first.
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

public final class RowItemPreviewBySupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSupplierName;

  @NonNull
  public final TextView lblTotal;

  private RowItemPreviewBySupplierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblSupplierName, @NonNull TextView lblTotal) {
    this.rootView = rootView;
    this.lblSupplierName = lblSupplierName;
    this.lblTotal = lblTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPreviewBySupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; attach getRoot() to a container afterwards, or use the three-argument
    // overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPreviewBySupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_preview_by_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPreviewBySupplierBinding bind(@NonNull View rootView) {
    int id;
    // lblSupplierName is checked before lblTotal, so if both are absent the message names
    // lblSupplierName.
    missingId: {
      id = R.id.lblSupplierName;
      TextView lblSupplierName = rootView.findViewById(id);
      if (lblSupplierName == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = rootView.findViewById(id);
      if (lblTotal == null) {
        break missingId;
      }

      // Both labels exist at this point; only the root cast remains, and it throws
      // ClassCastException for a root that is not a LinearLayout.
      return new RowItemPreviewBySupplierBinding((LinearLayout) rootView, lblSupplierName,
          lblTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
