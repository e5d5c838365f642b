/*
 * Collects the app bar views of the test1111 layout, whose root is a CoordinatorLayout: the
 * AppBarLayout, the Toolbar, a back image and two text views. bind looks up the five ids in order
 * under the root and returns a holder with all of them. Otherwise it throws a NullPointerException
 * carrying the resource name of the first one not found. inflate supplies the tree, either
 * unattached or added to the given parent before bind runs.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class Test1111Binding implements ViewBinding {

  /**
   * Declared as CoordinatorLayout so getRoot returns that type; the cast in bind requires the
   * layout root to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessengerState;

  @NonNull
  public final TextView txtUnreadMessageCount;

  private Test1111Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgBackButton,
      @NonNull Toolbar toolbar, @NonNull TextView txtMessengerState,
      @NonNull TextView txtUnreadMessageCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBackButton = imgBackButton;
    this.toolbar = toolbar;
    this.txtMessengerState = txtMessengerState;
    this.txtUnreadMessageCount = txtUnreadMessageCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Test1111Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test1111Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.test1111, parent, false);
    // attachToParent set to true with a null parent throws from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test1111Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both toolbar and txt_unread_message_count are missing, only
      // toolbar is reported, because the first break ends the search.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_messenger_state;
      TextView txtMessengerState = rootView.findViewById(id);
      if (txtMessengerState == null) {
        break missingId;
      }

      id = R.id.txt_unread_message_count;
      TextView txtUnreadMessageCount = rootView.findViewById(id);
      if (txtUnreadMessageCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new Test1111Binding((CoordinatorLayout) rootView, appBarLayout, imgBackButton, toolbar,
          txtMessengerState, txtUnreadMessageCount);
    }
    // The resource name has the package:type/entry form, for example com.valdelin.app:id/toolbar
    // when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
