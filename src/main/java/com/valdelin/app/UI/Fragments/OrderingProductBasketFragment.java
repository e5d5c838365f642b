/*
 * Inflates the basket layout and binds its ExpandableListView to a ProductBascketAdapter built
 * from the list that getData returns, which is a new empty list, so the view starts with no
 * groups. The fragment implements the group, child, expand and collapse listener interfaces, but
 * onCreateView registers it for group clicks only. Every callback that is implemented returns
 * false or does nothing, so ExpandableListView keeps its default behavior.
 */
package com.valdelin.app.UI.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.valdelin.app.Business.MetaModel.RewardBasketMeta;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.ProductBascketAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderingProductBasketFragment extends Fragment implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener  {

    public View rootView;
    private Context context;

    ProductBascketAdapter adapter;
    ExpandableListView elvMyListView;
    List<RewardBasketMeta> rewardBasketMetas;

    public OrderingProductBasketFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so context stays null on a
     * recreated instance; onCreateView builds the adapter from getActivity() instead.
     */
    public OrderingProductBasketFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot is needed because the fragment manager adds the returned
        // view to container itself.
        rootView = inflater.inflate(R.layout.fragment_ordering_product_basket_quantity, container, false);
        // getData returns a new empty ArrayList on each call, and the adapter is given that same
        // list.
        rewardBasketMetas = getData();
        adapter = new ProductBascketAdapter(getActivity(), rewardBasketMetas);

        // Getting a reference to ExpandableListView
        elvMyListView = (ExpandableListView) rootView.findViewById(R.id.elvMyListView);
        elvMyListView.setAdapter(this.adapter);
        // Only group clicks reach this fragment; since onGroupClick returns false, the list still
        // toggles the group itself.
        elvMyListView.setOnGroupClickListener(this);
        return rootView;
    }

    private List<RewardBasketMeta> getData() {
        return new ArrayList<>();
    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }

    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        adapter.getChild(groupPosition, childPosition);
        // Returning false leaves the child click unhandled, so the list's default handling still
        // runs.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }
}
