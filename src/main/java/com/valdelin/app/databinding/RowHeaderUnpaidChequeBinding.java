/*
 * Holds typed references to the views of the row_header_unpaid_cheque layout: a LinearLayout root
 * with five children looked up as plain TextView. The inflate overloads create the tree and call
 * bind. bind resolves the ids in order and constructs the binding only when every one is found.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class RowHeaderUnpaidChequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout is accepted.
   */
  @NonNull
  public final TextView actionDate;

  @NonNull
  public final TextView chequeNo;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView row;

  private RowHeaderUnpaidChequeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDate, @NonNull TextView chequeNo, @NonNull TextView dueDate,
      @NonNull TextView price, @NonNull TextView row) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.chequeNo = chequeNo;
    this.dueDate = dueDate;
    this.price = price;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderUnpaidChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderUnpaidChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching is done only by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_header_unpaid_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderUnpaidChequeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionDate;
      TextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.chequeNo;
      TextView chequeNo = rootView.findViewById(id);
      if (chequeNo == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.row;
      TextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is some
      // other view class.
      return new RowHeaderUnpaidChequeBinding((LinearLayout) rootView, actionDate, chequeNo,
          dueDate, price, row);
    }
    // id still holds the failed lookup's id. For example, if dueDate is absent, price and row are
    // skipped and the message ends with the name package:id/dueDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
