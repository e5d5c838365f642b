/*
 * Binds the activity_update layout to typed fields for its one button, two image views and five
 * text views. inflate builds the view tree from the layout and hands it to bind. bind looks up
 * each required view by ID in a fixed order. If all are found it returns a binding whose fields
 * never change; otherwise it throws, naming the first missing ID. The root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetLastVersion;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView progressAnimationView;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView txtCurrentVersionName;

  @NonNull
  public final TextView txtLastVersionName;

  @NonNull
  public final TextView txtStateUpdate;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetLastVersion, @NonNull ImageView imgClose,
      @NonNull ImageView progressAnimationView, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView txtCurrentVersionName,
      @NonNull TextView txtLastVersionName, @NonNull TextView txtStateUpdate) {
    this.rootView = rootView;
    this.btnGetLastVersion = btnGetLastVersion;
    this.imgClose = imgClose;
    this.progressAnimationView = progressAnimationView;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.txtCurrentVersionName = txtCurrentVersionName;
    this.txtLastVersionName = txtLastVersionName;
    this.txtStateUpdate = txtStateUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller then places getRoot() into its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and falls through to the throw. At
    // that point id still holds the ID whose lookup failed.
    missingId: {
      id = R.id.btn_get_last_version;
      Button btnGetLastVersion = (Button) rootView.findViewById(id);
      if (btnGetLastVersion == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressAnimationView;
      // This view is typed and cast as ImageView. The view with this ID must be an ImageView or a
      // subclass; otherwise the cast throws ClassCastException instead of the missing-view error.
      ImageView progressAnimationView = (ImageView) rootView.findViewById(id);
      if (progressAnimationView == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = (TextView) rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.txt_current_version_name;
      TextView txtCurrentVersionName = (TextView) rootView.findViewById(id);
      if (txtCurrentVersionName == null) {
        break missingId;
      }

      id = R.id.txt_last_version_name;
      TextView txtLastVersionName = (TextView) rootView.findViewById(id);
      if (txtLastVersionName == null) {
        break missingId;
      }

      id = R.id.txt_state_update;
      TextView txtStateUpdate = (TextView) rootView.findViewById(id);
      if (txtStateUpdate == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so every public field is non-null.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, btnGetLastVersion, imgClose,
          progressAnimationView, textView38, textView39, txtCurrentVersionName, txtLastVersionName,
          txtStateUpdate);
    }
    // For example, if btn_get_last_version is absent, the very first lookup breaks and the message
    // names that ID. None of the views after it are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
