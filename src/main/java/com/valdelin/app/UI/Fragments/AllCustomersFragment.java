/*
 * Shows a searchable list of customers filtered by type, by selected routes and by a no-coverage
 * toggle, above a horizontal strip of routes. Each trigger rebuilds the customer adapter from a
 * fresh repository query that combines the current search text, typeId, the stored route ids and
 * the toggle flag. The triggers are a change to the search text, the toggle button and a direct
 * call to Search. typeId is also written into the fragment arguments so it is restored when
 * Android recreates the fragment. The location button opens MapActivity with a map type derived
 * from typeId.
 */
package com.valdelin.app.UI.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Repository.CustomerRepository;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.MapActivity;
import com.valdelin.app.UI.Adapters.CustomerAdapter;
import com.valdelin.app.UI.Adapters.RouteAdapter;
import com.valdelin.fastscrollsaman.FastScroller;

import java.util.ArrayList;
import java.util.List;

public class AllCustomersFragment extends Fragment {

    private SearchView txtFilter;
    private RecyclerView recyclerView;
    private RecyclerView routeRecyclerView;
    public View rootView;
    public int typeId;
    private List<Customer> lstCustomers;
    private List<Customer> lstRoutes;
    private LinearLayout lnRoutes;
    /**
     * The route ids last given to Search. It starts empty, so the first Search(null) in
     * onCreateView queries without a route filter.
     */
    List<Integer> selectedRouteIds= new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager routeLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.Adapter routeAdapter;

    FastScroller fastScroller;
    private Button search;
    private Button btnLocation;
    private Button btnNoCoverage;
    /**
     * Flipped by btnNoCoverage and passed to every repository query as the coverage filter.
     */
    boolean justShowNoCoverage=false;
    /**
     * Android recreates fragments through this constructor; onCreate then reads typeId back from
     * the arguments.
     */
    public AllCustomersFragment() {

    }

    /**
     * Stores the type in both the field and the arguments bundle under "type", so an instance
     * rebuilt through the empty constructor gets it back in onCreate.
     */
    @SuppressWarnings("unused")
    @SuppressLint("ValidFragment")
    public AllCustomersFragment(int type) {
        this.typeId = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when "type" is absent.
            typeId = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_all_customers, container, false);

        txtFilter = rootView.findViewById(R.id.filter);
        btnLocation = rootView.findViewById(R.id.btnLocation);
        btnNoCoverage=rootView.findViewById(R.id.btnNoCoverage);

        btnNoCoverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the filter and swaps the button label, then re-queries with the stored
                // route ids. Passing the field itself leaves the current selection unchanged.
                justShowNoCoverage=!justShowNoCoverage ;
                btnNoCoverage.setText(justShowNoCoverage ? "همه"  :"عدم پوشش");
                Search(selectedRouteIds);

            }
        });

        lnRoutes = rootView.findViewById(R.id.lnRoutes);
        // Type 1 hides the route strip, so only other types can filter by route from this screen.
        if (typeId==1)
            lnRoutes.setVisibility(View.GONE);

        btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), MapActivity.class);
                // MAPTYPE is typeId plus one, so for example typeId 1 opens the map with MAPTYPE
                // 2.
                i.putExtra("MAPTYPE", typeId + 1);
                startActivity(i);
            }
        });
        recyclerView = rootView.findViewById(R.id.my_recycler_view);
        routeRecyclerView = rootView.findViewById(R.id.tour_recycler_view);
        fastScroller = rootView.findViewById(R.id.fastscroll);
        fastScroller.setBubbleColor(getResources().getColor(R.color.colorThird));
        fastScroller.setHandleColor(getResources().getColor(R.color.colorThird));

        recyclerView.setHasFixedSize(true);
        routeRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        routeLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        routeRecyclerView.setLayoutManager(routeLayoutManager);
        // Search(null) reads txtFilter, recyclerView and fastScroller, so it has to run after all
        // three are assigned above.
        getRoutes();
        Search(null);
        txtFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView perform its default submit handling, and the
                // list is already current from the text-change callback.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke passes null, which keeps the stored route selection.
                Search(null);
                return false;
            }
        });


        return rootView;
    }

    /**
     * Stores the route ids for later coverage toggles, then rebuilds the adapter from a fresh
     * query. A null list (a search, a resume or a recorded reason) keeps the stored route ids;
     * an empty one means no route filter.
     */
    public void Search(List<Integer> _selectedRouteIds) {
        if (_selectedRouteIds != null)
            selectedRouteIds=_selectedRouteIds;
        lstCustomers = CustomerRepository.getInstance().GetCustomers(txtFilter.getQuery().toString(), typeId, selectedRouteIds,justShowNoCoverage);
        // A new adapter is built for each query and receives this fragment.
        mAdapter = new CustomerAdapter(getActivity(), lstCustomers, this);
        recyclerView.setAdapter(mAdapter);
        // The fast scroller is rebound after every adapter swap so it tracks the new list.
        fastScroller.setRecyclerView(recyclerView);
    }

    private void getRoutes() {
        // Grouping by routeName yields one Customer row for each distinct route name, and those
        // rows feed the route strip.
        lstRoutes = new Select().from(Customer.class).groupBy("routeName").execute();
        routeAdapter = new RouteAdapter(getActivity(), lstRoutes, this);
        routeRecyclerView.setAdapter(routeAdapter);
    }
}
