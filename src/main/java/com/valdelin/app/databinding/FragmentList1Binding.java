/*
 * Wraps the inflated fragment_list1 layout as typed fields: a LinearLayout root holding a
 * RecyclerView, an appcompat SearchView and a SwipeRefreshLayout. Callers get an instance from
 * inflate, which inflates the layout and hands the result to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up each view by id and either builds the
 * binding or throws naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class FragmentList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView searchViewListSender;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentList1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout root, @NonNull SearchView searchViewListSender,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.list = list;
    this.root = root;
    this.searchViewListSender = searchViewListSender;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens below, and passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentList1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_view_list_sender;
      SearchView searchViewListSender = rootView.findViewById(id);
      if (searchViewListSender == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new FragmentList1Binding((LinearLayout) rootView, list, root, searchViewListSender,
          swipeToRefresh);
    }
    // Reached only through a break, with id still holding the lookup that failed. The order of
    // lookups decides which id is named: with list present but the search view missing, the
    // message names search_view_list_sender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
