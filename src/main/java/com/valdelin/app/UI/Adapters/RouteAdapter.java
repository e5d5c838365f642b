/*
 * Shows one button per Customer, labelled with its route name, and keeps the ids of the routes the
 * user has toggled on. Each tap adds or removes that row's route id, restyles the button, and
 * passes the current selection to the fragment's Search. The selection lives in the adapter, not
 * in the Customer items.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.AllCustomersFragment;

import java.util.ArrayList;
import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {

    private Context activity;

    /**
     * The same list instance is passed to Search on every tap, so later taps change the list the
     * fragment received.
     */
    private List<Integer> selectedRoute = new ArrayList<>();
    private List<Customer> items;
    AllCustomersFragment fragment;

    public RouteAdapter(Context activity, List<Customer> items, AllCustomersFragment fragment) {
        this.activity = activity;
        this.items = items;
        this.fragment = fragment;
    }

    public void setItems(List<Customer> items) {
        this.items = items;
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_routes, null, false);
        // Mirrors each row horizontally around its vertical axis.
        itemView.setRotationY(180);
        RouteViewHolder holder = new RouteViewHolder(itemView, viewType == 0);
        return holder;
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {

        Customer item = items.get(position);

        holder.btn_route.setText(item.getRouteName());
        holder.btn_route.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedRoute.contains(item.getRouteId())) {
                            // Wrapping the id in an Integer calls remove(Object) instead of
                            // remove(int index). With route id 3, this removes the value 3 and not
                            // the element at index 3.
                            selectedRoute.remove(new Integer(item.getRouteId()));
                            holder.btn_route.setBackgroundResource(R.drawable.button_cancel_new);
                            holder.btn_route.setTextColor(Color.BLACK);
                        } else {
                            // Rows that share a route id share a single entry, so tapping any of
                            // them toggles the same selection.
                            selectedRoute.add(item.getRouteId());
                            holder.btn_route.setBackgroundResource(R.drawable.custome_button1);
                            holder.btn_route.setTextColor(Color.WHITE);
                        }
                        // Called after every toggle, including when the selection becomes empty.
                        fragment.Search(selectedRoute);

                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void addItems(List<Customer> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {

        Button btn_route;

        public RouteViewHolder(View itemView, boolean isFirst) {
            super(itemView);
            btn_route = itemView.findViewById(R.id.btn_route);
        }

    }
}
