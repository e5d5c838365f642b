/*
 * Backs a suggestion list of OtherDistributes entries, showing each entry's name and narrowing to
 * those whose name contains the typed text, ignoring case. The filter searches tempItems, a copy
 * of the starting list, and publishes matches by clearing the adapter and re-adding them. That
 * rewrites items, the list handed to ArrayAdapter and read by getView. Since tempItems is assigned
 * only in the constructor, filtering always searches the entries given at construction.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.valdelin.app.DB.Models.OtherDistributes;
import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.List;

public class DistributeAdapter extends ArrayAdapter<OtherDistributes> {
    Context context;
    int resource;
    int textViewResourceId;
    List<OtherDistributes> items, tempItems, suggestions;

    public DistributeAdapter(Context context, int resource, int textViewResourceId, List<OtherDistributes> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        tempItems = new ArrayList<>(items); // separate copy, so filtering still sees every item after clear()
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses the recycled row when one is given; only a null convertView inflates a new
        // row_item_distribute view.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_item_distribute, parent, false);
        }

        // Reads items, which after a non-empty filter result holds only the published matches, so
        // position indexes the filtered list.
        OtherDistributes model = items.get(position);
        if (model != null) {
            TextView lblDistribute = (TextView) convertView.findViewById(R.id.lblDistribute);
            if (lblDistribute != null) {
                lblDistribute.setText(model.getName());
            }
        }

        return convertView;
    }


    @Override
    public Filter getFilter() {
        return nameFilter;
    }


    /**
     * Returned by getFilter; per android.widget.Filter, performFiltering runs on a worker thread
     * and publishResults on the main thread.
     */
    Filter nameFilter = new Filter() {
        // Supplies the name as the text for a chosen result, so the field shows the name rather
        // than the object's toString.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String str = ((OtherDistributes) (resultValue)).getName();
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Example: constraint "Dep" lowercases to "dep" and matches a name "North Depot" but
            // not "Central". A null constraint returns empty results with count 0.
            if (constraint != null) {
                List<OtherDistributes> suggestions = new ArrayList<>();
                for (OtherDistributes model : tempItems) {
                    if (model.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(model);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        // Only a result with at least one match changes the list; with count 0 the entries shown
        // before stay as they are.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<OtherDistributes> filterList = (ArrayList<OtherDistributes>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (OtherDistributes model : filterList) {
                    add(model);
                    notifyDataSetChanged();
                }
            }
        }
    };


}
