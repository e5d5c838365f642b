/*
 * Binds the modal_invoice layout, holding six TextViews, an FrdButton, the lnEdit LinearLayout and
 * the RecyclerView for order_item_recycler_view in public final fields. Both inflate overloads
 * build the tree and hand it to bind, which looks up the nine ids in order. bind calls the private
 * constructor only after every one is found. Callers then use the fields directly, and getRoot
 * returns the root LinearLayout.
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

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView RequestNo;

  @NonNull
  public final FrdButton btnCancel;

  @NonNull
  public final TextView drugStoreName;

  @NonNull
  public final TextView lblPayDate;

  @NonNull
  public final LinearLayout lnEdit;

  /**
   * A RecyclerView shows nothing until a caller gives it a layout manager and an adapter; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView orderItemRecyclerView;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceMaliyat;

  @NonNull
  public final TextView totalPriceNahayi;

  private ModalInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView RequestNo,
      @NonNull FrdButton btnCancel, @NonNull TextView drugStoreName, @NonNull TextView lblPayDate,
      @NonNull LinearLayout lnEdit, @NonNull RecyclerView orderItemRecyclerView,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceMaliyat,
      @NonNull TextView totalPriceNahayi) {
    this.rootView = rootView;
    this.RequestNo = RequestNo;
    this.btnCancel = btnCancel;
    this.drugStoreName = drugStoreName;
    this.lblPayDate = lblPayDate;
    this.lnEdit = lnEdit;
    this.orderItemRecyclerView = orderItemRecyclerView;
    this.totalPrice = totalPrice;
    this.totalPriceMaliyat = totalPriceMaliyat;
    this.totalPriceNahayi = totalPriceNahayi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.modal_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the order RequestNo, btnCancel, drugStoreName, lblPayDate, lnEdit,
    // order_item_recycler_view, then the three totals. If lblPayDate and totalPrice are both
    // absent, the break at lblPayDate comes first and only it is reported.
    missingId: {
      id = R.id.RequestNo;
      TextView RequestNo = rootView.findViewById(id);
      if (RequestNo == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FrdButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.drugStoreName;
      TextView drugStoreName = rootView.findViewById(id);
      if (drugStoreName == null) {
        break missingId;
      }

      id = R.id.lblPayDate;
      TextView lblPayDate = rootView.findViewById(id);
      if (lblPayDate == null) {
        break missingId;
      }

      id = R.id.lnEdit;
      LinearLayout lnEdit = rootView.findViewById(id);
      if (lnEdit == null) {
        break missingId;
      }

      // The id order_item_recycler_view is stored as orderItemRecyclerView. A view with this id
      // that is not a RecyclerView throws ClassCastException here.
      id = R.id.order_item_recycler_view;
      RecyclerView orderItemRecyclerView = rootView.findViewById(id);
      if (orderItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceMaliyat;
      TextView totalPriceMaliyat = rootView.findViewById(id);
      if (totalPriceMaliyat == null) {
        break missingId;
      }

      id = R.id.totalPriceNahayi;
      TextView totalPriceNahayi = rootView.findViewById(id);
      if (totalPriceNahayi == null) {
        break missingId;
      }

      // Six arguments are TextViews, so a swapped pair still compiles but wires two fields to each
      // other's views. The cast requires the layout root to be a LinearLayout.
      return new ModalInvoiceBinding((LinearLayout) rootView, RequestNo, btnCancel, drugStoreName,
          lblPayDate, lnEdit, orderItemRecyclerView, totalPrice, totalPriceMaliyat,
          totalPriceNahayi);
    }
    // e.g. "Missing required view with ID: com.valdelin.app:id/totalPrice" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
