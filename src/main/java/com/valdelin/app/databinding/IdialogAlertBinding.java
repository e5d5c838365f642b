/*
 * Binds the idialog_alert layout, a LinearLayout root holding an FrdButton, an FrdTextView and a
 * plain TextView. inflate inflates the layout and hands it to bind, which looks up the three views
 * by id in order and throws naming the first absent one. The resulting fields are final and are
 * all set together in the private constructor.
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

public final class IdialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnIdialogOk;

  @NonNull
  public final FrdTextView txtIdialogText;

  /**
   * A framework TextView, while the text field above is an FrdTextView; bind casts each lookup to
   * these exact types.
   */
  @NonNull
  public final TextView txtIdialogTitle;

  private IdialogAlertBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnIdialogOk,
      @NonNull FrdTextView txtIdialogText, @NonNull TextView txtIdialogTitle) {
    this.rootView = rootView;
    this.btnIdialogOk = btnIdialogOk;
    this.txtIdialogText = txtIdialogText;
    this.txtIdialogTitle = txtIdialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.idialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_idialog_ok;
      FrdButton btnIdialogOk = rootView.findViewById(id);
      if (btnIdialogOk == null) {
        break missingId;
      }

      id = R.id.txt_idialog_text;
      FrdTextView txtIdialogText = rootView.findViewById(id);
      if (txtIdialogText == null) {
        break missingId;
      }

      id = R.id.txt_idialog_title;
      TextView txtIdialogTitle = rootView.findViewById(id);
      if (txtIdialogTitle == null) {
        break missingId;
      }

      return new IdialogAlertBinding((LinearLayout) rootView, btnIdialogOk, txtIdialogText,
          txtIdialogTitle);
    }
    // For example, with the button and title present but txt_idialog_text missing, id stops at
    // that id, the title lookup never runs, and the message names txt_idialog_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
