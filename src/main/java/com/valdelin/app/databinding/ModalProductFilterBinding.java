/*
 * Gives typed access to the thirty views of the modal_product_filter layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and hand the root to bind, and bind can
 * also be called on an existing tree. bind checks each id in declaration order and stops at the
 * first null, reporting that id by resource name. Twenty-eight ids come from the app's R class,
 * while tabcontent and tabs use platform ids from android.R. Once constructed, the binding holds
 * fixed references and never repeats a lookup.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ModalProductFilterBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. Callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names copy their ids exactly, so this field and the three Tab fields after it keep the
   * capital letter of ids such as R.id.TabDeadLine.
   */
  @NonNull
  public final Button TabDeadLine;

  @NonNull
  public final Button TabOthers;

  @NonNull
  public final Button TabProductShapes;

  @NonNull
  public final Button TabSuppliers;

  @NonNull
  public final LinearLayout awardPanel;

  @NonNull
  public final LinearLayout awardPanesl;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProFilter;

  /**
   * Bound from R.id.form_title rather than an id named formTitle, so searching layouts for the
   * field name will not find the view.
   */
  @NonNull
  public final TextView formTitle;

  @NonNull
  public final LinearLayout lnDeadLine;

  @NonNull
  public final LinearLayout lnOthers;

  @NonNull
  public final LinearLayout lnProductShapes;

  @NonNull
  public final LinearLayout lnSuppliers;

  @NonNull
  public final RecyclerView productShapeList;

  @NonNull
  public final Switch showChangePrice;

  @NonNull
  public final Switch showChangePriceInNextDays;

  @NonNull
  public final Switch showExternal;

  @NonNull
  public final Switch showNewProduct;

  @NonNull
  public final Switch showShareholderProduct;

  @NonNull
  public final Switch showSpecialProdcut;

  @NonNull
  public final Switch showTodayExpireReward;

  @NonNull
  public final Switch showTodayStartReward;

  @NonNull
  public final RecyclerView supplierList;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final EditText txtDeadLineFrom;

  @NonNull
  public final EditText txtDeadLineTo;

  @NonNull
  public final SearchView txtProductShapeFilter;

  @NonNull
  public final SearchView txtSupplierFilter;

  @NonNull
  public final LinearLayout visibleModal;

  /**
   * Private, so only bind can call it, after all thirty lookups are non-null. Parameters are
   * positional and include eight Switch, seven LinearLayout and six Button arguments, so a swapped
   * pair compiles and quietly binds the wrong view to a field.
   */
  private ModalProductFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button TabDeadLine,
      @NonNull Button TabOthers, @NonNull Button TabProductShapes, @NonNull Button TabSuppliers,
      @NonNull LinearLayout awardPanel, @NonNull LinearLayout awardPanesl,
      @NonNull Button btnCancel, @NonNull Button btnProFilter, @NonNull TextView formTitle,
      @NonNull LinearLayout lnDeadLine, @NonNull LinearLayout lnOthers,
      @NonNull LinearLayout lnProductShapes, @NonNull LinearLayout lnSuppliers,
      @NonNull RecyclerView productShapeList, @NonNull Switch showChangePrice,
      @NonNull Switch showChangePriceInNextDays, @NonNull Switch showExternal,
      @NonNull Switch showNewProduct, @NonNull Switch showShareholderProduct,
      @NonNull Switch showSpecialProdcut, @NonNull Switch showTodayExpireReward,
      @NonNull Switch showTodayStartReward, @NonNull RecyclerView supplierList,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs, @NonNull EditText txtDeadLineFrom,
      @NonNull EditText txtDeadLineTo, @NonNull SearchView txtProductShapeFilter,
      @NonNull SearchView txtSupplierFilter, @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.TabDeadLine = TabDeadLine;
    this.TabOthers = TabOthers;
    this.TabProductShapes = TabProductShapes;
    this.TabSuppliers = TabSuppliers;
    this.awardPanel = awardPanel;
    this.awardPanesl = awardPanesl;
    this.btnCancel = btnCancel;
    this.btnProFilter = btnProFilter;
    this.formTitle = formTitle;
    this.lnDeadLine = lnDeadLine;
    this.lnOthers = lnOthers;
    this.lnProductShapes = lnProductShapes;
    this.lnSuppliers = lnSuppliers;
    this.productShapeList = productShapeList;
    this.showChangePrice = showChangePrice;
    this.showChangePriceInNextDays = showChangePriceInNextDays;
    this.showExternal = showExternal;
    this.showNewProduct = showNewProduct;
    this.showShareholderProduct = showShareholderProduct;
    this.showSpecialProdcut = showSpecialProdcut;
    this.showTodayExpireReward = showTodayExpireReward;
    this.showTodayStartReward = showTodayStartReward;
    this.supplierList = supplierList;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
    this.txtDeadLineFrom = txtDeadLineFrom;
    this.txtDeadLineTo = txtDeadLineTo;
    this.txtProductShapeFilter = txtProductShapeFilter;
    this.txtSupplierFilter = txtSupplierFilter;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root receives no LayoutParams from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ModalProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build LayoutParams
    // from the root's layout attributes, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.modal_product_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout missing any required id throws here rather than later
    // when a field is used.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree, itself included, holds all thirty ids. Any
   * lookup whose view has a different class throws ClassCastException at that cast. The root cast
   * runs only after every lookup has succeeded.
   */
  @NonNull
  public static ModalProductFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.TabDeadLine;
      Button TabDeadLine = (Button) rootView.findViewById(id);
      if (TabDeadLine == null) {
        break missingId;
      }

      id = R.id.TabOthers;
      Button TabOthers = (Button) rootView.findViewById(id);
      if (TabOthers == null) {
        break missingId;
      }

      id = R.id.TabProductShapes;
      Button TabProductShapes = (Button) rootView.findViewById(id);
      if (TabProductShapes == null) {
        break missingId;
      }

      id = R.id.TabSuppliers;
      Button TabSuppliers = (Button) rootView.findViewById(id);
      if (TabSuppliers == null) {
        break missingId;
      }

      id = R.id.awardPanel;
      LinearLayout awardPanel = (LinearLayout) rootView.findViewById(id);
      if (awardPanel == null) {
        break missingId;
      }

      id = R.id.awardPanesl;
      LinearLayout awardPanesl = (LinearLayout) rootView.findViewById(id);
      if (awardPanesl == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProFilter;
      Button btnProFilter = (Button) rootView.findViewById(id);
      if (btnProFilter == null) {
        break missingId;
      }

      // The one lookup whose id differs from its local name: the id form_title feeds the local
      // formTitle.
      id = R.id.form_title;
      TextView formTitle = (TextView) rootView.findViewById(id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.lnDeadLine;
      LinearLayout lnDeadLine = (LinearLayout) rootView.findViewById(id);
      if (lnDeadLine == null) {
        break missingId;
      }

      id = R.id.lnOthers;
      LinearLayout lnOthers = (LinearLayout) rootView.findViewById(id);
      if (lnOthers == null) {
        break missingId;
      }

      id = R.id.lnProductShapes;
      LinearLayout lnProductShapes = (LinearLayout) rootView.findViewById(id);
      if (lnProductShapes == null) {
        break missingId;
      }

      id = R.id.lnSuppliers;
      LinearLayout lnSuppliers = (LinearLayout) rootView.findViewById(id);
      if (lnSuppliers == null) {
        break missingId;
      }

      id = R.id.productShapeList;
      RecyclerView productShapeList = (RecyclerView) rootView.findViewById(id);
      if (productShapeList == null) {
        break missingId;
      }

      id = R.id.showChangePrice;
      Switch showChangePrice = (Switch) rootView.findViewById(id);
      if (showChangePrice == null) {
        break missingId;
      }

      id = R.id.showChangePriceInNextDays;
      Switch showChangePriceInNextDays = (Switch) rootView.findViewById(id);
      if (showChangePriceInNextDays == null) {
        break missingId;
      }

      id = R.id.showExternal;
      Switch showExternal = (Switch) rootView.findViewById(id);
      if (showExternal == null) {
        break missingId;
      }

      id = R.id.showNewProduct;
      Switch showNewProduct = (Switch) rootView.findViewById(id);
      if (showNewProduct == null) {
        break missingId;
      }

      id = R.id.showShareholderProduct;
      Switch showShareholderProduct = (Switch) rootView.findViewById(id);
      if (showShareholderProduct == null) {
        break missingId;
      }

      id = R.id.showSpecialProdcut;
      Switch showSpecialProdcut = (Switch) rootView.findViewById(id);
      if (showSpecialProdcut == null) {
        break missingId;
      }

      id = R.id.showTodayExpireReward;
      Switch showTodayExpireReward = (Switch) rootView.findViewById(id);
      if (showTodayExpireReward == null) {
        break missingId;
      }

      id = R.id.showTodayStartReward;
      Switch showTodayStartReward = (Switch) rootView.findViewById(id);
      if (showTodayStartReward == null) {
        break missingId;
      }

      id = R.id.supplierList;
      RecyclerView supplierList = (RecyclerView) rootView.findViewById(id);
      if (supplierList == null) {
        break missingId;
      }

      // Because this id belongs to the platform package, a failure here produces a message ending
      // in android:id/tabcontent instead of com.valdelin.app:id/... .
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = (FrameLayout) rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = (TabWidget) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtDeadLineFrom;
      EditText txtDeadLineFrom = (EditText) rootView.findViewById(id);
      if (txtDeadLineFrom == null) {
        break missingId;
      }

      id = R.id.txtDeadLineTo;
      EditText txtDeadLineTo = (EditText) rootView.findViewById(id);
      if (txtDeadLineTo == null) {
        break missingId;
      }

      id = R.id.txtProductShapeFilter;
      SearchView txtProductShapeFilter = (SearchView) rootView.findViewById(id);
      if (txtProductShapeFilter == null) {
        break missingId;
      }

      id = R.id.txtSupplierFilter;
      SearchView txtSupplierFilter = (SearchView) rootView.findViewById(id);
      if (txtSupplierFilter == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = (LinearLayout) rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The argument order must match the constructor's
      // parameter order one for one.
      return new ModalProductFilterBinding((RelativeLayout) rootView, TabDeadLine, TabOthers,
          TabProductShapes, TabSuppliers, awardPanel, awardPanesl, btnCancel, btnProFilter,
          formTitle, lnDeadLine, lnOthers, lnProductShapes, lnSuppliers, productShapeList,
          showChangePrice, showChangePriceInNextDays, showExternal, showNewProduct,
          showShareholderProduct, showSpecialProdcut, showTodayExpireReward, showTodayStartReward,
          supplierList, tabcontent, tabs, txtDeadLineFrom, txtDeadLineTo, txtProductShapeFilter,
          txtSupplierFilter, visibleModal);
    }
    // This local shares its name with the block label above. Java keeps labels and variables in
    // separate namespaces, so both compile.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first null found is reported: with awardPanel and supplierList both absent, the
    // message names awardPanel, because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
