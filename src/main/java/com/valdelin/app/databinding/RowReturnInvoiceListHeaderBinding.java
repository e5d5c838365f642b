/*
 * Binds the return-invoice list header with four text views for action date, invoice number,
 * request number and status. Both inflate overloads delegate to bind, which looks up the views by
 * ID in that order and returns a binding only when all four exist, otherwise throwing with the
 * first missing ID.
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

public final class RowReturnInvoiceListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView requestNo;

  @NonNull
  public final TextView status;

  private RowReturnInvoiceListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDate, @NonNull TextView invoiceNo, @NonNull TextView requestNo,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.invoiceNo = invoiceNo;
    this.requestNo = requestNo;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnInvoiceListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnInvoiceListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this header's root; it is added to the parent
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_return_invoice_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnInvoiceListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing requestNo after two successful lookups
    // produces a message naming requestNo.
    missingId: {
      id = R.id.actionDate;
      TextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.requestNo;
      TextView requestNo = rootView.findViewById(id);
      if (requestNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails with ClassCastException only
      // after every child was found.
      return new RowReturnInvoiceListHeaderBinding((LinearLayout) rootView, actionDate, invoiceNo,
          requestNo, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
