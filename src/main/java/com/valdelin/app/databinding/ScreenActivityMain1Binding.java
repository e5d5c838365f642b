/*
 * Binds the screen_activity_main1 layout, a FrameLayout root holding twenty-one LinearLayout and
 * TextView descendants, to typed fields. Callers either inflate a fresh tree through the inflate
 * overloads or pass an existing root straight to bind; both paths end in bind, which resolves
 * every field by id, one after another, before constructing the binding. A binding therefore
 * exists only when all twenty-one views are present, and the first absent id aborts with a
 * NullPointerException carrying its resource name.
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

public final class ScreenActivityMain1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor to a view that bind has
   * already confirmed is non-null, so callers can use these fields without null checks for as long
   * as they hold the binding.
   */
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
  public final LinearLayout secondMenuLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtCountMessage;

  @NonNull
  public final LinearLayout updateBtn;

  /**
   * Private so that bind is the only way to create an instance; the argument order must match the
   * call at the end of bind, because many parameters share the type LinearLayout or TextView and a
   * swapped pair would still compile.
   */
  private ScreenActivityMain1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnNotification, @NonNull LinearLayout cartableBtn,
      @NonNull LinearLayout customerBtn, @NonNull LinearLayout disableBtn,
      @NonNull LinearLayout exitBtn, @NonNull LinearLayout firstMenuLayout,
      @NonNull LinearLayout footerBar, @NonNull TextView lblRemainCheque,
      @NonNull TextView lblRemainDebit, @NonNull TextView lblRemainWorkDay,
      @NonNull TextView lblSystemDate, @NonNull TextView lblTotalWorkDayCount,
      @NonNull TextView lblUnPaidCheque, @NonNull TextView lblUnPaidChequePercent,
      @NonNull TextView lblWorkDay, @NonNull LinearLayout orderBtn,
      @NonNull LinearLayout reportBtn, @NonNull LinearLayout secondMenuLayout,
      @NonNull LinearLayout topBar, @NonNull TextView txtCountMessage,
      @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.cartableBtn = cartableBtn;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
    this.firstMenuLayout = firstMenuLayout;
    this.footerBar = footerBar;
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
    this.secondMenuLayout = secondMenuLayout;
    this.topBar = topBar;
    this.txtCountMessage = txtCountMessage;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated detached, so its root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ScreenActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed through, so inflate returns the
    // FrameLayout root itself, which bind requires, while a non-null parent still shapes that
    // root's layout parameters.
    View root = inflater.inflate(R.layout.screen_activity_main1, parent, false);
    // The view is added to the parent before bind runs, so it stays in the hierarchy even if bind
    // then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenActivityMain1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // full pass with every view found reaches the return statement.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with both cartable_btn and
      // footerBar absent from the layout the error names cartable_btn alone.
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

      id = R.id.second_menu_layout;
      LinearLayout secondMenuLayout = rootView.findViewById(id);
      if (secondMenuLayout == null) {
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

      id = R.id.update_btn;
      LinearLayout updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new ScreenActivityMain1Binding((FrameLayout) rootView, btnNotification, cartableBtn,
          customerBtn, disableBtn, exitBtn, firstMenuLayout, footerBar, lblRemainCheque,
          lblRemainDebit, lblRemainWorkDay, lblSystemDate, lblTotalWorkDayCount, lblUnPaidCheque,
          lblUnPaidChequePercent, lblWorkDay, orderBtn, reportBtn, secondMenuLayout, topBar,
          txtCountMessage, updateBtn);
    }
    // id is the value assigned just before the failing lookup; getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
