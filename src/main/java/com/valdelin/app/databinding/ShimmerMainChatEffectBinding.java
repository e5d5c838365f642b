/*
 * Wraps the shimmer_main_chat_effect layout, which exposes no child views, so the binding holds
 * only its root LinearLayout. inflate builds the tree and passes it to bind, which checks the root
 * for null and casts it.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ShimmerMainChatEffectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private ShimmerMainChatEffectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMainChatEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMainChatEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_main_chat_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMainChatEffectBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView; without it a null
    // would pass through the cast, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ShimmerMainChatEffectBinding((LinearLayout) rootView);
  }
}
