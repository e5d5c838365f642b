/*
 * Binds the fragment_customer_ras_factor layout, the largest of these holders. It has fifteen
 * child views: four FrdButtons, four plain Buttons, one ImageButton, two LinearLayout containers,
 * three FrdTextView labels and a recycler view, all under a LinearLayout root. inflate builds the
 * tree and hands it to bind, which finds each child by id in a fixed order. The holder is
 * constructed only after every lookup has succeeded, so a returned instance has no null fields.
 * Wiring clicks, sorting and list contents is left to whoever uses these references.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class FragmentCustomerRasFactorBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final FrdButton addNewDebitBtn;

@NonNull
public final FrdButton addToCalculatePenaltyRewardBtn;

@NonNull
public final FrdButton addToRasChequeBtn;

@NonNull
public final FrdButton btnCashReceipt;

/**
 * btn_container and btn_container1 are separate ids, so the layout must contain both containers.
 */
@NonNull
public final LinearLayout btnContainer;

@NonNull
public final LinearLayout btnContainer1;

/**
 * Declared as android.widget.Button rather than FrdButton. The view under this id must be a Button
 * or one of its subclasses, or the typed assignment in bind fails.
 */
@NonNull
public final Button btnOrderByDueDate;

@NonNull
public final Button btnOrderByDueDatePermission;

@NonNull
public final Button btnOrderByInvoiceNo;

/**
 * Typed as ImageButton, so an ordinary Button under this id would fail with ClassCastException in
 * bind.
 */
@NonNull
public final ImageButton btnSelectAll;

@NonNull
public final FrdTextView lblChequeDate;

@NonNull
public final FrdTextView lblRemainInvoiceValue;

@NonNull
public final FrdTextView lblToDate;

@NonNull
public final RecyclerView rasFactorRecyclerView;

@NonNull
public final Button sendReceiptToCustomerBtn;

