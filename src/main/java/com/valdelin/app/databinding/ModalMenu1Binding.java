/*
 * Turns the modal_menu1 layout into one object that holds its LinearLayout root and eleven
 * required views: ten LinearLayout entries and one FrdTextView. inflate creates the tree and
 * passes it to bind, which resolves each ID once in a fixed order and throws a
 * NullPointerException naming the first missing one. Otherwise the private constructor stores
 * every reference for callers to use. Ten of its IDs are also required by ModalMenuBinding, but
 * only this class requires report_btn.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ModalMenu1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to LinearLayout there.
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

  /**
   * Held only as a plain reference; this class attaches no listeners and changes no visibility, so
   * callers do all of that.
   */
  @NonNull
  public final LinearLayout firstMenuLayout;

  @NonNull
  public final LinearLayout homeBtn;

  /**
   * Typed as FrdTextView, so the cast in bind fails with ClassCastException if the layout declares
   * lblVersion as a different class.
   */
  @NonNull
  public final FrdTextView lblVersion;

  @NonNull
  public final LinearLayout orderBtn;

  @NonNull
  public final LinearLayout reportBtn;

  @NonNull
  public final LinearLayout secondMenuLayout;

  @NonNull
  public final LinearLayout updateBtn;

  /**
   * Only bind calls this constructor, and only after all eleven lookups have succeeded, so no
   * field is ever null.
   */
  private ModalMenu1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartableBtn,
      @NonNull LinearLayout customerBtn, @NonNull LinearLayout disableBtn,
      @NonNull LinearLayout exitBtn, @NonNull LinearLayout firstMenuLayout,
      @NonNull LinearLayout homeBtn, @NonNull FrdTextView lblVersion,
      @NonNull LinearLayout orderBtn, @NonNull LinearLayout reportBtn,
      @NonNull LinearLayout secondMenuLayout, @NonNull LinearLayout updateBtn) {
    this.rootView = rootView;
    this.cartableBtn = cartableBtn;
    this.customerBtn = customerBtn;
    this.disableBtn = disableBtn;
    this.exitBtn = exitBtn;
    this.firstMenuLayout = firstMenuLayout;
    this.homeBtn = homeBtn;
    this.lblVersion = lblVersion;
    this.orderBtn = orderBtn;
    this.reportBtn = reportBtn;
    this.secondMenuLayout = secondMenuLayout;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot set to false keeps the root's layout_* attributes by
    // letting the inflater build parent-typed LayoutParams; the attach itself happens in the
    // addView below.
    View root = inflater.inflate(R.layout.modal_menu1, parent, false);
    // If this flag is true, parent must not be null, or addView throws a NullPointerException
    // before any lookup is done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalMenu1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id set to the failing ID and skips the constructor call.
    missingId: {
      id = R.id.cartable_btn;
      LinearLayout cartableBtn = (LinearLayout) rootView.findViewById(id);
      if (cartableBtn == null) {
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

      id = R.id.home_btn;
      LinearLayout homeBtn = (LinearLayout) rootView.findViewById(id);
      if (homeBtn == null) {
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

      id = R.id.report_btn;
      LinearLayout reportBtn = (LinearLayout) rootView.findViewById(id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.second_menu_layout;
      LinearLayout secondMenuLayout = (LinearLayout) rootView.findViewById(id);
      if (secondMenuLayout == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = (LinearLayout) rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ModalMenu1Binding((LinearLayout) rootView, cartableBtn, customerBtn, disableBtn,
          exitBtn, firstMenuLayout, homeBtn, lblVersion, orderBtn, reportBtn, secondMenuLayout,
          updateBtn);
    }
    // Turns the numeric ID into its package:type/entry name, so a missing update_btn gives a
    // message ending in id/update_btn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
