/*
 * Binds the panel_numpad layout to 24 public fields: fourteen buttons (ten digits plus accept,
 * backspace, clear and inventory), a Switch, six text views, a ListView, the visiblePane
 * container, and the root again as alert. The inflate overloads create the tree from the layout
 * resource and call bind. bind looks up each child by id in declaration order, casts it to its
 * field type and throws on the first one missing. Every returned instance is therefore fully
 * populated.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class PanelNumpadBinding implements ViewBinding {
  /**
   * The same object as the public alert field, exposed through getRoot with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accept;

  /**
   * Not found by id: bind assigns the root itself, so this field never causes a missing-id error.
   */
  @NonNull
  public final RelativeLayout alert;

  @NonNull
  public final Button backspace;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button inventory;

  /**
   * bind casts the view with id isNearExpire to Switch, so a view of another type there throws
   * ClassCastException.
   */
  @NonNull
  public final Switch isNearExpire;

  @NonNull
  public final TextView keypadMessage;

  @NonNull
  public final TextView keypadPackageUnit;

  @NonNull
  public final TextView keypadText;

  @NonNull
  public final TextView lblChosenRewardMessage;

  @NonNull
  public final TextView lblProductCode;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final ListView listExp;

  @NonNull
  public final Button number0;

  @NonNull
  public final Button number1;

  @NonNull
  public final Button number2;

  @NonNull
  public final Button number3;

  @NonNull
  public final Button number4;

  @NonNull
  public final Button number5;

  @NonNull
  public final Button number6;

  @NonNull
  public final Button number7;

  @NonNull
  public final Button number8;

  @NonNull
  public final Button number9;

  @NonNull
  public final RelativeLayout visiblePane;

  /**
   * Takes all 25 references by position, and many of them share a type. Argument order must match
   * the field order: swapping two Buttons would still compile but bind them to the wrong fields.
   */
  private PanelNumpadBinding(@NonNull RelativeLayout rootView, @NonNull Button accept,
      @NonNull RelativeLayout alert, @NonNull Button backspace, @NonNull Button clear,
      @NonNull Button inventory, @NonNull Switch isNearExpire, @NonNull TextView keypadMessage,
      @NonNull TextView keypadPackageUnit, @NonNull TextView keypadText,
      @NonNull TextView lblChosenRewardMessage, @NonNull TextView lblProductCode,
      @NonNull TextView lblProductName, @NonNull ListView listExp, @NonNull Button number0,
      @NonNull Button number1, @NonNull Button number2, @NonNull Button number3,
      @NonNull Button number4, @NonNull Button number5, @NonNull Button number6,
      @NonNull Button number7, @NonNull Button number8, @NonNull Button number9,
      @NonNull RelativeLayout visiblePane) {
    this.rootView = rootView;
    this.accept = accept;
    this.alert = alert;
    this.backspace = backspace;
    this.clear = clear;
    this.inventory = inventory;
    this.isNearExpire = isNearExpire;
    this.keypadMessage = keypadMessage;
    this.keypadPackageUnit = keypadPackageUnit;
    this.keypadText = keypadText;
    this.lblChosenRewardMessage = lblChosenRewardMessage;
    this.lblProductCode = lblProductCode;
    this.lblProductName = lblProductName;
    this.listExp = listExp;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.visiblePane = visiblePane;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated RelativeLayout and not the parent.
    // The root is added to the parent next when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.panel_numpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelNumpadBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, which comes after the accept lookup. A root
      // that is not a RelativeLayout passes that lookup and then throws ClassCastException here.
      RelativeLayout alert = (RelativeLayout) rootView;

      id = R.id.backspace;
      Button backspace = rootView.findViewById(id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.inventory;
      Button inventory = rootView.findViewById(id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.isNearExpire;
      Switch isNearExpire = rootView.findViewById(id);
      if (isNearExpire == null) {
        break missingId;
      }

      // These ids keep their layout spelling (keypad_Message, keypad_PackageUnit, keypad_Text and
      // list_exp), and that is the name shown in the error message; the fields drop the
      // underscores.
      id = R.id.keypad_Message;
      TextView keypadMessage = rootView.findViewById(id);
      if (keypadMessage == null) {
        break missingId;
      }

      id = R.id.keypad_PackageUnit;
      TextView keypadPackageUnit = rootView.findViewById(id);
      if (keypadPackageUnit == null) {
        break missingId;
      }

      id = R.id.keypad_Text;
      TextView keypadText = rootView.findViewById(id);
      if (keypadText == null) {
        break missingId;
      }

      id = R.id.lblChosenRewardMessage;
      TextView lblChosenRewardMessage = rootView.findViewById(id);
      if (lblChosenRewardMessage == null) {
        break missingId;
      }

      id = R.id.lblProductCode;
      TextView lblProductCode = rootView.findViewById(id);
      if (lblProductCode == null) {
        break missingId;
      }

      id = R.id.lblProductName;
      TextView lblProductName = rootView.findViewById(id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.id.list_exp;
      ListView listExp = rootView.findViewById(id);
      if (listExp == null) {
        break missingId;
      }

      // The ten digit lookups run from number0 to number9. If number3 and number7 are both absent,
      // number0 to number2 succeed, id is R.id.number3, and only that id is reported.
      id = R.id.number0;
      Button number0 = rootView.findViewById(id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number1;
      Button number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      Button number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      Button number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      Button number4 = rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number5;
      Button number5 = rootView.findViewById(id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number6;
      Button number6 = rootView.findViewById(id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number7;
      Button number7 = rootView.findViewById(id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number8;
      Button number8 = rootView.findViewById(id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number9;
      Button number9 = rootView.findViewById(id);
      if (number9 == null) {
        break missingId;
      }

      // visiblePane is the last lookup, so its absence is reported only when all 22 views before
      // it were found.
      id = R.id.visiblePane;
      RelativeLayout visiblePane = rootView.findViewById(id);
      if (visiblePane == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as alert, and the argument order mirrors the
      // constructor's parameters.
      return new PanelNumpadBinding((RelativeLayout) rootView, accept, alert, backspace, clear,
          inventory, isNearExpire, keypadMessage, keypadPackageUnit, keypadText,
          lblChosenRewardMessage, lblProductCode, lblProductName, listExp, number0, number1, number2,
          number3, number4, number5, number6, number7, number8, number9, visiblePane);
    }
    // getResourceName returns the id's full package:type/entry name. For example, the message
    // reads Missing required view with ID: followed by com.valdelin.app:id/visiblePane.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
