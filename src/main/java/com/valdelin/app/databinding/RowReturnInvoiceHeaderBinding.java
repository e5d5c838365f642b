/*
 * Binds the header row of the return-invoice list, exposing a batch-number TextView and four
 * header text views. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds the five children by ID in field order. If any is absent, bind throws naming the first
 * missing ID; the root is reachable only through getRoot, not under a second field name.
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
import com.valdelin.app.UI.CustomeView.FrdHeaderTextView;

public final class RowReturnInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchNo;

  @NonNull
  public final FrdHeaderTextView expireDate;

  @NonNull
  public final FrdHeaderTextView productName;

  @NonNull
  public final FrdHeaderTextView quantity;

  @NonNull
  public final FrdHeaderTextView returnQuantityH;

  private RowReturnInvoiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView batchNo,
      @NonNull FrdHeaderTextView expireDate, @NonNull FrdHeaderTextView productName,
      @NonNull FrdHeaderTextView quantity, @NonNull FrdHeaderTextView returnQuantityH) {
    this.rootView = rootView;
    this.batchNo = batchNo;
    this.expireDate = expireDate;
    this.productName = productName;
    this.quantity = quantity;
    this.returnQuantityH = returnQuantityH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the row to the parent is a
    // separate step so bind receives the header root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.row_return_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so on a break it names the failed view: if quantity is
    // missing, the first three lookups succeeded and quantity is reported.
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

      id = R.id.returnQuantityH;
      FrdHeaderTextView returnQuantityH = rootView.findViewById(id);
      if (returnQuantityH == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a missing child is reported before
      // any ClassCastException from a non-LinearLayout root.
      return new RowReturnInvoiceHeaderBinding((LinearLayout) rootView, batchNo, expireDate,
          productName, quantity, returnQuantityH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
