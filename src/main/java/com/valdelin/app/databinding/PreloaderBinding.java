/*
 * Wraps the preloader layout in a holder that callers can inflate on its own or add to a
 * container. The layout's only required child is the iconProgress ProgressBar. bind checks that
 * single child and throws with its resource name when it is absent.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class PreloaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar iconProgress;

  private PreloaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar iconProgress) {
    this.rootView = rootView;
    this.iconProgress = iconProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added to parent manually below; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iconProgress;
      // The only lookup, so a failure here is the only way to reach the exception below.
      ProgressBar iconProgress = rootView.findViewById(id);
      if (iconProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PreloaderBinding((LinearLayout) rootView, iconProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
