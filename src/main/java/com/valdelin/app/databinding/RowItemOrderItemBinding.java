/*
 * Wraps the row_item_order_item layout and exposes its product-row text views as final fields.
 * inflate builds the layout and delegates to bind, which finds each required child in a fixed
 * order and fails on the first one that is missing. Only after all of them are found does the
 * private constructor store them.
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

public final class RowItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView amount;

  @NonNull
  public final FrdHeaderTextView fee;

  /**
   * Refers to the root itself, the same LinearLayout that is stored in rootView.
   */
  @NonNull
  public final LinearLayout lnOrderItem;

  @NonNull
  public final FrdHeaderTextView payBack;

  @NonNull
  public final FrdHeaderTextView price;

  @NonNull
  public final FrdHeaderTextView productCode;

  @NonNull
  public final FrdHeaderTextView productName;

  @NonNull
  public final FrdHeaderTextView row;

  @NonNull
  public final FrdHeaderTextView stock;

  private RowItemOrderItemBinding(@NonNull LinearLayout rootView, @NonNull FrdHeaderTextView amount,
      @NonNull FrdHeaderTextView fee, @NonNull LinearLayout lnOrderItem,
      @NonNull FrdHeaderTextView payBack, @NonNull FrdHeaderTextView price,
      @NonNull FrdHeaderTextView productCode, @NonNull FrdHeaderTextView productName,
      @NonNull FrdHeaderTextView row, @NonNull FrdHeaderTextView stock) {
    this.rootView = rootView;
    this.amount = amount;
    this.fee = fee;
    this.lnOrderItem = lnOrderItem;
    this.payBack = payBack;
    this.price = price;
    this.productCode = productCode;
    this.productName = productName;
    this.row = row;
    this.stock = stock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_order_item, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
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

      // The root doubles as lnOrderItem. This cast comes before the payBack lookup but sets no id,
      // so a root of the wrong type is signalled by a ClassCastException, not by the
      // NullPointerException below.
      LinearLayout lnOrderItem = (LinearLayout) rootView;

      id = R.id.payBack;
      FrdHeaderTextView payBack = rootView.findViewById(id);
      if (payBack == null) {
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

      id = R.id.stock;
      FrdHeaderTextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      return new RowItemOrderItemBinding((LinearLayout) rootView, amount, fee, lnOrderItem,
          payBack, price, productCode, productName, row, stock);
    }
    // getResourceName turns the numeric ID into its resource name, in package:type/entry form, so
    // the message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
