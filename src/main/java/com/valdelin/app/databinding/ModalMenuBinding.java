/*
 * Turns the modal_menu layout into one object that holds its LinearLayout root and twenty-two
 * required views. These views are of several classes: LinearLayout menu entries and sections, a
 * ConstraintLayout, a RelativeLayout, three ImageViews, and plain and FrdTextView labels. inflate
 * creates the tree and forwards it to bind, which looks up the IDs in alphabetical order of their
 * names. bind throws a NullPointerException naming the first ID that is absent; otherwise it
 * passes all references to the private constructor. It shares ten IDs with ModalMenu1Binding, does
 * not look up report_btn, and adds twelve of its own.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ModalMenuBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. It is the view a caller places on screen or into a
   * dialog.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartableBtn;

  /**
   * Typed as the androidx ConstraintLayout, so the layout must declare that exact class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout constraintReportSaleMan;

  @NonNull
  public final LinearLayout customerBtn;

  @NonNull
  public final LinearLayout disableBtn;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final LinearLayout firstMenuLayout;

  @NonNull
  public final LinearLayout fourMenuLayout;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final ImageView imgReportSaleman;

  /**
   * A separate ImageView from imgReportSaleman, so each has its own lookup and either one being
   * absent stops bind.
   */
  @NonNull
  public final ImageView imgReportSalemanBadge;

  @NonNull
  public final FrdTextView lblVersion;

  @NonNull
  public final LinearLayout orderBtn;

  /**
   * The only RelativeLayout in this binding. Like the others, it is required rather than optional,
   * so a layout variant without it cannot be bound.
   */
  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final LinearLayout reportPhoneBtn;

  @NonNull
  public final LinearLayout secondMenuLayout;

  @NonNull
  public final LinearLayout selectIpBtn;

  @NonNull
  public final LinearLayout threeMenuLayout;

  /**
   * A plain TextView, while txtNotif and txtReportSaleman are FrdTextView, so changing the
   * declared class of any of these three in XML needs the matching field type here.
   */
  @NonNull
  public final TextView txtCountMessage;

  @NonNull
  public final FrdTextView txtNotif;

  @NonNull
  public final FrdTextView txtReportSaleman;

  @NonNull
  public final LinearLayout updateBtn;

  /**
   * Only bind calls this constructor, after every one of the twenty-two lookups has returned a
   * non-null view, and it only stores the references.
   */
  private ModalMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartableBtn,
      @NonNull ConstraintLayout constraintReportSaleMan, @NonNull LinearLayout customerBtn,
      @NonNull LinearLayout disableBtn, @NonNull LinearLayout exitBtn,
      @NonNull LinearLayout firstMenuLayout, @NonNull LinearLayout fourMenuLayout,
      @NonNull LinearLayout homeBtn, @NonNull ImageView imgNotif,
      @NonNull ImageView imgReportSaleman, @NonNull ImageView imgReportSalemanBadge,
      @NonNull FrdTextView lblVersion, @NonNull LinearLayout orderBtn,
      @NonNull RelativeLayout relativeNotification, @NonNull LinearLayout reportPhoneBtn,
      @NonNull LinearLayout secondMenuLayout, @NonNull LinearLayout selectIpBtn,
      @NonNull LinearLayout threeMenuLayout, @NonNull TextView txtCountMessage,
      @NonNull FrdTextView txtNotif, @NonNull FrdTextView txtReportSaleman,
      @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.cartableBtn = cartableBtn;
    this.constraintReportSaleMan = constraintReportSaleMan;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
    this.firstMenuLayout = firstMenuLayout;
    this.fourMenuLayout = fourMenuLayout;
    this.homeBtn = homeBtn;
    this.imgNotif = imgNotif;
    this.imgReportSaleman = imgReportSaleman;
    this.imgReportSalemanBadge = imgReportSalemanBadge;
    this.lblVersion = lblVersion;
    this.orderBtn = orderBtn;
    this.relativeNotification = relativeNotification;
    this.reportPhoneBtn = reportPhoneBtn;
    this.secondMenuLayout = secondMenuLayout;
    this.selectIpBtn = selectIpBtn;
    this.threeMenuLayout = threeMenuLayout;
    this.txtCountMessage = txtCountMessage;
    this.txtNotif = txtNotif;
    this.txtReportSaleman = txtReportSaleman;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* XML attributes are not turned into LayoutParams, and
    // it gets default params when later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false makes the inflater generate parent-typed
    // LayoutParams from the root's XML. Attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.modal_menu, parent, false);
    // Requires a non-null parent when true; a null parent here makes addView throw a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the attach, so a missing view throws after the tree is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ModalMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits here with id still holding the failed ID, skipping the constructor call at
    // the end of the block.
    missingId: {
      id = R.id.cartable_btn;
      LinearLayout cartableBtn = (LinearLayout) rootView.findViewById(id);
      if (cartableBtn == null) {
        break missingId;
      }

      id = R.id.constraint_report_sale_man;
      ConstraintLayout constraintReportSaleMan = (ConstraintLayout) rootView.findViewById(id);
      if (constraintReportSaleMan == null) {
        break missingId;
      }

      id = R.id.customer_btn;
      LinearLayout customerBtn = (LinearLayout) rootView.findViewById(id);
      if (customerBtn == null) {
        break missingId;
      }

      id = R.id.disable_btn;
      LinearLayout disableBtn = (LinearLayout) rootView.findViewById(id);
      if (disableBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      LinearLayout exitBtn = (LinearLayout) rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.first_menu_layout;
      LinearLayout firstMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (firstMenuLayout == null) {
        break missingId;
      }

      id = R.id.four_menu_layout;
      LinearLayout fourMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (fourMenuLayout == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayout homeBtn = (LinearLayout) rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ID names. For example, if both img_notif and
      // update_btn are absent, the loop stops here and the error names img_notif, because
      // update_btn is checked last.
      id = R.id.img_notif;
      ImageView imgNotif = (ImageView) rootView.findViewById(id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.img_report_saleman;
      ImageView imgReportSaleman = (ImageView) rootView.findViewById(id);
      if (imgReportSaleman == null) {
        break missingId;
      }

      id = R.id.img_report_saleman_badge;
      ImageView imgReportSalemanBadge = (ImageView) rootView.findViewById(id);
      if (imgReportSalemanBadge == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      FrdTextView lblVersion = (FrdTextView) rootView.findViewById(id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.order_btn;
      LinearLayout orderBtn = (LinearLayout) rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = (RelativeLayout) rootView.findViewById(id);
      if (relativeNotification == null) {
        break missingId;
      }

      id = R.id.report_phone_btn;
      LinearLayout reportPhoneBtn = (LinearLayout) rootView.findViewById(id);
      if (reportPhoneBtn == null) {
        break missingId;
      }

      id = R.id.second_menu_layout;
      LinearLayout secondMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (secondMenuLayout == null) {
        break missingId;
      }

      id = R.id.select_ip_btn;
      LinearLayout selectIpBtn = (LinearLayout) rootView.findViewById(id);
      if (selectIpBtn == null) {
        break missingId;
      }

      id = R.id.three_menu_layout;
      LinearLayout threeMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (threeMenuLayout == null) {
        break missingId;
      }

      id = R.id.txt_count_message;
      TextView txtCountMessage = (TextView) rootView.findViewById(id);
      if (txtCountMessage == null) {
        break missingId;
      }

      id = R.id.txt_notif;
      FrdTextView txtNotif = (FrdTextView) rootView.findViewById(id);
      if (txtNotif == null) {
        break missingId;
      }

      id = R.id.txt_report_saleman;
      FrdTextView txtReportSaleman = (FrdTextView) rootView.findViewById(id);
      if (txtReportSaleman == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = (LinearLayout) rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null. The root is cast to LinearLayout
      // without a check.
      return new ModalMenuBinding((LinearLayout) rootView, cartableBtn, constraintReportSaleMan,
          customerBtn, disableBtn, exitBtn, firstMenuLayout, fourMenuLayout, homeBtn, imgNotif,
          imgReportSaleman, imgReportSalemanBadge, lblVersion, orderBtn, relativeNotification,
          reportPhoneBtn, secondMenuLayout, selectIpBtn, threeMenuLayout, txtCountMessage, txtNotif,
          txtReportSaleman, updateBtn);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing
    // relative_notification gives a message ending in id/relative_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
