/*
 * Adapter that shows one text line per string in the list, inflating
 * item_dialog_update_version_info for each row. The constructor keeps the caller's list by
 * reference. setDatas empties and refills that same list, and updateData does the same and then
 * redraws the rows.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateVersionInfoAdapter extends RecyclerView.Adapter<UpdateVersionInfoAdapter.ViewHolder> {
    private List<String> listData = new ArrayList<>();
    private Context context;

    public UpdateVersionInfoAdapter(Context context, List<String> listData) {
        this.context = context;
        this.listData = listData;
    }

    /**
     * Copies into the held list instead of replacing it, so the list given to the constructor must
     * be mutable and is changed too. Passing null leaves it empty. Passing the held list itself
     * also empties it, because clear runs before addAll.
     */
    public void setDatas(List<String> datas) {
        listData.clear();
        if (datas != null) {
            listData.addAll(datas);
        }
    }

    public void updateData(List<String> datas) {
        setDatas(datas);
        notifyDataSetChanged();
    }
    @Override
    public UpdateVersionInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_update_version_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpdateVersionInfoAdapter.ViewHolder holder, int position) {
        holder.txtVersionDescription.setText(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtVersionDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            txtVersionDescription = (TextView) itemView.findViewById(R.id.txt_feature_new);
        }
    }
}
