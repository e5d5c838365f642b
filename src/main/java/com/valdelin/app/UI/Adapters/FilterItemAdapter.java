/*
 * Shows each filter label as a button in a RecyclerView. Tapping a button passes that label to the
 * owning OrderingTabFragment's RemoveFilter. The label list is held by reference: addItems appends
 * to it and refreshes, while setItems swaps it without a refresh.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;

import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter<FilterItemAdapter.FilterViewHolder> {

    private List<String> items;
    private Context activity;
    private OrderingTabFragment fragment;

    public FilterItemAdapter(Context activity, List<String> items, OrderingTabFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the row's root are not resolved
        // against the RecyclerView at inflation.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_filter_item, null, false);
        return new FilterViewHolder(view, (viewType == 0));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        String item = items.get(position);
        holder.btn_item.setText(item);

        // A new listener is set on every bind and captures this position's label, so the button
        // reports the label it currently shows.
        holder.btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.RemoveFilter(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<String> data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Position as view type gives every row its own type, so holders are never shared between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        Button btn_item;

        public FilterViewHolder(@NonNull View itemView, boolean b) {
            super(itemView);
            btn_item = itemView.findViewById(R.id.btn_item);
        }
    }
}
