/*
 * Binds the fragment_list layout, which has the same shape as fragment_list1 minus the
 * SwipeRefreshLayout, so its LinearLayout root holds just a RecyclerView and an appcompat
 * SearchView. inflate builds the view tree and passes it to bind, which resolves both children by
 * id and throws if either is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Set from the root view itself rather than from an id lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView searchViewListSender;

  private FragmentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout root, @NonNull SearchView searchViewListSender) {
    this.rootView = rootView;
    this.list = list;
    this.root = root;
    this.searchViewListSender = searchViewListSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after list has already been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_view_list_sender;
      SearchView searchViewListSender = rootView.findViewById(id);
      if (searchViewListSender == null) {
        break missingId;
      }

      return new FragmentListBinding((LinearLayout) rootView, list, root, searchViewListSender);
    }
    // id still holds the last lookup tried, so the message names R.id.list or
    // R.id.search_view_list_sender, whichever was null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
