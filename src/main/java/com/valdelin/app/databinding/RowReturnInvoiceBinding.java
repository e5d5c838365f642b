/*
 * Binds the return-invoice row: batch number, expiry date, product name and quantity views plus
 * the editable returnQuantity field, with the root LinearLayout also exposed as lnOrderItem. Both
 * inflate overloads produce the root and call bind, which resolves each child by ID and returns a
 * binding only when all five are found; otherwise it throws with the first missing ID.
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
import com.valdelin.app.UI.CustomeView.FrdEditText;
import com.valdelin.app.UI.CustomeView.FrdHeaderTextView;

public final class RowReturnInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchNo;

  @NonNull
  public final FrdHeaderTextView expireDate;

  @NonNull
  public final LinearLayout lnOrderItem;

  @NonNull
  public final FrdHeaderTextView productName;

  @NonNull
  public final FrdHeaderTextView quantity;

  @NonNull
  public final FrdEditText returnQuantity;

  private RowReturnInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView batchNo,
      @NonNull FrdHeaderTextView expireDate, @NonNull LinearLayout lnOrderItem,
      @NonNull FrdHeaderTextView productName, @NonNull FrdHeaderTextView quantity,
      @NonNull FrdEditText returnQuantity) {
    this.rootView = rootView;
    this.batchNo = batchNo;
    this.expireDate = expireDate;
    this.lnOrderItem = lnOrderItem;
    this.productName = productName;
    this.quantity = quantity;
    this.returnQuantity = returnQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated standalone, without container layout params and without
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the row root; the parent still shapes its
    // layout params, and adding to the parent is done just after, only when requested.
    View root = inflater.inflate(R.layout.row_return_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup; a missing productName, for example, means batchNo and
    // expireDate were found and the exception names productName.
    missingId: {
      id = R.id.batchNo;
      TextView batchNo = rootView.findViewById(id);
      if (batchNo == null) {
        break missingId;
      }

      id = R.id.expireDate;
      FrdHeaderTextView expireDate = rootView.findViewById(id);
      if (expireDate == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so a non-LinearLayout root throws ClassCastException
      // at this point, before productName is checked.
      LinearLayout lnOrderItem = (LinearLayout) rootView;

      id = R.id.productName;
      FrdHeaderTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      FrdHeaderTextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.returnQuantity;
      FrdEditText returnQuantity = rootView.findViewById(id);
      if (returnQuantity == null) {
        break missingId;
      }

      return new RowReturnInvoiceBinding((LinearLayout) rootView, batchNo, expireDate, lnOrderItem,
          productName, quantity, returnQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
