/*
 * Binds the fragment_ordering layout, whose RelativeLayout root holds two RecyclerViews, a
 * SlidingDrawer, a plain Button, five FrdButtons, a FloatingActionMenu, six FloatingActionButtons,
 * six TextViews, five LinearLayouts, a FastScroller and a framework SearchView. inflate inflates
 * the layout and passes the tree to bind. bind looks up all 29 views by id in a fixed order and
 * either constructs the binding with every field set or throws naming the first id that was
 * absent. No state is shared between instances; each successful call to bind builds a fresh one.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.fastscrollsaman.FastScroller;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FragmentOrderingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with the SlidingDrawer class: inside this class a bare SlidingDrawer
   * in an expression resolves to the field (or to the local in bind), while in type positions it
   * still means the class.
   */
  @NonNull
  public final SlidingDrawer SlidingDrawer;

  @NonNull
  public final FrdButton btnOrderBy;

  @NonNull
  public final FrdButton btnPreview;

  @NonNull
  public final FrdButton btnPreviews;

  @NonNull
  public final FrdButton btnSubmitRequest;

  @NonNull
  public final FrdButton btnSubmitRequestTemp;

  @NonNull
  public final TextView cashPrice;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FastScroller fastscroll;

  /**
   * Unlike in the order binding, filter here is a LinearLayout and the text search box is
   * txtfilter, so code moved between the two bindings must not assume filter is a SearchView.
   */
  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RecyclerView filterItemRecyclerView;

  @NonNull
  public final TextView lblDueDate;

  @NonNull
  public final TextView lblDueDatePersian;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lnFilterDetail;

  @NonNull
  public final LinearLayout lnLine;

  /**
   * Held separately from the six FloatingActionButtons below; bind resolves each of them by its
   * own id, so none is reached through this menu.
   */
  @NonNull
  public final FloatingActionMenu menuRed;

  @NonNull
  public final FloatingActionButton noCoverage;

  @NonNull
  public final RecyclerView orderingRecyclerView;

  @NonNull
  public final FloatingActionButton proFilter;

  @NonNull
  public final FloatingActionButton showHasStock;

  @NonNull
  public final FloatingActionButton showReward;

  @NonNull
  public final FloatingActionButton showShoppingList;

  @NonNull
  public final FloatingActionButton showSpecial;

  @NonNull
  public final Button slideHandleButton;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceMaliyat;

  @NonNull
  public final TextView totalPriceNahayi;

  /**
   * A framework android.widget.SearchView, the same class the order binding uses for its filter.
   */
  @NonNull
  public final SearchView txtfilter;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameter order must match the call at the end of bind, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentOrderingBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingDrawer SlidingDrawer, @NonNull FrdButton btnOrderBy,
      @NonNull FrdButton btnPreview, @NonNull FrdButton btnPreviews,
      @NonNull FrdButton btnSubmitRequest, @NonNull FrdButton btnSubmitRequestTemp,
      @NonNull TextView cashPrice, @NonNull LinearLayout contentLayout,
      @NonNull FastScroller fastscroll, @NonNull LinearLayout filter,
      @NonNull RecyclerView filterItemRecyclerView, @NonNull TextView lblDueDate,
      @NonNull TextView lblDueDatePersian, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout lnFilterDetail, @NonNull LinearLayout lnLine,
      @NonNull FloatingActionMenu menuRed, @NonNull FloatingActionButton noCoverage,
      @NonNull RecyclerView orderingRecyclerView, @NonNull FloatingActionButton proFilter,
      @NonNull FloatingActionButton showHasStock, @NonNull FloatingActionButton showReward,
      @NonNull FloatingActionButton showShoppingList, @NonNull FloatingActionButton showSpecial,
      @NonNull Button slideHandleButton, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceMaliyat, @NonNull TextView totalPriceNahayi,
      @NonNull SearchView txtfilter) {
    this.rootView = rootView;
    this.SlidingDrawer = SlidingDrawer;
    this.btnOrderBy = btnOrderBy;
    this.btnPreview = btnPreview;
    this.btnPreviews = btnPreviews;
    this.btnSubmitRequest = btnSubmitRequest;
    this.btnSubmitRequestTemp = btnSubmitRequestTemp;
    this.cashPrice = cashPrice;
    this.contentLayout = contentLayout;
    this.fastscroll = fastscroll;
    this.filter = filter;
    this.filterItemRecyclerView = filterItemRecyclerView;
    this.lblDueDate = lblDueDate;
    this.lblDueDatePersian = lblDueDatePersian;
    this.linearLayout2 = linearLayout2;
    this.lnFilterDetail = lnFilterDetail;
    this.lnLine = lnLine;
    this.menuRed = menuRed;
    this.noCoverage = noCoverage;
    this.orderingRecyclerView = orderingRecyclerView;
    this.proFilter = proFilter;
    this.showHasStock = showHasStock;
    this.showReward = showReward;
    this.showShoppingList = showShoppingList;
    this.showSpecial = showSpecial;
    this.slideHandleButton = slideHandleButton;
    this.totalPrice = totalPrice;
    this.totalPriceMaliyat = totalPriceMaliyat;
    this.totalPriceNahayi = totalPriceNahayi;
    this.txtfilter = txtfilter;
  }

  /**
   * Returns the RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a parent and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching, and passing true
    // with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_ordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The block is left through break missingId on the first null lookup, which skips every later
    // lookup; only the return inside the block avoids the throw below.
    missingId: {
      id = R.id.SlidingDrawer;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view of a different class under this id throws ClassCastException rather than
      // breaking out.
      SlidingDrawer SlidingDrawer = rootView.findViewById(id);
      if (SlidingDrawer == null) {
        break missingId;
      }

      id = R.id.btnOrderBy;
      FrdButton btnOrderBy = rootView.findViewById(id);
      if (btnOrderBy == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      FrdButton btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnPreviews;
      FrdButton btnPreviews = rootView.findViewById(id);
      if (btnPreviews == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequest;
      FrdButton btnSubmitRequest = rootView.findViewById(id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequestTemp;
      FrdButton btnSubmitRequestTemp = rootView.findViewById(id);
      if (btnSubmitRequestTemp == null) {
        break missingId;
      }

      id = R.id.cashPrice;
      TextView cashPrice = rootView.findViewById(id);
      if (cashPrice == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      FastScroller fastscroll = rootView.findViewById(id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_item_recycler_view;
      RecyclerView filterItemRecyclerView = rootView.findViewById(id);
      if (filterItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.lblDueDate;
      TextView lblDueDate = rootView.findViewById(id);
      if (lblDueDate == null) {
        break missingId;
      }

      id = R.id.lblDueDatePersian;
      TextView lblDueDatePersian = rootView.findViewById(id);
      if (lblDueDatePersian == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lnFilterDetail;
      LinearLayout lnFilterDetail = rootView.findViewById(id);
      if (lnFilterDetail == null) {
        break missingId;
      }

      id = R.id.lnLine;
      LinearLayout lnLine = rootView.findViewById(id);
      if (lnLine == null) {
        break missingId;
      }

      id = R.id.menu_red;
      // The resource id is menu_red while the field is menuRed; a failure here names the resource,
      // menu_red, in the message.
      FloatingActionMenu menuRed = rootView.findViewById(id);
      if (menuRed == null) {
        break missingId;
      }

      id = R.id.noCoverage;
      FloatingActionButton noCoverage = rootView.findViewById(id);
      if (noCoverage == null) {
        break missingId;
      }

      id = R.id.ordering_recycler_view;
      RecyclerView orderingRecyclerView = rootView.findViewById(id);
      if (orderingRecyclerView == null) {
        break missingId;
      }

      id = R.id.proFilter;
      FloatingActionButton proFilter = rootView.findViewById(id);
      if (proFilter == null) {
        break missingId;
      }

      id = R.id.showHasStock;
      FloatingActionButton showHasStock = rootView.findViewById(id);
      if (showHasStock == null) {
        break missingId;
      }

      id = R.id.showReward;
      FloatingActionButton showReward = rootView.findViewById(id);
      if (showReward == null) {
        break missingId;
      }

      id = R.id.showShoppingList;
      FloatingActionButton showShoppingList = rootView.findViewById(id);
      if (showShoppingList == null) {
        break missingId;
      }

      id = R.id.showSpecial;
      FloatingActionButton showSpecial = rootView.findViewById(id);
      if (showSpecial == null) {
        break missingId;
      }

      // Typed as a plain android.widget.Button, unlike the five FrdButtons above, so only the
      // framework Button API is available through this field.
      id = R.id.slideHandleButton;
      Button slideHandleButton = rootView.findViewById(id);
      if (slideHandleButton == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceMaliyat;
      TextView totalPriceMaliyat = rootView.findViewById(id);
      if (totalPriceMaliyat == null) {
        break missingId;
      }

      id = R.id.totalPriceNahayi;
      TextView totalPriceNahayi = rootView.findViewById(id);
      if (totalPriceNahayi == null) {
        break missingId;
      }

      id = R.id.txtfilter;
      SearchView txtfilter = rootView.findViewById(id);
      if (txtfilter == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The unchecked cast means a root of any type
      // other than RelativeLayout fails here with ClassCastException even though every child was
      // found.
      return new FragmentOrderingBinding((RelativeLayout) rootView, SlidingDrawer, btnOrderBy,
          btnPreview, btnPreviews, btnSubmitRequest, btnSubmitRequestTemp, cashPrice, contentLayout,
          fastscroll, filter, filterItemRecyclerView, lblDueDate, lblDueDatePersian, linearLayout2,
          lnFilterDetail, lnLine, menuRed, noCoverage, orderingRecyclerView, proFilter, showHasStock,
          showReward, showShoppingList, showSpecial, slideHandleButton, totalPrice,
          totalPriceMaliyat, totalPriceNahayi, txtfilter);
    }
    // id holds the failing lookup: if only showSpecial is missing, the 23 lookups before it
    // succeed, the five after it never run, id is left at R.id.showSpecial, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
