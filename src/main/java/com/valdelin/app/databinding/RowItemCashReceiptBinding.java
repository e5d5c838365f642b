/*
 * Holds typed references to the views of the row_item_cash_receipt layout: a LinearLayout root
 * with seven FrdHeaderTextView cells and one ImageView. inflate creates the tree and passes it to
 * bind. bind looks up all eight children in field order and builds the binding only if none is
 * missing. On the first failed lookup, bind throws NullPointerException naming the missing id, so
 * no partially bound instance ever exists.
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

public final class RowItemCashReceiptBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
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
   * The only child looked up as an ImageView rather than FrdHeaderTextView; a layout element of an
   * unrelated class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView removeCashReceipt;

  @NonNull
  public final FrdHeaderTextView row;

  @NonNull
  public final FrdHeaderTextView status;

  /**
   * Private, so instances come only from bind, which passes it views that were all found.
   */
  private RowItemCashReceiptBinding(@NonNull LinearLayout rootView,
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
  public static RowItemCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A non-null parent only provides layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_item_cash_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCashReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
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

      // removeCashReceipt is checked after receiptNo and before row, so if all three are missing
      // the message names receiptNo.
      id = R.id.removeCashReceipt;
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

      // All eight lookups succeeded; the cast requires the root to be a LinearLayout.
      return new RowItemCashReceiptBinding((LinearLayout) rootView, actionDate, documentNo, note,
          price, receiptNo, removeCashReceipt, row, status);
    }
    // Only reached through a break, with id naming the first view not found. For example, if note
    // is absent, price and the later ids are never looked up, and the message ends with
    // package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
