/*
 * Binds the ordering screen, a CoordinatorLayout root holding a TabLayout and a ViewPager, into
 * final typed fields. inflate creates the tree from screen_ordering and always routes through
 * bind. bind finds tabs and then viewpager and builds the binding only when both exist; otherwise
 * it throws an exception naming the first missing ID.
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

public final class ScreenOrderingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ScreenOrderingBinding(@NonNull final CoordinatorLayout rootView,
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
  public static ScreenOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.screen_ordering, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOrderingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Only the two child lookups can break out; the root cast runs after both have succeeded.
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

      // A root that is not a CoordinatorLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ScreenOrderingBinding((CoordinatorLayout) rootView, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
