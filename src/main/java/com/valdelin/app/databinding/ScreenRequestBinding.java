/*
 * Binds the request screen, a LinearLayout root with two sum labels, two SwipeRefreshLayouts and
 * two RecyclerViews, into final typed fields. The inflate overloads create the tree from
 * screen_request and pass it to bind. bind looks up six children in a fixed order and reuses one
 * id variable, so the first failing ID can be named in the exception. The root is also published
 * as the public root field, the same object that getRoot returns.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ScreenRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSumOfTempRequest;

  @NonNull
  public final TextView lblSumOfUnSubmitRequest;

  /**
   * The same reference as rootView, assigned in bind by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRequestTemp;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView tempRequestRecyclerView;

  @NonNull
  public final RecyclerView unSubmitRequestRecyclerView;

  /**
   * Private, so instances come only from bind, after all six children were checked non-null.
   */
  private ScreenRequestBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView lblSumOfTempRequest, @NonNull final TextView lblSumOfUnSubmitRequest,
      @NonNull final LinearLayout root, @NonNull final SwipeRefreshLayout swipeRequestTemp,
      @NonNull final SwipeRefreshLayout swipeToRefresh,
      @NonNull final RecyclerView tempRequestRecyclerView,
      @NonNull final RecyclerView unSubmitRequestRecyclerView) {
    this.rootView = rootView;
    this.lblSumOfTempRequest = lblSumOfTempRequest;
    this.lblSumOfUnSubmitRequest = lblSumOfUnSubmitRequest;
    this.root = root;
    this.swipeRequestTemp = swipeRequestTemp;
    this.swipeToRefresh = swipeToRefresh;
    this.tempRequestRecyclerView = tempRequestRecyclerView;
    this.unSubmitRequestRecyclerView = unSubmitRequestRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root; attaching is handled on the next
    // lines.
    View root = inflater.inflate(R.layout.screen_request, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException, so callers that pass true must also pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRequestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // Checked in this order: lblSumOfTempRequest, lblSumOfUnSubmitRequest, swipeRequestTemp,
    // swipeToRefresh, temp_request_recycler_view, un_submit_request_recycler_view. Only the first
    // missing one is reported.
    missingId: {
      id = R.id.lblSumOfTempRequest;
      TextView lblSumOfTempRequest = rootView.findViewById(id);
      if (lblSumOfTempRequest == null) {
        break missingId;
      }

      id = R.id.lblSumOfUnSubmitRequest;
      TextView lblSumOfUnSubmitRequest = rootView.findViewById(id);
      if (lblSumOfUnSubmitRequest == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after the two label lookups.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.swipeRequestTemp;
      SwipeRefreshLayout swipeRequestTemp = rootView.findViewById(id);
      if (swipeRequestTemp == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.temp_request_recycler_view;
      RecyclerView tempRequestRecyclerView = rootView.findViewById(id);
      if (tempRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.un_submit_request_recycler_view;
      RecyclerView unSubmitRequestRecyclerView = rootView.findViewById(id);
      if (unSubmitRequestRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView is cast again for the first
      // parameter and is the same object as root.
      return new ScreenRequestBinding((LinearLayout) rootView, lblSumOfTempRequest,
          lblSumOfUnSubmitRequest, root, swipeRequestTemp, swipeToRefresh, tempRequestRecyclerView,
          unSubmitRequestRecyclerView);
    }
    // For example, if only swipeToRefresh is missing, id equals R.id.swipeToRefresh after the
    // break, and the two recycler lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
