/*
 * Binds the supplier row: the check icon, the confirm panel and the supplier name are looked up
 * under the root, and the root itself serves as lnSupplier. Both inflate overloads inflate the
 * layout and hand it to bind, which builds the object only if every lookup succeeds and otherwise
 * throws with the first missing ID.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RelativeLayout confirmPanel;

  @NonNull
  public final LinearLayout lnSupplier;

  @NonNull
  public final TextView supplierName;

  private RowItemSupplierBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull RelativeLayout confirmPanel, @NonNull LinearLayout lnSupplier,
      @NonNull TextView supplierName) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.confirmPanel = confirmPanel;
    this.lnSupplier = lnSupplier;
    this.supplierName = supplierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the row is attached after inflation only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSupplierBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its ID in id first, so if both confirmPanel and
    // supplierName are missing, only confirmPanel is named.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.confirmPanel;
      RelativeLayout confirmPanel = rootView.findViewById(id);
      if (confirmPanel == null) {
        break missingId;
      }

      // Same object as rootView, so lnSupplier and getRoot are interchangeable; the cast throws
      // ClassCastException for any other root type.
      LinearLayout lnSupplier = (LinearLayout) rootView;

      id = R.id.supplierName;
      TextView supplierName = rootView.findViewById(id);
      if (supplierName == null) {
        break missingId;
      }

      return new RowItemSupplierBinding((LinearLayout) rootView, checkIcon, confirmPanel,
          lnSupplier, supplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
