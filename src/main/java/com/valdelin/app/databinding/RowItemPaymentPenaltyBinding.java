/*
 * Gives typed access to the views in the row_item_payment_penalty layout, which is rooted at a
 * ConstraintLayout and includes a Guideline, an ImageView, a CardView and many text views. The
 * inflate overloads produce a root view and hand it to bind. bind fetches each of the nineteen
 * children by ID in a fixed order and stops at the first absent one with a NullPointerException
 * that names it. When all are present, the private constructor stores them in final fields, so a
 * returned binding never holds a null child.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemPaymentPenaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOrdering;

  /**
   * Although it is a layout helper rather than a visible widget, bind still requires it, so
   * removing it from the layout makes every bind of this row fail.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView txtCustomerCode;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDateDiff;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtInvoiceDateFarsi;

  @NonNull
  public final TextView txtPaymentNo;

  @NonNull
  public final TextView txtPenalty;

  @NonNull
  public final TextView txtReceiptDateFarsi;

  /**
   * Holds the CardView whose ID is txt_row. The text view whose ID is txtRow is kept separately in
   * txtRow1, so the two fields must not be swapped.
   */
  @NonNull
  public final CardView txtRow;

  /**
   * Maps to R.id.txtRow, which is a different ID from the R.id.txt_row used for txtRow.
   */
  @NonNull
  public final TextView txtRow1;

  @NonNull
  public final TextView txtValiddateFarsi;

  private RowItemPaymentPenaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOrdering, @NonNull Guideline guideline9, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView txtCustomerCode,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDateDiff,
      @NonNull TextView txtGroupName, @NonNull TextView txtInvoiceDateFarsi,
      @NonNull TextView txtPaymentNo, @NonNull TextView txtPenalty,
      @NonNull TextView txtReceiptDateFarsi, @NonNull CardView txtRow, @NonNull TextView txtRow1,
      @NonNull TextView txtValiddateFarsi) {
    this.rootView = rootView;
    this.btnOrdering = btnOrdering;
    this.guideline9 = guideline9;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.txtCustomerCode = txtCustomerCode;
    this.txtCustomerName = txtCustomerName;
    this.txtDateDiff = txtDateDiff;
    this.txtGroupName = txtGroupName;
    this.txtInvoiceDateFarsi = txtInvoiceDateFarsi;
    this.txtPaymentNo = txtPaymentNo;
    this.txtPenalty = txtPenalty;
    this.txtReceiptDateFarsi = txtReceiptDateFarsi;
    this.txtRow = txtRow;
    this.txtRow1 = txtRow1;
    this.txtValiddateFarsi = txtValiddateFarsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPaymentPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPaymentPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the layout params here. Attachment happens in the
    // addView branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.row_item_payment_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPaymentPenaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so on a break id holds the failing ID. For
    // example, a layout that keeps btn_Ordering and guideline9 but lacks textView14 reports
    // textView14, and the later views are never looked up.
    missingId: {
      id = R.id.btn_Ordering;
      ImageView btnOrdering = rootView.findViewById(id);
      if (btnOrdering == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // IDs here mix underscore and camel-case styles, and the field names differ from the IDs, so
      // search by the R.id name when editing the layout.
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

      id = R.id.txt_date_diff;
      TextView txtDateDiff = rootView.findViewById(id);
      if (txtDateDiff == null) {
        break missingId;
      }

      id = R.id.txt_groupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_InvoiceDateFarsi;
      TextView txtInvoiceDateFarsi = rootView.findViewById(id);
      if (txtInvoiceDateFarsi == null) {
        break missingId;
      }

      id = R.id.txt_payment_no;
      TextView txtPaymentNo = rootView.findViewById(id);
      if (txtPaymentNo == null) {
        break missingId;
      }

      id = R.id.txt_penalty;
      TextView txtPenalty = rootView.findViewById(id);
      if (txtPenalty == null) {
        break missingId;
      }

      id = R.id.txt_ReceiptDateFarsi;
      TextView txtReceiptDateFarsi = rootView.findViewById(id);
      if (txtReceiptDateFarsi == null) {
        break missingId;
      }

      id = R.id.txt_row;
      CardView txtRow = rootView.findViewById(id);
      if (txtRow == null) {
        break missingId;
      }

      // This lookup is distinct from the txt_row lookup just above despite the similar name; both
      // views must exist in the layout.
      id = R.id.txtRow;
      TextView txtRow1 = rootView.findViewById(id);
      if (txtRow1 == null) {
        break missingId;
      }

      id = R.id.txt_validdate_farsi;
      TextView txtValiddateFarsi = rootView.findViewById(id);
      if (txtValiddateFarsi == null) {
        break missingId;
      }

      // All nineteen children were found; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new RowItemPaymentPenaltyBinding((ConstraintLayout) rootView, btnOrdering, guideline9,
          textView14, textView16, textView17, textView18, textView19, textView20, txtCustomerCode,
          txtCustomerName, txtDateDiff, txtGroupName, txtInvoiceDateFarsi, txtPaymentNo, txtPenalty,
          txtReceiptDateFarsi, txtRow, txtRow1, txtValiddateFarsi);
    }
    // Turns the integer in id into its resource name for the message, so the report shows the ID
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
