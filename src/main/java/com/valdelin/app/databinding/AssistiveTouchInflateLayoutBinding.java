/*
 * Binds the assistive_touch_inflate_layout layout to sixteen required child views: eight
 * ImageViews and eight RelativeLayouts. inflate builds the tree and hands it to bind, which looks
 * up each view by ID in the order written there. Any missing ID stops the bind with an exception
 * that names it. Otherwise, all sixteen views are passed with the RelativeLayout root to the
 * private constructor, and the binding's fields never change afterwards.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class AssistiveTouchInflateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView home2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RelativeLayout relativeLayout222;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final ImageView screenshot2;

  @NonNull
  public final ImageView shutdown;

  @NonNull
  public final ImageView shutdown22;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView star2;

  /**
   * Private, so bind is the only way to create an instance. Arguments must be given in exactly
   * this order, because many of them share a type, and swapping two would still type-check.
   */
  private AssistiveTouchInflateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView home, @NonNull ImageView home2, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout22, @NonNull RelativeLayout relativeLayout222,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout6, @NonNull ImageView screenshot,
      @NonNull ImageView screenshot2, @NonNull ImageView shutdown, @NonNull ImageView shutdown22,
      @NonNull ImageView star, @NonNull ImageView star2) {
    this.rootView = rootView;
    this.home = home;
    this.home2 = home2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout22 = relativeLayout22;
    this.relativeLayout222 = relativeLayout222;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout6 = relativeLayout6;
    this.screenshot = screenshot;
    this.screenshot2 = screenshot2;
    this.shutdown = shutdown;
    this.shutdown22 = shutdown22;
    this.star = star;
    this.star2 = star2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistiveTouchInflateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree gets no layout params from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistiveTouchInflateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, when given, supply layout params.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.assistive_touch_inflate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistiveTouchInflateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID in id before the lookup. Breaking out of this block therefore
    // leaves id at the first view not found, and no lookup after it runs.
    missingId: {
      id = R.id.home;
      ImageView home = (ImageView) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home2;
      ImageView home2 = (ImageView) rootView.findViewById(id);
      if (home2 == null) {
        break missingId;
      }

      // The RelativeLayout children are cast to that type. If the view with this ID is some other
      // class, the cast throws ClassCastException rather than reaching the missing-view message.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout22;
      RelativeLayout relativeLayout22 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout22 == null) {
        break missingId;
      }

      id = R.id.relativeLayout222;
      RelativeLayout relativeLayout222 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout222 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.screenshot;
      ImageView screenshot = (ImageView) rootView.findViewById(id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.screenshot2;
      ImageView screenshot2 = (ImageView) rootView.findViewById(id);
      if (screenshot2 == null) {
        break missingId;
      }

      id = R.id.shutdown;
      ImageView shutdown = (ImageView) rootView.findViewById(id);
      if (shutdown == null) {
        break missingId;
      }

      id = R.id.shutdown22;
      ImageView shutdown22 = (ImageView) rootView.findViewById(id);
      if (shutdown22 == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = (ImageView) rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = (ImageView) rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast to RelativeLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new AssistiveTouchInflateLayoutBinding((RelativeLayout) rootView, home, home2,
          relativeLayout, relativeLayout10, relativeLayout2, relativeLayout22, relativeLayout222,
          relativeLayout3, relativeLayout4, relativeLayout6, screenshot, screenshot2, shutdown,
          shutdown22, star, star2);
    }
    // Reached only through a break. For example, if home and home2 are present but relativeLayout
    // is missing, id holds R.id.relativeLayout here. The message then carries its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
