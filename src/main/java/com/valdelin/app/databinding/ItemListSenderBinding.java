/*
 * Gives typed access to the views of the item_list_sender layout. inflate creates the layout and
 * bind collects five child views by ID, plus the root itself. The binding is built only when all
 * lookups succeed; otherwise bind throws with the name of the first missing ID. The layout field
 * and getRoot return the same root object.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListSenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final TextView txtLastMessage;

  @NonNull
  public final TextView txtNamePerson;

  @NonNull
  public final TextView txtTimeLastMessage;

  private ItemListSenderBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeCount,
      @NonNull LinearLayout layout, @NonNull CircleImageView photo,
      @NonNull TextView txtLastMessage, @NonNull TextView txtNamePerson,
      @NonNull TextView txtTimeLastMessage) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.layout = layout;
    this.photo = photo;
    this.txtLastMessage = txtLastMessage;
    this.txtNamePerson = txtNamePerson;
    this.txtTimeLastMessage = txtTimeLastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSenderBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.badge_count;
      TextView badgeCount = rootView.findViewById(id);
      if (badgeCount == null) {
        break missingId;
      }

      // The root is reused as layout without a lookup, so this entry can never be the missing one.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.photo;
      // The generic findViewById is cast to CircleImageView on assignment, so a view of another
      // class under this ID throws ClassCastException.
      CircleImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.txt_last_message;
      TextView txtLastMessage = rootView.findViewById(id);
      if (txtLastMessage == null) {
        break missingId;
      }

      id = R.id.txt_name_person;
      TextView txtNamePerson = rootView.findViewById(id);
      if (txtNamePerson == null) {
        break missingId;
      }

      id = R.id.txt_time_last_message;
      TextView txtTimeLastMessage = rootView.findViewById(id);
      if (txtTimeLastMessage == null) {
        break missingId;
      }

      return new ItemListSenderBinding((LinearLayout) rootView, badgeCount, layout, photo,
          txtLastMessage, txtNamePerson, txtTimeLastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
