/*
 * Holds typed references to the views of the row_header_ras_cheque layout, whose root must be a
 * LinearLayout holding five FrdHeaderTextView children. Both inflate overloads build the view tree
 * and pass it to bind, which looks up each child by id and hands them all to the private
 * constructor. A caller that already has the inflated view can call bind directly. The fields are
 * final and are fixed once bind returns.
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

public final class RowHeaderRasChequeBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a layout whose top element is not a LinearLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView actionDate;

  @NonNull
  public final FrdHeaderTextView chequePrice;

  @NonNull
  public final FrdHeaderTextView deadLine;

  @NonNull
  public final FrdHeaderTextView remove;

  @NonNull
  public final FrdHeaderTextView row;

  private RowHeaderRasChequeBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView actionDate, @NonNull FrdHeaderTextView chequePrice,
      @NonNull FrdHeaderTextView deadLine, @NonNull FrdHeaderTextView remove,
      @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.chequePrice = chequePrice;
    this.deadLine = deadLine;
    this.remove = remove;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderRasChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderRasChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a non-null parent only shapes the root's layout
    // params. Attaching happens in addView below, so passing attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_header_ras_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderRasChequeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionDate;
      FrdHeaderTextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.chequePrice;
      FrdHeaderTextView chequePrice = rootView.findViewById(id);
      if (chequePrice == null) {
        break missingId;
      }

      id = R.id.deadLine;
      FrdHeaderTextView deadLine = rootView.findViewById(id);
      if (deadLine == null) {
        break missingId;
      }

      id = R.id.remove;
      FrdHeaderTextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      return new RowHeaderRasChequeBinding((LinearLayout) rootView, actionDate, chequePrice,
          deadLine, remove, row);
    }
    // Only reached after a break, with id still holding the first id not found. For example, if
    // deadLine is absent, remove and row are never looked up, and getResourceName turns
    // R.id.deadLine into a full name of the form package:id/deadLine for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
