/*
 * Holds typed references to the views of the screen_return_invoice layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the tree from the
 * layout and then calls bind, or from bind directly on a tree that already exists. bind searches
 * the tree for each required id in a fixed order. It either returns an instance holding all of
 * them or throws a NullPointerException naming the first id that is absent. Every field is final
 * and set once in the private constructor, so an instance does not change after bind returns.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class ScreenReturnInvoiceBinding implements ViewBinding {

  /**
   * Outermost view of the layout. bind casts the given view to RelativeLayout, so a layout whose
   * top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrdButton btnShowItems;

  @NonNull
  public final FrdButton btnSubmit;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final FrdEditText financialTxt;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout formContainerf;

  @NonNull
  public final LinearLayout formContainerfs;

  @NonNull
  public final LinearLayout headerBottomLine;

  @NonNull
  public final LinearLayout headerLine;

  @NonNull
  public final FrdTextView invoiceDateTxt;

  @NonNull
  public final FrdEditText invoiceNoTxt;

  @NonNull
  public final FrdTextView invoiceValueTxt;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final FrdTextView payTimeTxt;

  /**
   * Stores the nested binding for the header row rather than the raw view, so callers reach the
   * header's children through this object.
   */
  @NonNull
  public final RowReturnInvoiceHeaderBinding shipmentInvoiceHeader;

  @NonNull
  public final Spinner spinnerRejectReasonId;

  @NonNull
  public final Spinner spinnerReturnTypeId;

  @NonNull
  public final CheckBox totalCheck;

  @NonNull
  public final TextView totalCheck1;

  /**
   * Private, so an instance can only be built through bind, which has already checked that none of
   * these views is null.
   */
  private ScreenReturnInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrdButton btnShowItems, @NonNull FrdButton btnSubmit,
      @NonNull LinearLayout detailContainer, @NonNull FrdEditText financialTxt,
      @NonNull LinearLayout formContainer, @NonNull LinearLayout formContainerf,
      @NonNull LinearLayout formContainerfs, @NonNull LinearLayout headerBottomLine,
      @NonNull LinearLayout headerLine, @NonNull FrdTextView invoiceDateTxt,
      @NonNull FrdEditText invoiceNoTxt, @NonNull FrdTextView invoiceValueTxt,
      @NonNull RecyclerView orderRecyclerView, @NonNull FrdTextView payTimeTxt,
      @NonNull RowReturnInvoiceHeaderBinding shipmentInvoiceHeader,
      @NonNull Spinner spinnerRejectReasonId, @NonNull Spinner spinnerReturnTypeId,
      @NonNull CheckBox totalCheck, @NonNull TextView totalCheck1) {
    this.rootView = rootView;
    this.btnShowItems = btnShowItems;
    this.btnSubmit = btnSubmit;
    this.detailContainer = detailContainer;
    this.financialTxt = financialTxt;
    this.formContainer = formContainer;
    this.formContainerf = formContainerf;
    this.formContainerfs = formContainerfs;
    this.headerBottomLine = headerBottomLine;
    this.headerLine = headerLine;
    this.invoiceDateTxt = invoiceDateTxt;
    this.invoiceNoTxt = invoiceNoTxt;
    this.invoiceValueTxt = invoiceValueTxt;
    this.orderRecyclerView = orderRecyclerView;
    this.payTimeTxt = payTimeTxt;
    this.shipmentInvoiceHeader = shipmentInvoiceHeader;
    this.spinnerRejectReasonId = spinnerRejectReasonId;
    this.spinnerReturnTypeId = spinnerReturnTypeId;
    this.totalCheck = totalCheck;
    this.totalCheck1 = totalCheck1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so callers can set it as content or add
    // it to a container.
    return rootView;
  }

  @NonNull
  public static ScreenReturnInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenReturnInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters from it, but attaching is
    // false and done separately below; this way bind receives the layout's own root rather than
    // the parent, which the inflater would return if attaching were true.
    View root = inflater.inflate(R.layout.screen_return_invoice, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenReturnInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below, while a complete set
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnShowItems;
      FrdButton btnShowItems = rootView.findViewById(id);
      if (btnShowItems == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      FrdButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = rootView.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.financialTxt;
      FrdEditText financialTxt = rootView.findViewById(id);
      if (financialTxt == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.form_containerf;
      LinearLayout formContainerf = rootView.findViewById(id);
      if (formContainerf == null) {
        break missingId;
      }

      id = R.id.form_containerfs;
      LinearLayout formContainerfs = rootView.findViewById(id);
      if (formContainerfs == null) {
        break missingId;
      }

      id = R.id.header_bottom_line;
      LinearLayout headerBottomLine = rootView.findViewById(id);
      if (headerBottomLine == null) {
        break missingId;
      }

      id = R.id.header_line;
      LinearLayout headerLine = rootView.findViewById(id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.invoiceDateTxt;
      FrdTextView invoiceDateTxt = rootView.findViewById(id);
      if (invoiceDateTxt == null) {
        break missingId;
      }

      id = R.id.invoiceNoTxt;
      FrdEditText invoiceNoTxt = rootView.findViewById(id);
      if (invoiceNoTxt == null) {
        break missingId;
      }

      id = R.id.invoiceValueTxt;
      FrdTextView invoiceValueTxt = rootView.findViewById(id);
      if (invoiceValueTxt == null) {
        break missingId;
      }

      id = R.id.order_recycler_view;
      RecyclerView orderRecyclerView = rootView.findViewById(id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.payTimeTxt;
      FrdTextView payTimeTxt = rootView.findViewById(id);
      if (payTimeTxt == null) {
        break missingId;
      }

      id = R.id.shipmentInvoiceHeader;
      // Found as a plain View because the header is bound through its own binding class on the
      // next step.
      View shipmentInvoiceHeader = rootView.findViewById(id);
      if (shipmentInvoiceHeader == null) {
        break missingId;
      }
      // The header's own bind runs on this subtree before the spinner and checkbox lookups, and
      // its result, not the raw view, is what the field stores.
      RowReturnInvoiceHeaderBinding binding_shipmentInvoiceHeader = RowReturnInvoiceHeaderBinding.bind(shipmentInvoiceHeader);

      id = R.id.spinner_reject_reason_id;
      Spinner spinnerRejectReasonId = rootView.findViewById(id);
      if (spinnerRejectReasonId == null) {
        break missingId;
      }

      id = R.id.spinner_return_type_id;
      Spinner spinnerReturnTypeId = rootView.findViewById(id);
      if (spinnerReturnTypeId == null) {
        break missingId;
      }

      id = R.id.totalCheck;
      CheckBox totalCheck = rootView.findViewById(id);
      if (totalCheck == null) {
        break missingId;
      }

      id = R.id.totalCheck1;
      TextView totalCheck1 = rootView.findViewById(id);
      if (totalCheck1 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing view is reported
      // before any type mismatch of the root.
      return new ScreenReturnInvoiceBinding((RelativeLayout) rootView, btnShowItems, btnSubmit,
          detailContainer, financialTxt, formContainer, formContainerf, formContainerfs,
          headerBottomLine, headerLine, invoiceDateTxt, invoiceNoTxt, invoiceValueTxt,
          orderRecyclerView, payTimeTxt, binding_shipmentInvoiceHeader, spinnerRejectReasonId,
          spinnerReturnTypeId, totalCheck, totalCheck1);
    }
    // Reached only through a break, so id names the view that was not found. For example, if
    // form_containerf is absent, the message ends in "com.valdelin.app:id/form_containerf".
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat appends the full resource name, so the message identifies package, type and
    // entry of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
