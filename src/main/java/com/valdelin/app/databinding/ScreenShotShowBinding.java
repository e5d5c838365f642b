/*
 * Binds the screen_shot_show layout, whose single required child is the screenshot image, to a
 * typed holder. inflate builds the tree and passes its root to bind. bind looks up the image and
 * stores it with the root, or throws a NullPointerException naming the missing id.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ScreenShotShowBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView screenshot;

  private ScreenShotShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView screenshot) {
    this.rootView = rootView;
    this.screenshot = screenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShotShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenShotShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.screen_shot_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShotShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.screenshot;
      ImageView screenshot = rootView.findViewById(id);
      if (screenshot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ScreenShotShowBinding((RelativeLayout) rootView, screenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
