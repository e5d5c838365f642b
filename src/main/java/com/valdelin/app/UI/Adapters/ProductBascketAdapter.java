/*
 * Feeds an ExpandableListView with reward baskets as groups and each basket's products as their
 * children. The constructor copies the given baskets into two separate lists, and the count,
 * lookup and view methods read only continentList. Group rows show the basket title from
 * row_item_product_basket. Child rows show a product's code, name and sale fee from
 * row_item_basket_list. A row is inflated only when the list offers no view to reuse.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdelin.app.Business.MetaModel.RewardBasketMeta;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.List;

public class ProductBascketAdapter implements ExpandableListAdapter {

    Context context = null;
    /**
     * Original list. *
     */
    List<RewardBasketMeta> originalContinentList;
    /**
     * The list that should be shown on the screen *
     */
    List<RewardBasketMeta> continentList;

    public ProductBascketAdapter(Context context,
                                 List<RewardBasketMeta> CONTINENTS) {
        this.context = context;

        // Copying into new ArrayLists means that adding or removing baskets in the caller's list
        // later does not change which baskets the adapter shows.
        this.originalContinentList = new ArrayList<>();
        this.originalContinentList.addAll(CONTINENTS);

        this.continentList = new ArrayList<>();
        this.continentList.addAll(CONTINENTS);
    }


    @Override
    public boolean isEmpty() {
        return continentList.size() == 0;
    }

    @Override
    public int getGroupCount() {
        return continentList.size();
    }

    /**
     * The child count is the size of the basket's product list, so a basket with no products shows
     * as a group with nothing under it.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return continentList.get(groupPosition).getProductList().size();
    }

    @Override
    public RewardBasketMeta getGroup(int groupPosition) {
        return continentList.get(groupPosition);
    }

    @Override
    public Product getChild(int groupPosition, int childPosition) {
        return continentList.get(groupPosition).getProductList().get(childPosition);
    }

    /**
     * Group IDs are the group positions themselves. Child IDs repeat across groups (child 0 of
     * every basket has ID 0); getCombinedChildId below is what keeps them distinct.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View view, ViewGroup parent) {
        RewardBasketMeta data = continentList.get(groupPosition);

        // A reused row keeps whatever it showed before, so every field this method binds must be
        // set on every call or stale text would remain.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.row_item_product_basket, parent, false);
        }

        TextView lblTitle = (TextView) view.findViewById(R.id.lblTitle);
        ImageView ivFlag = (ImageView) view.findViewById(R.id.ivContinentFlag);

        lblTitle.setText(data.getTitle());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View view, ViewGroup parent) {
        com.valdelin.app.DB.Models.Product data = continentList.get(groupPosition).getProductList().get(childPosition);

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.row_item_basket_list, parent, false);
        }

        TextView code = (TextView) view.findViewById(R.id.productCode);
        TextView name = (TextView) view.findViewById(R.id.productName);
        TextView saleFee = (TextView) view.findViewById(R.id.saleFee);


        code.setText(data.getProductCode());
        name.setText(data.getProductName());
        // Concatenating with an empty string turns the numeric fee into text; an int passed
        // straight to setText would instead be taken as a string resource ID.
        saleFee.setText(data.getSaleFee() + "");

        return view;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Example: group 1, child 2 gives 0x8000000100000002. Masking the group ID to 31 bits keeps it
     * clear of the top bit, which marks the value as a child.
     */
    @Override
    public long getCombinedChildId(long arg0, long arg1) {
        // Combined child IDs mix the group ID into the child's ID and set the top bit, so they
        // never match another group's children or any group ID.
        return 0x8000000000000000L | ((arg0 & 0x7FFFFFFFL) << 32) | (arg1 & 0xFFFFFFFFL);
    }

    /**
     * Group IDs pass through unchanged; group positions are non-negative ints, so their top bit is
     * clear and they cannot equal a combined child ID.
     */
    @Override
    public long getCombinedGroupId(long arg0) {
        return arg0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver arg0) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver arg0) {

    }
}
