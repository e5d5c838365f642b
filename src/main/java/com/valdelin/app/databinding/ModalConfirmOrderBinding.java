/*
 * Binds the modal_confirm_order layout, holding three Switch toggles, two FrdButtons and the
 * lnEdit and visibleModal LinearLayouts in public final fields. The inflate overloads create the
 * tree and delegate to bind, which checks the seven ids one by one and builds the binding only
 * when all are found. If any id is missing, bind reports the first one in lookup order through a
 * NullPointerException.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch CashSettlement;

  @NonNull
  public final Switch IsEmeregency;

  @NonNull
  public final Switch IsTelephone;

  @NonNull
  public final FrdButton btnCancel;

  @NonNull
  public final FrdButton btnSubmitRequest;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final LinearLayout visibleModal;

  private ModalConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Switch CashSettlement, @NonNull Switch IsEmeregency, @NonNull Switch IsTelephone,
      @NonNull FrdButton btnCancel, @NonNull FrdButton btnSubmitRequest,
      @NonNull LinearLayout lnEdit, @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.CashSettlement = CashSettlement;
    this.IsEmeregency = IsEmeregency;
    this.IsTelephone = IsTelephone;
    this.btnCancel = btnCancel;
    this.btnSubmitRequest = btnSubmitRequest;
    this.lnEdit = lnEdit;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modal_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order: CashSettlement, IsEmeregency, IsTelephone, btnCancel,
    // btnSubmitRequest, lnEdit, visibleModal. With both IsTelephone and lnEdit absent, the break
    // at IsTelephone comes first and the message names IsTelephone only.
    missingId: {
      id = R.id.CashSettlement;
      Switch CashSettlement = rootView.findViewById(id);
      if (CashSettlement == null) {
        break missingId;
      }

      id = R.id.IsEmeregency;
      Switch IsEmeregency = rootView.findViewById(id);
      if (IsEmeregency == null) {
        break missingId;
      }

      id = R.id.IsTelephone;
      Switch IsTelephone = rootView.findViewById(id);
      if (IsTelephone == null) {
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

      id = R.id.lnEdit;
      LinearLayout lnEdit = rootView.findViewById(id);
      if (lnEdit == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // The three Switches, the two FrdButtons and the two LinearLayouts each share a type, so a
      // swapped argument compiles but wires a field to the wrong view. The argument order must
      // follow the constructor's parameters.
      return new ModalConfirmOrderBinding((LinearLayout) rootView, CashSettlement, IsEmeregency,
          IsTelephone, btnCancel, btnSubmitRequest, lnEdit, visibleModal);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
