/*
 * Gives typed access to the fifteen views of the modal_product_detail layout, so callers read
 * fields instead of repeating lookups. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or they call bind directly on a view tree they already hold.
 * bind looks up each required id in a fixed order. It then either constructs the binding with
 * every view found or throws NullPointerException naming the first id it could not find. All
 * fields are final and set once, so later changes to the tree are not reflected.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;

public final class ModalProductDetailBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout. It is kept private and exposed only
   * through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchExpireDate;

  @NonNull
  public final Button btnMarketMessage;

  @NonNull
  public final FrdButton btnProductUsage;

  @NonNull
  public final FrdButton btnSameProducts;

  @NonNull
  public final TextView endUserFee;

  @NonNull
  public final LinearLayout lnDetail;

  @NonNull
  public final ScrollView lnExpireDate;

  @NonNull
  public final LinearLayout lnLimit;

  @NonNull
  public final TextView lstLimit;

  @NonNull
  public final ListView lstProductInventory;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView shareholder;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ModalProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchExpireDate, @NonNull Button btnMarketMessage,
      @NonNull FrdButton btnProductUsage, @NonNull FrdButton btnSameProducts,
      @NonNull TextView endUserFee, @NonNull LinearLayout lnDetail,
      @NonNull ScrollView lnExpireDate, @NonNull LinearLayout lnLimit, @NonNull TextView lstLimit,
      @NonNull ListView lstProductInventory, @NonNull TextView productName,
      @NonNull TextView shareholder, @NonNull TextView tax, @NonNull TextView textView3,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.batchExpireDate = batchExpireDate;
    this.btnMarketMessage = btnMarketMessage;
    this.btnProductUsage = btnProductUsage;
    this.btnSameProducts = btnSameProducts;
    this.endUserFee = endUserFee;
    this.lnDetail = lnDetail;
    this.lnExpireDate = lnExpireDate;
    this.lnLimit = lnLimit;
    this.lstLimit = lstLimit;
    this.lstProductInventory = lstProductInventory;
    this.productName = productName;
    this.shareholder = shareholder;
    this.tax = tax;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's own layout
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static ModalProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent only supplies LayoutParams for the root, and
    // any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.modal_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both branches, so a layout lacking a required id fails here
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * rootView may be any view whose subtree holds all fifteen ids; findViewById also matches
   * rootView itself. Each cast throws ClassCastException if an id sits on a view of another type.
   * The final cast needs the root to be a LinearLayout, and that is checked only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ModalProductDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.batchExpireDate;
      TextView batchExpireDate = (TextView) rootView.findViewById(id);
      if (batchExpireDate == null) {
        break missingId;
      }

      id = R.id.btnMarketMessage;
      Button btnMarketMessage = (Button) rootView.findViewById(id);
      if (btnMarketMessage == null) {
        break missingId;
      }

      id = R.id.btnProductUsage;
      FrdButton btnProductUsage = (FrdButton) rootView.findViewById(id);
      if (btnProductUsage == null) {
        break missingId;
      }

      id = R.id.btnSameProducts;
      FrdButton btnSameProducts = (FrdButton) rootView.findViewById(id);
      if (btnSameProducts == null) {
        break missingId;
      }

      id = R.id.endUserFee;
      TextView endUserFee = (TextView) rootView.findViewById(id);
      if (endUserFee == null) {
        break missingId;
      }

      id = R.id.lnDetail;
      LinearLayout lnDetail = (LinearLayout) rootView.findViewById(id);
      if (lnDetail == null) {
        break missingId;
      }

      id = R.id.lnExpireDate;
      ScrollView lnExpireDate = (ScrollView) rootView.findViewById(id);
      if (lnExpireDate == null) {
        break missingId;
      }

      id = R.id.lnLimit;
      LinearLayout lnLimit = (LinearLayout) rootView.findViewById(id);
      if (lnLimit == null) {
        break missingId;
      }

      id = R.id.lstLimit;
      TextView lstLimit = (TextView) rootView.findViewById(id);
      if (lstLimit == null) {
        break missingId;
      }

      id = R.id.lstProductInventory;
      ListView lstProductInventory = (ListView) rootView.findViewById(id);
      if (lstProductInventory == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.shareholder;
      TextView shareholder = (TextView) rootView.findViewById(id);
      if (shareholder == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = (TextView) rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Arguments are positional and eleven of
      // them are TextView, so swapping two compiles silently and binds the wrong views.
      return new ModalProductDetailBinding((LinearLayout) rootView, batchExpireDate,
          btnMarketMessage, btnProductUsage, btnSameProducts, endUserFee, lnDetail, lnExpireDate,
          lnLimit, lstLimit, lstProductInventory, productName, shareholder, tax, textView3,
          textView5);
    }
    // id still holds the lookup that returned null, so the message names exactly that view, e.g.
    // "com.valdelin.app:id/tax" when only tax is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported: if both tax and textView3 are missing, the message
    // names tax, because tax is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
