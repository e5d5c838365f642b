/*
 * Wraps the row_update_message layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which looks up each required child by id, throws a NullPointerException naming the first one
 * absent, and otherwise passes everything to the private constructor. The root must be a
 * LinearLayout, and linear1 is that same root rather than a separate child.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowUpdateMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayoutLeftButton;

  @NonNull
  public final ImageButton iconImage;

  @NonNull
  public final ProgressBar iconProgress;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView message;

  private RowUpdateMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayoutLeftButton, @NonNull ImageButton iconImage,
      @NonNull ProgressBar iconProgress, @NonNull LinearLayout linear1,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.RelativeLayoutLeftButton = RelativeLayoutLeftButton;
    this.iconImage = iconImage;
    this.iconProgress = iconProgress;
    this.linear1 = linear1;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, but makes inflate
    // return the new row itself rather than the parent, which bind needs as its root; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.row_update_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpdateMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RelativeLayoutLeftButton;
      RelativeLayout RelativeLayoutLeftButton = rootView.findViewById(id);
      if (RelativeLayoutLeftButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageButton iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconProgress;
      ProgressBar iconProgress = rootView.findViewById(id);
      if (iconProgress == null) {
        break missingId;
      }

      // No lookup happens here: linear1 is the root view itself, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-id error.
      LinearLayout linear1 = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new RowUpdateMessageBinding((LinearLayout) rootView, RelativeLayoutLeftButton,
          iconImage, iconProgress, linear1, message);
    }
    // id still holds the value from the lookup that came back null, so the message names the first
    // missing view in the order checked above; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
