/*
 * Holds direct references to the views of the screen_activity_main_new layout, whose root is a
 * CoordinatorLayout, so callers read views through final fields instead of repeated lookups.
 * Control runs from either inflate overload, which builds the view tree, into bind, which resolves
 * each required id under the given root and passes the results to the private constructor. bind is
 * also the entry point when the tree already exists and only needs wrapping. Once built, an
 * instance never changes its references, keeps no other state and does nothing to the views
 * itself.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances can only be obtained through inflate or bind, so every field has been found and is
 * non-null before the object exists.
 */
public final class ScreenActivityMainNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, since bind supplies the
   * root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnNotification;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout cartableBtn;

  @NonNull
  public final LinearLayout customerBtn;

  @NonNull
  public final LinearLayout disableBtn;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final LinearLayout firstMenuLayout;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final LinearLayout fourMenuLayout;

  /**
   * Guidelines are kept alongside the visible widgets because bind treats their ids as required
   * like any other view, so a layout without them fails binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgMenuMain;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final TextView lblRemainCheque;

  @NonNull
  public final TextView lblRemainDebit;

  @NonNull
  public final TextView lblRemainWorkDay;

  @NonNull
  public final TextView lblSystemDate;

  @NonNull
  public final TextView lblTotalWorkDayCount;

  @NonNull
  public final TextView lblUnPaidCheque;

  @NonNull
  public final TextView lblUnPaidChequePercent;

  @NonNull
  public final TextView lblWorkDay;

  @NonNull
  public final LinearLayout orderBtn;

  @NonNull
  public final LinearLayout reportBtn;

  @NonNull
  public final LinearLayout reportPhoneBtn;

  @NonNull
  public final WebView reportView;

  /**
   * Not looked up by id: bind casts the supplied root view itself, so this is identical to the
   * value returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout rootError;

  @NonNull
  public final LinearLayout secondMenuLayout;

  @NonNull
  public final TableLayout tabItem;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout threeMenuLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtCountMessage;

  @NonNull
  public final TextView txtMainToolbar;

  @NonNull
  public final FrdTextView txtNotif;

  @NonNull
  public final LinearLayout updateBtn;

  /**
   * Only bind calls this, after all lookups succeed. The argument order must match the field order
   * exactly, because many neighbouring parameters share a type, such as runs of LinearLayout or
   * TextView, and a swap would still compile but wire the wrong view to a field.
   */
  private ScreenActivityMainNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnNotification, @NonNull Button btnRetry,
      @NonNull LinearLayout cartableBtn, @NonNull LinearLayout customerBtn,
      @NonNull LinearLayout disableBtn, @NonNull LinearLayout exitBtn,
      @NonNull FloatingActionButton fabRefresh, @NonNull LinearLayout firstMenuLayout,
      @NonNull LinearLayout footerBar, @NonNull LinearLayout fourMenuLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageView4,
      @NonNull ImageView imgMenuMain, @NonNull ImageView imgNotif,
      @NonNull TextView lblRemainCheque, @NonNull TextView lblRemainDebit,
      @NonNull TextView lblRemainWorkDay, @NonNull TextView lblSystemDate,
      @NonNull TextView lblTotalWorkDayCount, @NonNull TextView lblUnPaidCheque,
      @NonNull TextView lblUnPaidChequePercent, @NonNull TextView lblWorkDay,
      @NonNull LinearLayout orderBtn, @NonNull LinearLayout reportBtn,
      @NonNull LinearLayout reportPhoneBtn, @NonNull WebView reportView,
      @NonNull CoordinatorLayout root, @NonNull ConstraintLayout rootError,
      @NonNull LinearLayout secondMenuLayout, @NonNull TableLayout tabItem,
      @NonNull TextView textView2, @NonNull LinearLayout threeMenuLayout,
      @NonNull LinearLayout topBar, @NonNull TextView txtCountMessage,
      @NonNull TextView txtMainToolbar, @NonNull FrdTextView txtNotif,
      @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnRetry = btnRetry;
    this.cartableBtn = cartableBtn;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
    this.fabRefresh = fabRefresh;
    this.firstMenuLayout = firstMenuLayout;
    this.footerBar = footerBar;
    this.fourMenuLayout = fourMenuLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.imgMenuMain = imgMenuMain;
    this.imgNotif = imgNotif;
    this.lblRemainCheque = lblRemainCheque;
    this.lblRemainDebit = lblRemainDebit;
    this.lblRemainWorkDay = lblRemainWorkDay;
    this.lblSystemDate = lblSystemDate;
    this.lblTotalWorkDayCount = lblTotalWorkDayCount;
    this.lblUnPaidCheque = lblUnPaidCheque;
    this.lblUnPaidChequePercent = lblUnPaidChequePercent;
    this.lblWorkDay = lblWorkDay;
    this.orderBtn = orderBtn;
    this.reportBtn = reportBtn;
    this.reportPhoneBtn = reportPhoneBtn;
    this.reportView = reportView;
    this.root = root;
    this.rootError = rootError;
    this.secondMenuLayout = secondMenuLayout;
    this.tabItem = tabItem;
    this.textView2 = textView2;
    this.threeMenuLayout = threeMenuLayout;
    this.topBar = topBar;
    this.txtCountMessage = txtCountMessage;
    this.txtMainToolbar = txtMainToolbar;
    this.txtNotif = txtNotif;
    this.updateBtn = updateBtn;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type, so callers get the layout's
   * CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent, so the root receives no layout params from a
   * container and is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ScreenActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the layout's own root
    // rather than the parent, which is what bind needs; passing parent still lets the inflater
    // create layout params that match that container.
    View root = inflater.inflate(R.layout.screen_activity_main_new, parent, false);
    // With attachToParent true and a null parent, addView would fail, so a parent is required
    // whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. findViewById searches the whole
   * subtree, so a view nested deep inside a menu layout is found as well as a direct child. A
   * missing id ends in NullPointerException; a root that is not a CoordinatorLayout ends in
   * ClassCastException.
   */
  @NonNull
  public static ScreenActivityMainNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failure one exit path: any break skips the return at the end
    // of the block and falls through to the throw, while id still holds the id of the lookup that
    // failed.
    missingId: {
      // Lookups run in the order of the field list, and that order decides which id is reported
      // when several are missing; for example, if both cartable_btn and update_btn are absent, the
      // message names cartable_btn.
      id = R.id.btn_notification;
      LinearLayout btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cartable_btn;
      LinearLayout cartableBtn = rootView.findViewById(id);
      if (cartableBtn == null) {
        break missingId;
      }

      id = R.id.customer_btn;
      LinearLayout customerBtn = rootView.findViewById(id);
      if (customerBtn == null) {
        break missingId;
      }

      id = R.id.disable_btn;
      LinearLayout disableBtn = rootView.findViewById(id);
      if (disableBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      LinearLayout exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.fab_refresh;
      FloatingActionButton fabRefresh = rootView.findViewById(id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.first_menu_layout;
      LinearLayout firstMenuLayout = rootView.findViewById(id);
      if (firstMenuLayout == null) {
        break missingId;
      }

      id = R.id.footerBar;
      LinearLayout footerBar = rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.four_menu_layout;
      LinearLayout fourMenuLayout = rootView.findViewById(id);
      if (fourMenuLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_menu_main;
      ImageView imgMenuMain = rootView.findViewById(id);
      if (imgMenuMain == null) {
        break missingId;
      }

      id = R.id.img_notif;
      ImageView imgNotif = rootView.findViewById(id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.lblRemainCheque;
      TextView lblRemainCheque = rootView.findViewById(id);
      if (lblRemainCheque == null) {
        break missingId;
      }

      id = R.id.lblRemainDebit;
      TextView lblRemainDebit = rootView.findViewById(id);
      if (lblRemainDebit == null) {
        break missingId;
      }

      id = R.id.lblRemainWorkDay;
      TextView lblRemainWorkDay = rootView.findViewById(id);
      if (lblRemainWorkDay == null) {
        break missingId;
      }

      id = R.id.lblSystemDate;
      TextView lblSystemDate = rootView.findViewById(id);
      if (lblSystemDate == null) {
        break missingId;
      }

      id = R.id.lblTotalWorkDayCount;
      TextView lblTotalWorkDayCount = rootView.findViewById(id);
      if (lblTotalWorkDayCount == null) {
        break missingId;
      }

      id = R.id.lblUnPaidCheque;
      TextView lblUnPaidCheque = rootView.findViewById(id);
      if (lblUnPaidCheque == null) {
        break missingId;
      }

      id = R.id.lblUnPaidChequePercent;
      TextView lblUnPaidChequePercent = rootView.findViewById(id);
      if (lblUnPaidChequePercent == null) {
        break missingId;
      }

      id = R.id.lblWorkDay;
      TextView lblWorkDay = rootView.findViewById(id);
      if (lblWorkDay == null) {
        break missingId;
      }

      id = R.id.order_btn;
      LinearLayout orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.report_btn;
      LinearLayout reportBtn = rootView.findViewById(id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.report_phone_btn;
      LinearLayout reportPhoneBtn = rootView.findViewById(id);
      if (reportPhoneBtn == null) {
        break missingId;
      }

      id = R.id.reportView;
      WebView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the view passed in. The cast happens here,
      // partway through the checks, so a root of another type throws ClassCastException only after
      // every earlier id was found; a missing btn_notification would still be reported first as a
      // missing view.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.root_error;
      ConstraintLayout rootError = rootView.findViewById(id);
      if (rootError == null) {
        break missingId;
      }

      id = R.id.second_menu_layout;
      LinearLayout secondMenuLayout = rootView.findViewById(id);
      if (secondMenuLayout == null) {
        break missingId;
      }

      id = R.id.tabItem;
      TableLayout tabItem = rootView.findViewById(id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.three_menu_layout;
      LinearLayout threeMenuLayout = rootView.findViewById(id);
      if (threeMenuLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_count_message;
      TextView txtCountMessage = rootView.findViewById(id);
      if (txtCountMessage == null) {
        break missingId;
      }

      id = R.id.txt_main_toolbar;
      TextView txtMainToolbar = rootView.findViewById(id);
      if (txtMainToolbar == null) {
        break missingId;
      }

      id = R.id.txt_notif;
      // The assignment to an FrdTextView variable adds a cast, so a plain TextView under txt_notif
      // raises ClassCastException instead of the missing-view error.
      FrdTextView txtNotif = rootView.findViewById(id);
      if (txtNotif == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the private field
      // even though root already holds the same cast value, so both fields refer to one object.
      return new ScreenActivityMainNewBinding((CoordinatorLayout) rootView, btnNotification,
          btnRetry, cartableBtn, customerBtn, disableBtn, exitBtn, fabRefresh, firstMenuLayout,
          footerBar, fourMenuLayout, guideline, guideline2, imageView4, imgMenuMain, imgNotif,
          lblRemainCheque, lblRemainDebit, lblRemainWorkDay, lblSystemDate, lblTotalWorkDayCount,
          lblUnPaidCheque, lblUnPaidChequePercent, lblWorkDay, orderBtn, reportBtn, reportPhoneBtn,
          reportView, root, rootError, secondMenuLayout, tabItem, textView2, threeMenuLayout,
          topBar, txtCountMessage, txtMainToolbar, txtNotif, updateBtn);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message reads like com.valdelin.app:id/btn_retry rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than at the first use of the absent view, and no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
