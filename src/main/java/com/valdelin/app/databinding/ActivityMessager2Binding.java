/*
 * Binds activity_messager2, a LinearLayout root with an app bar, a toolbar and two FrameLayouts,
 * and exposes them as final fields. inflate builds the tree, and bind resolves the four ids in
 * order, throwing for the first absent one, before wrapping them.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMessager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frameChat;

  @NonNull
  public final FrameLayout frameList;

  /**
   * This is the androidx.appcompat Toolbar; a framework Toolbar under this id in the layout would
   * throw ClassCastException during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityMessager2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout frameChat, @NonNull FrameLayout frameList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frameChat = frameChat;
    this.frameList = frameList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent; the root is
    // added by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_messager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessager2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order appbar, frame_chat, frame_list, toolbar and search all
      // descendants, so a nested toolbar is still found; with appbar and toolbar both missing, the
      // error names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.frame_chat;
      FrameLayout frameChat = rootView.findViewById(id);
      if (frameChat == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = rootView.findViewById(id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMessager2Binding((LinearLayout) rootView, appbar, frameChat, frameList,
          toolbar);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
