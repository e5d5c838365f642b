/*
 * Binds the views of the activity_messager layout to typed fields so callers need not look them up
 * again. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id, stops at the first one that is absent, and otherwise calls the private
 * constructor. Because every field is final and set only there, a binding either holds all its
 * views or is never created.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMessagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton faaaab;

  @NonNull
  public final FrameLayout frameChat;

  @NonNull
  public final FrameLayout frameList;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgSettingsChat;

  /**
   * Same object as the private rootView, because bind casts the root instead of searching for it
   * by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessengerState;

  @NonNull
  public final TextView txtUnreadMessageCount;

  private ActivityMessagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton faaaab,
      @NonNull FrameLayout frameChat, @NonNull FrameLayout frameList,
      @NonNull ImageView imgBackButton, @NonNull ImageView imgSettingsChat,
      @NonNull LinearLayout root, @NonNull Toolbar toolbar, @NonNull TextView txtMessengerState,
      @NonNull TextView txtUnreadMessageCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.faaaab = faaaab;
    this.frameChat = frameChat;
    this.frameList = frameList;
    this.imgBackButton = imgBackButton;
    this.imgSettingsChat = imgSettingsChat;
    this.root = root;
    this.toolbar = toolbar;
    this.txtMessengerState = txtMessengerState;
    this.txtUnreadMessageCount = txtUnreadMessageCount;
  }

  /**
   * Returns the view that was handed to bind, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true to the inflater would make it return the parent instead of the layout's root, so
   * false is always passed and attaching is done here. A non-null parent therefore only supplies
   * layout params, and attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityMessagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_messager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in field-name order. For example, if both toolbar and txt_messenger_state were absent,
    // only toolbar would be reported.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById takes its type from the variable, so a view of another class under this id
      // throws ClassCastException here rather than giving null.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.faaaab;
      FloatingActionButton faaaab = rootView.findViewById(id);
      if (faaaab == null) {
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

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.img_settings_chat;
      ImageView imgSettingsChat = rootView.findViewById(id);
      if (imgSettingsChat == null) {
        break missingId;
      }

      // The root is the argument itself, so it needs no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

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

      return new ActivityMessagerBinding((LinearLayout) rootView, appBarLayout, faaaab, frameChat,
          frameList, imgBackButton, imgSettingsChat, root, toolbar, txtMessengerState,
          txtUnreadMessageCount);
    }
    // Reached only by a break, and every break follows an assignment to id, so this is the name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
