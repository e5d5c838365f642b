/*
 * Wraps the view tree inflated from the modal_menu_win8 layout and keeps a typed reference to each
 * of its 17 child views. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up every id under that root and builds an instance only when all lookups succeed, so
 * a caller never receives a binding with a null field. On the first id that is not found, bind
 * stops and throws a NullPointerException naming that id. The root itself must be a LinearLayout,
 * since bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ModalMenuWin8Binding implements ViewBinding {
  /**
   * The root view handed to bind, stored after a cast to LinearLayout and returned by getRoot; the
   * cast yields the same object, so the binding and its caller share one view tree.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout fourMenuLayout;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final FrdTextView lblVersion;

  @NonNull
  public final LinearLayout orderBtn;

  @NonNull
  public final RelativeLayout relativeNotification;

  @NonNull
  public final LinearLayout reportPhoneBtn;

  @NonNull
  public final LinearLayout secondMenuLayout;

  @NonNull
  public final LinearLayout threeMenuLayout;

  @NonNull
  public final TextView txtCountMessage;

  @NonNull
  public final FrdTextView txtNotif;

  @NonNull
  public final LinearLayout updateBtn;

  private ModalMenuWin8Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartableBtn,
      @NonNull LinearLayout customerBtn, @NonNull LinearLayout disableBtn,
      @NonNull LinearLayout exitBtn, @NonNull LinearLayout firstMenuLayout,
      @NonNull LinearLayout fourMenuLayout, @NonNull LinearLayout homeBtn,
      @NonNull ImageView imgNotif, @NonNull FrdTextView lblVersion, @NonNull LinearLayout orderBtn,
      @NonNull RelativeLayout relativeNotification, @NonNull LinearLayout reportPhoneBtn,
      @NonNull LinearLayout secondMenuLayout, @NonNull LinearLayout threeMenuLayout,
      @NonNull TextView txtCountMessage, @NonNull FrdTextView txtNotif,
      @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.cartableBtn = cartableBtn;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
    this.firstMenuLayout = firstMenuLayout;
    this.fourMenuLayout = fourMenuLayout;
    this.homeBtn = homeBtn;
    this.imgNotif = imgNotif;
    this.lblVersion = lblVersion;
    this.orderBtn = orderBtn;
    this.relativeNotification = relativeNotification;
    this.reportPhoneBtn = reportPhoneBtn;
    this.secondMenuLayout = secondMenuLayout;
    this.threeMenuLayout = threeMenuLayout;
    this.txtCountMessage = txtCountMessage;
    this.txtNotif = txtNotif;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // When inflate ran with attachToParent false, this view has no parent yet and the caller is
    // responsible for placing it.
    return rootView;
  }

  @NonNull
  public static ModalMenuWin8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMenuWin8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it; attachToRoot
    // stays false, so the call returns the layout's own root view rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.modal_menu_win8, parent, false);
    // Attaching is done here by hand; a null parent with attachToParent true fails on this addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown while the new view
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ModalMenuWin8Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block, which skips the return and falls through to
    // the exception, so lookups stop at the first missing view and only the first absent id in
    // this order is reported.
    missingId: {
      id = R.id.cartable_btn;
      // findViewById searches rootView itself and its descendants, and the result is cast to the
      // declared local type, so an id on a view of an unrelated class throws ClassCastException
      // instead of taking the missing-id path.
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

      id = R.id.four_menu_layout;
      LinearLayout fourMenuLayout = rootView.findViewById(id);
      if (fourMenuLayout == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayout homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.img_notif;
      ImageView imgNotif = rootView.findViewById(id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      FrdTextView lblVersion = rootView.findViewById(id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.order_btn;
      LinearLayout orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.relative_notification;
      RelativeLayout relativeNotification = rootView.findViewById(id);
      if (relativeNotification == null) {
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

      id = R.id.txt_count_message;
      TextView txtCountMessage = rootView.findViewById(id);
      if (txtCountMessage == null) {
        break missingId;
      }

      id = R.id.txt_notif;
      FrdTextView txtNotif = rootView.findViewById(id);
      if (txtNotif == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root cast happens only after all 17 lookups succeed, so a missing child id is reported
      // before a root that is not a LinearLayout would raise ClassCastException.
      return new ModalMenuWin8Binding((LinearLayout) rootView, cartableBtn, customerBtn, disableBtn,
          exitBtn, firstMenuLayout, fourMenuLayout, homeBtn, imgNotif, lblVersion, orderBtn,
          relativeNotification, reportPhoneBtn, secondMenuLayout, threeMenuLayout, txtCountMessage,
          txtNotif, updateBtn);
    }
    // Example: if order_btn is absent, id still holds R.id.order_btn from the last assignment, and
    // getResourceName turns it into the full package:type/entry name that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
