/*
 * Holds direct, typed references to the views of the screen_activity_main_webview layout, so
 * callers can reach its buttons, labels, WebView and refresh button without searching by ID.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up every required ID under
 * the given root in a fixed order and throws at the first one that is absent, so any binding it
 * returns has all its fields set. After construction the instance does not change, and its fields
 * point at the live views in the hierarchy.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, since the constructor is private. A binding is tied to one
 * inflated hierarchy and has to be built again if the layout is inflated again.
 */
public final class ScreenActivityMainWebviewBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to CoordinatorLayout in bind. getRoot returns it, and the public
   * root field holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnNotification;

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
   * Same object as rootView, because bind passes the cast root view for both constructor
   * arguments. It is public, while rootView stays private behind getRoot.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout secondMenuLayout;

  @NonNull
  public final TableLayout tabItem;

  @NonNull
  public final LinearLayout threeMenuLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtCountMessage;

  @NonNull
  public final FrdTextView txtNotif;

  @NonNull
  public final LinearLayout updateBtn;

  /**
   * Only stores its arguments. bind is the sole caller and has already checked each found view for
   * null, so the NonNull annotations hold because of that caller, not because of any check here.
   */
  private ScreenActivityMainWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnNotification, @NonNull LinearLayout cartableBtn,
      @NonNull LinearLayout customerBtn, @NonNull LinearLayout disableBtn,
      @NonNull LinearLayout exitBtn, @NonNull FloatingActionButton fabRefresh,
      @NonNull LinearLayout firstMenuLayout, @NonNull LinearLayout footerBar,
      @NonNull LinearLayout fourMenuLayout, @NonNull ImageView imgNotif,
      @NonNull TextView lblRemainCheque, @NonNull TextView lblRemainDebit,
      @NonNull TextView lblRemainWorkDay, @NonNull TextView lblSystemDate,
      @NonNull TextView lblTotalWorkDayCount, @NonNull TextView lblUnPaidCheque,
      @NonNull TextView lblUnPaidChequePercent, @NonNull TextView lblWorkDay,
      @NonNull LinearLayout orderBtn, @NonNull LinearLayout reportBtn,
      @NonNull LinearLayout reportPhoneBtn, @NonNull WebView reportView,
      @NonNull CoordinatorLayout root, @NonNull LinearLayout secondMenuLayout,
      @NonNull TableLayout tabItem, @NonNull LinearLayout threeMenuLayout,
      @NonNull LinearLayout topBar, @NonNull TextView txtCountMessage,
      @NonNull FrdTextView txtNotif, @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.cartableBtn = cartableBtn;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
    this.fabRefresh = fabRefresh;
    this.firstMenuLayout = firstMenuLayout;
    this.footerBar = footerBar;
    this.fourMenuLayout = fourMenuLayout;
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
    this.secondMenuLayout = secondMenuLayout;
    this.tabItem = tabItem;
    this.threeMenuLayout = threeMenuLayout;
    this.topBar = topBar;
    this.txtCountMessage = txtCountMessage;
    this.txtNotif = txtNotif;
    this.updateBtn = updateBtn;
  }

  /**
   * Returns the CoordinatorLayout at the top of the inflated layout, which is the view to place on
   * screen or into a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no layout params from a container and is not
   * attached. The caller has to place getRoot itself.
   */
  @NonNull
  public static ScreenActivityMainWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attach, so LayoutInflater returns the layout's own root rather than the
   * parent; a given parent only supplies layout params. When attachToParent is true, the root is
   * added by hand, which needs a non-null parent or addView throws NullPointerException. Binding
   * runs after attaching, so the lookups see the same views either way.
   */
  @NonNull
  public static ScreenActivityMainWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_activity_main_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActivityMainWebviewBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was not found. It is
    // read again only by the error report after the block.
    int id;
    // Labeled block: a failed lookup breaks out of it and goes straight to the exception, while
    // success returns from inside. Control therefore reaches the code after the block only when a
    // view is missing.
    missingId: {
      // Lookups run in this order. If two views are absent, for example cartable_btn and
      // update_btn, only cartable_btn is reported, because the block is left at its check.
      id = R.id.btn_notification;
      LinearLayout btnNotification = rootView.findViewById(id);
      if (btnNotification == null) {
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

      // A missing reportView fails the bind just like a missing button. No view in this binding is
      // optional, so a layout without this WebView cannot be bound here.
      id = R.id.reportView;
      WebView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      // Unchecked cast: if the given root is not a CoordinatorLayout, this throws
      // ClassCastException instead of the missing-ID error. It happens only after all earlier
      // lookups have passed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      id = R.id.txt_notif;
      // findViewById returns whatever view has this ID, and the assignment casts it. A view of
      // another type here throws ClassCastException rather than reaching the null check.
      FrdTextView txtNotif = rootView.findViewById(id);
      if (txtNotif == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the
      // private field, and root carries that same object.
      return new ScreenActivityMainWebviewBinding((CoordinatorLayout) rootView, btnNotification,
          cartableBtn, customerBtn, disableBtn, exitBtn, fabRefresh, firstMenuLayout, footerBar,
          fourMenuLayout, imgNotif, lblRemainCheque, lblRemainDebit, lblRemainWorkDay, lblSystemDate,
          lblTotalWorkDayCount, lblUnPaidCheque, lblUnPaidChequePercent, lblWorkDay, orderBtn,
          reportBtn, reportPhoneBtn, reportView, root, secondMenuLayout, tabItem, threeMenuLayout,
          topBar, txtCountMessage, txtNotif, updateBtn);
    }
    // Turns the numeric ID kept in id into its package:type/entry resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // message is "Missing required view with ID: " followed by the resource name of the first
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
