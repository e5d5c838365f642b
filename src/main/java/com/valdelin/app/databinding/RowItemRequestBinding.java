/*
 * Holds references to one inflated request row: the root LinearLayout plus six child views exposed
 * as final fields, so callers can set text and listeners without repeated lookups. Both inflate
 * overloads end in bind, which resolves every required child by ID and builds the instance only
 * when all are found, and throws otherwise. The root itself is also published as lnRequestItem, so
 * that field and getRoot return the same view.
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

public final class RowItemRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnDetail;

  @NonNull
  public final FrdButton btnRemove;

  @NonNull
  public final FrdHeaderTextView customerName;

  @NonNull
  public final LinearLayout lnRequestItem;

  @NonNull
  public final FrdHeaderTextView orderDate;

  @NonNull
  public final FrdHeaderTextView orderPrice;

  @NonNull
  public final FrdHeaderTextView row;

  private RowItemRequestBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnDetail,
      @NonNull FrdButton btnRemove, @NonNull FrdHeaderTextView customerName,
      @NonNull LinearLayout lnRequestItem, @NonNull FrdHeaderTextView orderDate,
      @NonNull FrdHeaderTextView orderPrice, @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnRemove = btnRemove;
    this.customerName = customerName;
    this.lnRequestItem = lnRequestItem;
    this.orderDate = orderDate;
    this.orderPrice = orderPrice;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given, so the parent only supplies layout
    // params; attaching happens below, and bind still receives the row root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRequestBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so a break leaves id naming the first missing view: if
    // customerName is absent, btnDetail and btnRemove were found but are dropped.
    missingId: {
      id = R.id.btnDetail;
      FrdButton btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      FrdButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.customerName;
      FrdHeaderTextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      // Not looked up: a root that is not a LinearLayout throws ClassCastException here instead of
      // the missing-view error.
      LinearLayout lnRequestItem = (LinearLayout) rootView;

      id = R.id.orderDate;
      FrdHeaderTextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      FrdHeaderTextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      return new RowItemRequestBinding((LinearLayout) rootView, btnDetail, btnRemove, customerName,
          lnRequestItem, orderDate, orderPrice, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing orderPrice reports as com.valdelin.app:id/orderPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
