/*
 * Binds the row_item_negative_credit_permission layout, a FrameLayout root, to ten typed child
 * fields. A caller inflates through either inflate overload, both ending in bind, or calls bind on
 * a root it already has. bind resolves the children by id in a fixed order, and the first one
 * absent stops it with an exception naming that id, so an instance is only built when all ten
 * exist. The resulting object keeps the root and children in final fields that callers read
 * directly.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemNegativeCreditPermissionBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the passed view to FrameLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed ImageView despite the btn prefix; the view under btn_Ordering must be an ImageView or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnOrdering;

  @NonNull
  public final LinearLayout btnSection;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final LinearLayout lnCustomerInfo;

  /**
   * Each txt field below is a required TextView; its layout id uses underscores, for example
   * txt_amount, while the field name is camel case.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCustomerCode;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtPayDate;

  @NonNull
  public final TextView txtPermisisonNo;

  @NonNull
  public final TextView txtValiddateFarsi;

  /**
   * Private, so instances come only from bind, which passes ten children already checked for null.
   */
  private RowItemNegativeCreditPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnOrdering, @NonNull LinearLayout btnSection,
      @NonNull RelativeLayout front, @NonNull LinearLayout lnCustomerInfo,
      @NonNull TextView txtAmount, @NonNull TextView txtCustomerCode,
      @NonNull TextView txtCustomerName, @NonNull TextView txtPayDate,
      @NonNull TextView txtPermisisonNo, @NonNull TextView txtValiddateFarsi) {
    this.rootView = rootView;
    this.btnOrdering = btnOrdering;
    this.btnSection = btnSection;
    this.front = front;
    this.lnCustomerInfo = lnCustomerInfo;
    this.txtAmount = txtAmount;
    this.txtCustomerCode = txtCustomerCode;
    this.txtCustomerName = txtCustomerName;
    this.txtPayDate = txtPayDate;
    this.txtPermisisonNo = txtPermisisonNo;
    this.txtValiddateFarsi = txtValiddateFarsi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNegativeCreditPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNegativeCreditPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params while leaving attaching to the flag
    // below.
    View root = inflater.inflate(R.layout.row_item_negative_credit_permission, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNegativeCreditPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first absent id.
    // Example: if txt_payDate and txt_validdate_farsi are both missing, the loop of checks stops
    // at txt_payDate and only that name appears in the message.
    missingId: {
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

      id = R.id.front;
      RelativeLayout front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      id = R.id.lnCustomerInfo;
      LinearLayout lnCustomerInfo = rootView.findViewById(id);
      if (lnCustomerInfo == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_customerCode;
      TextView txtCustomerCode = rootView.findViewById(id);
      if (txtCustomerCode == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_payDate;
      TextView txtPayDate = rootView.findViewById(id);
      if (txtPayDate == null) {
        break missingId;
      }

      id = R.id.txt_permisison_no;
      TextView txtPermisisonNo = rootView.findViewById(id);
      if (txtPermisisonNo == null) {
        break missingId;
      }

      id = R.id.txt_validdate_farsi;
      TextView txtValiddateFarsi = rootView.findViewById(id);
      if (txtValiddateFarsi == null) {
        break missingId;
      }

      // The root cast runs only after all ten children were found; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new RowItemNegativeCreditPermissionBinding((FrameLayout) rootView, btnOrdering,
          btnSection, front, lnCustomerInfo, txtAmount, txtCustomerCode, txtCustomerName,
          txtPayDate, txtPermisisonNo, txtValiddateFarsi);
    }
    // Reached only via a break; getResourceName gives the package:type/entry name of the id stored
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
