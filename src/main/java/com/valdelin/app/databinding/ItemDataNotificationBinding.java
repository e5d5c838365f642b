/*
 * Holds typed references to the views of the item_data_notification layout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up each child by ID in a
 * fixed order and constructs the binding only after every lookup succeeds. The first absent view
 * stops it with an exception naming that ID.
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
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

/**
 * Viewbinding file for item_data_notification layout
 * this object can be used to get access to the view items
 * inside the item_data_notification layout
 */
public final class ItemDataNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotifShow;

  @NonNull
  public final TextView txtNotifBody;

  @NonNull
  public final TextView txtNotifDate;

  @NonNull
  public final TextView txtNotifSender;

  @NonNull
  public final TextView txtNotifTitle;

  private ItemDataNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotifShow, @NonNull TextView txtNotifBody,
      @NonNull TextView txtNotifDate, @NonNull TextView txtNotifSender,
      @NonNull TextView txtNotifTitle) {
    this.rootView = rootView;
    this.imgNotifShow = imgNotifShow;
    this.txtNotifBody = txtNotifBody;
    this.txtNotifDate = txtNotifDate;
    this.txtNotifSender = txtNotifSender;
    this.txtNotifTitle = txtNotifTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without parent layout params and not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_data_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the ID of the
    // view that was missing.
    missingId: {
      id = R.id.img_notif_show;
      ImageView imgNotifShow = rootView.findViewById(id);
      if (imgNotifShow == null) {
        break missingId;
      }

      id = R.id.txt_notif_body;
      TextView txtNotifBody = rootView.findViewById(id);
      if (txtNotifBody == null) {
        break missingId;
      }

      id = R.id.txt_notif_date;
      TextView txtNotifDate = rootView.findViewById(id);
      if (txtNotifDate == null) {
        break missingId;
      }

      id = R.id.txt_notif_sender;
      TextView txtNotifSender = rootView.findViewById(id);
      if (txtNotifSender == null) {
        break missingId;
      }

      id = R.id.txt_notif_title;
      TextView txtNotifTitle = rootView.findViewById(id);
      if (txtNotifTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new ItemDataNotificationBinding((LinearLayout) rootView, imgNotifShow, txtNotifBody,
          txtNotifDate, txtNotifSender, txtNotifTitle);
    }
    // Only reached by a break. The numeric ID becomes its resource name, for example
    // com.valdelin.app:id/txt_notif_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
