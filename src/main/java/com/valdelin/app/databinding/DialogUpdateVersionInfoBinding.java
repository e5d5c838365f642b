/*
 * Holds typed references to eleven views of the dialog_update_version_info layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up ten of the views as
 * required, in a fixed order, and throws NullPointerException naming the first one missing.
 * textView11 is fetched without a check, so it is the only field that can be null on a returned
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class DialogUpdateVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogUpdate;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Callers must null-check this field before using it. A missing textView11 never raises the
   * missing-view error.
   */
  @Nullable
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtUpdateServer;

  @NonNull
  public final TextView txtVersionName;

  private DialogUpdateVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogUpdate,
      @NonNull ConstraintLayout constraintLayout6, @NonNull Guideline guideline37,
      @NonNull ImageView imageView3, @NonNull ImageView imgDialogClose,
      @NonNull RecyclerView recyclerview, @Nullable TextView textView11, @NonNull TextView textView7,
      @NonNull TextView txtUpdateServer, @NonNull TextView txtVersionName) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogUpdate = btnDialogUpdate;
    this.constraintLayout6 = constraintLayout6;
    this.guideline37 = guideline37;
    this.imageView3 = imageView3;
    this.imgDialogClose = imgDialogClose;
    this.recyclerview = recyclerview;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.txtUpdateServer = txtUpdateServer;
    this.txtVersionName = txtVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_update_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Required lookups run in this order. With several views absent, the exception names only
      // the earliest in this sequence.
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_update;
      Button btnDialogUpdate = rootView.findViewById(id);
      if (btnDialogUpdate == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = rootView.findViewById(id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = rootView.findViewById(id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants.
      TextView textView11 = rootView.findViewById(R.id.textView11);

      // The textView11 lookup never assigns id. A failure at this check therefore reports
      // textView7, and the exception can never name textView11.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt_update_server;
      TextView txtUpdateServer = rootView.findViewById(id);
      if (txtUpdateServer == null) {
        break missingId;
      }

      id = R.id.txt_version_name;
      TextView txtVersionName = rootView.findViewById(id);
      if (txtVersionName == null) {
        break missingId;
      }

      // The root cast happens only here, after every required check. textView11 is passed through
      // even if it is null.
      return new DialogUpdateVersionInfoBinding((ConstraintLayout) rootView, btnDialogCancel,
          btnDialogUpdate, constraintLayout6, guideline37, imageView3, imgDialogClose, recyclerview,
          textView11, textView7, txtUpdateServer, txtVersionName);
    }
    // id holds the last required id assigned before the break. This is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
