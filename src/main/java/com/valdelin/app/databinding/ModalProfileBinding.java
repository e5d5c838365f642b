/*
 * Turns the modal_profile layout into typed fields, so callers reach its seven labels and the
 * visibleModal container without looking them up by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also wrap a tree inflated elsewhere; it finds each child
 * once and throws if any is absent. An instance holds only references, so every field points into
 * the tree that getRoot returns.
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

public final class ModalProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblIMEI;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblSalesManCode;

  @NonNull
  public final TextView lblSimNo;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final TextView lblWarehouse;

  @NonNull
  public final LinearLayout visibleModal;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ModalProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView lblIMEI,
      @NonNull TextView lblName, @NonNull TextView lblSalesManCode, @NonNull TextView lblSimNo,
      @NonNull TextView lblUserName, @NonNull TextView lblVersion, @NonNull TextView lblWarehouse,
      @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.lblIMEI = lblIMEI;
    this.lblName = lblName;
    this.lblSalesManCode = lblSalesManCode;
    this.lblSimNo = lblSimNo;
    this.lblUserName = lblUserName;
    this.lblVersion = lblVersion;
    this.lblWarehouse = lblWarehouse;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the inflated root and not the parent,
    // which is what bind needs. A given parent only supplies layout params for the root; adding
    // the root to it is done by hand below.
    View root = inflater.inflate(R.layout.modal_profile, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalProfileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and the first missing view is the one reported. If lblSimNo is
    // absent, the three earlier lookups succeed and id stays at R.id.lblSimNo. The message then
    // ends with that id's package:type/entry name, such as com.valdelin.app:id/lblSimNo.
    missingId: {
      id = R.id.lblIMEI;
      TextView lblIMEI = rootView.findViewById(id);
      if (lblIMEI == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = rootView.findViewById(id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblSalesManCode;
      TextView lblSalesManCode = rootView.findViewById(id);
      if (lblSalesManCode == null) {
        break missingId;
      }

      id = R.id.lblSimNo;
      TextView lblSimNo = rootView.findViewById(id);
      if (lblSimNo == null) {
        break missingId;
      }

      id = R.id.lblUserName;
      TextView lblUserName = rootView.findViewById(id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = rootView.findViewById(id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.lblWarehouse;
      TextView lblWarehouse = rootView.findViewById(id);
      if (lblWarehouse == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ModalProfileBinding((LinearLayout) rootView, lblIMEI, lblName, lblSalesManCode,
          lblSimNo, lblUserName, lblVersion, lblWarehouse, visibleModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
