/*
 * Holds the root of recipe_placeholder_item and its two children, name and thumbnail. Both
 * children are typed as plain View, so any widget type in the layout binds without a narrowing
 * cast. bind resolves them in order and throws naming the first missing ID.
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

public final class RecipePlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so callers can only use methods common to every view unless they cast.
   */
  @NonNull
  public final View name;

  @NonNull
  public final View thumbnail;

  private RecipePlaceholderItemBinding(@NonNull LinearLayout rootView, @NonNull View name,
      @NonNull View thumbnail) {
    this.rootView = rootView;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.recipe_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipePlaceholderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      // Assigned as a View, so a missing ID is the only way this step can fail.
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecipePlaceholderItemBinding((LinearLayout) rootView, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
