/*
 * Binds the modal_update_progress layout, exposing a RelativeLayout, two text views, an
 * ImageButton, a ProgressBar and the root itself as fields. inflate creates the tree and calls
 * bind, which checks five child ids and throws on the first one that is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ModalUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutLeftButton;

  /**
   * Not looked up as a child: bind sets it to the root, so alert and getRoot() return the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout alert;

  @NonNull
  public final TextView alertUpdateContent;

  @NonNull
  public final TextView alertUpdateTitle;

  @NonNull
  public final ImageButton iconImage;

  @NonNull
  public final ProgressBar iconProgress;

  private ModalUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayoutLeftButton, @NonNull LinearLayout alert,
      @NonNull TextView alertUpdateContent, @NonNull TextView alertUpdateTitle,
      @NonNull ImageButton iconImage, @NonNull ProgressBar iconProgress) {
    this.rootView = rootView;
    this.RelativeLayoutLeftButton = RelativeLayoutLeftButton;
    this.alert = alert;
    this.alertUpdateContent = alertUpdateContent;
    this.alertUpdateTitle = alertUpdateTitle;
    this.iconImage = iconImage;
    this.iconProgress = iconProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without being attached. The returned view is
    // therefore always this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.modal_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalUpdateProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.RelativeLayoutLeftButton;
      RelativeLayout RelativeLayoutLeftButton = rootView.findViewById(id);
      if (RelativeLayoutLeftButton == null) {
        break missingId;
      }

      // The root is cast, not found by id, so alert never causes the missing-id error. A root that
      // is not a LinearLayout throws ClassCastException here: after RelativeLayoutLeftButton has
      // been found, but before the remaining lookups run.
      LinearLayout alert = (LinearLayout) rootView;

      // The id keeps the layout's underscore form, alert_update_content, while the field is
      // alertUpdateContent; the error message shows the layout's name.
      id = R.id.alert_update_content;
      TextView alertUpdateContent = rootView.findViewById(id);
      if (alertUpdateContent == null) {
        break missingId;
      }

      id = R.id.alert_update_title;
      TextView alertUpdateTitle = rootView.findViewById(id);
      if (alertUpdateTitle == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageButton iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconProgress;
      ProgressBar iconProgress = rootView.findViewById(id);
      if (iconProgress == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as alert.
      return new ModalUpdateProgressBinding((LinearLayout) rootView, RelativeLayoutLeftButton,
          alert, alertUpdateContent, alertUpdateTitle, iconImage, iconProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
