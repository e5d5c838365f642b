/*
 * Turns the modal_market_message layout into one object that holds its LinearLayout root and
 * fifteen required child views. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each ID once and stops at the first absent one with a NullPointerException
 * that names it. If every ID is found, bind hands all the references to the private constructor,
 * and callers then read the public fields instead of calling findViewById again.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;

public final class ModalMarketMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnFromGallery;

  @NonNull
  public final FrdButton btnSubmit;

  @NonNull
  public final TextView lblPayBack;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblRewardCondition;

  @NonNull
  public final FrdEditText txtBuyQuantity;

  @NonNull
  public final AutoCompleteTextView txtDistributeName;

  @NonNull
  public final FrdEditText txtMinInvoiceValue;

  @NonNull
  public final FrdEditText txtNote;

  @NonNull
  public final FrdEditText txtPayBack;

  @NonNull
  public final FrdEditText txtRewardQuantity;

  @NonNull
  public final FrdEditText txtSimilarProductName;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final LinearLayout visibleModal;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ModalMarketMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull Button btnFromGallery,
      @NonNull FrdButton btnSubmit, @NonNull TextView lblPayBack, @NonNull TextView lblProductName,
      @NonNull TextView lblRewardCondition, @NonNull FrdEditText txtBuyQuantity,
      @NonNull AutoCompleteTextView txtDistributeName, @NonNull FrdEditText txtMinInvoiceValue,
      @NonNull FrdEditText txtNote, @NonNull FrdEditText txtPayBack,
      @NonNull FrdEditText txtRewardQuantity, @NonNull FrdEditText txtSimilarProductName,
      @NonNull ImageView uploadImage, @NonNull LinearLayout visibleModal) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnFromGallery = btnFromGallery;
    this.btnSubmit = btnSubmit;
    this.lblPayBack = lblPayBack;
    this.lblProductName = lblProductName;
    this.lblRewardCondition = lblRewardCondition;
    this.txtBuyQuantity = txtBuyQuantity;
    this.txtDistributeName = txtDistributeName;
    this.txtMinInvoiceValue = txtMinInvoiceValue;
    this.txtNote = txtNote;
    this.txtPayBack = txtPayBack;
    this.txtRewardQuantity = txtRewardQuantity;
    this.txtSimilarProductName = txtSimilarProductName;
    this.uploadImage = uploadImage;
    this.visibleModal = visibleModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalMarketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its layout_* XML
    // attributes are dropped and it gets default params when a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalMarketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the inflater build LayoutParams of
    // the parent's type, so the root's layout_* attributes still apply; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.modal_market_message, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view still throws even though the tree has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ModalMarketMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, and at that point id still holds the ID that failed.
    missingId: {
      id = R.id.activity_main;
      LinearLayout activityMain = (LinearLayout) rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.btnFromGallery;
      Button btnFromGallery = (Button) rootView.findViewById(id);
      if (btnFromGallery == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FrdButton btnSubmit = (FrdButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lblPayBack;
      TextView lblPayBack = (TextView) rootView.findViewById(id);
      if (lblPayBack == null) {
        break missingId;
      }

      id = R.id.lblProductName;
      TextView lblProductName = (TextView) rootView.findViewById(id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.id.lblRewardCondition;
      TextView lblRewardCondition = (TextView) rootView.findViewById(id);
      if (lblRewardCondition == null) {
        break missingId;
      }

      id = R.id.txtBuyQuantity;
      FrdEditText txtBuyQuantity = (FrdEditText) rootView.findViewById(id);
      if (txtBuyQuantity == null) {
        break missingId;
      }

      id = R.id.txtDistributeName;
      AutoCompleteTextView txtDistributeName = (AutoCompleteTextView) rootView.findViewById(id);
      if (txtDistributeName == null) {
        break missingId;
      }

      id = R.id.txtMinInvoiceValue;
      FrdEditText txtMinInvoiceValue = (FrdEditText) rootView.findViewById(id);
      if (txtMinInvoiceValue == null) {
        break missingId;
      }

      id = R.id.txtNote;
      FrdEditText txtNote = (FrdEditText) rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtPayBack;
      FrdEditText txtPayBack = (FrdEditText) rootView.findViewById(id);
      if (txtPayBack == null) {
        break missingId;
      }

      id = R.id.txtRewardQuantity;
      FrdEditText txtRewardQuantity = (FrdEditText) rootView.findViewById(id);
      if (txtRewardQuantity == null) {
        break missingId;
      }

      id = R.id.txtSimilarProductName;
      FrdEditText txtSimilarProductName = (FrdEditText) rootView.findViewById(id);
      if (txtSimilarProductName == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      ImageView uploadImage = (ImageView) rootView.findViewById(id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.visibleModal;
      LinearLayout visibleModal = (LinearLayout) rootView.findViewById(id);
      if (visibleModal == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null. The root is cast here rather
      // than checked.
      return new ModalMarketMessageBinding((LinearLayout) rootView, activityMain, btnFromGallery,
          btnSubmit, lblPayBack, lblProductName, lblRewardCondition, txtBuyQuantity,
          txtDistributeName, txtMinInvoiceValue, txtNote, txtPayBack, txtRewardQuantity,
          txtSimilarProductName, uploadImage, visibleModal);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which XML ID is
    // absent. For example, if activity_main and btnFromGallery are found but btnSubmit is not, id
    // equals R.id.btnSubmit and the message ends with id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
