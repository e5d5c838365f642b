/*
 * Holds typed references to the views of the row_header_ras_factor layout: a LinearLayout root
 * with ten FrdHeaderTextView cells, an ImageView and a RelativeLayout. inflate creates the tree
 * and delegates to bind. bind resolves every id in a fixed order and builds the instance only when
 * all twelve are found; otherwise it throws NullPointerException naming the first missing id.
 * Because the fields are final and public, callers read the views straight from the binding
 * instead of looking them up again.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdHeaderTextView;

public final class RowHeaderRasFactorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting its argument, so the layout's top element must
   * stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdHeaderTextView actionDate;

  /**
   * Unlike the text cells, checkIcon and confirmPanel are declared as ImageView and
   * RelativeLayout, and bind looks them up as those types. If the layout element changes to
   * another class, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final FrdHeaderTextView checkText;

  @NonNull
  public final RelativeLayout confirmPanel;

  @NonNull
  public final FrdHeaderTextView credit;

  @NonNull
  public final FrdHeaderTextView dueDate;

  @NonNull
  public final FrdHeaderTextView invoiceNo;

  @NonNull
  public final FrdHeaderTextView invoicePaymentType;

  @NonNull
  public final FrdHeaderTextView mohlat;

  @NonNull
  public final FrdHeaderTextView price;

  @NonNull
  public final FrdHeaderTextView remainingPrice;

  @NonNull
  public final FrdHeaderTextView row;

  private RowHeaderRasFactorBinding(@NonNull LinearLayout rootView,
      @NonNull FrdHeaderTextView actionDate, @NonNull ImageView checkIcon,
      @NonNull FrdHeaderTextView checkText, @NonNull RelativeLayout confirmPanel,
      @NonNull FrdHeaderTextView credit, @NonNull FrdHeaderTextView dueDate,
      @NonNull FrdHeaderTextView invoiceNo, @NonNull FrdHeaderTextView invoicePaymentType,
      @NonNull FrdHeaderTextView mohlat, @NonNull FrdHeaderTextView price,
      @NonNull FrdHeaderTextView remainingPrice, @NonNull FrdHeaderTextView row) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.checkIcon = checkIcon;
    this.checkText = checkText;
    this.confirmPanel = confirmPanel;
    this.credit = credit;
    this.dueDate = dueDate;
    this.invoiceNo = invoiceNo;
    this.invoicePaymentType = invoicePaymentType;
    this.mohlat = mohlat;
    this.price = price;
    this.remainingPrice = remainingPrice;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderRasFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderRasFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to addView below, so the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_header_ras_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderRasFactorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // findViewById searches the root and all its descendants. The checks run in the declared field
    // order and stop at the first null, so a layout missing both credit and price reports only
    // credit.
    missingId: {
      id = R.id.actionDate;
      FrdHeaderTextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.checkText;
      FrdHeaderTextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.confirmPanel;
      RelativeLayout confirmPanel = rootView.findViewById(id);
      if (confirmPanel == null) {
        break missingId;
      }

      id = R.id.credit;
      FrdHeaderTextView credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.dueDate;
      FrdHeaderTextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      FrdHeaderTextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      // This id is written in snake case, while the field it fills is camelCase. Renaming the id
      // in the layout means updating this constant, not the field name.
      id = R.id.invoice_payment_type;
      FrdHeaderTextView invoicePaymentType = rootView.findViewById(id);
      if (invoicePaymentType == null) {
        break missingId;
      }

      id = R.id.mohlat;
      FrdHeaderTextView mohlat = rootView.findViewById(id);
      if (mohlat == null) {
        break missingId;
      }

      id = R.id.price;
      FrdHeaderTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remainingPrice;
      FrdHeaderTextView remainingPrice = rootView.findViewById(id);
      if (remainingPrice == null) {
        break missingId;
      }

      id = R.id.row;
      FrdHeaderTextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The cast matches getRoot's LinearLayout
      // return type.
      return new RowHeaderRasFactorBinding((LinearLayout) rootView, actionDate, checkIcon,
          checkText, confirmPanel, credit, dueDate, invoiceNo, invoicePaymentType, mohlat, price,
          remainingPrice, row);
    }
    // id is the last value assigned before the break; getResourceName turns it into a name of the
    // form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
