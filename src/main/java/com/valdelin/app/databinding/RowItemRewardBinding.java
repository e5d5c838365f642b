/*
 * Binds the reward row layout: bind looks up the check image and the text view under the root,
 * reuses the root as lnRrewardItemCondition, and returns them in one object, while both inflate
 * overloads inflate the layout and delegate to bind. A missing child stops construction with an
 * exception naming its ID.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout lnRrewardItemCondition;

  @NonNull
  public final TextView text;

  private RowItemRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout lnRrewardItemCondition, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.lnRrewardItemCondition = lnRrewardItemCondition;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the row is added to it afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // Cast instead of a lookup, so this field and getRoot refer to one view; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout lnRrewardItemCondition = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new RowItemRewardBinding((LinearLayout) rootView, check, lnRrewardItemCondition, text);
    }
    // id still holds the ID of the failed lookup, and check is tried before text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
