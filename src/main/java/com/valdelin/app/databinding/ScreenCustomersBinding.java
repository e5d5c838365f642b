/*
 * Binds the customers screen, a CoordinatorLayout root holding a TabLayout and a ViewPager, into
 * final typed fields. inflate builds the tree from screen_customers and hands it to bind, which
 * looks up tabs and then viewpager and constructs the binding only when both are found. A missing
 * child ends in a NullPointerException naming its resource ID.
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

public final class ScreenCustomersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ScreenCustomersBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final TabLayout tabs, @NonNull final ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.screen_customers, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent is accepted only
      // when it is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCustomersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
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

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException here, after both lookups succeed.
      return new ScreenCustomersBinding((CoordinatorLayout) rootView, tabs, viewpager);
    }
    // Reports the first missing ID in lookup order: tabs is checked before viewpager, so if both
    // are absent the message names tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
