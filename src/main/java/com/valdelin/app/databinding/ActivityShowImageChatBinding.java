/*
 * Binds the activity_show_image_chat layout to public final fields: a ConstraintLayout root, an
 * inner ConstraintLayout, two Guidelines, four ImageViews, a PhotoView for the main image, a
 * NestedScrollView and three TextViews. inflate builds the tree and hands it to bind. bind looks
 * each id up in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming it, so the private constructor only ever receives non-null views. The root is exposed
 * both through getRoot and through the root field, and both point at the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityShowImageChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id constraintLayout. findViewById checks the view it is called on before its
   * children, so this is the root itself only if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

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
   * PhotoView extends ImageView. The assignment in bind casts whatever main_image is to PhotoView,
   * so that view in the layout must be a PhotoView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhotoView mainImage;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Same object as rootView, set by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFullDetails;

  @NonNull
  public final TextView txtTitle;

  private ActivityShowImageChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline3,
      @NonNull Guideline guidelinefotter, @NonNull ImageView imgBack, @NonNull ImageView imgMore,
      @NonNull ImageView imgShare, @NonNull ImageView imgStar, @NonNull PhotoView mainImage,
      @NonNull NestedScrollView nestedscrollview, @NonNull ConstraintLayout root,
      @NonNull TextView txtDate, @NonNull TextView txtFullDetails, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideline3 = guideline3;
    this.guidelinefotter = guidelinefotter;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgShare = imgShare;
    this.imgStar = imgStar;
    this.mainImage = mainImage;
    this.nestedscrollview = nestedscrollview;
    this.root = root;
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
  public static ActivityShowImageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment happens through addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_image_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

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
      PhotoView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = rootView.findViewById(id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between the nestedscrollview and txt_date lookups.
      // A root that is not a ConstraintLayout throws ClassCastException here, so the later text
      // views are never checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Reached only when all twelve lookups succeeded. rootView is cast again so the private
      // field and root share one object.
      return new ActivityShowImageChatBinding((ConstraintLayout) rootView, constraintLayout,
          guideline3, guidelinefotter, imgBack, imgMore, imgShare, imgStar, mainImage,
          nestedscrollview, root, txtDate, txtFullDetails, txtTitle);
    }
    // Example: if every view before the scroll container is found but nestedscrollview is absent,
    // id equals R.id.nestedscrollview and the message ends in
    // com.valdelin.app:id/nestedscrollview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
