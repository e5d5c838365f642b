/*
 * Binds the row_item_customer_n layout, whose root is a ConstraintLayout, to typed fields for
 * fifteen views. Either inflate overload inflates the layout and ends in bind, which resolves the
 * children by id in a fixed order and throws on the first one absent, so a built instance holds no
 * null field. One field, frameLayout, is not looked up at all: bind takes it from the root itself,
 * so it and getRoot return the same object. Callers read the public final fields after binding;
 * nothing in the class reassigns them.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemCustomerNBinding implements ViewBinding {
  /**
   * Root of the row, typed ConstraintLayout because bind casts the passed view to it; also stored
   * in frameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed ImageView despite the btn prefix; the view under btn_Cause must be an ImageView or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnCause;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnNote;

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

  /**
   * Same object as rootView, so any change made through either reference acts on the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RelativeLayout front;

  /**
   * Typed ConstraintLayout despite its name; the view under linearLayout4 must be a
   * ConstraintLayout or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final LinearLayout lnCustomerInfo;

  @NonNull
  public final TextView rowCredit;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind; rootView and frameLayout arrive as the same object.
   */
  private RowItemCustomerNBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnCause, @NonNull Button btnLocation, @NonNull Button btnNote,
      @NonNull ImageView btnOrdering, @NonNull LinearLayout btnSection,
      @NonNull TextView coverage, @NonNull TextView customerCode, @NonNull TextView customerName,
      @NonNull ConstraintLayout frameLayout, @NonNull RelativeLayout front,
      @NonNull ConstraintLayout linearLayout4, @NonNull LinearLayout lnCustomerInfo,
      @NonNull TextView rowCredit, @NonNull TextView status) {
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
    this.frameLayout = frameLayout;
    this.front = front;
    this.linearLayout4 = linearLayout4;
    this.lnCustomerInfo = lnCustomerInfo;
    this.rowCredit = rowCredit;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCustomerNBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCustomerNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached while the parent, if any, supplies layout params;
    // the flag below decides attaching.
    View root = inflater.inflate(R.layout.row_item_customer_n, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCustomerNBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent id. Example: if
    // front is missing, address through customerName succeed, frameLayout is taken from the root,
    // and the front check breaks with id equal to R.id.front.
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

      // Takes the root itself rather than searching, so no null check is needed; the cast runs
      // before front and the later children are checked, so a root that is not a ConstraintLayout
      // throws ClassCastException here first.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.front;
      RelativeLayout front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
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

      // Casts the same root again, so the constructor gets one object for both rootView and
      // frameLayout.
      return new RowItemCustomerNBinding((ConstraintLayout) rootView, address, btnCause,
          btnLocation, btnNote, btnOrdering, btnSection, coverage, customerCode, customerName,
          frameLayout, front, linearLayout4, lnCustomerInfo, rowCredit, status);
    }
    // Reached only after a break; getResourceName converts the stored id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
