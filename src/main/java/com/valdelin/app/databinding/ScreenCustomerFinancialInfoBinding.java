/*
 * Inflates or wraps the customer financial info screen and exposes its two buttons, twelve labels,
 * tab strip and pager as final typed fields. Both inflate overloads end in bind, which resolves
 * every required child by ID in a fixed order and calls the private constructor only after all of
 * them are found, so a returned instance never holds a null view. The root CoordinatorLayout is
 * stored twice: once as the private rootView returned by getRoot, and once as the public root1
 * field. Nothing is reassigned after construction, so callers read the fields directly for as long
 * as they keep the binding.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdelin.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ScreenCustomerFinancialInfoBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same object it also stores in root1.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnNote;

  @NonNull
  public final TextView lblActivityType;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblCredit;

  @NonNull
  public final TextView lblCustomerGroupName;

  @NonNull
  public final TextView lblGln;

  @NonNull
  public final TextView lblHasNotRegiesterCheque;

  @NonNull
  public final TextView lblPermissionType;

  @NonNull
  public final TextView lblRemainCredit;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblTel;

  @NonNull
  public final TextView lblWorkingTime;

  /**
   * The same reference as rootView, exposed publicly; bind takes it by casting the root view it
   * was given rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout root1;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check.
   */
  private ScreenCustomerFinancialInfoBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final Button btnLocation, @NonNull final Button btnNote,
      @NonNull final TextView lblActivityType, @NonNull final TextView lblAddress,
      @NonNull final TextView lblCredit, @NonNull final TextView lblCustomerGroupName,
      @NonNull final TextView lblGln, @NonNull final TextView lblHasNotRegiesterCheque,
      @NonNull final TextView lblPermissionType, @NonNull final TextView lblRemainCredit,
      @NonNull final TextView lblStatus, @NonNull final TextView lblTel,
      @NonNull final TextView lblWorkingTime, @NonNull final CoordinatorLayout root1,
      @NonNull final TabLayout tabs, @NonNull final ViewPager viewpager) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnNote = btnNote;
    this.lblActivityType = lblActivityType;
    this.lblAddress = lblAddress;
    this.lblCredit = lblCredit;
    this.lblCustomerGroupName = lblCustomerGroupName;
    this.lblGln = lblGln;
    this.lblHasNotRegiesterCheque = lblHasNotRegiesterCheque;
    this.lblPermissionType = lblPermissionType;
    this.lblRemainCredit = lblRemainCredit;
    this.lblStatus = lblStatus;
    this.lblTel = lblTel;
    this.lblWorkingTime = lblWorkingTime;
    this.root1 = root1;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCustomerFinancialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCustomerFinancialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout params and the result
    // is the layout root itself; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.screen_customer_financial_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCustomerFinancialInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor call while id still holds the
    // ID that failed. For example, if btnNote is absent, id equals R.id.btnNote at the break and
    // the exception names that entry.
    missingId: {
      id = R.id.btnLocation;
      Button btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnNote;
      Button btnNote = rootView.findViewById(id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.lblActivityType;
      TextView lblActivityType = rootView.findViewById(id);
      if (lblActivityType == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = rootView.findViewById(id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblCredit;
      TextView lblCredit = rootView.findViewById(id);
      if (lblCredit == null) {
        break missingId;
      }

      id = R.id.lblCustomerGroupName;
      TextView lblCustomerGroupName = rootView.findViewById(id);
      if (lblCustomerGroupName == null) {
        break missingId;
      }

      id = R.id.lblGln;
      TextView lblGln = rootView.findViewById(id);
      if (lblGln == null) {
        break missingId;
      }

      id = R.id.lblHasNotRegiesterCheque;
      TextView lblHasNotRegiesterCheque = rootView.findViewById(id);
      if (lblHasNotRegiesterCheque == null) {
        break missingId;
      }

      id = R.id.lblPermissionType;
      TextView lblPermissionType = rootView.findViewById(id);
      if (lblPermissionType == null) {
        break missingId;
      }

      id = R.id.lblRemainCredit;
      TextView lblRemainCredit = rootView.findViewById(id);
      if (lblRemainCredit == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = rootView.findViewById(id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lblTel;
      TextView lblTel = rootView.findViewById(id);
      if (lblTel == null) {
        break missingId;
      }

      id = R.id.lblWorkingTime;
      TextView lblWorkingTime = rootView.findViewById(id);
      if (lblWorkingTime == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, so it cannot fail a null check. A root that
      // is not a CoordinatorLayout throws ClassCastException here instead, after thirteen lookups
      // have already succeeded.
      CoordinatorLayout root1 = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned non-null; rootView is cast again for
      // the first parameter and is the same object as root1.
      return new ScreenCustomerFinancialInfoBinding((CoordinatorLayout) rootView, btnLocation,
          btnNote, lblActivityType, lblAddress, lblCredit, lblCustomerGroupName, lblGln,
          lblHasNotRegiesterCheque, lblPermissionType, lblRemainCredit, lblStatus, lblTel,
          lblWorkingTime, root1, tabs, viewpager);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the error
    // reports the missing child by name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
