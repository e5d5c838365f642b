/*
 * Holds typed references to the views of the row_item_order layout so callers can fill an order
 * row without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or they call bind directly on a view already
 * inflated from that layout. bind looks up each required child by ID. The private constructor only
 * stores what bind found, so every public field is set once and is never null afterwards.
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

public final class RowItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView InvoicePrice;

  @NonNull
  public final FrdHeaderTextView actionDate;

  @NonNull
  public final FrdHeaderTextView customerTitle;

  @NonNull
  public final FrdHeaderTextView invoiceNo;

  @NonNull
  public final FrdHeaderTextView invoicePaymentType;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout lnOrderItem;

  @NonNull
  public final FrdHeaderTextView orderPrice;

  @NonNull
  public final FrdHeaderTextView requestNo;

  @NonNull
  public final FrdHeaderTextView row;

  private RowItemOrderBinding(@NonNull LinearLayout rootView, @NonNull FrdHeaderTextView InvoicePrice,
      @NonNull FrdHeaderTextView actionDate, @NonNull FrdHeaderTextView customerTitle,
      @NonNull FrdHeaderTextView invoiceNo, @NonNull FrdHeaderTextView invoicePaymentType,
      @NonNull LinearLayout lnOrderItem, @NonNull FrdHeaderTextView orderPrice,
      @NonNull FrdHeaderTextView requestNo, @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.InvoicePrice = InvoicePrice;
    this.actionDate = actionDate;
    this.customerTitle = customerTitle;
    this.invoiceNo = invoiceNo;
    this.invoicePaymentType = invoicePaymentType;
    this.lnOrderItem = lnOrderItem;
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
  public static RowItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the row will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that fit
    // the parent, and the addView below attaches the row only when asked.
    View root = inflater.inflate(R.layout.row_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so when the block is left by a break it names the first
    // required view that was not found. For example, if actionDate is absent, the InvoicePrice
    // check passes, id becomes R.id.actionDate, and the exception reports that name.
    int id;
    missingId: {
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

      // A cast, not a lookup: it throws ClassCastException if the layout's root is not a
      // LinearLayout, and it never takes the missing-ID path.
      LinearLayout lnOrderItem = (LinearLayout) rootView;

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

      return new RowItemOrderBinding((LinearLayout) rootView, InvoicePrice, actionDate,
          customerTitle, invoiceNo, invoicePaymentType, lnOrderItem, orderPrice, requestNo,
          row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
