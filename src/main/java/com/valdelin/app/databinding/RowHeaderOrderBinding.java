/*
 * Holds typed references to the eight FrdHeaderTextView cells laid out by row_header_order. Both
 * inflate overloads funnel into bind. bind checks each cell in a fixed order and throws a
 * NullPointerException naming the first missing ID. Otherwise the private constructor stores the
 * views in public final fields, with the root kept private behind getRoot.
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

public final class RowHeaderOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field name matches the R.id.InvoicePrice constant exactly as written.
   */
  @NonNull
  public final FrdHeaderTextView InvoicePrice;

  @NonNull
  public final FrdHeaderTextView actionDate;

  @NonNull
  public final FrdHeaderTextView customerTitle;

  @NonNull
  public final FrdHeaderTextView invoiceNo;

  /**
   * Bound from the ID invoice_payment_type. The field uses the camel-case form, so searching for
   * the field name does not find the layout ID.
   */
  @NonNull
  public final FrdHeaderTextView invoicePaymentType;

  @NonNull
  public final FrdHeaderTextView orderPrice;

  @NonNull
  public final FrdHeaderTextView requestNo;

  @NonNull
  public final FrdHeaderTextView row;

  private RowHeaderOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView InvoicePrice, @NonNull FrdHeaderTextView actionDate,
      @NonNull FrdHeaderTextView customerTitle, @NonNull FrdHeaderTextView invoiceNo,
      @NonNull FrdHeaderTextView invoicePaymentType, @NonNull FrdHeaderTextView orderPrice,
      @NonNull FrdHeaderTextView requestNo, @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.InvoicePrice = InvoicePrice;
    this.actionDate = actionDate;
    this.customerTitle = customerTitle;
    this.invoiceNo = invoiceNo;
    this.invoicePaymentType = invoicePaymentType;
    this.orderPrice = orderPrice;
    this.requestNo = requestNo;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the row itself; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.row_header_order, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // InvoicePrice is checked before actionDate, so a layout missing both reports InvoicePrice.
      // Then follow customerTitle, invoiceNo, invoice_payment_type, orderPrice, requestNo and row.
      id = R.id.InvoicePrice;
      FrdHeaderTextView InvoicePrice = rootView.findViewById(id);
      if (InvoicePrice == null) {
        break missingId;
      }

      id = R.id.actionDate;
      FrdHeaderTextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.customerTitle;
      FrdHeaderTextView customerTitle = rootView.findViewById(id);
      if (customerTitle == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      FrdHeaderTextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_payment_type;
      FrdHeaderTextView invoicePaymentType = rootView.findViewById(id);
      if (invoicePaymentType == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      FrdHeaderTextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.requestNo;
      FrdHeaderTextView requestNo = rootView.findViewById(id);
      if (requestNo == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowHeaderOrderBinding((LinearLayout) rootView, InvoicePrice, actionDate,
          customerTitle, invoiceNo, invoicePaymentType, orderPrice, requestNo, row);
    }
    // id holds the first absent view's ID only when the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
