/*
 * Holds typed references to the views of the row_header_request layout: a LinearLayout root with
 * four FrdHeaderTextView children. inflate creates the views and calls bind, which finds each
 * child by id, in field order, before constructing the binding. If any child is absent, bind
 * throws NullPointerException naming it instead of returning a partly filled instance.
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

public final class RowHeaderRequestBinding implements ViewBinding {
  /**
   * Set from the view passed to bind through a cast, so bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView customerName;

  @NonNull
  public final FrdHeaderTextView orderDate;

  @NonNull
  public final FrdHeaderTextView orderPrice;

  @NonNull
  public final FrdHeaderTextView row;

  private RowHeaderRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView customerName, @NonNull FrdHeaderTextView orderDate,
      @NonNull FrdHeaderTextView orderPrice, @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.customerName = customerName;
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
  public static RowHeaderRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a caller asking to attach must also pass a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_header_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.customerName;
      FrdHeaderTextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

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

      return new RowHeaderRequestBinding((LinearLayout) rootView, customerName, orderDate,
          orderPrice, row);
    }
    // id holds the first id findViewById did not find. For example, if orderPrice is missing, row
    // is never looked up and the message ends with package:id/orderPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
