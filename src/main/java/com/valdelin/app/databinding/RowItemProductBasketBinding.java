/*
 * Wraps the row_item_product_basket layout in typed references to its flag image and its title
 * label. A caller can inflate the layout with either inflate method, or pass an already inflated
 * view to bind. Both paths end in bind, which finds each child by id and builds a holder whose
 * final fields never change after construction.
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

public final class RowItemProductBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContinentFlag;

  @NonNull
  public final TextView lblTitle;

  private RowItemProductBasketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContinentFlag, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.ivContinentFlag = ivContinentFlag;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProductBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_item_product_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProductBasketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view that was not
    // found. ivContinentFlag is checked before lblTitle.
    missingId: {
      id = R.id.ivContinentFlag;
      ImageView ivContinentFlag = rootView.findViewById(id);
      if (ivContinentFlag == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = rootView.findViewById(id);
      if (lblTitle == null) {
        break missingId;
      }

      // The root of the bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new RowItemProductBasketBinding((LinearLayout) rootView, ivContinentFlag, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
