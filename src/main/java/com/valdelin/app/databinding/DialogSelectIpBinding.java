/*
 * Holds typed references to ten views of the dialog_select_ip layout under a LinearLayout root.
 * They are two Buttons, an ImageView, three LinearLayouts, a ConstraintLayout, two TextViews and a
 * RecyclerView. inflate produces the tree and forwards it to bind. bind checks each id in turn
 * and, on the first miss, throws NullPointerException carrying that id's resource name, so a
 * returned instance has all ten references filled.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class DialogSelectIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final ConstraintLayout noServerIp;

  @NonNull
  public final TextView productName;

  /**
   * Only a reference to the list view is held. Nothing in this class sets its adapter or items.
   */
  @NonNull
  public final RecyclerView recyclerviewIp;

  @NonNull
  public final TextView textView2;

  private DialogSelectIpBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogConfirm, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout lnDetail, @NonNull ConstraintLayout noServerIp,
      @NonNull TextView productName, @NonNull RecyclerView recyclerviewIp,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.lnDetail = lnDetail;
    this.noServerIp = noServerIp;
    this.productName = productName;
    this.recyclerviewIp = recyclerviewIp;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true, a null parent makes
    // the addView call below throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The order of the checks decides which id the exception reports. If the cancel button is
      // missing, no later view is looked up at all.
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lnDetail;
      LinearLayout lnDetail = rootView.findViewById(id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.no_server_ip;
      ConstraintLayout noServerIp = rootView.findViewById(id);
      if (noServerIp == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      // The list is found the same way as the plain views. A view with this id that is not a
      // RecyclerView fails at the assignment with ClassCastException rather than reaching the null
      // check.
      id = R.id.recyclerview_ip;
      RecyclerView recyclerviewIp = rootView.findViewById(id);
      if (recyclerviewIp == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSelectIpBinding((LinearLayout) rootView, btnDialogCancel, btnDialogConfirm,
          imageView, linearLayout, linearLayout3, lnDetail, noServerIp, productName,
          recyclerviewIp, textView2);
    }
    // getResourceName turns the stored int id into the full resource name that appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
