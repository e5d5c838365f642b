/*
 * Gives typed access to the three views of the modal_product_usage layout under a LinearLayout
 * root. inflate builds the layout and passes the root to bind, which looks up each id and either
 * returns a binding or throws NullPointerException naming the first absent id.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ModalProductUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePath;

  @NonNull
  public final TextView productUsageDsc;

  @NonNull
  public final LinearLayout visibleModal;

  private ModalProductUsageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePath,
      @NonNull TextView productUsageDsc, @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.imagePath = imagePath;
    this.productUsageDsc = productUsageDsc;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalProductUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalProductUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies LayoutParams, and attaching happens
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_product_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and findViewById also matches rootView itself. The root must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ModalProductUsageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.imagePath;
      ImageView imagePath = (ImageView) rootView.findViewById(id);
      if (imagePath == null) {
        break missingId;
      }

      id = R.id.productUsageDsc;
      TextView productUsageDsc = (TextView) rootView.findViewById(id);
      if (productUsageDsc == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = (LinearLayout) rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      return new ModalProductUsageBinding((LinearLayout) rootView, imagePath, productUsageDsc,
          visibleModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With imagePath and visibleModal both absent, only imagePath is named, since the checks stop
    // at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
