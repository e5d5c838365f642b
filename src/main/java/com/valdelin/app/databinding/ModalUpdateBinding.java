/*
 * Binds the modal_update layout, making eight FrdButton views, one FrdTextView label and the
 * visibleModal container into public final fields; the LinearLayout root is reached through
 * getRoot. inflate creates the tree from the layout resource and passes its root to bind. bind
 * looks up the ten children in declaration order. It either returns a fully populated instance or
 * throws, naming the first id it could not find. Nothing is cached, so each bind call searches the
 * tree again and returns a new instance.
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
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ModalUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnCoverageUpdate;

  @NonNull
  public final FrdButton btnCustomerInfoUpdate;

  @NonNull
  public final FrdButton btnFullUpdate;

  @NonNull
  public final FrdButton btnOrderUpdate;

  @NonNull
  public final FrdButton btnRewardUpdate;

  @NonNull
  public final FrdButton btnStocksUpdate;

  @NonNull
  public final FrdButton btnUpdateServerAddress;

  @NonNull
  public final FrdButton btnUpdateVersion;

  @NonNull
  public final FrdTextView lblLastUpdateDate;

  @NonNull
  public final LinearLayout visibleModal;

  /**
   * Private and only called from bind with views already checked, so an instance made through bind
   * never holds a null field.
   */
  private ModalUpdateBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnCoverageUpdate,
      @NonNull FrdButton btnCustomerInfoUpdate, @NonNull FrdButton btnFullUpdate,
      @NonNull FrdButton btnOrderUpdate, @NonNull FrdButton btnRewardUpdate,
      @NonNull FrdButton btnStocksUpdate, @NonNull FrdButton btnUpdateServerAddress,
      @NonNull FrdButton btnUpdateVersion, @NonNull FrdTextView lblLastUpdateDate,
      @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.btnCoverageUpdate = btnCoverageUpdate;
    this.btnCustomerInfoUpdate = btnCustomerInfoUpdate;
    this.btnFullUpdate = btnFullUpdate;
    this.btnOrderUpdate = btnOrderUpdate;
    this.btnRewardUpdate = btnRewardUpdate;
    this.btnStocksUpdate = btnStocksUpdate;
    this.btnUpdateServerAddress = btnUpdateServerAddress;
    this.btnUpdateVersion = btnUpdateVersion;
    this.lblLastUpdateDate = lblLastUpdateDate;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.modal_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUpdateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups go through rootView.findViewById, which searches the root and all its descendants,
      // so these ids may sit at any depth.
      id = R.id.btnCoverageUpdate;
      FrdButton btnCoverageUpdate = rootView.findViewById(id);
      if (btnCoverageUpdate == null) {
        break missingId;
      }

      id = R.id.btnCustomerInfoUpdate;
      FrdButton btnCustomerInfoUpdate = rootView.findViewById(id);
      if (btnCustomerInfoUpdate == null) {
        break missingId;
      }

      id = R.id.btnFullUpdate;
      FrdButton btnFullUpdate = rootView.findViewById(id);
      if (btnFullUpdate == null) {
        break missingId;
      }

      id = R.id.btnOrderUpdate;
      FrdButton btnOrderUpdate = rootView.findViewById(id);
      if (btnOrderUpdate == null) {
        break missingId;
      }

      id = R.id.btnRewardUpdate;
      FrdButton btnRewardUpdate = rootView.findViewById(id);
      if (btnRewardUpdate == null) {
        break missingId;
      }

      id = R.id.btnStocksUpdate;
      FrdButton btnStocksUpdate = rootView.findViewById(id);
      if (btnStocksUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateServerAddress;
      FrdButton btnUpdateServerAddress = rootView.findViewById(id);
      if (btnUpdateServerAddress == null) {
        break missingId;
      }

      id = R.id.btnUpdateVersion;
      FrdButton btnUpdateVersion = rootView.findViewById(id);
      if (btnUpdateVersion == null) {
        break missingId;
      }

      id = R.id.lblLastUpdateDate;
      // A view with this id that is not an FrdTextView throws ClassCastException at this
      // assignment.
      FrdTextView lblLastUpdateDate = rootView.findViewById(id);
      if (lblLastUpdateDate == null) {
        break missingId;
      }

      // If only visibleModal is absent, the nine earlier lookups succeed, id ends as
      // R.id.visibleModal, and the thrown message names that id.
      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ModalUpdateBinding((LinearLayout) rootView, btnCoverageUpdate,
          btnCustomerInfoUpdate, btnFullUpdate, btnOrderUpdate, btnRewardUpdate, btnStocksUpdate,
          btnUpdateServerAddress, btnUpdateVersion, lblLastUpdateDate, visibleModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
