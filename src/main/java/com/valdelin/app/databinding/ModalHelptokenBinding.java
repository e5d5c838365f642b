/*
 * Binds the modal_helptoken layout by looking up a Button, an FrdButton, an ExpandableListView and
 * the lnEdit LinearLayout by id. The root itself is stored twice, as rootView and as the public
 * root field. The inflate overloads create the tree and pass it to bind, which throws on the first
 * missing id.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;

/** A view binding implementation that caches looked up views for improved performance. */
public final class ModalHelptokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrdButton btnEdit;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout lnEdit;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns and can never be the missing view.
   */
  @NonNull
  public final LinearLayout root;

  private ModalHelptokenBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull FrdButton btnEdit, @NonNull ExpandableListView expandableListView,
      @NonNull LinearLayout lnEdit, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.expandableListView = expandableListView;
    this.lnEdit = lnEdit;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalHelptokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalHelptokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.modal_helptoken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalHelptokenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id btn_back is stored in the field btnBack, so a missing view is reported under
      // btn_back, not btnBack.
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FrdButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.lnEdit;
      LinearLayout lnEdit = rootView.findViewById(id);
      if (lnEdit == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ModalHelptokenBinding((LinearLayout) rootView, btnBack, btnEdit, expandableListView,
          lnEdit, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
