/*
 * Binds the day, month and year NumberPicker views and the description TextView of the
 * persian_date_picker layout into one holder whose fields are all final. The inflate overloads
 * build the layout and delegate to bind. bind resolves each child by ID in a fixed order and
 * throws with the name of the first one it does not find.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class PersianDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker dayNumberPicker;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final NumberPicker monthNumberPicker;

  @NonNull
  public final NumberPicker yearNumberPicker;

  private PersianDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker dayNumberPicker, @NonNull TextView descriptionTextView,
      @NonNull NumberPicker monthNumberPicker, @NonNull NumberPicker yearNumberPicker) {
    this.rootView = rootView;
    this.dayNumberPicker = dayNumberPicker;
    this.descriptionTextView = descriptionTextView;
    this.monthNumberPicker = monthNumberPicker;
    this.yearNumberPicker = yearNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersianDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to take LayoutParams from, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersianDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams; attaching happens separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.persian_date_picker, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersianDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The day, description, month and year views are checked in that order. If both
      // dayNumberPicker and monthNumberPicker were absent, only dayNumberPicker's name would
      // appear in the error.
      id = R.id.dayNumberPicker;
      NumberPicker dayNumberPicker = rootView.findViewById(id);
      if (dayNumberPicker == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.monthNumberPicker;
      NumberPicker monthNumberPicker = rootView.findViewById(id);
      if (monthNumberPicker == null) {
        break missingId;
      }

      id = R.id.yearNumberPicker;
      NumberPicker yearNumberPicker = rootView.findViewById(id);
      if (yearNumberPicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, even after all four lookups have succeeded.
      return new PersianDatePickerBinding((LinearLayout) rootView, dayNumberPicker,
          descriptionTextView, monthNumberPicker, yearNumberPicker);
    }
    // Reached only through a break, when id still holds the ID of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
