/*
 * Holds typed references to the views of the row_item_basket_list layout. It is the only binding
 * here whose root is a FrameLayout; the root holds two LinearLayout containers and four TextView
 * children. inflate creates the tree and calls bind, which finds all six children by id before the
 * constructor stores them. A missing child makes bind throw NullPointerException naming it.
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

public final class RowItemBasketListBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, and bind casts its argument to FrameLayout. Changing
   * the layout's top element to another class breaks that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * front2 and lnContent are looked up as LinearLayout; the layout elements with these ids must be
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout front2;

  @NonNull
  public final TextView iconSaleFee;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView saleFee;

  private RowItemBasketListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout front2,
      @NonNull TextView iconSaleFee, @NonNull LinearLayout lnContent,
      @NonNull TextView productCode, @NonNull TextView productName, @NonNull TextView saleFee) {
    this.rootView = rootView;
    this.front2 = front2;
    this.iconSaleFee = iconSaleFee;
    this.lnContent = lnContent;
    this.productCode = productCode;
    this.productName = productName;
    this.saleFee = saleFee;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the FrameLayout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; attaching happens only in addView below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_item_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBasketListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and every descendant. The order here, starting with front2,
      // decides which id is reported when several are missing.
      id = R.id.front2;
      LinearLayout front2 = rootView.findViewById(id);
      if (front2 == null) {
        break missingId;
      }

      id = R.id.iconSaleFee;
      TextView iconSaleFee = rootView.findViewById(id);
      if (iconSaleFee == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = rootView.findViewById(id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.productCode;
      TextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.saleFee;
      TextView saleFee = rootView.findViewById(id);
      if (saleFee == null) {
        break missingId;
      }

      // All six lookups returned non-null views of the declared types.
      return new RowItemBasketListBinding((FrameLayout) rootView, front2, iconSaleFee, lnContent,
          productCode, productName, saleFee);
    }
    // id is the last value assigned before the break. For example, if productName is missing,
    // saleFee is never looked up and the message ends with package:id/productName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
