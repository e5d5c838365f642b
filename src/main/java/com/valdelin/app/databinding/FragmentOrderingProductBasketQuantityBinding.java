/*
 * Binds the fragment_ordering_product_basket_quantity layout, whose LinearLayout root holds a
 * single ExpandableListView. inflate builds the view tree and hands it to bind, which resolves
 * that one child by id and throws if it is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class FragmentOrderingProductBasketQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elvMyListView;

  private FragmentOrderingProductBasketQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvMyListView) {
    this.rootView = rootView;
    this.elvMyListView = elvMyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderingProductBasketQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderingProductBasketQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens on the next lines, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_ordering_product_basket_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderingProductBasketQuantityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // With one lookup, a missing elvMyListView is the only way out through the break, so the
    // exception can only ever name R.id.elvMyListView.
    missingId: {
      id = R.id.elvMyListView;
      ExpandableListView elvMyListView = rootView.findViewById(id);
      if (elvMyListView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here even when the list view was found.
      return new FragmentOrderingProductBasketQuantityBinding((LinearLayout) rootView,
          elvMyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
