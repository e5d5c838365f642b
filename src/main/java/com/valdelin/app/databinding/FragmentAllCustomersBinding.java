/*
 * Gives typed, final access to the views of R.layout.fragment_all_customers. Either inflate
 * overload inflates that layout and passes its root to bind. Bind looks up seven child views by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find; otherwise
 * it builds the instance through the private constructor. Callers then use the public fields for
 * the children and getRoot for the LinearLayout root.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.R;
import com.valdelin.fastscrollsaman.FastScroller;

public final class FragmentAllCustomersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLocation;

    @NonNull
    public final Button btnNoCoverage;

    @NonNull
    public final FastScroller fastscroll;

    @NonNull
    public final SearchView filter;

    @NonNull
    public final LinearLayout lnRoutes;

    @NonNull
    public final RecyclerView myRecyclerView;

    @NonNull
    public final RecyclerView tourRecyclerView;

    /**
     * Private, so every instance comes from bind after all its null checks have passed.
     */
    private FragmentAllCustomersBinding(@NonNull LinearLayout rootView, @NonNull Button btnLocation,
            @NonNull Button btnNoCoverage, @NonNull FastScroller fastscroll, @NonNull SearchView filter,
            @NonNull LinearLayout lnRoutes, @NonNull RecyclerView myRecyclerView,
            @NonNull RecyclerView tourRecyclerView) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnNoCoverage = btnNoCoverage;
        this.fastscroll = fastscroll;
        this.filter = filter;
        this.lnRoutes = lnRoutes;
        this.myRecyclerView = myRecyclerView;
        this.tourRecyclerView = tourRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build the root's layout params from, so
     * layout_ attributes on the root element are dropped.
     */
    @NonNull
    public static FragmentAllCustomersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllCustomersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can create layout params suited to it. Adding
        // happens in the next step, and with attachToParent true a null parent fails there with
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_all_customers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllCustomersBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block on a missing view so the error below names its id.
        int id;
        missingId: {
            id = R.id.btnLocation;
            // findViewById checks rootView and then its descendants and returns the first match,
            // so a duplicated id binds whichever view is found first.
            Button btnLocation = rootView.findViewById(id);
            if (btnLocation == null) {
                break missingId;
            }

            id = R.id.btnNoCoverage;
            Button btnNoCoverage = rootView.findViewById(id);
            if (btnNoCoverage == null) {
                break missingId;
            }

            id = R.id.fastscroll;
            FastScroller fastscroll = rootView.findViewById(id);
            if (fastscroll == null) {
                break missingId;
            }

            id = R.id.filter;
            SearchView filter = rootView.findViewById(id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.lnRoutes;
            LinearLayout lnRoutes = rootView.findViewById(id);
            if (lnRoutes == null) {
                break missingId;
            }

            id = R.id.my_recycler_view;
            RecyclerView myRecyclerView = rootView.findViewById(id);
            if (myRecyclerView == null) {
                break missingId;
            }

            id = R.id.tour_recycler_view;
            RecyclerView tourRecyclerView = rootView.findViewById(id);
            if (tourRecyclerView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast then requires a LinearLayout
            // root and throws ClassCastException otherwise, not the missing-view message.
            return new FragmentAllCustomersBinding((LinearLayout) rootView, btnLocation, btnNoCoverage, fastscroll,
                    filter, lnRoutes, myRecyclerView, tourRecyclerView);
        }
        // Example: with no lnRoutes in the layout, the first four lookups pass and id is left at
        // R.id.lnRoutes, so the message ends with its full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
