/*
 * Holds direct references to the views of the row_item_customer1 layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id once, and the object it returns keeps the root and thirteen
 * children in final fields for its whole life. If any child is absent, bind throws an exception
 * naming the missing id instead of building an instance, so a returned binding has every field
 * set.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class RowItemCustomer1Binding implements ViewBinding {
  /**
   * Root of the row, typed FrameLayout because bind casts the view it receives to that type;
   * getRoot hands back this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnCause;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnNote;

  @NonNull
  public final Button btnOrdering;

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

  @NonNull
  public final LinearLayout lnCustomerInfo;

  /**
   * Typed as the app's FrdTextView, so the view under row_credit must be an FrdTextView or
   * subclass; a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrdTextView rowCredit;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RowItemCustomer1Binding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull Button btnCause, @NonNull Button btnLocation, @NonNull Button btnNote,
      @NonNull Button btnOrdering, @NonNull LinearLayout btnSection,
      @NonNull TextView coverage, @NonNull TextView customerCode, @NonNull TextView customerName,
      @NonNull RelativeLayout front, @NonNull LinearLayout lnCustomerInfo,
      @NonNull FrdTextView rowCredit, @NonNull TextView status) {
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
  public static RowItemCustomer1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemCustomer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached, so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.row_item_customer1, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException; the one-argument inflate avoids it by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCustomer1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id names the
    // first absent view. Example: if address and btn_Cause are found but btn_location is not, id
    // still holds R.id.btn_location and the message below names that resource.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_Cause;
      Button btnCause = rootView.findViewById(id);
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
      Button btnOrdering = rootView.findViewById(id);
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

      id = R.id.lnCustomerInfo;
      LinearLayout lnCustomerInfo = rootView.findViewById(id);
      if (lnCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_credit;
      FrdTextView rowCredit = rootView.findViewById(id);
      if (rowCredit == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new RowItemCustomer1Binding((FrameLayout) rootView, address, btnCause, btnLocation,
          btnNote, btnOrdering, btnSection, coverage, customerCode, customerName, front,
          lnCustomerInfo, rowCredit, status);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
