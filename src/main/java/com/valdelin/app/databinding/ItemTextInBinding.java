/*
 * Exposes the views of the item_text_in layout as typed fields. inflate builds the layout, and
 * bind finds nine children by ID in a fixed order and takes the root itself as mainLayoutChat.
 * bind throws with the name of the first absent child. Every field of a returned binding is
 * non-null, and mainLayoutChat and getRoot refer to the same LinearLayout.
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

public final class ItemTextInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImageview;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imgStateMessage;

  @NonNull
  public final LinearLayout mainChat;

  /**
   * Same object as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final LinearLayout mainLayoutChat;

  @NonNull
  public final LinearLayout mainUnreadMessage;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageUsername;

  @NonNull
  public final TextView txtMessageDate;

  private ItemTextInBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImageview,
      @NonNull TextView dateText, @NonNull ImageView imgStateMessage,
      @NonNull LinearLayout mainChat, @NonNull LinearLayout mainLayoutChat,
      @NonNull LinearLayout mainUnreadMessage, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageText, @NonNull TextView messageUsername,
      @NonNull TextView txtMessageDate) {
    this.rootView = rootView;
    this.chatImageview = chatImageview;
    this.dateText = dateText;
    this.imgStateMessage = imgStateMessage;
    this.mainChat = mainChat;
    this.mainLayoutChat = mainLayoutChat;
    this.mainUnreadMessage = mainUnreadMessage;
    this.messageLayout = messageLayout;
    this.messageText = messageText;
    this.messageUsername = messageUsername;
    this.txtMessageDate = txtMessageDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching is done below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_text_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the missing view's ID for the
    // message built after the block.
    missingId: {
      id = R.id.chat_imageview;
      ImageView chatImageview = rootView.findViewById(id);
      if (chatImageview == null) {
        break missingId;
      }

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

      // mainChat and mainUnreadMessage are both required LinearLayouts. A view of another class
      // under either ID fails the generic cast instead of reaching the null check.
      id = R.id.mainChat;
      LinearLayout mainChat = rootView.findViewById(id);
      if (mainChat == null) {
        break missingId;
      }

      // The root alias needs no lookup and cannot be missing, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayoutChat = (LinearLayout) rootView;

      id = R.id.mainUnreadMessage;
      LinearLayout mainUnreadMessage = rootView.findViewById(id);
      if (mainUnreadMessage == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_username;
      TextView messageUsername = rootView.findViewById(id);
      if (messageUsername == null) {
        break missingId;
      }

      // txt_message_date is checked last of the nine, so it is named only when every earlier view
      // exists.
      id = R.id.txt_message_date;
      TextView txtMessageDate = rootView.findViewById(id);
      if (txtMessageDate == null) {
        break missingId;
      }

      return new ItemTextInBinding((LinearLayout) rootView, chatImageview, dateText,
          imgStateMessage, mainChat, mainLayoutChat, mainUnreadMessage, messageLayout, messageText,
          messageUsername, txtMessageDate);
    }
    // Reached only after a break; the ID becomes a name like com.valdelin.app:id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
