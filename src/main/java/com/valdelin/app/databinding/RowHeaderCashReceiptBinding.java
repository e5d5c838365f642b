/*
 * Gives typed access to the row_header_cash_receipt layout: seven FrdHeaderTextView cells plus the
 * removeCashReceipt ImageView. inflate builds the row and can add it to a parent. bind looks up
 * all eight children by ID and throws at the first absent one. The resulting object only holds
 * references; it sets no text and no listeners itself.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdHeaderTextView;

public final class RowHeaderCashReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView actionDate;

  @NonNull
  public final FrdHeaderTextView documentNo;

  @NonNull
  public final FrdHeaderTextView note;

  @NonNull
  public final FrdHeaderTextView price;

  @NonNull
  public final FrdHeaderTextView receiptNo;

  /**
   * The only child that is not an FrdHeaderTextView; it is typed as ImageView, so the view bound
   * to this ID must be one.
   */
  @NonNull
  public final ImageView removeCashReceipt;

  @NonNull
  public final FrdHeaderTextView row;

  @NonNull
  public final FrdHeaderTextView status;

  private RowHeaderCashReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView actionDate, @NonNull FrdHeaderTextView documentNo,
      @NonNull FrdHeaderTextView note, @NonNull FrdHeaderTextView price,
      @NonNull FrdHeaderTextView receiptNo, @NonNull ImageView removeCashReceipt,
      @NonNull FrdHeaderTextView row, @NonNull FrdHeaderTextView status) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.documentNo = documentNo;
    this.note = note;
    this.price = price;
    this.receiptNo = receiptNo;
    this.removeCashReceipt = removeCashReceipt;
    this.row = row;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.row_header_cash_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderCashReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run alphabetically by ID name, from actionDate to status. A layout missing both
      // note and row reports note, because note is checked first.
      id = R.id.actionDate;
      FrdHeaderTextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.documentNo;
      FrdHeaderTextView documentNo = rootView.findViewById(id);
      if (documentNo == null) {
        break missingId;
      }

      id = R.id.note;
      FrdHeaderTextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.price;
      FrdHeaderTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.receiptNo;
      FrdHeaderTextView receiptNo = rootView.findViewById(id);
      if (receiptNo == null) {
        break missingId;
      }

      id = R.id.removeCashReceipt;
      // If the view with this ID is not an ImageView, the assignment throws ClassCastException
      // rather than the missing-view error.
      ImageView removeCashReceipt = rootView.findViewById(id);
      if (removeCashReceipt == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      id = R.id.status;
      FrdHeaderTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the eight children are passed in constructor order, not
      // lookup order.
      return new RowHeaderCashReceiptBinding((LinearLayout) rootView, actionDate, documentNo, note,
          price, receiptNo, removeCashReceipt, row, status);
    }
    // Reached only through a break, when id holds the ID of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
