/*
 * Holds typed references to the seven child views of the modal_note layout, reached through
 * getRoot and the public fields. inflate loads the layout and passes its root to bind. bind looks
 * up each id in a fixed order and builds the binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;

public final class ModalNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrdButton btnBack;

  @NonNull
  public final Button btnMarketMessage;

  @NonNull
  public final FrdButton btnRemove;

  @NonNull
  public final FrdButton btnSubmit;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final FrdEditText noteTxt;

  @NonNull
  public final TextView productName;

  /**
   * Only bind calls this, after null-checking each view, so no field can hold null.
   */
  private ModalNoteBinding(@NonNull LinearLayout rootView, @NonNull FrdButton btnBack,
      @NonNull Button btnMarketMessage, @NonNull FrdButton btnRemove, @NonNull FrdButton btnSubmit,
      @NonNull LinearLayout lnDetail, @NonNull FrdEditText noteTxt,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMarketMessage = btnMarketMessage;
    this.btnRemove = btnRemove;
    this.btnSubmit = btnSubmit;
    this.lnDetail = lnDetail;
    this.noteTxt = noteTxt;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the parent
    // only supplies layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.modal_note, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalNoteBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each local's declared type decides the cast applied to the view findViewById returns, so
      // btnMarketMessage is checked as a plain Button while the other three buttons are checked as
      // FrdButton.
      FrdButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMarketMessage;
      Button btnMarketMessage = rootView.findViewById(id);
      if (btnMarketMessage == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      FrdButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FrdButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lnDetail;
      LinearLayout lnDetail = rootView.findViewById(id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.noteTxt;
      FrdEditText noteTxt = rootView.findViewById(id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      return new ModalNoteBinding((LinearLayout) rootView, btnBack, btnMarketMessage, btnRemove,
          btnSubmit, lnDetail, noteTxt, productName);
    }
    // Example: with noteTxt missing from the layout, id still holds R.id.noteTxt, so the message
    // names that resource rather than any later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
