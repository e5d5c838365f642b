/*
 * Exposes the seven FrdHeaderTextView cells of the row_header_order_item layout as public final
 * fields. The inflate overloads create the row and pass its root to bind. bind resolves each cell
 * by ID in a fixed order and throws a NullPointerException carrying the resource name of the first
 * one not found. A successful bind always yields a holder in which every field is non-null.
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

public final class RowHeaderOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView amount;

  @NonNull
  public final FrdHeaderTextView fee;

  @NonNull
  public final FrdHeaderTextView paybackHeader;

  @NonNull
  public final FrdHeaderTextView price;

  @NonNull
  public final FrdHeaderTextView productCode;

  @NonNull
  public final FrdHeaderTextView productName;

  @NonNull
  public final FrdHeaderTextView row;

  private RowHeaderOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView amount, @NonNull FrdHeaderTextView fee,
      @NonNull FrdHeaderTextView paybackHeader, @NonNull FrdHeaderTextView price,
      @NonNull FrdHeaderTextView productCode, @NonNull FrdHeaderTextView productName,
      @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.amount = amount;
    this.fee = fee;
    this.paybackHeader = paybackHeader;
    this.price = price;
    this.productCode = productCode;
    this.productName = productName;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; the optional addView below does that, and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.row_header_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run in this order: amount, fee, paybackHeader, price, productCode, productName,
      // row. A layout lacking both fee and row reports only fee.
      id = R.id.amount;
      FrdHeaderTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fee;
      FrdHeaderTextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.paybackHeader;
      FrdHeaderTextView paybackHeader = rootView.findViewById(id);
      if (paybackHeader == null) {
        break missingId;
      }

      id = R.id.price;
      FrdHeaderTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productCode;
      FrdHeaderTextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productName;
      FrdHeaderTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowHeaderOrderItemBinding((LinearLayout) rootView, amount, fee, paybackHeader,
          price, productCode, productName, row);
    }
    // Only a break from the block reaches this line, and id then names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
