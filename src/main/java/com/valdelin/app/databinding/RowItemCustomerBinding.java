/*
 * Binds the row_item_customer layout to fourteen typed child fields plus its FrameLayout root,
 * found once instead of on each access. Both inflate overloads create the view tree and hand it to
 * bind, which can also be called on a root inflated elsewhere. bind checks the children in a fixed
 * order and stops at the first absent one, throwing an exception that names it, so no partly
 * filled instance is built. Compared with the row_item_customer1 binding, btnCause and btnOrdering
 * are ImageView here, rowCredit is a plain TextView, and groupName is an extra child.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemCustomerBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the passed view to FrameLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Declared as ImageView although its name starts with btn; the view under btn_Cause must be an
   * ImageView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnCause;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnNote;

  /**
   * Same rule as btnCause: the view under btn_Ordering must be an ImageView or subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView btnOrdering;

  @NonNull
  public final LinearLayout btnSection;

  @NonNull
  public final TextView coverage;

  @NonNull
  public final TextView customerCode;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RelativeLayout front;

  /**
   * Among the customer row bindings shown, only this one requires groupName, so a layout lacking
   * that id makes bind throw.
   */
  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout lnCustomerInfo;

  @NonNull
  public final TextView rowCredit;

  @NonNull
  public final TextView status;

  /**
   * Private, so every instance comes from bind with all fifteen views already resolved and
   * non-null.
   */
  private RowItemCustomerBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnCause, @NonNull Button btnLocation, @NonNull Button btnNote,
      @NonNull ImageView btnOrdering, @NonNull LinearLayout btnSection,
      @NonNull TextView coverage, @NonNull TextView customerCode, @NonNull TextView customerName,
      @NonNull RelativeLayout front, @NonNull TextView groupName,
      @NonNull LinearLayout lnCustomerInfo, @NonNull TextView rowCredit, @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.btnCause = btnCause;
    this.btnLocation = btnLocation;
    this.btnNote = btnNote;
    this.btnOrdering = btnOrdering;
    this.btnSection = btnSection;
    this.coverage = coverage;
    this.customerCode = customerCode;
    this.customerName = customerName;
    this.front = front;
    this.groupName = groupName;
    this.lnCustomerInfo = lnCustomerInfo;
    this.rowCredit = rowCredit;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows the parent for layout params;
    // attaching happens below when asked for.
    View root = inflater.inflate(R.layout.row_item_customer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is overwritten before each one, so after a break it holds
    // the first absent id. Example: if groupName is missing, address through front are all found,
    // the groupName check breaks, and the message names groupName even if later ids are missing
    // too.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_Cause;
      ImageView btnCause = rootView.findViewById(id);
      if (btnCause == null) {
        break missingId;
      }

      id = R.id.btn_location;
      Button btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_note;
      Button btnNote = rootView.findViewById(id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_Ordering;
      ImageView btnOrdering = rootView.findViewById(id);
      if (btnOrdering == null) {
        break missingId;
      }

      id = R.id.btn_section;
      LinearLayout btnSection = rootView.findViewById(id);
      if (btnSection == null) {
        break missingId;
      }

      id = R.id.coverage;
      TextView coverage = rootView.findViewById(id);
      if (coverage == null) {
        break missingId;
      }

      id = R.id.customerCode;
      TextView customerCode = rootView.findViewById(id);
      if (customerCode == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.front;
      RelativeLayout front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lnCustomerInfo;
      LinearLayout lnCustomerInfo = rootView.findViewById(id);
      if (lnCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_credit;
      TextView rowCredit = rootView.findViewById(id);
      if (rowCredit == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The cast of the root runs only after all fourteen children were found; a root of another
      // type throws ClassCastException here.
      return new RowItemCustomerBinding((FrameLayout) rootView, address, btnCause, btnLocation,
          btnNote, btnOrdering, btnSection, coverage, customerCode, customerName, front, groupName,
          lnCustomerInfo, rowCredit, status);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
