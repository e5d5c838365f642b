/*
 * Binds the modal_order_detail layout to typed fields so callers reach its views without repeated
 * lookups. inflate loads the layout, and bind looks up 13 child ids in order. bind stops at the
 * first missing one and throws a NullPointerException naming it; only when all are found does it
 * construct the binding. The outer LinearLayout is exposed twice, through getRoot and through the
 * public root field, and both refer to the same object.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;

public final class ModalOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final FrdButton btnCancel;

  @NonNull
  public final FrdButton btnEdit;

  @NonNull
  public final FrdButton btnOrderUpdate;

  @NonNull
  public final FrdButton btnReturnFromSale;

  @NonNull
  public final TextView drugStoreName;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final RecyclerView orderItemRecyclerView;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView payBack;

  /**
   * Not looked up by id: bind fills it from the bound root view, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView status;

  /**
   * Private; bind is the sole caller, and it passes rootView cast to LinearLayout for both the
   * first and the root argument.
   */
  private ModalOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDate,
      @NonNull FrdButton btnCancel, @NonNull FrdButton btnEdit, @NonNull FrdButton btnOrderUpdate,
      @NonNull FrdButton btnReturnFromSale, @NonNull TextView drugStoreName,
      @NonNull TextView invoiceNo, @NonNull TextView invoiceValue, @NonNull LinearLayout lnEdit,
      @NonNull RecyclerView orderItemRecyclerView, @NonNull TextView orderNo,
      @NonNull TextView payBack, @NonNull LinearLayout root, @NonNull TextView status) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnOrderUpdate = btnOrderUpdate;
    this.btnReturnFromSale = btnReturnFromSale;
    this.drugStoreName = drugStoreName;
    this.invoiceNo = invoiceNo;
    this.invoiceValue = invoiceValue;
    this.lnEdit = lnEdit;
    this.orderItemRecyclerView = orderItemRecyclerView;
    this.orderNo = orderNo;
    this.payBack = payBack;
    this.root = root;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind must
    // receive; attaching, when asked, is done manually below, and a null parent then fails on
    // addView.
    View root = inflater.inflate(R.layout.modal_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalOrderDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookup order fixes which id is reported: if both invoiceNo and status are missing, the break
    // at invoiceNo fires first and status is never searched.
    missingId: {
      id = R.id.actionDate;
      TextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FrdButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FrdButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_order_update;
      FrdButton btnOrderUpdate = rootView.findViewById(id);
      if (btnOrderUpdate == null) {
        break missingId;
      }

      id = R.id.btnReturnFromSale;
      FrdButton btnReturnFromSale = rootView.findViewById(id);
      if (btnReturnFromSale == null) {
        break missingId;
      }

      id = R.id.drugStoreName;
      TextView drugStoreName = rootView.findViewById(id);
      if (drugStoreName == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = rootView.findViewById(id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoiceValue;
      TextView invoiceValue = rootView.findViewById(id);
      if (invoiceValue == null) {
        break missingId;
      }

      id = R.id.lnEdit;
      LinearLayout lnEdit = rootView.findViewById(id);
      if (lnEdit == null) {
        break missingId;
      }

      id = R.id.order_item_recycler_view;
      // The found view is cast to RecyclerView by the assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-id branch.
      RecyclerView orderItemRecyclerView = rootView.findViewById(id);
      if (orderItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.payBack;
      TextView payBack = rootView.findViewById(id);
      if (payBack == null) {
        break missingId;
      }

      // This cast sits between two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here before status is searched; root comes from rootView itself, so
      // there is nothing to look up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The same cast is repeated for the first argument, so rootView and root end up as one
      // object.
      return new ModalOrderDetailBinding((LinearLayout) rootView, actionDate, btnCancel, btnEdit,
          btnOrderUpdate, btnReturnFromSale, drugStoreName, invoiceNo, invoiceValue, lnEdit,
          orderItemRecyclerView, orderNo, payBack, root, status);
    }
    // id holds whichever lookup broke out last, for example R.id.status when only that view is
    // absent, since the root step above never assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
