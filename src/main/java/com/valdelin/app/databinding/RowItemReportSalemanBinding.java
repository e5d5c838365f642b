/*
 * Binds the row_item_report_saleman layout, whose root is a ConstraintLayout holding a CardView,
 * an icon image, a badge image and a title text. Both inflate methods pass the new view to bind.
 * bind looks up each child by id and builds the holder, or throws naming the first id missing.
 * frameLayout is not looked up; it is the root ConstraintLayout itself.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemReportSalemanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFf;

  /**
   * This is the root ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNewBadge;

  @NonNull
  public final TextView txtTitle;

  private RowItemReportSalemanBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFf,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView imgIcon,
      @NonNull ImageView imgNewBadge, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvFf = cvFf;
    this.frameLayout = frameLayout;
    this.imgIcon = imgIcon;
    this.imgNewBadge = imgNewBadge;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemReportSalemanBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemReportSalemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_report_saleman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemReportSalemanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here are snake_case (cv_ff, img_icon, img_new_badge, txt_title) and the fields use
      // their camel-case forms. The lookups run in that order.
      id = R.id.cv_ff;
      CardView cvFf = rootView.findViewById(id);
      if (cvFf == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows, this cast needs the bound view to be a ConstraintLayout. Any
      // other type throws ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_new_badge;
      ImageView imgNewBadge = rootView.findViewById(id);
      if (imgNewBadge == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowItemReportSalemanBinding((ConstraintLayout) rootView, cvFf, frameLayout,
          imgIcon, imgNewBadge, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without img_new_badge fails with a message ending in id/img_new_badge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
