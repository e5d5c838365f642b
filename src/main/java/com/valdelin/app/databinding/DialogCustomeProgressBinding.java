/*
 * Holds typed references to the views of the dialog_custome_progress layout: a ConstraintLayout
 * root with a ProgressBar and a TextView. inflate builds the tree without attaching it and hands
 * the root to bind. bind looks up both children by id and throws NullPointerException naming the
 * first one it does not find.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class DialogCustomeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  /**
   * This is the same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txt;

  private DialogCustomeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout root, @NonNull TextView txt) {
    this.rootView = rootView;
    this.progress = progress;
    this.root = root;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_custome_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomeProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // This cast runs after progress is found and before txt is checked. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      return new DialogCustomeProgressBinding((ConstraintLayout) rootView, progress, root, txt);
    }
    // id keeps the value set just before the failed lookup: either the progress id or the txt id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
