/*
 * Binds the fragment_customer_unpaid_cheque layout, which has one FrdTextView for a price sum and
 * a recycler view under a LinearLayout root. inflate builds the tree and calls bind. bind checks
 * the label first and the recycler view second, and returns a holder only when both are found.
 * Otherwise it throws with the resource name of the first missing id.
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

public final class FragmentCustomerUnpaidChequeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Only a reference to the label; bind sets no text on it.
 */
@NonNull
public final FrdTextView lblSumOfPrice;

@NonNull
public final RecyclerView unpaidChequeRecyclerView;

private FragmentCustomerUnpaidChequeBinding(@NonNull LinearLayout rootView,
    @NonNull FrdTextView lblSumOfPrice, @NonNull RecyclerView unpaidChequeRecyclerView) {
    this.rootView = rootView;
    this.lblSumOfPrice = lblSumOfPrice;
    this.unpaidChequeRecyclerView = unpaidChequeRecyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCustomerUnpaidChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCustomerUnpaidChequeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. When attachToParent is true, the parent gets it
    // through addView below and must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_unpaid_cheque, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCustomerUnpaidChequeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
        // If the view under this id is not an FrdTextView, this typed assignment throws
        // ClassCastException rather than reaching the missing-id path.
        id = R.id.lblSumOfPrice;
        FrdTextView lblSumOfPrice = rootView.findViewById(id);
        if (lblSumOfPrice == null) {
            break missingId;
        }

        id = R.id.unpaid_cheque_recycler_view;
        RecyclerView unpaidChequeRecyclerView = rootView.findViewById(id);
        if (unpaidChequeRecyclerView == null) {
            break missingId;
        }

        // Reached only after both lookups succeed. The cast requires the layout root to be a
        // LinearLayout.
        return new FragmentCustomerUnpaidChequeBinding((LinearLayout) rootView, lblSumOfPrice,
            unpaidChequeRecyclerView);
    }
    // Example: if lblSumOfPrice is missing, the block is left at the first check, and the recycler
    // view is never looked up. The message then names lblSumOfPrice even if the recycler view is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
