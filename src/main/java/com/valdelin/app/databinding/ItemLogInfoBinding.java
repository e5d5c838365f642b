/*
 * Wraps the item_log_info layout in an object that exposes its six child views as typed final
 * fields. The inflate overloads create the view tree and hand it to bind. bind resolves each child
 * by ID in field order and throws, naming the ID, at the first one that is absent. The private
 * constructor therefore only ever receives found views.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ItemLogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemShare;

  @NonNull
  public final TextView txtItemActionName;

  @NonNull
  public final TextView txtItemBody;

  @NonNull
  public final TextView txtItemDate;

  @NonNull
  public final TextView txtItemIdLog;

  @NonNull
  public final TextView txtItemUserId;

  private ItemLogInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemShare,
      @NonNull TextView txtItemActionName, @NonNull TextView txtItemBody,
      @NonNull TextView txtItemDate, @NonNull TextView txtItemIdLog, @NonNull TextView txtItemUserId) {
    this.rootView = rootView;
    this.imgItemShare = imgItemShare;
    this.txtItemActionName = txtItemActionName;
    this.txtItemBody = txtItemBody;
    this.txtItemDate = txtItemDate;
    this.txtItemIdLog = txtItemIdLog;
    this.txtItemUserId = txtItemUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, and it requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_log_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID, skipping the
    // constructor. Success returns from inside the block, so the throw after it runs only on
    // failure.
    missingId: {
      id = R.id.img_item_share;
      ImageView imgItemShare = rootView.findViewById(id);
      if (imgItemShare == null) {
        break missingId;
      }

      id = R.id.txt_item_action_name;
      TextView txtItemActionName = rootView.findViewById(id);
      if (txtItemActionName == null) {
        break missingId;
      }

      id = R.id.txt_item_body;
      TextView txtItemBody = rootView.findViewById(id);
      if (txtItemBody == null) {
        break missingId;
      }

      id = R.id.txt_item_date;
      TextView txtItemDate = rootView.findViewById(id);
      if (txtItemDate == null) {
        break missingId;
      }

      id = R.id.txt_item_id_log;
      TextView txtItemIdLog = rootView.findViewById(id);
      if (txtItemIdLog == null) {
        break missingId;
      }

      id = R.id.txt_item_user_id;
      // txt_item_user_id is checked last, so it is reported only when all five earlier views were
      // found.
      TextView txtItemUserId = rootView.findViewById(id);
      if (txtItemUserId == null) {
        break missingId;
      }

      return new ItemLogInfoBinding((LinearLayout) rootView, imgItemShare, txtItemActionName,
          txtItemBody, txtItemDate, txtItemIdLog, txtItemUserId);
    }
    // getResourceName turns the int ID into a readable form, such as
    // com.valdelin.app:id/txt_item_body, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
