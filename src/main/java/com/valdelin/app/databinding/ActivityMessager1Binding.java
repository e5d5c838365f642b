/*
 * Binds activity_messager1, a LinearLayout root holding two FrameLayouts exposed as frameChat and
 * frameList. bind looks both up by id and throws NullPointerException naming the first one absent.
 * inflate creates the tree and passes it to bind.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityMessager1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameChat;

  @NonNull
  public final FrameLayout frameList;

  /**
   * Private, so every instance has both frames non-null, having passed bind's checks.
   */
  private ActivityMessager1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameChat, @NonNull FrameLayout frameList) {
    this.rootView = rootView;
    this.frameChat = frameChat;
    this.frameList = frameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root itself for bind, while the parent still
    // provides layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messager1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessager1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_chat;
      FrameLayout frameChat = rootView.findViewById(id);
      if (frameChat == null) {
        break missingId;
      }

      id = R.id.frame_list;
      FrameLayout frameList = rootView.findViewById(id);
      if (frameList == null) {
        break missingId;
      }

      // The root is cast only after both frames are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityMessager1Binding((LinearLayout) rootView, frameChat, frameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
