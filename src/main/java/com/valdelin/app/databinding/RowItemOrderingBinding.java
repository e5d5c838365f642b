/*
 * Binds the row_item_ordering layout, whose root is a FrameLayout, to typed fields for its
 * product, reward and sale-fee views. inflate creates the layout and calls bind, and bind checks
 * each required ID in turn and throws on the first one that is missing. Unlike the other lookups,
 * iconSaleFee and isHospital are fetched without touching id and without a null check. They are
 * therefore the only fields that may be null, and callers must test them before use.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class RowItemOrderingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coverage;

  @NonNull
  public final LinearLayout front2;

  /**
   * Null when the bound layout has no iconSaleFee view; bind never rejects its absence.
   */
  @Nullable
  public final TextView iconSaleFee;

  /**
   * Typed as plain View, so bind accepts any widget with this ID; callers that need a subtype must
   * cast it.
   */
  @NonNull
  public final View inventory;

  /**
   * Null when the layout has no isHospital view, by the same rule as iconSaleFee.
   */
  @Nullable
  public final TextView isHospital;

  @NonNull
  public final TextView isRejectable;

  @NonNull
  public final TextView lblNearExpireDate;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView payBack;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView rewardCondition;

  @NonNull
  public final TextView saleFee;

  private RowItemOrderingBinding(@NonNull FrameLayout rootView, @NonNull TextView coverage,
      @NonNull LinearLayout front2, @Nullable TextView iconSaleFee, @NonNull View inventory,
      @Nullable TextView isHospital, @NonNull TextView isRejectable,
      @NonNull TextView lblNearExpireDate, @NonNull LinearLayout lnContent,
      @NonNull TextView payBack, @NonNull TextView productCode, @NonNull TextView productName,
      @NonNull TextView productQuantity, @NonNull TextView reward,
      @NonNull TextView rewardCondition, @NonNull TextView saleFee) {
    this.rootView = rootView;
    this.coverage = coverage;
    this.front2 = front2;
    this.iconSaleFee = iconSaleFee;
    this.inventory = inventory;
    this.isHospital = isHospital;
    this.isRejectable = isRejectable;
    this.lblNearExpireDate = lblNearExpireDate;
    this.lnContent = lnContent;
    this.payBack = payBack;
    this.productCode = productCode;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.reward = reward;
    this.rewardCondition = rewardCondition;
    this.saleFee = saleFee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrderingBinding bind(@NonNull View rootView) {
    int id;
    // Required views are checked in declaration order, and the first null breaks out with id
    // naming it. For example, a layout lacking front2 passes the coverage check and then reports
    // front2.
    missingId: {
      id = R.id.coverage;
      TextView coverage = rootView.findViewById(id);
      if (coverage == null) {
        break missingId;
      }

      id = R.id.front2;
      LinearLayout front2 = rootView.findViewById(id);
      if (front2 == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      TextView iconSaleFee = rootView.findViewById(R.id.iconSaleFee);

      // The optional lookup above did not assign id, so id still held R.id.front2 until this line;
      // resetting it here keeps the error message accurate.
      id = R.id.inventory;
      View inventory = rootView.findViewById(id);
      if (inventory == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      TextView isHospital = rootView.findViewById(R.id.isHospital);

      id = R.id.isRejectable;
      TextView isRejectable = rootView.findViewById(id);
      if (isRejectable == null) {
        break missingId;
      }

      id = R.id.lblNearExpireDate;
      TextView lblNearExpireDate = rootView.findViewById(id);
      if (lblNearExpireDate == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = rootView.findViewById(id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.payBack;
      TextView payBack = rootView.findViewById(id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.productCode;
      TextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.rewardCondition;
      TextView rewardCondition = rootView.findViewById(id);
      if (rewardCondition == null) {
        break missingId;
      }

      id = R.id.saleFee;
      TextView saleFee = rootView.findViewById(id);
      if (saleFee == null) {
        break missingId;
      }

      // The cast happens only after all required lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-ID exception.
      return new RowItemOrderingBinding((FrameLayout) rootView, coverage, front2, iconSaleFee,
          inventory, isHospital, isRejectable, lblNearExpireDate, lnContent, payBack, productCode,
          productName, productQuantity, reward, rewardCondition, saleFee);
    }
    // Reached only through a break, when id holds the first required ID for which findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
