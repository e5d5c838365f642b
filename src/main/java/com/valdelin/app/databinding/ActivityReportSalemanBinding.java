/*
 * Binds the activity_report_saleman layout, which has a LinearLayout root, to final fields for a
 * back ImageView, a RecyclerView, an appcompat SearchView, a Toolbar and a title TextView. inflate
 * produces the tree and delegates to bind. bind looks up the five ids in order and builds the
 * instance only when each is found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityReportSalemanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final RecyclerView recyclerViewReportSaleman;

  @NonNull
  public final LinearLayout root;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so code that reads
   * this field uses the appcompat listener and query API.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityReportSalemanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackButton, @NonNull RecyclerView recyclerViewReportSaleman,
      @NonNull LinearLayout root, @NonNull SearchView searchView, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.recyclerViewReportSaleman = recyclerViewReportSaleman;
    this.root = root;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSalemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSalemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the layout parameters. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_saleman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSalemanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.recyclerView_report_saleman;
      RecyclerView recyclerViewReportSaleman = rootView.findViewById(id);
      if (recyclerViewReportSaleman == null) {
        break missingId;
      }

      // The root comes from a cast, not a lookup. A tree whose top is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // root and the private rootView end up as the same LinearLayout.
      return new ActivityReportSalemanBinding((LinearLayout) rootView, imgBackButton,
          recyclerViewReportSaleman, root, searchView, toolbar, txtToolbarTitle);
    }
    // id holds the lookup that failed. For example, if the search view is absent, id is
    // R.id.search_view and the message ends in com.valdelin.app:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
