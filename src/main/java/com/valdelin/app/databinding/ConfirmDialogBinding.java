/*
 * Binds the confirm_dialog layout to its two FrdButton controls and its two text views, one of
 * which is an FrdTextView. inflate builds the tree and passes it to bind. bind finds each view by
 * ID in order and returns the binding only if all four exist; otherwise it throws with the name of
 * the first missing ID. The root must be a LinearLayout.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnIdialogNo;

  @NonNull
  public final FrdButton btnIdialogYes;

  @NonNull
  public final FrdTextView txtIdialogText;

  @NonNull
  public final TextView txtIdialogTitle;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnIdialogNo,
      @NonNull FrdButton btnIdialogYes, @NonNull FrdTextView txtIdialogText,
      @NonNull TextView txtIdialogTitle) {
    this.rootView = rootView;
    this.btnIdialogNo = btnIdialogNo;
    this.btnIdialogYes = btnIdialogYes;
    this.txtIdialogText = txtIdialogText;
    this.txtIdialogTitle = txtIdialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. The addView below attaches,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break here lands on the throw below, with id set to the view that was being searched.
    missingId: {
      id = R.id.btn_idialog_no;
      // The view with this ID must be an FrdButton or a subclass; a view of another type makes
      // this cast throw ClassCastException.
      FrdButton btnIdialogNo = (FrdButton) rootView.findViewById(id);
      if (btnIdialogNo == null) {
        break missingId;
      }

      id = R.id.btn_idialog_yes;
      FrdButton btnIdialogYes = (FrdButton) rootView.findViewById(id);
      if (btnIdialogYes == null) {
        break missingId;
      }

      id = R.id.txt_idialog_text;
      FrdTextView txtIdialogText = (FrdTextView) rootView.findViewById(id);
      if (txtIdialogText == null) {
        break missingId;
      }

      id = R.id.txt_idialog_title;
      TextView txtIdialogTitle = (TextView) rootView.findViewById(id);
      if (txtIdialogTitle == null) {
        break missingId;
      }

      // Reached only after all four views are found, so no field of the returned binding is null.
      return new ConfirmDialogBinding((LinearLayout) rootView, btnIdialogNo, btnIdialogYes,
          txtIdialogText, txtIdialogTitle);
    }
    // For example, if btn_idialog_yes is absent, the no button is still found first. id then stays
    // at R.id.btn_idialog_yes, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
