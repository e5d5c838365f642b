/*
 * Holds typed references to the views of the dialog_update layout: a LinearLayout root, a title
 * TextView and a ConnectionMessagesHandler view. inflate builds the tree and calls bind. bind
 * takes the root itself as alert, looks up the other two views by id, and throws
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.ConnectionMessagesHandler;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final TextView alertUpdateTitle;

  /**
   * This is found with findViewById like any plain view. If an element with this id has a
   * different type, the assignment fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ConnectionMessagesHandler messageHandler;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alert,
      @NonNull TextView alertUpdateTitle, @NonNull ConnectionMessagesHandler messageHandler) {
    this.rootView = rootView;
    this.alert = alert;
    this.alertUpdateTitle = alertUpdateTitle;
    this.messageHandler = messageHandler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type fails here before the title or
      // the handler is checked.
      LinearLayout alert = (LinearLayout) rootView;

      id = R.id.alert_update_title;
      TextView alertUpdateTitle = rootView.findViewById(id);
      if (alertUpdateTitle == null) {
        break missingId;
      }

      id = R.id.messageHandler;
      ConnectionMessagesHandler messageHandler = rootView.findViewById(id);
      if (messageHandler == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, alert, alertUpdateTitle,
          messageHandler);
    }
    // id is either the title id or the handler id, whichever was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
