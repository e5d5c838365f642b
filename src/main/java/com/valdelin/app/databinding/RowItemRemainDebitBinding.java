/*
 * Holds the views of the row_item_remain_debit layout under a LinearLayout root: text views for
 * deadline, due date, invoice date, number and price, paid and remaining amounts, status and a row
 * label. Both inflate overloads end in bind, which looks up each child in a fixed order and throws
 * on the first one missing. A returned holder therefore has no null field. lnRemainDebitItem is
 * not looked up; it is the root itself.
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

public final class RowItemRemainDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deadLine;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoicePrice;

  /**
   * This is the same object as rootView, bound without a lookup.
   */
  @NonNull
  public final LinearLayout lnRemainDebitItem;

  @NonNull
  public final TextView payedValue;

  @NonNull
  public final TextView remainInvoiceValue;

  @NonNull
  public final TextView row;

  @NonNull
  public final TextView status;

  /**
   * Every view parameter after the root is a TextView except lnRemainDebitItem. The argument order
   * must match exactly, since a swap would compile and silently bind the wrong views.
   */
  private RowItemRemainDebitBinding(@NonNull LinearLayout rootView, @NonNull TextView deadLine,
      @NonNull TextView dueDate, @NonNull TextView invoiceDate, @NonNull TextView invoiceNo,
      @NonNull TextView invoicePrice, @NonNull LinearLayout lnRemainDebitItem,
      @NonNull TextView payedValue, @NonNull TextView remainInvoiceValue, @NonNull TextView row,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.deadLine = deadLine;
    this.dueDate = dueDate;
    this.invoiceDate = invoiceDate;
    this.invoiceNo = invoiceNo;
    this.invoicePrice = invoicePrice;
    this.lnRemainDebitItem = lnRemainDebitItem;
    this.payedValue = payedValue;
    this.remainInvoiceValue = remainInvoiceValue;
    this.row = row;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRemainDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRemainDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.row_item_remain_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRemainDebitBinding bind(@NonNull View rootView) {
    int id;
    // The order is deadLine, dueDate, invoiceDate, invoiceNo, invoicePrice, payedValue,
    // remainInvoiceValue, row, status. For example, if dueDate and status are both missing, the
    // message names dueDate.
    missingId: {
      id = R.id.deadLine;
      TextView deadLine = rootView.findViewById(id);
      if (deadLine == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = rootView.findViewById(id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoicePrice;
      TextView invoicePrice = rootView.findViewById(id);
      if (invoicePrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given anything but a LinearLayout.
      LinearLayout lnRemainDebitItem = (LinearLayout) rootView;

      id = R.id.payedValue;
      TextView payedValue = rootView.findViewById(id);
      if (payedValue == null) {
        break missingId;
      }

      id = R.id.remainInvoiceValue;
      TextView remainInvoiceValue = rootView.findViewById(id);
      if (remainInvoiceValue == null) {
        break missingId;
      }

      id = R.id.row;
      TextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, and lnRemainDebitItem passes the same object
      // a second time.
      return new RowItemRemainDebitBinding((LinearLayout) rootView, deadLine, dueDate, invoiceDate,
          invoiceNo, invoicePrice, lnRemainDebitItem, payedValue, remainInvoiceValue, row, status);
    }
    // Only reachable through a break. The message uses the full resource name, for example
    // com.valdelin.app:id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
