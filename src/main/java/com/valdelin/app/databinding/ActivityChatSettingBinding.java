/*
 * Binds the activity_chat_setting screen, a ConstraintLayout holding two cards, an inner
 * ConstraintLayout, a nested scroll view, two guidelines, three images and fourteen text views.
 * bind resolves these twenty-three children by id in a fixed order. It constructs the binding only
 * once all of them are found, so a caller never gets a partly filled object. inflate produces the
 * tree and feeds it straight into bind, and getRoot returns the root to show.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Root ConstraintLayout passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Holds a NestedScrollView; bind's lookup for this id assigns to that type, so the view with
   * this id in the layout must be one or ClassCastException is thrown.
   */
  @NonNull
  public final NestedScrollView constraintLayout6;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNotificaiton;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtChat;

  @NonNull
  public final TextView txtClearDatabase;

  @NonNull
  public final TextView txtDatabaseSize;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtGetToken;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtToken;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument; all
   * fields are final, so a binding stays tied to the one view tree it was built from.
   */
  private ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull CardView cardView7,
      @NonNull ConstraintLayout constraintLayout5, @NonNull NestedScrollView constraintLayout6,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull ImageView imageView2,
      @NonNull ImageView imgBack, @NonNull ImageView imgNotificaiton,
      @NonNull TextView textView10, @NonNull TextView textView13, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView txtChat,
      @NonNull TextView txtClearDatabase, @NonNull TextView txtDatabaseSize,
      @NonNull TextView txtExit, @NonNull TextView txtFullName, @NonNull TextView txtGetToken,
      @NonNull TextView txtHome, @NonNull TextView txtToken, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.cardView7 = cardView7;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.imgNotificaiton = imgNotificaiton;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtChat = txtChat;
    this.txtClearDatabase = txtClearDatabase;
    this.txtDatabaseSize = txtDatabaseSize;
    this.txtExit = txtExit;
    this.txtFullName = txtFullName;
    this.txtGetToken = txtGetToken;
    this.txtHome = txtHome;
    this.txtToken = txtToken;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind casts, not the parent; the
    // parent still supplies layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView4;
      // findViewById searches rootView and all its descendants, so views nested inside the cards
      // or the scroll view are found; if an id appears twice in the layout, only one of those
      // views is returned.
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      NestedScrollView constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // Guidelines are required like any other view here, so removing one from the layout makes
      // bind throw.
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_notificaiton;
      ImageView imgNotificaiton = rootView.findViewById(id);
      if (imgNotificaiton == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_chat;
      TextView txtChat = rootView.findViewById(id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txt_clear_database;
      TextView txtClearDatabase = rootView.findViewById(id);
      if (txtClearDatabase == null) {
        break missingId;
      }

      id = R.id.txt_database_size;
      TextView txtDatabaseSize = rootView.findViewById(id);
      if (txtDatabaseSize == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = rootView.findViewById(id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_full_name;
      TextView txtFullName = rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txt_get_token;
      TextView txtGetToken = rootView.findViewById(id);
      if (txtGetToken == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = rootView.findViewById(id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_token;
      TextView txtToken = rootView.findViewById(id);
      if (txtToken == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, cardView4, cardView7,
          constraintLayout5, constraintLayout6, guideline6, guideline7, imageView2, imgBack,
          imgNotificaiton, textView10, textView13, textView4, textView8, textView9, txtChat,
          txtClearDatabase, txtDatabaseSize, txtExit, txtFullName, txtGetToken, txtHome, txtToken,
          txtUserName);
    }
    // If both txt_exit and txt_home are absent, only txt_exit is reported, since its lookup comes
    // first and breaks out before txt_home is tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller catching by type has to catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
