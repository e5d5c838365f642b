/*
 * Binds the views of the activity_payment_penalty_main layout to public final fields: a PieChart,
 * two PersianDatePicker fields, filter and back images, nested ConstraintLayouts and a group of
 * reward, penalty and status text views. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the tree to bind, or by calling bind on a tree inflated
 * elsewhere. bind looks each id up in a fixed order and calls the private constructor only once
 * every lookup has succeeded, so a built instance never holds a null view. The first absent id
 * ends the lookups with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Every field is final and set once in the constructor, so an instance never changes. The view
 * fields are public so callers read them directly instead of searching the tree again.
 */
public final class ActivityPaymentPenaltyMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind sets this field and the public root field
   * to the same ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final PersianDatePicker endDate;

  /**
   * A Guideline is a ConstraintLayout positioning helper, but it is still a View, so bind finds it
   * by id and fails in the same way if it is absent.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ConstraintLayout headerInfo;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ConstraintLayout linearLayout5;

  /**
   * Same object as rootView. bind sets it with a cast rather than an id lookup, so it can never be
   * the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PersianDatePicker startDate;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView txtMorePenalty;

  @NonNull
  public final TextView txtMoreReward;

  @NonNull
  public final TextView txtNoDataFound;

  @NonNull
  public final TextView txtPenaltyCountall;

  @NonNull
  public final TextView txtPenaltySumPayment;

  @NonNull
  public final TextView txtPenaltyValue;

  @NonNull
  public final TextView txtRewardCountall;

  @NonNull
  public final TextView txtRewardSumPayment;

  @NonNull
  public final TextView txtRewardValue;

  @NonNull
  public final TextView txtSalemanFullname;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final TextView txtTotalStatus;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so only bind can build an instance, and that is what keeps the NonNull promise on
   * every field. The argument order must match the call in bind: many arguments share a type, so
   * swapping two of them would still compile and bind the wrong views.
   */
  private ActivityPaymentPenaltyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFilter, @NonNull PieChart chart,
      @NonNull ConstraintLayout constraintLayout7, @NonNull PersianDatePicker endDate,
      @NonNull Guideline guideline10, @NonNull ConstraintLayout headerInfo,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imgBackButton,
      @NonNull ConstraintLayout linearLayout5, @NonNull ConstraintLayout root,
      @NonNull PersianDatePicker startDate, @NonNull TextView textView15,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView32,
      @NonNull TextView txtMorePenalty, @NonNull TextView txtMoreReward,
      @NonNull TextView txtNoDataFound, @NonNull TextView txtPenaltyCountall,
      @NonNull TextView txtPenaltySumPayment, @NonNull TextView txtPenaltyValue,
      @NonNull TextView txtRewardCountall, @NonNull TextView txtRewardSumPayment,
      @NonNull TextView txtRewardValue, @NonNull TextView txtSalemanFullname,
      @NonNull TextView txtToolbarTitle, @NonNull TextView txtTotalStatus, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.chart = chart;
    this.constraintLayout7 = constraintLayout7;
    this.endDate = endDate;
    this.guideline10 = guideline10;
    this.headerInfo = headerInfo;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgBackButton = imgBackButton;
    this.linearLayout5 = linearLayout5;
    this.root = root;
    this.startDate = startDate;
    this.textView15 = textView15;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView32 = textView32;
    this.txtMorePenalty = txtMorePenalty;
    this.txtMoreReward = txtMoreReward;
    this.txtNoDataFound = txtNoDataFound;
    this.txtPenaltyCountall = txtPenaltyCountall;
    this.txtPenaltySumPayment = txtPenaltySumPayment;
    this.txtPenaltyValue = txtPenaltyValue;
    this.txtRewardCountall = txtRewardCountall;
    this.txtRewardSumPayment = txtRewardSumPayment;
    this.txtRewardValue = txtRewardValue;
    this.txtSalemanFullname = txtSalemanFullname;
    this.txtToolbarTitle = txtToolbarTitle;
    this.txtTotalStatus = txtTotalStatus;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast. It returns the same object as root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that depend on a parent
   * are not resolved against one here.
   */
  @NonNull
  public static ActivityPaymentPenaltyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand afterwards. Passing the
   * parent still lets the inflater build layout parameters for it. When attachToParent is true,
   * the parent must be non-null because parent.addView is called on it; with a null parent the
   * call ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityPaymentPenaltyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_penalty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the lookups and the failure
    // behaviour are identical for both overloads.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. findViewById searches rootView and all its
   * descendants. Each lookup either stores the view in a local or breaks out of the labeled block
   * with id still holding the id that failed. Example: if btnFilter is found but chart is not, id
   * is left as R.id.chart, the exception names it and no later id is checked.
   */
  @NonNull
  public static ActivityPaymentPenaltyMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.btnFilter;
      ImageView btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = rootView.findViewById(id);
      if (chart == null) {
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

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.header_info;
      ConstraintLayout headerInfo = rootView.findViewById(id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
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

      // The root comes from a cast rather than a lookup, so it cannot be the missing view. If the
      // top of the tree is not a ConstraintLayout, this cast throws ClassCastException instead of
      // the NullPointerException below, after the first ten lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startDate;
      PersianDatePicker startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.txt_more_penalty;
      TextView txtMorePenalty = rootView.findViewById(id);
      if (txtMorePenalty == null) {
        break missingId;
      }

      id = R.id.txt_more_reward;
      TextView txtMoreReward = rootView.findViewById(id);
      if (txtMoreReward == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txt_penalty_countall;
      TextView txtPenaltyCountall = rootView.findViewById(id);
      if (txtPenaltyCountall == null) {
        break missingId;
      }

      id = R.id.txt_penalty_sum_payment;
      TextView txtPenaltySumPayment = rootView.findViewById(id);
      if (txtPenaltySumPayment == null) {
        break missingId;
      }

      id = R.id.txt_penalty_value;
      TextView txtPenaltyValue = rootView.findViewById(id);
      if (txtPenaltyValue == null) {
        break missingId;
      }

      id = R.id.txt_reward_countall;
      TextView txtRewardCountall = rootView.findViewById(id);
      if (txtRewardCountall == null) {
        break missingId;
      }

      id = R.id.txt_reward_sum_payment;
      TextView txtRewardSumPayment = rootView.findViewById(id);
      if (txtRewardSumPayment == null) {
        break missingId;
      }

      id = R.id.txt_reward_value;
      TextView txtRewardValue = rootView.findViewById(id);
      if (txtRewardValue == null) {
        break missingId;
      }

      id = R.id.txt_saleman_fullname;
      TextView txtSalemanFullname = rootView.findViewById(id);
      if (txtSalemanFullname == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = rootView.findViewById(id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_status;
      TextView txtTotalStatus = rootView.findViewById(id);
      if (txtTotalStatus == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field, so
      // rootView and root hold one object.
      return new ActivityPaymentPenaltyMainBinding((ConstraintLayout) rootView, btnFilter, chart,
          constraintLayout7, endDate, guideline10, headerInfo, imageView6, imageView7, imgBackButton,
          linearLayout5, root, startDate, textView15, textView21, textView22, textView23, textView24,
          textView25, textView32, txtMorePenalty, txtMoreReward, txtNoDataFound, txtPenaltyCountall,
          txtPenaltySumPayment, txtPenaltyValue, txtRewardCountall, txtRewardSumPayment,
          txtRewardValue, txtSalemanFullname, txtToolbarTitle, txtTotalStatus, view2, view3);
    }
    // Reached only through a break, so id is the first absent id in lookup order. getResourceName
    // turns it into the package:type/entry form, for example a message ending in
    // com.valdelin.app:id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
