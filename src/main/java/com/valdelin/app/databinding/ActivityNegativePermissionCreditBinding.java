/*
 * Binds the views of the activity_negative_permission_credit layout, under a LinearLayout root, to
 * typed fields. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id and stops at the first absent one; otherwise it builds the binding through the
 * private constructor. As a result, every field is non-null once an instance exists.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityNegativePermissionCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final RecyclerView recyclerViewNegativePermissionCredit;

  /**
   * Same object as rootView; bind takes it by casting the root, not from an id search.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityNegativePermissionCreditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackButton,
      @NonNull RecyclerView recyclerViewNegativePermissionCredit, @NonNull LinearLayout root,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.imgBackButton = imgBackButton;
    this.recyclerViewNegativePermissionCredit = recyclerViewNegativePermissionCredit;
    this.root = root;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNegativePermissionCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegativePermissionCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent. The parent, when
    // given, only supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_negative_permission_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegativePermissionCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field-name order, and each records its id first, so a missing view breaks out
    // with id naming it. If the RecyclerView id holds a view of another class, the assignment
    // throws ClassCastException instead.
    missingId: {
      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.recyclerView_negative_permission_credit;
      RecyclerView recyclerViewNegativePermissionCredit = rootView.findViewById(id);
      if (recyclerViewNegativePermissionCredit == null) {
        break missingId;
      }

      // No null check is needed because this is the argument itself; it must be a LinearLayout, or
      // the cast throws.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ActivityNegativePermissionCreditBinding((LinearLayout) rootView, imgBackButton,
          recyclerViewNegativePermissionCredit, root, toolbar, txtToolbarTitle);
    }
    // getResourceName turns the recorded id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
