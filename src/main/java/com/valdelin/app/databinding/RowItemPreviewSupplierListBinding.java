/*
 * Binds the row_item_preview_supplier_list layout and exposes only its LinearLayout root, with no
 * child views. inflate creates the layout and passes it to bind, which checks the root for null
 * and wraps it.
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

public final class RowItemPreviewSupplierListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowItemPreviewSupplierListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPreviewSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPreviewSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_preview_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPreviewSupplierListBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. Without it, a null root
    // would be cast and stored, and getRoot() would return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowItemPreviewSupplierListBinding((LinearLayout) rootView);
  }
}
