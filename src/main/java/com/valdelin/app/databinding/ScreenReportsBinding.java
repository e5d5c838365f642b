/*
 * Binds the reports screen, a ConstraintLayout root holding an ImageView, a WebView, a Toolbar and
 * a title TextView, into final typed fields. The inflate overloads build the tree from
 * screen_reports and pass it to bind. bind resolves img_back_button, reportView, toolbar and
 * txt_web_title in that order and constructs the binding only when all four are present. Unlike
 * several other screens, the root is not published as a separate field and is reachable only
 * through getRoot.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ScreenReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  /**
   * Found by the reportView ID; the binding holds the reference only and applies no WebView
   * settings.
   */
  @NonNull
  public final WebView reportView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtWebTitle;

  private ScreenReportsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imgBackButton, @NonNull final WebView reportView,
      @NonNull final Toolbar toolbar, @NonNull final TextView txtWebTitle) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.reportView = reportView;
    this.toolbar = toolbar;
    this.txtWebTitle = txtWebTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.screen_reports, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenReportsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // If both the back image and the toolbar are missing, id is R.id.img_back_button at the break,
    // because that lookup runs first.
    missingId: {
      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.reportView;
      WebView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_web_title;
      TextView txtWebTitle = rootView.findViewById(id);
      if (txtWebTitle == null) {
        break missingId;
      }

      // All four children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ScreenReportsBinding((ConstraintLayout) rootView, imgBackButton, reportView,
          toolbar, txtWebTitle);
    }
    // Names the failing ID in package:type/entry form, for example the toolbar entry if only that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
