/*
 * Binds the item_text_out layout, rooted at a RelativeLayout, to typed view fields. bind resolves
 * five children by ID and reuses the root as mainLayout, so mainLayout and getRoot return the same
 * object. If any lookup fails, bind throws with the name of the first missing ID instead of
 * returning a partial binding.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ItemTextOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imgStateMessage;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView txtMessageDate;

  private ItemTextOutBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView imgStateMessage, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout messageLayout, @NonNull TextView messageText,
      @NonNull TextView txtMessageDate) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.imgStateMessage = imgStateMessage;
    this.mainLayout = mainLayout;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.txtMessageDate = txtMessageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater, and a true value with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_text_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextOutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the ID of the lookup
    // that returned null.
    missingId: {
      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.img_state_message;
      ImageView imgStateMessage = rootView.findViewById(id);
      if (imgStateMessage == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.message_layout;
      // message_layout must be a RelativeLayout too; the generic findViewById result is cast on
      // assignment.
      RelativeLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_message_date;
      TextView txtMessageDate = rootView.findViewById(id);
      if (txtMessageDate == null) {
        break missingId;
      }

      return new ItemTextOutBinding((RelativeLayout) rootView, dateText, imgStateMessage,
          mainLayout, messageLayout, messageText, txtMessageDate);
    }
    // Only failed lookups reach here. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
