/*
 * Binds the fragment_customer_cash_receipt layout. inflate builds the tree and passes it to bind,
 * which finds the single recycler view by id and stores it with the LinearLayout root. If the
 * recycler view is absent, bind throws rather than returning a holder with a null field.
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

public final class FragmentCustomerCashReceiptBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView cashReceiptRecyclerView;

private FragmentCustomerCashReceiptBinding(@NonNull LinearLayout rootView,
    @NonNull RecyclerView cashReceiptRecyclerView) {
    this.rootView = rootView;
    this.cashReceiptRecyclerView = cashReceiptRecyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCustomerCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCustomerCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. When attachToParent is true, the parent receives
    // it through addView below, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_cash_receipt, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCustomerCashReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
        id = R.id.cashReceipt_recycler_view;
        RecyclerView cashReceiptRecyclerView = rootView.findViewById(id);
        if (cashReceiptRecyclerView == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new FragmentCustomerCashReceiptBinding((LinearLayout) rootView, cashReceiptRecyclerView);
    }
    // Reached only after a failed lookup. With just one lookup, id here is always
    // R.id.cashReceipt_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
