/*
 * Binds the modal_cash_receipt layout by looking up the FrdButton btnCashReceipt, the FrdEditText
 * fields cashReceiptValue and note, and the visibleModal LinearLayout, then storing them with the
 * root in final fields. Both inflate overloads build the tree and delegate to bind, so every route
 * to an instance goes through the same lookups. A missing view ends in a NullPointerException
 * naming its id, never in a binding with null fields.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalCashReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnCashReceipt;

  @NonNull
  public final FrdEditText cashReceiptValue;

  @NonNull
  public final FrdEditText note;

  @NonNull
  public final LinearLayout visibleModal;

  private ModalCashReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull FrdButton btnCashReceipt, @NonNull FrdEditText cashReceiptValue,
      @NonNull FrdEditText note, @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.btnCashReceipt = btnCashReceipt;
    this.cashReceiptValue = cashReceiptValue;
    this.note = note;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching is left to addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.modal_cash_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalCashReceiptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCashReceipt;
      // The typed findViewById casts at assignment, so a view with this id that is not an
      // FrdButton throws ClassCastException instead of being reported as missing.
      FrdButton btnCashReceipt = rootView.findViewById(id);
      if (btnCashReceipt == null) {
        break missingId;
      }

      id = R.id.cashReceiptValue;
      FrdEditText cashReceiptValue = rootView.findViewById(id);
      if (cashReceiptValue == null) {
        break missingId;
      }

      id = R.id.note;
      FrdEditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // cashReceiptValue and note share a type, so the argument order must follow the
      // constructor's parameters. The root cast requires the layout root to be a LinearLayout.
      return new ModalCashReceiptBinding((LinearLayout) rootView, btnCashReceipt, cashReceiptValue,
          note, visibleModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
