/*
 * Gathers the five child views of the modal_add_fake_invoice layout into public final fields so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id, casts the root to LinearLayout and hands
 * everything to the private constructor. It returns only a fully filled binding and throws
 * otherwise, so no field of a returned instance is null.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalAddFakeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PersianDatePicker actionDate;

  @NonNull
  public final FrdButton btnSubmit;

  @NonNull
  public final FrdEditText txtPayBack;

  @NonNull
  public final FrdEditText txtPrice;

  @NonNull
  public final LinearLayout visibleModal;

  private ModalAddFakeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull PersianDatePicker actionDate, @NonNull FrdButton btnSubmit,
      @NonNull FrdEditText txtPayBack, @NonNull FrdEditText txtPrice,
      @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.btnSubmit = btnSubmit;
    this.txtPayBack = txtPayBack;
    this.txtPrice = txtPrice;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to derive the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ModalAddFakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalAddFakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies the root's layout params; attaching is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.modal_add_fake_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalAddFakeInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return and falls to the throw with id still set to the lookup that failed.
    // If txtPayBack is absent, actionDate and btnSubmit are found first and the message names
    // txtPayBack, even when txtPrice is absent too.
    missingId: {
      id = R.id.actionDate;
      PersianDatePicker actionDate = rootView.findViewById(id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FrdButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txtPayBack;
      FrdEditText txtPayBack = rootView.findViewById(id);
      if (txtPayBack == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      FrdEditText txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // txtPayBack and txtPrice share a type, so swapping them in this call would still compile
      // but bind each field to the other view. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ModalAddFakeInvoiceBinding((LinearLayout) rootView, actionDate, btnSubmit,
          txtPayBack, txtPrice, visibleModal);
    }
    // Names only the first missing view in lookup order, e.g. "Missing required view with ID:
    // com.valdelin.app:id/txtPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
