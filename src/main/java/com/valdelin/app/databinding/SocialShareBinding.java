/*
 * Binds the social_share layout, a RelativeLayout root with a share image and a share name label
 * inside it. bind treats the root itself as the category cell, then finds the image and the label.
 * If either is missing, it throws a NullPointerException naming the first id not found. inflate
 * creates the tree and hands it to bind.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class SocialShareBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout categoryCell;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareName;

  private SocialShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryCell, @NonNull ImageView shareImage,
      @NonNull TextView shareName) {
    this.rootView = rootView;
    this.categoryCell = categoryCell;
    this.shareImage = shareImage;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareBinding bind(@NonNull View rootView) {
    // The root view itself is the category cell.
    RelativeLayout categoryCell = (RelativeLayout) rootView;

    int id;
    // Labeled block left by a break on a failed lookup, so the lines after it run only when a view
    // is missing.
    missingId: {
      id = R.id.shareImage;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareName;
      TextView shareName = rootView.findViewById(id);
      if (shareName == null) {
        break missingId;
      }

      // Passes the same cast root twice: once as the binding root and once as categoryCell.
      return new SocialShareBinding((RelativeLayout) rootView, categoryCell, shareImage, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
