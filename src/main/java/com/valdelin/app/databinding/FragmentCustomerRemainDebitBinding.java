/*
 * Binds the fragment_customer_remain_debit layout, which has three FrdTextView labels for invoice,
 * paid and remaining sums and a recycler view, held with the LinearLayout root. inflate builds the
 * tree and calls bind. bind checks the four ids in order and either returns a holder with all four
 * views or throws, naming the first id it did not find. The holder only stores references; the
 * caller fills the labels and the list.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class FragmentCustomerRemainDebitBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Each of the three sum labels is a separate view under its own id. bind neither computes nor sets
 * their text.
 */
@NonNull
public final FrdTextView lblSumOfInvoicePrice;

@NonNull
public final FrdTextView lblSumOfPayed;

@NonNull
public final FrdTextView lblSumOfRemainPrice;

@NonNull
public final RecyclerView remainDebitRecyclerView;

private FragmentCustomerRemainDebitBinding(@NonNull LinearLayout rootView,
    @NonNull FrdTextView lblSumOfInvoicePrice, @NonNull FrdTextView lblSumOfPayed,
    @NonNull FrdTextView lblSumOfRemainPrice, @NonNull RecyclerView remainDebitRecyclerView) {
    this.rootView = rootView;
    this.lblSumOfInvoicePrice = lblSumOfInvoicePrice;
    this.lblSumOfPayed = lblSumOfPayed;
    this.lblSumOfRemainPrice = lblSumOfRemainPrice;
    this.remainDebitRecyclerView = remainDebitRecyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCustomerRemainDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCustomerRemainDebitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. Attaching happens only through addView below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_remain_debit, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCustomerRemainDebitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
        // The three labels are checked before the recycler view, so a layout missing several of
        // these views reports the earliest one in this order.
        id = R.id.lblSumOfInvoicePrice;
        FrdTextView lblSumOfInvoicePrice = rootView.findViewById(id);
        if (lblSumOfInvoicePrice == null) {
            break missingId;
        }

        id = R.id.lblSumOfPayed;
        FrdTextView lblSumOfPayed = rootView.findViewById(id);
        if (lblSumOfPayed == null) {
            break missingId;
        }

        id = R.id.lblSumOfRemainPrice;
        FrdTextView lblSumOfRemainPrice = rootView.findViewById(id);
        if (lblSumOfRemainPrice == null) {
            break missingId;
        }

        id = R.id.remain_debit_recycler_view;
        RecyclerView remainDebitRecyclerView = rootView.findViewById(id);
        if (remainDebitRecyclerView == null) {
            break missingId;
        }

        // Reached only after all four lookups succeed. The cast requires the layout root to be a
        // LinearLayout.
        return new FragmentCustomerRemainDebitBinding((LinearLayout) rootView,
            lblSumOfInvoicePrice, lblSumOfPayed, lblSumOfRemainPrice, remainDebitRecyclerView);
    }
    // Example: if all three labels are present but remain_debit_recycler_view is missing, id
    // equals R.id.remain_debit_recycler_view when the block is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
