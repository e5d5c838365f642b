/*
 * Wraps the row_header_product_expire_date layout in a holder with nine fields. Eight of those
 * fields are FrdHeaderTextView cells found by ID, and lnProductInventory is the root LinearLayout
 * itself. The inflate overloads build the row and call bind. bind performs each lookup in a fixed
 * order and throws with the resource name of the first missing cell. Otherwise it returns a holder
 * whose fields are all final.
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

public final class RowHeaderProductExpireDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView SalelimitedInventory;

  @NonNull
  public final FrdHeaderTextView batchNo;

  @NonNull
  public final FrdHeaderTextView expireDate;

  @NonNull
  public final FrdHeaderTextView limitedInventory;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout lnProductInventory;

  @NonNull
  public final FrdHeaderTextView onWayInventory;

  @NonNull
  public final FrdHeaderTextView quantity;

  /**
   * The field and its R.id constant share the spelling remianExpireDate; renaming the layout ID
   * changes the constant that bind refers to.
   */
  @NonNull
  public final FrdHeaderTextView remianExpireDate;

  @NonNull
  public final FrdHeaderTextView row;

  private RowHeaderProductExpireDateBinding(@NonNull LinearLayout rootView,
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
  public static RowHeaderProductExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderProductExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind gets the row's own root; a true attachToParent
    // later needs a non-null parent.
    View root = inflater.inflate(R.layout.row_header_product_expire_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderProductExpireDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // SalelimitedInventory is checked first and row last. A layout missing both expireDate and
      // quantity reports expireDate.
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

      // Taken from the root with no lookup and no update to id. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view error.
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

      // rootView and lnProductInventory are passed as the same object.
      return new RowHeaderProductExpireDateBinding((LinearLayout) rootView, SalelimitedInventory,
          batchNo, expireDate, limitedInventory, lnProductInventory, onWayInventory, quantity,
          remianExpireDate, row);
    }
    // Reached only after a break, with id set to the ID of the first cell that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
