/*
 * Binds the views of the activity_payment_penalty layout, under a ConstraintLayout root, to typed
 * fields, including two PersianDatePicker views from the app's helper package. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each required child by id,
 * throws a NullPointerException naming the first one absent, and otherwise builds the binding
 * through the private constructor. Because every field is final and set only there, a binding
 * either holds all its views or does not exist.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.R;

public final class ActivityPaymentPenaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * The lookup infers PersianDatePicker as its result type, so the view under endDate must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PersianDatePicker endDate;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final RecyclerView recyclerViewNegativePermissionCredit;

  /**
   * The same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PersianDatePicker startDate;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityPaymentPenaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFilter, @NonNull ConstraintLayout constraintLayout7,
      @NonNull PersianDatePicker endDate, @NonNull ImageView imgBackButton,
      @NonNull ConstraintLayout linearLayout5,
      @NonNull RecyclerView recyclerViewNegativePermissionCredit, @NonNull ConstraintLayout root,
      @NonNull PersianDatePicker startDate, @NonNull TextView txtNoDataFound,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.constraintLayout7 = constraintLayout7;
    this.endDate = endDate;
    this.imgBackButton = imgBackButton;
    this.linearLayout5 = linearLayout5;
    this.recyclerViewNegativePermissionCredit = recyclerViewNegativePermissionCredit;
    this.root = root;
    this.startDate = startDate;
    this.txtNoDataFound = txtNoDataFound;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPenaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPenaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. A non-null
    // parent only supplies layout params, and attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_penalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPenaltyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id on the first missing view in
    // field-name order. For example, if both startDate and txtNoDataFound were absent, only
    // startDate would be reported.
    missingId: {
      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.endDate;
      PersianDatePicker endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.recyclerView_negative_permission_credit;
      RecyclerView recyclerViewNegativePermissionCredit = rootView.findViewById(id);
      if (recyclerViewNegativePermissionCredit == null) {
        break missingId;
      }

      // The root is the argument itself, so no null check is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startDate;
      PersianDatePicker startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ActivityPaymentPenaltyBinding((ConstraintLayout) rootView, btnFilter,
          constraintLayout7, endDate, imgBackButton, linearLayout5,
          recyclerViewNegativePermissionCredit, root, startDate, txtNoDataFound, txtToolbarTitle);
    }
    // Only reachable by a break, and every break follows an id assignment, so the name looked up
    // is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
