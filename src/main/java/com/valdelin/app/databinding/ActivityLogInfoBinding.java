/*
 * Binds the activity_log_info screen, a LinearLayout root containing a toolbar with a title text,
 * a back image, a search view, a spinner with a count text, a recycler view and three inner
 * LinearLayouts. inflate builds the tree, and bind resolves each id in turn, throwing on the first
 * absent one. The root is exposed both through getRoot and as the root field.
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
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityLogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSendReportLocal;

  @NonNull
  public final LinearLayout btnSendReportServer;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final LinearLayout logNothings;

  @NonNull
  public final RecyclerView logRecyclerview;

  /**
   * Same object as rootView and getRoot(); set by bind from the cast root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spinnerFilterReport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFilterReportCount;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Private, reached only through bind after all ten lookups and the root cast succeed, so every
   * field is non-null.
   */
  private ActivityLogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSendReportLocal, @NonNull LinearLayout btnSendReportServer,
      @NonNull ImageView imgBackButton, @NonNull LinearLayout logNothings,
      @NonNull RecyclerView logRecyclerview, @NonNull LinearLayout root,
      @NonNull SearchView searchView, @NonNull Spinner spinnerFilterReport,
      @NonNull Toolbar toolbar, @NonNull TextView txtFilterReportCount,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnSendReportLocal = btnSendReportLocal;
    this.btnSendReportServer = btnSendReportServer;
    this.imgBackButton = imgBackButton;
    this.logNothings = logNothings;
    this.logRecyclerview = logRecyclerview;
    this.root = root;
    this.searchView = searchView;
    this.spinnerFilterReport = spinnerFilterReport;
    this.toolbar = toolbar;
    this.txtFilterReportCount = txtFilterReportCount;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root for bind to cast; the parent still
    // supplies layout params, and addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_log_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send_report_local;
      LinearLayout btnSendReportLocal = rootView.findViewById(id);
      if (btnSendReportLocal == null) {
        break missingId;
      }

      id = R.id.btn_send_report_server;
      LinearLayout btnSendReportServer = rootView.findViewById(id);
      if (btnSendReportServer == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.log_nothings;
      LinearLayout logNothings = rootView.findViewById(id);
      if (logNothings == null) {
        break missingId;
      }

      id = R.id.log_recyclerview;
      RecyclerView logRecyclerview = rootView.findViewById(id);
      if (logRecyclerview == null) {
        break missingId;
      }

      // Reusing the root avoids a lookup, so this step cannot break out; a root that is not a
      // LinearLayout throws ClassCastException here, before search_view and the later ids are
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_view;
      // The field type is the androidx.appcompat SearchView; a layout that puts the framework
      // android.widget.SearchView under this id fails the assignment with ClassCastException, and
      // the same holds for the appcompat Toolbar below.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner_filter_report;
      Spinner spinnerFilterReport = rootView.findViewById(id);
      if (spinnerFilterReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_filter_report_count;
      TextView txtFilterReportCount = rootView.findViewById(id);
      if (txtFilterReportCount == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ActivityLogInfoBinding((LinearLayout) rootView, btnSendReportLocal,
          btnSendReportServer, imgBackButton, logNothings, logRecyclerview, root, searchView,
          spinnerFilterReport, toolbar, txtFilterReportCount, txtToolbarTitle);
    }
    // If only toolbar is missing, id is R.id.toolbar when the break happens, so the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
