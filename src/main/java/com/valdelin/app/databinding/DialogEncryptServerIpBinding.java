/*
 * Holds typed references to twelve views of the dialog_encrypt_server_ip layout under a
 * LinearLayout root. They are two Buttons, an EditText, a Guideline, an ImageView, three
 * LinearLayouts, a ConstraintLayout and three TextViews. inflate creates the tree and defers to
 * bind, which resolves each id in a fixed order and stops at the first absent view. When it stops,
 * bind throws a NullPointerException carrying that view's resource name. An instance is built only
 * after every lookup succeeds, so all of its fields are non-null.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class DialogEncryptServerIpBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is not one of the twelve lookups: bind receives it
   * and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText edtEncryptAdress;

  /**
   * This view is required like the rest. A layout without this Guideline makes bind throw, even
   * though the Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imgServerIpEncryptStatus;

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

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtServerIpEncryptStatus;

  private DialogEncryptServerIpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm,
      @NonNull EditText edtEncryptAdress, @NonNull Guideline guideline8,
      @NonNull ImageView imgServerIpEncryptStatus, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout lnDetail,
      @NonNull ConstraintLayout noServerIp, @NonNull TextView productName,
      @NonNull TextView textView6, @NonNull TextView txtServerIpEncryptStatus) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.edtEncryptAdress = edtEncryptAdress;
    this.guideline8 = guideline8;
    this.imgServerIpEncryptStatus = imgServerIpEncryptStatus;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.lnDetail = lnDetail;
    this.noServerIp = noServerIp;
    this.productName = productName;
    this.textView6 = textView6;
    this.txtServerIpEncryptStatus = txtServerIpEncryptStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncryptServerIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncryptServerIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind run on a detached tree. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_encrypt_server_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncryptServerIpBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing the exception names only
      // the earliest. For example, if both buttons are absent, only btn_dialog_cancel is reported.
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

      id = R.id.edt_encrypt_adress;
      EditText edtEncryptAdress = rootView.findViewById(id);
      if (edtEncryptAdress == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.img_server_ip_encrypt_status;
      ImageView imgServerIpEncryptStatus = rootView.findViewById(id);
      if (imgServerIpEncryptStatus == null) {
        break missingId;
      }

      // findViewById searches the whole subtree. These ids may therefore sit at any depth under
      // the root, not only as its direct children.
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

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_server_ip_encrypt_status;
      TextView txtServerIpEncryptStatus = rootView.findViewById(id);
      if (txtServerIpEncryptStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout passes
      // every check and then fails with ClassCastException.
      return new DialogEncryptServerIpBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogConfirm, edtEncryptAdress, guideline8, imgServerIpEncryptStatus, linearLayout,
          linearLayout3, lnDetail, noServerIp, productName, textView6, txtServerIpEncryptStatus);
    }
    // id holds the value from the last assignment before the break, which is the id of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
