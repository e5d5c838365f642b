/*
 * Binds the fragment_current_customers layout to typed references to its views. inflate builds the
 * view tree and passes it to bind, which looks up the search button, the filter field and the
 * recycler view by id. bind stores them with the root in one holder whose fields are final. If any
 * lookup fails, bind throws an exception that names that id, so a caller gets either all three
 * views or no holder at all.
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
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;

public final class FragmentCurrentCustomersBinding implements ViewBinding {
/**
 * Root of the inflated tree, which getRoot returns. bind casts the view it is given to
 * LinearLayout, so the top element of the layout must be one.
 */
@NonNull
private final LinearLayout rootView;

public final FrdButton btnSearch;

public final FrdEditText filter;

public final RecyclerView myRecyclerView;

private FragmentCurrentCustomersBinding(@NonNull LinearLayout rootView,
    @NonNull FrdButton btnSearch, @NonNull FrdEditText filter,
    @NonNull RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.filter = filter;
    this.myRecyclerView = myRecyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCurrentCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCurrentCustomersBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; only the addView below does that, when
    // attachToParent asks for it. parent must be non-null whenever attachToParent is true, because
    // it is then dereferenced.
    View root = inflater.inflate(R.layout.fragment_current_customers, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCurrentCustomersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
        id = R.id.btn_search;
        FrdButton btnSearch = rootView.findViewById(id);
        if (btnSearch == null) {
            break missingId;
        }

        id = R.id.filter;
        FrdEditText filter = rootView.findViewById(id);
        if (filter == null) {
            break missingId;
        }

        id = R.id.my_recycler_view;
        RecyclerView myRecyclerView = rootView.findViewById(id);
        if (myRecyclerView == null) {
            break missingId;
        }

        return new FragmentCurrentCustomersBinding((LinearLayout) rootView, btnSearch, filter,
            myRecyclerView);
    }
    // Example: if btn_search is found but filter is not, id still holds R.id.filter when the block
    // is left. The message then ends with the full resource name that getResourceName returns for
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
