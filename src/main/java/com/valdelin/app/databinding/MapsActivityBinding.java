/*
 * Provides typed access to the header controls of the maps_activity layout. inflate creates the
 * layout and bind finds the four children by ID. bind throws with the name of the first absent
 * one, so a returned binding never holds a null field.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class MapsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final RelativeLayout headerSection;

  @NonNull
  public final FrdTextView txtName;

  private MapsActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnLocation, @NonNull RelativeLayout headerSection,
      @NonNull FrdTextView txtName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLocation = btnLocation;
    this.headerSection = headerSection;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.maps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each assigns id first, so a break leaves the missing view's
    // ID.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      Button btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.header_section;
      RelativeLayout headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.txtName;
      // The generic lookup casts to FrdTextView on assignment, so a view of another class under
      // txtName throws ClassCastException.
      FrdTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MapsActivityBinding((RelativeLayout) rootView, btnBack, btnLocation,
          headerSection, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
