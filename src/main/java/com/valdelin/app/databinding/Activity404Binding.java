/*
 * Binds the activity_404 layout: a retry button, two guidelines, an image and a text view, plus
 * the root itself exposed under a second name. inflate creates the tree, and bind resolves each
 * child by id, throwing for the first one absent. bind then returns an immutable holder whose
 * getRoot gives the ConstraintLayout to show.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class Activity404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootError;

  @NonNull
  public final TextView textView2;

  private Activity404Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout rootError, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.rootError = rootError;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity404Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, not the parent; when
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity404Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot break out; a root that is
      // not a ConstraintLayout fails the cast here with ClassCastException, before textView2 is
      // looked up.
      ConstraintLayout rootError = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new Activity404Binding((ConstraintLayout) rootView, btnRetry, guideline, guideline2,
          imageView4, rootError, textView2);
    }
    // If imageView4 is absent, id still holds R.id.imageView4 here, and the exception names that
    // view even when textView2 is also missing, because the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
