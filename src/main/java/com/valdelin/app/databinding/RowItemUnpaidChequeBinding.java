/*
 * Binds the unpaid-cheque row, exposing its five text views and the root LinearLayout, which
 * doubles as lnUnPaidChequeItem. Both inflate overloads inflate the layout and pass its root to
 * bind, which resolves the children by ID in field order and either returns a complete binding or
 * throws naming the first ID it could not find.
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

public final class RowItemUnpaidChequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final TextView chequeNo;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout lnUnPaidChequeItem;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView row;

  private RowItemUnpaidChequeBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDate,
      @NonNull TextView chequeNo, @NonNull TextView dueDate,
      @NonNull LinearLayout lnUnPaidChequeItem, @NonNull TextView price, @NonNull TextView row) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.chequeNo = chequeNo;
    this.dueDate = dueDate;
    this.lnUnPaidChequeItem = lnUnPaidChequeItem;
    this.price = price;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemUnpaidChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemUnpaidChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row root that bind expects; addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_unpaid_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemUnpaidChequeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup: with dueDate and price both absent, actionDate and
    // chequeNo were found, and the exception names dueDate.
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

      // The root is reused without a lookup; a root of another type throws ClassCastException
      // before price and row are checked.
      LinearLayout lnUnPaidChequeItem = (LinearLayout) rootView;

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

      return new RowItemUnpaidChequeBinding((LinearLayout) rootView, actionDate, chequeNo, dueDate,
          lnUnPaidChequeItem, price, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
