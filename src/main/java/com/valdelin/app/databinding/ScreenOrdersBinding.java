/*
 * Binds the orders screen, which has the same tab-and-pager shape as the other tabbed screens.
 * Unlike them, it casts the root to CoordinatorLayout before any lookup and passes that single
 * reference as both rootView and the public root field. bind checks tabs and then viewpager, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdelin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ScreenOrdersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public alias for the root view; the same reference that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ScreenOrdersBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final CoordinatorLayout root, @NonNull final TabLayout tabs,
      @NonNull final ViewPager viewpager) {
    this.rootView = rootView;
    this.root = root;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to the addView below, which needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.screen_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOrdersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    final CoordinatorLayout root = (CoordinatorLayout) rootView;

    // Because the cast ran first, a root of the wrong type fails with ClassCastException before
    // any child is searched.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // root fills both the rootView and root parameters, so getRoot() and the root field are the
      // same object.
      return new ScreenOrdersBinding(root, root, tabs, viewpager);
    }
    // If tabs is missing, the break happens while id is R.id.tabs, so viewpager is never looked up
    // and tabs is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
