/*
 * Binds the activity_show_notification layout to typed fields, one per required child view.
 * inflate builds the view tree from that layout and passes it to bind. bind looks up each child by
 * ID. If every child is found it returns a binding whose fields never change; otherwise it throws,
 * naming the first ID it could not find. The layout's root must be a LinearLayout, because bind
 * casts it to that type and getRoot returns it.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityShowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the same object as rootView. It comes from casting the root, not from an ID lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spinnerFilterNotif;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFilterNotifCount;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityShowNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgToolbarBack, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout root, @NonNull SearchView searchView,
      @NonNull Spinner spinnerFilterNotif, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView txtFilterNotifCount,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imgToolbarBack = imgToolbarBack;
    this.recyclerview = recyclerview;
    this.root = root;
    this.searchView = searchView;
    this.spinnerFilterNotif = spinnerFilterNotif;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.txtFilterNotifCount = txtFilterNotifCount;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so during inflation the parent only supplies layout
    // params. The addView call below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id at the first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.img_toolbar_back;
      ImageView imgToolbarBack = (ImageView) rootView.findViewById(id);
      if (imgToolbarBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // This view is not looked up, because the root itself is reused. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner_filter_notif;
      Spinner spinnerFilterNotif = (Spinner) rootView.findViewById(id);
      if (spinnerFilterNotif == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_filter_notif_count;
      TextView txtFilterNotifCount = (TextView) rootView.findViewById(id);
      if (txtFilterNotifCount == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = (TextView) rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. rootView is passed twice: once as the
      // private rootView and once as the public root field.
      return new ActivityShowNotificationBinding((LinearLayout) rootView, imgToolbarBack,
          recyclerview, root, searchView, spinnerFilterNotif, swipeToRefresh, toolbar,
          txtFilterNotifCount, txtToolbarTitle);
    }
    // Reached only through a break. For example, if search_view is absent, id still holds
    // R.id.search_view here, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
