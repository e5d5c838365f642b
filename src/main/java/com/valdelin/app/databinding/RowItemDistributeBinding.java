/*
 * Wraps the row_item_distribute layout, a LinearLayout root holding one required TextView,
 * lblDistribute. Either inflate overload builds the views and passes the root to bind, which finds
 * lblDistribute once and keeps it in a final field. A layout without that id makes bind throw a
 * NullPointerException naming it.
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

public final class RowItemDistributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblDistribute;

  private RowItemDistributeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblDistribute) {
    this.rootView = rootView;
    this.lblDistribute = lblDistribute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_distribute, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDistributeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break here always means lblDistribute is absent, and id holds its id for
    // the message.
    missingId: {
      id = R.id.lblDistribute;
      TextView lblDistribute = rootView.findViewById(id);
      if (lblDistribute == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new RowItemDistributeBinding((LinearLayout) rootView, lblDistribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