private FragmentCustomerRasFactorBinding(@NonNull LinearLayout rootView,
    @NonNull FrdButton addNewDebitBtn, @NonNull FrdButton addToCalculatePenaltyRewardBtn,
    @NonNull FrdButton addToRasChequeBtn, @NonNull FrdButton btnCashReceipt,
    @NonNull LinearLayout btnContainer, @NonNull LinearLayout btnContainer1,
    @NonNull Button btnOrderByDueDate, @NonNull Button btnOrderByDueDatePermission,
    @NonNull Button btnOrderByInvoiceNo, @NonNull ImageButton btnSelectAll,
    @NonNull FrdTextView lblChequeDate, @NonNull FrdTextView lblRemainInvoiceValue,
    @NonNull FrdTextView lblToDate, @NonNull RecyclerView rasFactorRecyclerView,
    @NonNull Button sendReceiptToCustomerBtn) {
    this.rootView = rootView;
    this.addNewDebitBtn = addNewDebitBtn;
    this.addToCalculatePenaltyRewardBtn = addToCalculatePenaltyRewardBtn;
    this.addToRasChequeBtn = addToRasChequeBtn;
    this.btnCashReceipt = btnCashReceipt;
    this.btnContainer = btnContainer;
    this.btnContainer1 = btnContainer1;
    this.btnOrderByDueDate = btnOrderByDueDate;
    this.btnOrderByDueDatePermission = btnOrderByDueDatePermission;
    this.btnOrderByInvoiceNo = btnOrderByInvoiceNo;
    this.btnSelectAll = btnSelectAll;
    this.lblChequeDate = lblChequeDate;
    this.lblRemainInvoiceValue = lblRemainInvoiceValue;
    this.lblToDate = lblToDate;
    this.rasFactorRecyclerView = rasFactorRecyclerView;
    this.sendReceiptToCustomerBtn = sendReceiptToCustomerBtn;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCustomerRasFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCustomerRasFactorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. When attachToParent is true, addView below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_ras_factor, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCustomerRasFactorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There are fifteen checks. Each one sets id before its lookup, so a break always leaves the
    // id that failed in id.
    missingId: {
        id = R.id.addNewDebitBtn;
        FrdButton addNewDebitBtn = rootView.findViewById(id);
        if (addNewDebitBtn == null) {
            break missingId;
        }

        id = R.id.addToCalculatePenaltyRewardBtn;
        FrdButton addToCalculatePenaltyRewardBtn = rootView.findViewById(id);
        if (addToCalculatePenaltyRewardBtn == null) {
            break missingId;
        }

        id = R.id.addToRasChequeBtn;
        FrdButton addToRasChequeBtn = rootView.findViewById(id);
        if (addToRasChequeBtn == null) {
            break missingId;
        }

        id = R.id.btnCashReceipt;
        FrdButton btnCashReceipt = rootView.findViewById(id);
        if (btnCashReceipt == null) {
            break missingId;
        }

        // The ids here mix underscore and camelCase spellings. Each lookup uses the exact R.id
        // name, so the layout must keep those spellings.
        id = R.id.btn_container;
        LinearLayout btnContainer = rootView.findViewById(id);
        if (btnContainer == null) {
            break missingId;
        }

        id = R.id.btn_container1;
        LinearLayout btnContainer1 = rootView.findViewById(id);
        if (btnContainer1 == null) {
            break missingId;
        }

        id = R.id.btnOrderByDueDate;
        Button btnOrderByDueDate = rootView.findViewById(id);
        if (btnOrderByDueDate == null) {
            break missingId;
        }

        id = R.id.btnOrderByDueDatePermission;
        Button btnOrderByDueDatePermission = rootView.findViewById(id);
        if (btnOrderByDueDatePermission == null) {
            break missingId;
        }

        id = R.id.btnOrderByInvoiceNo;
        Button btnOrderByInvoiceNo = rootView.findViewById(id);
        if (btnOrderByInvoiceNo == null) {
            break missingId;
        }

        id = R.id.btnSelectAll;
        // Must resolve to an ImageButton or a subclass; a view of another class fails at this
        // assignment.
        ImageButton btnSelectAll = rootView.findViewById(id);
        if (btnSelectAll == null) {
            break missingId;
        }

        id = R.id.lblChequeDate;
        FrdTextView lblChequeDate = rootView.findViewById(id);
        if (lblChequeDate == null) {
            break missingId;
        }

        id = R.id.lblRemainInvoiceValue;
        FrdTextView lblRemainInvoiceValue = rootView.findViewById(id);
        if (lblRemainInvoiceValue == null) {
            break missingId;
        }

        id = R.id.lblToDate;
        FrdTextView lblToDate = rootView.findViewById(id);
        if (lblToDate == null) {
            break missingId;
        }

        id = R.id.ras_factor_recycler_view;
        RecyclerView rasFactorRecyclerView = rootView.findViewById(id);
        if (rasFactorRecyclerView == null) {
            break missingId;
        }

        id = R.id.sendReceiptToCustomerBtn;
        Button sendReceiptToCustomerBtn = rootView.findViewById(id);
        if (sendReceiptToCustomerBtn == null) {
            break missingId;
        }

        // Reached only after all fifteen lookups succeed. The cast throws if the layout root is
        // not a LinearLayout.
        return new FragmentCustomerRasFactorBinding((LinearLayout) rootView, addNewDebitBtn,
            addToCalculatePenaltyRewardBtn, addToRasChequeBtn, btnCashReceipt, btnContainer,
            btnContainer1, btnOrderByDueDate, btnOrderByDueDatePermission, btnOrderByInvoiceNo,
            btnSelectAll, lblChequeDate, lblRemainInvoiceValue, lblToDate, rasFactorRecyclerView,
            sendReceiptToCustomerBtn);
    }
    // Example: if the first fourteen views exist but sendReceiptToCustomerBtn does not, the block
    // is left at the last check. id then holds R.id.sendReceiptToCustomerBtn, and the exception
    // names it after every earlier lookup has already run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
