/*
 * Holds typed references to the text views of the row_item_product_expire_date layout, under a
 * LinearLayout root. The views are batch number, expiry date, remaining expiry, quantity, three
 * inventory figures and a row label. Both inflate methods end in bind, which checks each child id
 * in a fixed order and throws on the first one missing. The private constructor sets every field
 * once, so a finished holder never carries a null view. lnProductInventory is not looked up: it is
 * the root itself, the same object getRoot returns.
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
import com.valdelin.app.UI.CustomeView.FrdHeaderTextView;

public final class RowItemProductExpireDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capital S comes from the view id as written in the layout, R.id.SalelimitedInventory. The
   * field keeps that spelling.
   */
  @NonNull
  public final FrdHeaderTextView SalelimitedInventory;

  @NonNull
  public final FrdHeaderTextView batchNo;

  @NonNull
  public final FrdHeaderTextView expireDate;

  @NonNull
  public final FrdHeaderTextView limitedInventory;

  /**
   * This is the root LinearLayout stored under a second name. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout lnProductInventory;

  @NonNull
  public final FrdHeaderTextView onWayInventory;

  @NonNull
  public final FrdHeaderTextView quantity;

  @NonNull
  public final FrdHeaderTextView remianExpireDate;

  @NonNull
  public final FrdHeaderTextView row;

  private RowItemProductExpireDateBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView SalelimitedInventory, @NonNull FrdHeaderTextView batchNo,
      @NonNull FrdHeaderTextView expireDate, @NonNull FrdHeaderTextView limitedInventory,
      @NonNull LinearLayout lnProductInventory, @NonNull FrdHeaderTextView onWayInventory,
      @NonNull FrdHeaderTextView quantity, @NonNull FrdHeaderTextView remianExpireDate,
      @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.SalelimitedInventory = SalelimitedInventory;
    this.batchNo = batchNo;
    this.expireDate = expireDate;
    this.limitedInventory = limitedInventory;
    this.lnProductInventory = lnProductInventory;
    this.onWayInventory = onWayInventory;
    this.quantity = quantity;
    this.remianExpireDate = remianExpireDate;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProductExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. Those params come only when something later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProductExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_item_product_expire_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProductExpireDateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is SalelimitedInventory, batchNo, expireDate, limitedInventory,
    // onWayInventory, quantity, remianExpireDate, row. For example, if both batchNo and quantity
    // are absent, the message names batchNo because it is checked first.
    missingId: {
      id = R.id.SalelimitedInventory;
      FrdHeaderTextView SalelimitedInventory = rootView.findViewById(id);
      if (SalelimitedInventory == null) {
        break missingId;
      }

      id = R.id.batchNo;
      FrdHeaderTextView batchNo = rootView.findViewById(id);
      if (batchNo == null) {
        break missingId;
      }

      id = R.id.expireDate;
      FrdHeaderTextView expireDate = rootView.findViewById(id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.limitedInventory;
      FrdHeaderTextView limitedInventory = rootView.findViewById(id);
      if (limitedInventory == null) {
        break missingId;
      }

      // No lookup is done here; the root is reused. The cast throws ClassCastException if bind
      // gets a view that is not a LinearLayout.
      LinearLayout lnProductInventory = (LinearLayout) rootView;

      id = R.id.onWayInventory;
      FrdHeaderTextView onWayInventory = rootView.findViewById(id);
      if (onWayInventory == null) {
        break missingId;
      }

      id = R.id.quantity;
      FrdHeaderTextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remianExpireDate;
      FrdHeaderTextView remianExpireDate = rootView.findViewById(id);
      if (remianExpireDate == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      return new RowItemProductExpireDateBinding((LinearLayout) rootView, SalelimitedInventory,
          batchNo, expireDate, limitedInventory, lnProductInventory, onWayInventory, quantity,
          remianExpireDate, row);
    }
    // This line is reached only through a break, so id is the view that was missing.
    // getResourceName returns the package:type/entry form, for example
    // com.valdelin.app:id/batchNo.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child throws instead of leaving a field null, which keeps every @NonNull field
    // true to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
