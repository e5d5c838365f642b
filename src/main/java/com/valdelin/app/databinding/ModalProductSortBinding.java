/*
 * Gives typed access to the thirteen views of the modal_product_sort layout: two Buttons, eight
 * RadioButtons, two RadioGroups and a LinearLayout. inflate builds the layout and forwards its
 * root to bind, and bind can also wrap a tree built elsewhere. bind looks up each id in a fixed
 * order and either returns a binding holding every view or throws NullPointerException naming the
 * first absent id.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ModalProductSortBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDisplay;

  @NonNull
  public final RadioButton orderByAsc;

  @NonNull
  public final RadioButton orderByDesc;

  @NonNull
  public final RadioButton orderByExpireDate;

  @NonNull
  public final RadioButton orderByPayback;

  @NonNull
  public final RadioButton orderByProductCode;

  @NonNull
  public final RadioButton orderByReward;

  @NonNull
  public final RadioButton orderBySaleFee;

  /**
   * Typed as RadioGroup, as is orderByType, unlike the RadioButton fields around it. bind's cast
   * requires the view with this id to be a RadioGroup or a subclass.
   */
  @NonNull
  public final RadioGroup orderBySorting;

  @NonNull
  public final RadioButton orderByStocks;

  @NonNull
  public final RadioGroup orderByType;

  @NonNull
  public final LinearLayout visibleModal;

  /**
   * Private, so only bind constructs it, after all thirteen lookups are non-null. Eight parameters
   * share the RadioButton type, so reordering them compiles and silently binds the wrong button to
   * a field.
   */
  private ModalProductSortBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDisplay, @NonNull RadioButton orderByAsc, @NonNull RadioButton orderByDesc,
      @NonNull RadioButton orderByExpireDate, @NonNull RadioButton orderByPayback,
      @NonNull RadioButton orderByProductCode, @NonNull RadioButton orderByReward,
      @NonNull RadioButton orderBySaleFee, @NonNull RadioGroup orderBySorting,
      @NonNull RadioButton orderByStocks, @NonNull RadioGroup orderByType,
      @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDisplay = btnDisplay;
    this.orderByAsc = orderByAsc;
    this.orderByDesc = orderByDesc;
    this.orderByExpireDate = orderByExpireDate;
    this.orderByPayback = orderByPayback;
    this.orderByProductCode = orderByProductCode;
    this.orderByReward = orderByReward;
    this.orderBySaleFee = orderBySaleFee;
    this.orderBySorting = orderBySorting;
    this.orderByStocks = orderByStocks;
    this.orderByType = orderByType;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalProductSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams until the caller places
    // the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes the root's LayoutParams,
    // and attaching happens just below when asked.
    View root = inflater.inflate(R.layout.modal_product_sort, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from btnCancel to visibleModal in order, stopping at the first null. findViewById
   * also matches rootView itself. A view of the wrong class under any id throws ClassCastException
   * at its cast, and the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ModalProductSortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDisplay;
      Button btnDisplay = (Button) rootView.findViewById(id);
      if (btnDisplay == null) {
        break missingId;
      }

      id = R.id.orderByAsc;
      RadioButton orderByAsc = (RadioButton) rootView.findViewById(id);
      if (orderByAsc == null) {
        break missingId;
      }

      id = R.id.orderByDesc;
      RadioButton orderByDesc = (RadioButton) rootView.findViewById(id);
      if (orderByDesc == null) {
        break missingId;
      }

      id = R.id.orderByExpireDate;
      RadioButton orderByExpireDate = (RadioButton) rootView.findViewById(id);
      if (orderByExpireDate == null) {
        break missingId;
      }

      id = R.id.orderByPayback;
      RadioButton orderByPayback = (RadioButton) rootView.findViewById(id);
      if (orderByPayback == null) {
        break missingId;
      }

      id = R.id.orderByProductCode;
      RadioButton orderByProductCode = (RadioButton) rootView.findViewById(id);
      if (orderByProductCode == null) {
        break missingId;
      }

      id = R.id.orderByReward;
      RadioButton orderByReward = (RadioButton) rootView.findViewById(id);
      if (orderByReward == null) {
        break missingId;
      }

      id = R.id.orderBySaleFee;
      RadioButton orderBySaleFee = (RadioButton) rootView.findViewById(id);
      if (orderBySaleFee == null) {
        break missingId;
      }

      id = R.id.orderBySorting;
      RadioGroup orderBySorting = (RadioGroup) rootView.findViewById(id);
      if (orderBySorting == null) {
        break missingId;
      }

      id = R.id.orderByStocks;
      RadioButton orderByStocks = (RadioButton) rootView.findViewById(id);
      if (orderByStocks == null) {
        break missingId;
      }

      id = R.id.orderByType;
      RadioGroup orderByType = (RadioGroup) rootView.findViewById(id);
      if (orderByType == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = (LinearLayout) rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new ModalProductSortBinding((LinearLayout) rootView, btnCancel, btnDisplay,
          orderByAsc, orderByDesc, orderByExpireDate, orderByPayback, orderByProductCode,
          orderByReward, orderBySaleFee, orderBySorting, orderByStocks, orderByType, visibleModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both orderByReward and orderByStocks are absent, only orderByReward is named, because it
    // is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
