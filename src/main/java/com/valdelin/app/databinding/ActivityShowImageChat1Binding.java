/*
 * Binds the activity_show_image_chat1 layout, which has a ConstraintLayout root, to public final
 * fields: two Guideline helpers, four control ImageViews, a main ImageView and three TextViews.
 * Unlike ActivityShowImageChatBinding in this package, it has no root field and no scroll
 * container, and it types main_image as a plain ImageView, while using the same ids for the views
 * the two share. inflate builds the tree and passes it to bind, which checks the ten ids in order
 * and only then calls the private constructor. The first absent id is reported through a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityShowImageChat1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelinefotter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStar;

  /**
   * Typed as ImageView, while the other image binding types main_image as PhotoView. The
   * assignment in bind casts the found view, so the layout's main_image must stay an ImageView or
   * a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFullDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind with all ten views present.
   */
  private ActivityShowImageChat1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull Guideline guidelinefotter, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull ImageView imgShare, @NonNull ImageView imgStar,
      @NonNull ImageView mainImage, @NonNull TextView txtDate, @NonNull TextView txtFullDetails,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guidelinefotter = guidelinefotter;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.mainImage = mainImage;
    this.txtDate = txtDate;
    this.txtFullDetails = txtFullDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageChat1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageChat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves attachment to the addView branch, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_image_chat1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageChat1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // None of these lookups covers the root. A root that is not a ConstraintLayout is detected
    // only by the cast in the return statement, after all ten lookups have succeeded.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guidelinefotter;
      Guideline guidelinefotter = rootView.findViewById(id);
      if (guidelinefotter == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_full_details;
      TextView txtFullDetails = rootView.findViewById(id);
      if (txtFullDetails == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityShowImageChat1Binding((ConstraintLayout) rootView, guideline3,
          guidelinefotter, imgBack, imgMore, imgShare, imgStar, mainImage, txtDate, txtFullDetails,
          txtTitle);
    }
    // Example: with guideline3 present but the guidelinefotter view absent, id is
    // R.id.guidelinefotter and the message ends in com.valdelin.app:id/guidelinefotter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
