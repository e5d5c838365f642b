/*
 * Binds the modal_info_notification layout, which needs only one lookup: the Button stored as
 * btnBack under the id btn_back. Both inflate overloads delegate to bind, and the public root
 * field and getRoot return the same LinearLayout.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalInfoNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout root;

  private ModalInfoNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalInfoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalInfoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.modal_info_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalInfoNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, the only message this method can produce names btn_back, as in
    // "Missing required view with ID: com.valdelin.app:id/btn_back".
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so it cannot be missing. The cast fails if
      // the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ModalInfoNotificationBinding((LinearLayout) rootView, btnBack, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
