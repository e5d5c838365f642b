/*
 * Binds the modal_request_item layout, exposing four text labels, two FrdButton views and a
 * RecyclerView as typed fields; the LinearLayout root is reached through getRoot. Callers use an
 * inflate overload to create the tree, or bind to wrap an existing one. Both paths end in bind,
 * which checks every child before it builds the instance.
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

public final class ModalRequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final FrdButton btnCancel;

  @NonNull
  public final FrdButton btnEdit;

  @NonNull
  public final TextView drugStoreName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final RecyclerView requestItemRecyclerView;

  private ModalRequestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDate,
      @NonNull FrdButton btnCancel, @NonNull FrdButton btnEdit, @NonNull TextView drugStoreName,
      @NonNull TextView orderNo, @NonNull TextView orderValue,
      @NonNull RecyclerView requestItemRecyclerView) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.drugStoreName = drugStoreName;
    this.orderNo = orderNo;
    this.orderValue = orderValue;
    this.requestItemRecyclerView = requestItemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_request_item, parent, false);
    // A true flag needs a non-null parent. The root is added after inflation, so the parent
    // receives it with the params made during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRequestItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionDate;
      TextView actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      // The assignment casts the found view to FrdButton. A view with this id that is not an
      // FrdButton throws ClassCastException instead of reaching the missing-id error.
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

      id = R.id.drugStoreName;
      TextView drugStoreName = rootView.findViewById(id);
      if (drugStoreName == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderValue;
      TextView orderValue = rootView.findViewById(id);
      if (orderValue == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: a layout lacking both orderNo and
      // request_item_recycler_view names only orderNo.
      id = R.id.request_item_recycler_view;
      RecyclerView requestItemRecyclerView = rootView.findViewById(id);
      if (requestItemRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast needs a LinearLayout.
      return new ModalRequestItemBinding((LinearLayout) rootView, actionDate, btnCancel, btnEdit,
          drugStoreName, orderNo, orderValue, requestItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
