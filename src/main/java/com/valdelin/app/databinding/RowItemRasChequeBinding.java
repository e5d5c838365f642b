/*
 * Exposes the row_item_ras_cheque layout's views under a LinearLayout root: text views for action
 * date, deadline, price and row label, plus a remove button. inflate builds the view tree and
 * hands it to bind. bind alone checks each id and builds the holder, so any holder it returns has
 * every field set. lnRasCheque is the root LinearLayout, stored both as rootView and under its own
 * name.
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
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdHeaderTextView;

public final class RowItemRasChequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView actionDate;

  /**
   * findViewById returns a generic type, which is cast on assignment in bind. The view with id
   * btnRemove must therefore be an FrdButton, or bind fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final FrdButton btnRemove;

  @NonNull
  public final FrdHeaderTextView chequePrice;

  @NonNull
  public final FrdHeaderTextView deadLine;

  @NonNull
  public final LinearLayout lnRasCheque;

  @NonNull
  public final FrdHeaderTextView row;

  private RowItemRasChequeBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView actionDate, @NonNull FrdButton btnRemove,
      @NonNull FrdHeaderTextView chequePrice, @NonNull FrdHeaderTextView deadLine,
      @NonNull LinearLayout lnRasCheque, @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.btnRemove = btnRemove;
    this.chequePrice = chequePrice;
    this.deadLine = deadLine;
    this.lnRasCheque = lnRasCheque;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRasChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRasChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.row_item_ras_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRasChequeBinding bind(@NonNull View rootView) {
    int id;
    // The order is actionDate, btnRemove, chequePrice, deadLine, row. The first null stops the
    // search, and id then names that view.
    missingId: {
      id = R.id.actionDate;
      FrdHeaderTextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      FrdButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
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

      // This reuses the root as lnRasCheque, and the cast requires the bound view to be a
      // LinearLayout.
      LinearLayout lnRasCheque = (LinearLayout) rootView;

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      return new RowItemRasChequeBinding((LinearLayout) rootView, actionDate, btnRemove,
          chequePrice, deadLine, lnRasCheque, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking deadLine fails with a message ending in id/deadLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
