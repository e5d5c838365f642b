/*
 * Binds the item_dialog_update_version_info layout, whose root is a ConstraintLayout, to two typed
 * view references. inflate builds the layout and bind resolves both children by ID. bind throws
 * with the name of the first absent one, so a returned binding never holds a null view.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ItemDialogUpdateVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView txtFeatureNew;

  private ItemDialogUpdateVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView txtFeatureNew) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.txtFeatureNew = txtFeatureNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogUpdateVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogUpdateVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_update_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogUpdateVersionInfoBinding bind(@NonNull View rootView) {
    int id;
    // imageView5 is checked before txtFeatureNew, so when both are missing the message names
    // imageView5.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.txt_feature_new;
      TextView txtFeatureNew = rootView.findViewById(id);
      if (txtFeatureNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemDialogUpdateVersionInfoBinding((ConstraintLayout) rootView, imageView5,
          txtFeatureNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
