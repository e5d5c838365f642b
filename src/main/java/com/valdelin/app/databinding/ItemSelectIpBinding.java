/*
 * Binds the item_select_ip layout, which mixes required views with two optional ones that may be
 * null. bind looks up the required views by ID and throws, naming the first missing one; the
 * optional lookups never fail. root is the layout root itself, so root and getRoot return the same
 * object.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ItemSelectIpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton dialogCheckBox;

  /**
   * Null when the inflated layout has no dialog_txt_server_name view, so callers must check before
   * use.
   */
  @Nullable
  public final TextView dialogTxtServerName;

  @NonNull
  public final TextView dialogTxtServerState;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Null when the layout holds no view with ID view, so check before use.
   */
  @Nullable
  public final View view;

  private ItemSelectIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dialogCheckBox, @Nullable TextView dialogTxtServerName,
      @NonNull TextView dialogTxtServerState, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout root, @Nullable View view) {
    this.rootView = rootView;
    this.dialogCheckBox = dialogCheckBox;
    this.dialogTxtServerName = dialogTxtServerName;
    this.dialogTxtServerState = dialogTxtServerState;
    this.guideline4 = guideline4;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_check_box;
      RadioButton dialogCheckBox = rootView.findViewById(id);
      if (dialogCheckBox == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout
      TextView dialogTxtServerName = rootView.findViewById(R.id.dialog_txt_server_name);

      // The optional lookup above leaves id untouched, because its absence must never lead to the
      // throw below.
      id = R.id.dialog_txt_server_state;
      TextView dialogTxtServerState = rootView.findViewById(id);
      if (dialogTxtServerState == null) {
        break missingId;
      }

      // The Guideline is fetched like any other required view, so a layout without guideline4
      // fails here.
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      // The root is aliased without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the optional view lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Optional view, may be absent from the layout
      View view = rootView.findViewById(R.id.view);

      return new ItemSelectIpBinding((ConstraintLayout) rootView, dialogCheckBox, dialogTxtServerName, dialogTxtServerState, guideline4, root, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
