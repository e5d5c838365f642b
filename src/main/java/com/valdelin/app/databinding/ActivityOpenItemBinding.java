/*
 * Binds the text views of the activity_open_item layout, under a LinearLayout root, to typed
 * fields. inflate creates the tree and passes it to bind. bind looks up both children by id and
 * constructs the binding only if both exist.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityOpenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private ActivityOpenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // txt_body is checked before txt_title, so if both are missing the exception names txt_body.
    missingId: {
      id = R.id.txt_body;
      TextView txtBody = rootView.findViewById(id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a root that is not a LinearLayout throws
      // ClassCastException even after both lookups succeed.
      return new ActivityOpenItemBinding((LinearLayout) rootView, txtBody, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
