/*
 * Binds the views of the activity_notification layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind checks both text views by id and
 * builds the binding only when both are found.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, stored under a second name; bind casts rootView rather than looking this up,
   * so it can never be the reported missing view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView txtPushMessage;

  @NonNull
  public final TextView txtRegId;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView txtPushMessage,
      @NonNull TextView txtRegId) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.txtPushMessage = txtPushMessage;
    this.txtRegId = txtRegId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. The parent, if any, only supplies layout
    // params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of another class throws
      // ClassCastException rather than reaching the missing-id message.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.txt_push_message;
      TextView txtPushMessage = rootView.findViewById(id);
      if (txtPushMessage == null) {
        break missingId;
      }

      id = R.id.txt_reg_id;
      TextView txtRegId = rootView.findViewById(id);
      if (txtRegId == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, activityMain,
          txtPushMessage, txtRegId);
    }
    // id holds whichever text view id was assigned last before the break; if only txt_reg_id is
    // absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
