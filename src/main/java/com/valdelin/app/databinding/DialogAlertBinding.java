/*
 * Holds typed references to the views of the dialog_alert layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id and
 * returns an instance only when all of them exist, so no field of a returned instance is null.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class DialogAlertBinding implements ViewBinding {
  /**
   * This is the same object as alert. It is kept here so that getRoot can return it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final ImageView acceptIcon;

  /**
   * bind does not look this up by id. It is the root view itself, cast, so alert and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  private DialogAlertBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull ImageView acceptIcon, @NonNull LinearLayout alert, @NonNull Button cancel,
      @NonNull Button extraButton, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptIcon = acceptIcon;
    this.alert = alert;
    this.cancel = cancel;
    this.extraButton = extraButton;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attaching is done separately
    // below. With attachToParent true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptIcon;
      ImageView acceptIcon = rootView.findViewById(id);
      if (acceptIcon == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout alert = (LinearLayout) rootView;

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.extraButton;
      Button extraButton = rootView.findViewById(id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, accept, acceptIcon, alert, cancel,
          extraButton, icon, message);
    }
    // This is reached only through a break, and id still holds the last id tried. For example, if
    // accept and acceptIcon were found but cancel was not, the message names the cancel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
