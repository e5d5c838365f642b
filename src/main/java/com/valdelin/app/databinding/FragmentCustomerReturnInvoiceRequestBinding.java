/*
 * Binds the fragment_customer_return_invoice_request layout, which has two plain Buttons and a
 * recycler view under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * finds the three children by id in a fixed order and returns them in a holder with final fields.
 * A missing child stops bind with an exception that carries that child's resource name, so no
 * partly filled holder is ever returned.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;

public final class FragmentCustomerReturnInvoiceRequestBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Declared as android.widget.Button, so any view under this id must be a Button or a subclass of
 * it.
 */
@NonNull
public final Button getDataBtn;

@NonNull
public final Button newReturnInvoiceBtn;

@NonNull
public final RecyclerView returnRequestRecyclerView;

private FragmentCustomerReturnInvoiceRequestBinding(@NonNull LinearLayout rootView,
    @NonNull Button getDataBtn, @NonNull Button newReturnInvoiceBtn,
    @NonNull RecyclerView returnRequestRecyclerView) {
    this.rootView = rootView;
    this.getDataBtn = getDataBtn;
    this.newReturnInvoiceBtn = newReturnInvoiceBtn;
    this.returnRequestRecyclerView = returnRequestRecyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCustomerReturnInvoiceRequestBinding inflate(
    @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCustomerReturnInvoiceRequestBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. When attachToParent is true, parent must be
    // non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_return_invoice_request, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCustomerReturnInvoiceRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
        // getDataBtn is checked first, then newReturnInvoiceBtn, then the recycler view. That
        // order fixes which id appears in the exception when more than one is missing.
        id = R.id.getDataBtn;
        Button getDataBtn = rootView.findViewById(id);
        if (getDataBtn == null) {
            break missingId;
        }

        id = R.id.newReturnInvoiceBtn;
        Button newReturnInvoiceBtn = rootView.findViewById(id);
        if (newReturnInvoiceBtn == null) {
            break missingId;
        }

        id = R.id.return_request_recycler_view;
        RecyclerView returnRequestRecyclerView = rootView.findViewById(id);
        if (returnRequestRecyclerView == null) {
            break missingId;
        }

        // Reached only after all three lookups succeed. The cast throws if the layout root is not
        // a LinearLayout.
        return new FragmentCustomerReturnInvoiceRequestBinding((LinearLayout) rootView, getDataBtn,
            newReturnInvoiceBtn, returnRequestRecyclerView);
    }
    // Example: if both buttons are found but return_request_recycler_view is not, id holds
    // R.id.return_request_recycler_view at this point, and the exception message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
