/*
 * Binds the row_item_ras_factor layout under a LinearLayout root: a check icon, a RelativeLayout
 * panel, and text views for dates, invoice number, payment type, prices, credit and a row label.
 * Both inflate overloads end in bind, which resolves every child in a fixed order and throws
 * naming the first id it cannot find. Apart from rootView, lnRemainDebitItem is the only field
 * filled without a lookup, because it is the root itself. Fields are final and set once in the
 * private constructor.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemRasFactorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RelativeLayout confirmPanel;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView invoiceNo;

  /**
   * This field is found through R.id.invoice_payment_type. The field name is the camel-case form
   * of that snake_case id.
   */
  @NonNull
  public final TextView invoicePaymentType;

  /**
   * This is the root LinearLayout under a second name, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lnRemainDebitItem;

  @NonNull
  public final TextView mohlat;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remainingPrice;

  @NonNull
  public final TextView row;

  /**
   * Most parameters share the type TextView, so swapping two arguments would compile but attach
   * the wrong views. Callers must keep the argument order matching this parameter order.
   */
  private RowItemRasFactorBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDate,
      @NonNull ImageView checkIcon, @NonNull RelativeLayout confirmPanel, @NonNull TextView credit,
      @NonNull TextView dueDate, @NonNull TextView invoiceNo, @NonNull TextView invoicePaymentType,
      @NonNull LinearLayout lnRemainDebitItem, @NonNull TextView mohlat, @NonNull TextView price,
      @NonNull TextView remainingPrice, @NonNull TextView row) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.checkIcon = checkIcon;
    this.confirmPanel = confirmPanel;
    this.credit = credit;
    this.dueDate = dueDate;
    this.invoiceNo = invoiceNo;
    this.invoicePaymentType = invoicePaymentType;
    this.lnRemainDebitItem = lnRemainDebitItem;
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
  public static RowItemRasFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root gets no layout params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRasFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only builds layout params; addView below does the attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_ras_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRasFactorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run actionDate, checkIcon, confirmPanel, credit, dueDate, invoiceNo,
    // invoice_payment_type, mohlat, price, remainingPrice, row. Only the first missing id is ever
    // reported.
    missingId: {
      id = R.id.actionDate;
      TextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.confirmPanel;
      RelativeLayout confirmPanel = rootView.findViewById(id);
      if (confirmPanel == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = rootView.findViewById(id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      // This is the one id in this row spelled in snake_case.
      id = R.id.invoice_payment_type;
      TextView invoicePaymentType = rootView.findViewById(id);
      if (invoicePaymentType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      LinearLayout lnRemainDebitItem = (LinearLayout) rootView;

      id = R.id.mohlat;
      TextView mohlat = rootView.findViewById(id);
      if (mohlat == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.remainingPrice;
      TextView remainingPrice = rootView.findViewById(id);
      if (remainingPrice == null) {
        break missingId;
      }

      id = R.id.row;
      TextView row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the root is cast again
      // for the rootView slot.
      return new RowItemRasFactorBinding((LinearLayout) rootView, actionDate, checkIcon,
          confirmPanel, credit, dueDate, invoiceNo, invoicePaymentType, lnRemainDebitItem, mohlat,
          price, remainingPrice, row);
    }
    // Only reachable through a break. The message carries the full resource name, for example
    // com.valdelin.app:id/mohlat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
