/*
 * Inflates a vertical list and queries, through an ActiveAndroid select, at most ten customers
 * whose customerStatusId equals 1.
 */
package com.valdelin.app.UI.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.R;

import java.util.List;

public class CurrentCustomersFragment extends Fragment {

    private RecyclerView recyclerView;
    public View rootView;

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_current_customers, container, false);


        recyclerView = rootView.findViewById(R.id.my_recycler_view);

        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so it
        // can skip a relayout of the container.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The result is not bound to any adapter
        GetCustomers();

        return rootView;
    }

    /**
     * Builds the filter as a raw where-clause string. limit(10) caps the result, so more matching
     * customers still return only the first ten rows the query yields.
     */
    private List<Customer> GetCustomers() {
            return new Select()
                    .from(Customer.class)
                    .where("customerStatusId=1")
                    .limit(10)
                    .execute();
    }
}
