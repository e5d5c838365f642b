/*
 * Binds the modal_customer_info layout by holding two FrdButtons, ten TextView labels and the
 * visibleModal LinearLayout in public final fields. Both inflate overloads produce a root view and
 * hand it to bind, which runs thirteen lookups in a fixed order. bind calls the private
 * constructor only after all of them succeed. Callers then read or update the labels through the
 * fields without further findViewById calls, while getRoot gives the LinearLayout to show.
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
import com.valdelin.app.UI.CustomeView.FrdButton;

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalCustomerInfoBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same object passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnCloseDialog;

  @NonNull
  public final FrdButton btnCustomerFinancialInfo;

  /**
   * All ten label fields share the TextView type, so only their position in bind and in the
   * constructor keeps each one tied to its own id.
   */
  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblCreditNow;

  @NonNull
  public final TextView lblCustomerGroupName;

  @NonNull
  public final TextView lblHasNotRegiesterCheque;

  @NonNull
  public final TextView lblLastDateInvoice;

  @NonNull
  public final TextView lblPermisionType;

  @NonNull
  public final TextView lblRemainCredit;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblSystemCredit;

  @NonNull
  public final TextView lblTel;

  @NonNull
  public final LinearLayout visibleModal;

  private ModalCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrdButton btnCloseDialog, @NonNull FrdButton btnCustomerFinancialInfo,
      @NonNull TextView lblAddress, @NonNull TextView lblCreditNow,
      @NonNull TextView lblCustomerGroupName, @NonNull TextView lblHasNotRegiesterCheque,
      @NonNull TextView lblLastDateInvoice, @NonNull TextView lblPermisionType,
      @NonNull TextView lblRemainCredit, @NonNull TextView lblStatus,
      @NonNull TextView lblSystemCredit, @NonNull TextView lblTel,
      @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnCustomerFinancialInfo = btnCustomerFinancialInfo;
    this.lblAddress = lblAddress;
    this.lblCreditNow = lblCreditNow;
    this.lblCustomerGroupName = lblCustomerGroupName;
    this.lblHasNotRegiesterCheque = lblHasNotRegiesterCheque;
    this.lblLastDateInvoice = lblLastDateInvoice;
    this.lblPermisionType = lblPermisionType;
    this.lblRemainCredit = lblRemainCredit;
    this.lblStatus = lblStatus;
    this.lblSystemCredit = lblSystemCredit;
    this.lblTel = lblTel;
    this.visibleModal = visibleModal;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, matching the cast
   * made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done by addView, so parent must be non-null when
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.modal_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCustomerInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out to the throw below. With lblCreditNow missing, for example,
    // only btnCloseDialog, btnCustomerFinancialInfo and lblAddress are found; id is left at
    // R.id.lblCreditNow and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.btnCloseDialog;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not the missing-view error.
      FrdButton btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnCustomerFinancialInfo;
      FrdButton btnCustomerFinancialInfo = rootView.findViewById(id);
      if (btnCustomerFinancialInfo == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = rootView.findViewById(id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblCreditNow;
      TextView lblCreditNow = rootView.findViewById(id);
      if (lblCreditNow == null) {
        break missingId;
      }

      id = R.id.lblCustomerGroupName;
      TextView lblCustomerGroupName = rootView.findViewById(id);
      if (lblCustomerGroupName == null) {
        break missingId;
      }

      id = R.id.lblHasNotRegiesterCheque;
      TextView lblHasNotRegiesterCheque = rootView.findViewById(id);
      if (lblHasNotRegiesterCheque == null) {
        break missingId;
      }

      id = R.id.lblLastDateInvoice;
      TextView lblLastDateInvoice = rootView.findViewById(id);
      if (lblLastDateInvoice == null) {
        break missingId;
      }

      id = R.id.lblPermisionType;
      TextView lblPermisionType = rootView.findViewById(id);
      if (lblPermisionType == null) {
        break missingId;
      }

      id = R.id.lblRemainCredit;
      TextView lblRemainCredit = rootView.findViewById(id);
      if (lblRemainCredit == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = rootView.findViewById(id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblSystemCredit;
      TextView lblSystemCredit = rootView.findViewById(id);
      if (lblSystemCredit == null) {
        break missingId;
      }

      id = R.id.lblTel;
      TextView lblTel = rootView.findViewById(id);
      if (lblTel == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since ten of them are TextViews,
      // swapping two compiles but binds each field to the other label. The cast requires the
      // layout root to be a LinearLayout.
      return new ModalCustomerInfoBinding((LinearLayout) rootView, btnCloseDialog,
          btnCustomerFinancialInfo, lblAddress, lblCreditNow, lblCustomerGroupName,
          lblHasNotRegiesterCheque, lblLastDateInvoice, lblPermisionType, lblRemainCredit,
          lblStatus, lblSystemCredit, lblTel, visibleModal);
    }
    // A missing lblTel, for example, gives "Missing required view with ID:
    // com.valdelin.app:id/lblTel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
