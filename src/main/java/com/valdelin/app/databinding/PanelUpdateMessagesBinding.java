/*
 * Holds typed references to the views of the panel_update_messages layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID, throws with the resource name of the first absent
 * one, and otherwise passes them all to the private constructor. The alertUpdateServerMessage
 * child is wrapped in its own RowUpdateMessageBinding. panel is the root LinearLayout itself
 * rather than a looked-up child. Every field is final, so an instance never changes after bind
 * returns it.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class PanelUpdateMessagesBinding implements ViewBinding {
  /**
   * Same object as the public panel field; getRoot is the ViewBinding accessor for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertUpdateMessages;

  /**
   * A nested binding rather than a View; its root is the view found under
   * alert_update_serverMessage.
   */
  @NonNull
  public final RowUpdateMessageBinding alertUpdateServerMessage;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressCount;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final Button updateAccept;

  @NonNull
  public final Button updateCancel;

  @NonNull
  public final Button updateRetry;

  private PanelUpdateMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertUpdateMessages,
      @NonNull RowUpdateMessageBinding alertUpdateServerMessage, @NonNull LinearLayout panel,
      @NonNull ProgressBar progress, @NonNull TextView progressCount,
      @NonNull TextView progressPercent, @NonNull Button updateAccept,
      @NonNull Button updateCancel, @NonNull Button updateRetry) {
    this.rootView = rootView;
    this.alertUpdateMessages = alertUpdateMessages;
    this.alertUpdateServerMessage = alertUpdateServerMessage;
    this.panel = panel;
    this.progress = progress;
    this.progressCount = progressCount;
    this.progressPercent = progressPercent;
    this.updateAccept = updateAccept;
    this.updateCancel = updateCancel;
    this.updateRetry = updateRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not turned into LayoutParams and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static PanelUpdateMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelUpdateMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind receives the layout's own root and not the
    // parent; parent is still passed so the root gets LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.panel_update_messages, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelUpdateMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so after a break it names the view that was missing; the
      // order of these lookups decides which ID is reported when several are absent.
      id = R.id.alert_update_messages;
      LinearLayout alertUpdateMessages = rootView.findViewById(id);
      if (alertUpdateMessages == null) {
        break missingId;
      }

      id = R.id.alert_update_serverMessage;
      View alertUpdateServerMessage = rootView.findViewById(id);
      if (alertUpdateServerMessage == null) {
        break missingId;
      }
      // Wraps the included row in its own binding, so callers reach its children through the
      // alertUpdateServerMessage field.
      RowUpdateMessageBinding binding_alertUpdateServerMessage = RowUpdateMessageBinding.bind(alertUpdateServerMessage);

      // No lookup here: the panel is the root itself. This cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout panel = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_count;
      TextView progressCount = rootView.findViewById(id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = rootView.findViewById(id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.update_accept;
      Button updateAccept = rootView.findViewById(id);
      if (updateAccept == null) {
        break missingId;
      }

      id = R.id.update_cancel;
      Button updateCancel = rootView.findViewById(id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.update_retry;
      Button updateRetry = rootView.findViewById(id);
      if (updateRetry == null) {
        break missingId;
      }

      return new PanelUpdateMessagesBinding((LinearLayout) rootView, alertUpdateMessages,
          binding_alertUpdateServerMessage, panel, progress, progressCount, progressPercent,
          updateAccept, updateCancel, updateRetry);
    }
    // Turns the numeric ID into its full resource name in the package:id/entry form, for example
    // ending in id/progress, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
