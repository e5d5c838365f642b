/*
 * Binds the modal_reason_for_not_ordering layout, exposing its RecyclerView and visibleModal
 * container as typed fields. inflate builds the tree and hands it to bind, which looks up both
 * children and throws if either is missing.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ModalReasonForNotOrderingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final LinearLayout visibleModal;

  private ModalReasonForNotOrderingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reasonRecyclerView, @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.reasonRecyclerView = reasonRecyclerView;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalReasonForNotOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalReasonForNotOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's layout params.
    // The returned view stays this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.modal_reason_for_not_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalReasonForNotOrderingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // reason_recycler_view is checked first, so a layout missing both views reports only that
      // one.
      id = R.id.reason_recycler_view;
      RecyclerView reasonRecyclerView = rootView.findViewById(id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ModalReasonForNotOrderingBinding((LinearLayout) rootView, reasonRecyclerView,
          visibleModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
