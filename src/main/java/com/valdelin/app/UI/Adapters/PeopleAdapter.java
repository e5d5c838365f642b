/*
 * Lists People by name in row_item_distribute rows and filters them by case-insensitive substring.
 * The filter searches tempItems, a snapshot taken at construction. publishResults clears the
 * adapter and adds the matches. Because the adapter keeps the same list object as items, getView
 * sees the filtered contents. convertResultToString turns a chosen entry back into its name.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.valdelin.app.Business.MetaModel.People;
import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends ArrayAdapter<People>   {

    Context context;
    int resource, textViewResourceId;
    /**
     * The items list is the one handed to the ArrayAdapter superclass, so clear() and add() change
     * it directly.
     */
    List<People> items, tempItems, suggestions;

    public PeopleAdapter(Context context, int resource, int textViewResourceId, List<People> items) {
        super(context, resource, textViewResourceId, items);
        this.context = context;
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.items = items;
        // Separate copy, so filtering still sees every item after the adapter list is cleared.
        tempItems = new ArrayList<People>(items);
        suggestions = new ArrayList<People>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_item_distribute, parent, false);
        }
        // Reading items by position follows the filtered contents, since the superclass edits this
        // same list.
        People people = items.get(position);
        if (people != null) {
            TextView lblName = (TextView) convertView.findViewById(R.id.lblDistribute);
            if (lblName != null)
                lblName.setText(people.getName());
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the name as the text to show when a result entry is chosen.
            String str = ((People) resultValue).getName();
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty results with count 0, and publishResults then leaves
            // the list unchanged.
            if (constraint != null) {
                // suggestions is a new list on every run, so no previous matches carry over.
                // For example, "ab" matches "CAB".
                List<People> suggestions = new ArrayList<People>();
                for (People people : tempItems) {
                    if (people.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(people);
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

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<People> filterList = (ArrayList<People>) results.values;
            // When nothing matches, the previous contents stay in place rather than being cleared.
            if (results != null && results.count > 0) {
                clear();
                for (People people : filterList) {
                    add(people);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
