/*
 * Gives typed access to the 24 child views of the modal_order_preview layout, including an
 * ExpandableListView and a RecyclerView alongside buttons, text views and LinearLayout sections.
 * Both inflate overloads end in bind. bind searches the root for each id in a fixed order and
 * constructs the binding only if none is missing; otherwise a NullPointerException names the first
 * id that failed. Several ids here, such as btnCancel, drugStoreName, lnEdit and
 * order_item_recycler_view, are the same R.id constants ModalOrderDetailBinding looks up, but each
 * binding searches only the root it is given.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;

public final class ModalOrderPreviewBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnByProduct and btnBySupplier are typed as plain Button, unlike the three FrdButton fields,
   * so callers get only Button's API on them.
   */
  @NonNull
  public final Button btnByProduct;

  @NonNull
  public final Button btnBySupplier;

  @NonNull
  public final FrdButton btnCancel;

  @NonNull
  public final FrdButton btnSubmitRequest;

  @NonNull
  public final FrdButton btnSubmitRequestTemp;

  @NonNull
  public final TextView cashPrice;

  @NonNull
  public final TextView drugStoreName;

  @NonNull
  public final ExpandableListView elvMyListView;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblDueDatePersian;

  @NonNull
  public final LinearLayout linearNegativePermission;

  @NonNull
  public final LinearLayout lnByProduct;

  @NonNull
  public final LinearLayout lnBySupplier;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final RecyclerView orderItemRecyclerView;

  @NonNull
  public final TextView pageLocation;

  @NonNull
  public final TextView pageNegativePermission;

  @NonNull
  public final TextView permissionAmount;

  @NonNull
  public final TextView permissionPayDate;

  @NonNull
  public final TextView permissionPermissionNo;

  @NonNull
  public final TextView permissionValidDate;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceMaliyat;

  @NonNull
  public final TextView totalPriceNahayi;

  private ModalOrderPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnByProduct,
      @NonNull Button btnBySupplier, @NonNull FrdButton btnCancel,
      @NonNull FrdButton btnSubmitRequest, @NonNull FrdButton btnSubmitRequestTemp,
      @NonNull TextView cashPrice, @NonNull TextView drugStoreName,
      @NonNull ExpandableListView elvMyListView, @NonNull TextView lblDueDate,
      @NonNull TextView lblDueDatePersian, @NonNull LinearLayout linearNegativePermission,
      @NonNull LinearLayout lnByProduct, @NonNull LinearLayout lnBySupplier,
      @NonNull LinearLayout lnEdit, @NonNull RecyclerView orderItemRecyclerView,
      @NonNull TextView pageLocation, @NonNull TextView pageNegativePermission,
      @NonNull TextView permissionAmount, @NonNull TextView permissionPayDate,
      @NonNull TextView permissionPermissionNo, @NonNull TextView permissionValidDate,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceMaliyat,
      @NonNull TextView totalPriceNahayi) {
    this.rootView = rootView;
    this.btnByProduct = btnByProduct;
    this.btnBySupplier = btnBySupplier;
    this.btnCancel = btnCancel;
    this.btnSubmitRequest = btnSubmitRequest;
    this.btnSubmitRequestTemp = btnSubmitRequestTemp;
    this.cashPrice = cashPrice;
    this.drugStoreName = drugStoreName;
    this.elvMyListView = elvMyListView;
    this.lblDueDate = lblDueDate;
    this.lblDueDatePersian = lblDueDatePersian;
    this.linearNegativePermission = linearNegativePermission;
    this.lnByProduct = lnByProduct;
    this.lnBySupplier = lnBySupplier;
    this.lnEdit = lnEdit;
    this.orderItemRecyclerView = orderItemRecyclerView;
    this.pageLocation = pageLocation;
    this.pageNegativePermission = pageNegativePermission;
    this.permissionAmount = permissionAmount;
    this.permissionPayDate = permissionPayDate;
    this.permissionPermissionNo = permissionPermissionNo;
    this.permissionValidDate = permissionValidDate;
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
  public static ModalOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the caller receives a detached root
    // and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root because attachToRoot is
    // false; this keeps the return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.modal_order_preview, parent, false);
    // Attaching is manual; attachToParent true with a null parent fails here with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the inflated view stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static ModalOrderPreviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the constructor call; with 24 lookups in
    // sequence, a layout missing both lblDueDate and totalPrice reports only lblDueDate, since the
    // search stops there.
    missingId: {
      id = R.id.btnByProduct;
      // The found view is cast to the local's declared type, so a view with this id whose class is
      // not a Button throws ClassCastException instead of reaching the missing-id branch.
      Button btnByProduct = rootView.findViewById(id);
      if (btnByProduct == null) {
        break missingId;
      }

      id = R.id.btnBySupplier;
      Button btnBySupplier = rootView.findViewById(id);
      if (btnBySupplier == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FrdButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequest;
      FrdButton btnSubmitRequest = rootView.findViewById(id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequestTemp;
      FrdButton btnSubmitRequestTemp = rootView.findViewById(id);
      if (btnSubmitRequestTemp == null) {
        break missingId;
      }

      id = R.id.cashPrice;
      TextView cashPrice = rootView.findViewById(id);
      if (cashPrice == null) {
        break missingId;
      }

      id = R.id.drugStoreName;
      TextView drugStoreName = rootView.findViewById(id);
      if (drugStoreName == null) {
        break missingId;
      }

      id = R.id.elvMyListView;
      // The ExpandableListView and the RecyclerView at order_item_recycler_view are both required,
      // so a layout lacking either one cannot be bound.
      ExpandableListView elvMyListView = rootView.findViewById(id);
      if (elvMyListView == null) {
        break missingId;
      }

      id = R.id.lblDueDate;
      TextView lblDueDate = rootView.findViewById(id);
      if (lblDueDate == null) {
        break missingId;
      }

      id = R.id.lblDueDatePersian;
      TextView lblDueDatePersian = rootView.findViewById(id);
      if (lblDueDatePersian == null) {
        break missingId;
      }

      id = R.id.linear_negativePermission;
      LinearLayout linearNegativePermission = rootView.findViewById(id);
      if (linearNegativePermission == null) {
        break missingId;
      }

      id = R.id.lnByProduct;
      LinearLayout lnByProduct = rootView.findViewById(id);
      if (lnByProduct == null) {
        break missingId;
      }

      id = R.id.lnBySupplier;
      LinearLayout lnBySupplier = rootView.findViewById(id);
      if (lnBySupplier == null) {
        break missingId;
      }

      id = R.id.lnEdit;
      LinearLayout lnEdit = rootView.findViewById(id);
      if (lnEdit == null) {
        break missingId;
      }

      id = R.id.order_item_recycler_view;
      RecyclerView orderItemRecyclerView = rootView.findViewById(id);
      if (orderItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_location;
      TextView pageLocation = rootView.findViewById(id);
      if (pageLocation == null) {
        break missingId;
      }

      id = R.id.page_negative_permission;
      TextView pageNegativePermission = rootView.findViewById(id);
      if (pageNegativePermission == null) {
        break missingId;
      }

      id = R.id.permission_amount;
      TextView permissionAmount = rootView.findViewById(id);
      if (permissionAmount == null) {
        break missingId;
      }

      id = R.id.permission_payDate;
      TextView permissionPayDate = rootView.findViewById(id);
      if (permissionPayDate == null) {
        break missingId;
      }

      id = R.id.permission_permissionNo;
      TextView permissionPermissionNo = rootView.findViewById(id);
      if (permissionPermissionNo == null) {
        break missingId;
      }

      id = R.id.permission_validDate;
      TextView permissionValidDate = rootView.findViewById(id);
      if (permissionValidDate == null) {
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

      // The root cast runs only after all 24 lookups succeed, so a missing child is reported ahead
      // of a root that is not a LinearLayout.
      return new ModalOrderPreviewBinding((LinearLayout) rootView, btnByProduct, btnBySupplier,
          btnCancel, btnSubmitRequest, btnSubmitRequestTemp, cashPrice, drugStoreName,
          elvMyListView, lblDueDate, lblDueDatePersian, linearNegativePermission, lnByProduct,
          lnBySupplier, lnEdit, orderItemRecyclerView, pageLocation, pageNegativePermission,
          permissionAmount, permissionPayDate, permissionPermissionNo, permissionValidDate,
          totalPrice, totalPriceMaliyat, totalPriceNahayi);
    }
    // Example: if permission_payDate is missing, id still equals R.id.permission_payDate, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
