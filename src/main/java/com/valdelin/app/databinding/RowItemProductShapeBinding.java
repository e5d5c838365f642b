/*
 * Binds the row_item_product_shape layout: a check icon, a RelativeLayout panel and the shape-name
 * text, all under a LinearLayout root. Inflating a new view or passing an existing one both go
 * through bind. bind resolves the three children by id and throws on the first one missing.
 * lnProductShape needs no lookup because it is the root itself.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemProductShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RelativeLayout confirmPanel;

  @NonNull
  public final LinearLayout lnProductShape;

  @NonNull
  public final TextView productShapeName;

  private RowItemProductShapeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIcon, @NonNull RelativeLayout confirmPanel,
      @NonNull LinearLayout lnProductShape, @NonNull TextView productShapeName) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.confirmPanel = confirmPanel;
    this.lnProductShape = lnProductShape;
    this.productShapeName = productShapeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProductShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProductShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, since attaching happens afterwards. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_item_product_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProductShapeBinding bind(@NonNull View rootView) {
    int id;
    // The order is checkIcon, confirmPanel, productShapeName. id holds the view being checked, and
    // that is the id the error message reports.
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.confirmPanel;
      RelativeLayout confirmPanel = rootView.findViewById(id);
      if (confirmPanel == null) {
        break missingId;
      }

      // This is the same object as rootView. The cast fails with ClassCastException if bind was
      // given a view that is not a LinearLayout.
      LinearLayout lnProductShape = (LinearLayout) rootView;

      id = R.id.productShapeName;
      TextView productShapeName = rootView.findViewById(id);
      if (productShapeName == null) {
        break missingId;
      }

      return new RowItemProductShapeBinding((LinearLayout) rootView, checkIcon, confirmPanel,
          lnProductShape, productShapeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with no productShapeName view produces a message ending in
    // id/productShapeName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
