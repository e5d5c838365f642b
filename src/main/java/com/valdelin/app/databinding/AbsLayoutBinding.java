/*
 * Wraps the abs_layout view tree so callers get its two buttons, the update row and the title text
 * as typed fields instead of repeated lookups. The inflate overloads create the tree and pass it
 * to bind. bind finds each child by id and fails fast if any is absent. Only then does it build an
 * immutable binding around the RelativeLayout root.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class AbsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHamburger;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout lnUpdate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AbsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHamburger,
      @NonNull Button btnUpdate, @NonNull LinearLayout lnUpdate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnHamburger = btnHamburger;
    this.btnUpdate = btnUpdate;
    this.lnUpdate = lnUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the call
    // still returns the layout's own root rather than the parent, which bind needs to cast.
    // Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.abs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnHamburger;
      Button btnHamburger = rootView.findViewById(id);
      if (btnHamburger == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.lnUpdate;
      LinearLayout lnUpdate = rootView.findViewById(id);
      if (lnUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new AbsLayoutBinding((RelativeLayout) rootView, btnHamburger, btnUpdate, lnUpdate,
          tvTitle);
    }
    // getResourceName turns the failing int id into its full resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
