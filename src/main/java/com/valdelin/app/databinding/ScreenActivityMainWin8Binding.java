/*
 * Gives typed access to the views of the screen_activity_main_win8 layout, whose top view is a
 * FrameLayout. The inflate overloads build the view tree and hand its root to bind, which is also
 * the entry point for a tree inflated elsewhere. bind resolves the required IDs one by one in a
 * set sequence. It either returns a binding with all fields filled or throws, naming the first ID
 * it could not find. Unlike the webview binding, it has no WebView, refresh button, table or
 * public root field, while its menu buttons, labels and notification views use the same IDs and
 * field names.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

/**
 * Built only through bind, because the constructor is private. Its fields never change after
 * construction.
 */
public final class ScreenActivityMainWin8Binding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout. It is reachable only through getRoot, as this
   * binding has no public field for it.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final LinearLayout secondMenuLayout;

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
   * Assigns each argument to the field of the same name without checks. bind ensures none of them
   * is null when it calls this.
   */
  private ScreenActivityMainWin8Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnNotification, @NonNull LinearLayout cartableBtn,
      @NonNull LinearLayout customerBtn, @NonNull LinearLayout disableBtn,
      @NonNull LinearLayout exitBtn, @NonNull LinearLayout firstMenuLayout,
      @NonNull LinearLayout footerBar, @NonNull LinearLayout fourMenuLayout,
      @NonNull ImageView imgNotif, @NonNull TextView lblRemainCheque,
      @NonNull TextView lblRemainDebit, @NonNull TextView lblRemainWorkDay,
      @NonNull TextView lblSystemDate, @NonNull TextView lblTotalWorkDayCount,
      @NonNull TextView lblUnPaidCheque, @NonNull TextView lblUnPaidChequePercent,
      @NonNull TextView lblWorkDay, @NonNull LinearLayout orderBtn,
      @NonNull LinearLayout reportBtn, @NonNull LinearLayout reportPhoneBtn,
      @NonNull LinearLayout secondMenuLayout, @NonNull LinearLayout threeMenuLayout,
      @NonNull LinearLayout topBar, @NonNull TextView txtCountMessage,
      @NonNull FrdTextView txtNotif, @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.cartableBtn = cartableBtn;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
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
    this.secondMenuLayout = secondMenuLayout;
    this.threeMenuLayout = threeMenuLayout;
    this.topBar = topBar;
    this.txtCountMessage = txtCountMessage;
    this.txtNotif = txtNotif;
    this.updateBtn = updateBtn;
  }

  /**
   * Returns the same FrameLayout instance on every call: the one that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from a container and is not attached.
   */
  @NonNull
  public static ScreenActivityMainWin8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with NullPointerException at addView, since
   * parent is used without a check. The inflater itself is never told to attach, so it returns the
   * layout root that bind must receive, not the parent.
   */
  @NonNull
  public static ScreenActivityMainWin8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_activity_main_win8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActivityMainWin8Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still holds the failing ID, which the error
    // path reads.
    int id;
    // Success returns from within this block, and every failed check breaks out of it. The lines
    // after it are therefore the single error path.
    missingId: {
      // Lookups follow this fixed order and stop at the first null. Adding one missing view to the
      // layout can reveal the next missing one on the following run.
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

      id = R.id.second_menu_layout;
      LinearLayout secondMenuLayout = rootView.findViewById(id);
      if (secondMenuLayout == null) {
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
      // The result of findViewById is cast on assignment. If the view with this ID is not an
      // FrdTextView, this throws ClassCastException rather than the missing-ID error.
      FrdTextView txtNotif = rootView.findViewById(id);
      if (txtNotif == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout root is a
      // different type. This cast is reached only after all 26 lookups succeed.
      return new ScreenActivityMainWin8Binding((FrameLayout) rootView, btnNotification, cartableBtn,
          customerBtn, disableBtn, exitBtn, firstMenuLayout, footerBar, fourMenuLayout, imgNotif,
          lblRemainCheque, lblRemainDebit, lblRemainWorkDay, lblSystemDate, lblTotalWorkDayCount,
          lblUnPaidCheque, lblUnPaidChequePercent, lblWorkDay, orderBtn, reportBtn, reportPhoneBtn,
          secondMenuLayout, threeMenuLayout, topBar, txtCountMessage, txtNotif, updateBtn);
    }
    // Converts id into its full resource name, so the message identifies the absent view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a caller never holds a binding with null fields. The
    // exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
