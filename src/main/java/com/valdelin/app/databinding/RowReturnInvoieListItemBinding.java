/*
 * Binds the return-invoice list item row, with the same four text views as the list header plus
 * the root LinearLayout exposed again as lnUnPaidChequeItem. Both inflate overloads inflate the
 * layout and call bind, which resolves the children by ID and either returns a complete binding or
 * throws naming the first ID not found.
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

public final class RowReturnInvoieListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final LinearLayout lnUnPaidChequeItem;

  @NonNull
  public final TextView requestNo;

  @NonNull
  public final TextView status;

  private RowReturnInvoieListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDate, @NonNull TextView invoiceNo,
      @NonNull LinearLayout lnUnPaidChequeItem, @NonNull TextView requestNo,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.invoiceNo = invoiceNo;
    this.lnUnPaidChequeItem = lnUnPaidChequeItem;
    this.requestNo = requestNo;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnInvoieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated standalone, with no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnInvoieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row root; adding to the parent happens
    // next only when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.row_return_invoie_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnInvoieListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order with id set first, so a missing invoiceNo is reported even if
      // status is missing too.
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

      // Not a lookup: this field and getRoot hold the same view, and a non-LinearLayout root
      // throws ClassCastException before requestNo is checked.
      LinearLayout lnUnPaidChequeItem = (LinearLayout) rootView;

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

      return new RowReturnInvoieListItemBinding((LinearLayout) rootView, actionDate, invoiceNo,
          lnUnPaidChequeItem, requestNo, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing status gives the message "Missing required view with ID:
    // com.valdelin.app:id/status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
