/*
 * Holds typed references to the views of the row_header_remain_debit layout, a LinearLayout root.
 * Five of its children are looked up as FrdHeaderTextView and four as plain TextView. The inflate
 * overloads create the tree and then call bind, and bind must find every child before the
 * constructor stores them. A lookup failure stops construction and throws NullPointerException
 * naming the missing id.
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

public final class RowHeaderRemainDebitBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView deadLine;

  @NonNull
  public final FrdHeaderTextView dueDate;

  @NonNull
  public final FrdHeaderTextView invoiceDate;

  @NonNull
  public final FrdHeaderTextView invoiceNo;

  @NonNull
  public final FrdHeaderTextView invoicePrice;

  /**
   * From here on the fields are declared as plain TextView, while the first five are
   * FrdHeaderTextView. The type used in bind must match, or accept, the class each element has in
   * the layout.
   */
  @NonNull
  public final TextView payedValue;

  @NonNull
  public final TextView remainInvoiceValue;

  @NonNull
  public final TextView row;

  @NonNull
  public final TextView status;

  private RowHeaderRemainDebitBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView deadLine, @NonNull FrdHeaderTextView dueDate,
      @NonNull FrdHeaderTextView invoiceDate, @NonNull FrdHeaderTextView invoiceNo,
      @NonNull FrdHeaderTextView invoicePrice, @NonNull TextView payedValue,
      @NonNull TextView remainInvoiceValue, @NonNull TextView row, @NonNull TextView status) {
    this.rootView = rootView;
    this.deadLine = deadLine;
    this.dueDate = dueDate;
    this.invoiceDate = invoiceDate;
    this.invoiceNo = invoiceNo;
    this.invoicePrice = invoicePrice;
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
  public static RowHeaderRemainDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderRemainDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent, if any, only supplies layout params.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_header_remain_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderRemainDebitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.deadLine;
      FrdHeaderTextView deadLine = rootView.findViewById(id);
      if (deadLine == null) {
        break missingId;
      }

      id = R.id.dueDate;
      FrdHeaderTextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      FrdHeaderTextView invoiceDate = rootView.findViewById(id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      FrdHeaderTextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoicePrice;
      FrdHeaderTextView invoicePrice = rootView.findViewById(id);
      if (invoicePrice == null) {
        break missingId;
      }

      id = R.id.payedValue;
      // Assigning the found view to a TextView works for TextView and any subclass, but a layout
      // element of an unrelated class throws ClassCastException here.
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

      // All nine lookups succeeded, so every constructor argument is non-null as its annotation
      // requires.
      return new RowHeaderRemainDebitBinding((LinearLayout) rootView, deadLine, dueDate,
          invoiceDate, invoiceNo, invoicePrice, payedValue, remainInvoiceValue, row, status);
    }
    // Only reached through a break, with id still set to the lookup that failed. For example, if
    // invoicePrice is missing, payedValue and the later ids are never looked up, and the message
    // ends with a name of the form package:id/invoicePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
