/*
 * Binds the fragment_order layout, whose LinearLayout root holds the order RecyclerView, two
 * PersianDatePicker fields, a filter Button, a framework SearchView, two FrdTextView labels, a
 * FastScroller and a SwipeRefreshLayout. inflate inflates the layout and hands it to bind, which
 * resolves all nine views by id in a fixed order and stops at the first one missing. Every field
 * is final and set once construction succeeds, so callers can use the fields without null checks.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;
import com.valdelin.fastscrollsaman.FastScroller;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final PersianDatePicker endDate;

  @NonNull
  public final FastScroller fastscroll;

  /**
   * This is android.widget.SearchView, not the appcompat class used by the list bindings, so its
   * API comes from the platform widget.
   */
  @NonNull
  public final SearchView filter;

  @NonNull
  public final FrdTextView lblTotalInvoices;

  @NonNull
  public final FrdTextView lblTotalOrders;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final PersianDatePicker startDate;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
      @NonNull PersianDatePicker endDate, @NonNull FastScroller fastscroll,
      @NonNull SearchView filter, @NonNull FrdTextView lblTotalInvoices,
      @NonNull FrdTextView lblTotalOrders, @NonNull RecyclerView orderRecyclerView,
      @NonNull PersianDatePicker startDate, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.endDate = endDate;
    this.fastscroll = fastscroll;
    this.filter = filter;
    this.lblTotalInvoices = lblTotalInvoices;
    this.lblTotalOrders = lblTotalOrders;
    this.orderRecyclerView = orderRecyclerView;
    this.startDate = startDate;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; the view is attached
    // below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: btnFilter, endDate, fastscroll, filter, the two labels,
    // order_recycler_view, startDate, swipeToRefresh. findViewById casts to the declared type, so
    // a view of another class under one of these ids throws ClassCastException instead of breaking
    // out.
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.endDate;
      PersianDatePicker endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = rootView.findViewById(id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.filter;
      SearchView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.lblTotalInvoices;
      FrdTextView lblTotalInvoices = rootView.findViewById(id);
      if (lblTotalInvoices == null) {
        break missingId;
      }

      id = R.id.lblTotalOrders;
      FrdTextView lblTotalOrders = rootView.findViewById(id);
      if (lblTotalOrders == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.startDate;
      PersianDatePicker startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast to LinearLayout here, so
      // a root of another type fails with ClassCastException.
      return new FragmentOrderBinding((LinearLayout) rootView, btnFilter, endDate, fastscroll,
          filter, lblTotalInvoices, lblTotalOrders, orderRecyclerView, startDate, swipeToRefresh);
    }
    // If, say, only startDate is missing, id was left at R.id.startDate and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
