/*
 * Shows reward condition items in a list, one row per item, with a check icon whose state lives in
 * a parallel boolean array. setData must run with a non-null list before rows are drawn or
 * clicked, because it creates that array and the id-to-position map. setChecked marks rows by item
 * id, clicked keeps at most one row checked as the user taps, and getCheckedIDs reads the chosen
 * item ids back.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdelin.app.Business.MetaModel.RewardsMeta.RewardConditionItem;
import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AwardCheckSelectAdapter extends BaseAdapter {

    private LayoutInflater myInflater;
    private String currentAward;
    private boolean isChosenReward;
    /**
     * Maps each item's id to its position in rewardConditionItems; rebuilt by setData and read by
     * setChecked to turn an id into an index into checks.
     */
    private HashMap<Integer, Integer> indexes = new HashMap<Integer, Integer>();
    private List<RewardConditionItem> rewardConditionItems;
    /**
     * One flag per row, in the same order as rewardConditionItems; getView, clicked, setChecked
     * and getCheckedIDs all index into it.
     */
    private boolean[] checks;

    public AwardCheckSelectAdapter(Context ctx)
    {
        myInflater = LayoutInflater.from(ctx);
    }

    /**
     * With no list set, size() throws on the null reference and the catch reports 0 rows.
     */
    public int getCount() {
        try {
            return rewardConditionItems.size();
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    /**
     * Returns the position itself, not the RewardConditionItem at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return rewardConditionItems.get(position).getId();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = myInflater.inflate(R.layout.row_item_reward, null);
            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.check = (ImageView) convertView.findViewById(R.id.check);
            holder.lnRrewardItemCondition = (LinearLayout) convertView.findViewById(R.id.lnRrewardItemCondition);
            // The listener is attached once, when the row is inflated, so it reads the position
            // from the view's tag rather than capturing it.
            holder.lnRrewardItemCondition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AwardCheckSelectAdapter.this.clicked((Integer) view.getTag(R.id.lnRrewardItemCondition));
                }
            });
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Refreshed on every bind because a recycled row view may now stand for a different
        // position.
        holder.lnRrewardItemCondition.setTag(R.id.lnRrewardItemCondition, position);

        String conditionStr = "";
        if(rewardConditionItems!= null  ){
            RewardConditionItem rewardConditionItem =rewardConditionItems.get(position);
            List<String> conditions = rewardConditionItem.getCondition();


            if (conditions != null) {
                for (int i = 0; i < conditions.size(); i++) {

                    // Each condition is put in front of the text built so far, so the last
                    // condition shows first. For ["A","B"] the text becomes "  * B * \n    * A *
                    // \n  ".
                    conditionStr = "  * " + conditions.get(i) + " * " + "\n" + "  "+conditionStr;
                }
                // The icon is hidden only when chosen-reward mode is off and the item is not
                // special. Visibility is changed only when the item has a condition list.
                if (!isChosenReward && !rewardConditionItem.getIsSpecial())
                    holder.check.setVisibility(View.GONE);
                else
                    holder.check.setVisibility(View.VISIBLE);



            }}
            holder.text.setText(conditionStr);
            if (checks[position])
                holder.check.setImageResource(R.drawable.check_checked);
            else
                holder.check.setImageResource(R.drawable.check_unchecked);


        return convertView;
    }

    static class ViewHolder {
        TextView text;
        ImageView check;
        LinearLayout lnRrewardItemCondition;
    }
    /**
     * Every flag starts unchecked, so any setChecked calls must come after this. A null list is
     * stored, but the old checks and indexes are left as they were.
     */
    public void setData(final List<RewardConditionItem> rewardConditionItems)
    {
        this.rewardConditionItems = rewardConditionItems;
        if (rewardConditionItems != null) {
            checks = new boolean[rewardConditionItems.size()];
            for (int i = 0; i < checks.length; i++)
                checks[i] = false;
            indexes.clear();
            for (int i = 0; i < rewardConditionItems.size(); i++)
                indexes.put(rewardConditionItems.get(i).getId(), i);
            return;
        }
    }

    /**
     * Only stored here; rows already on screen change only when they are next drawn.
     */
    public void setCheckBoxVisibilty(boolean isChosenReward)
    {
        this.isChosenReward = isChosenReward;
    }
    /**
     * Ids not found in the current data are ignored. No refresh is triggered, so the mark shows
     * only when rows are next drawn.
     */
    public void setChecked(final int id)
    {
        if (indexes.get(id) == null)
            return;
        if (checks.length < indexes.get(id))
            return;
        checks[indexes.get(id)] = true;
    }
    /**
     * Keeps at most one row checked and lets a tap on the checked row clear it. On
     * {true,false,false}, clicked(2) clears index 0 in the loop and then sets index 2, giving
     * {false,false,true}. clicked(0) instead hits the checked row, clears it and returns, leaving
     * all unchecked. When nothing is checked, the tapped row is simply set.
     */
    public void clicked(int i)
    {
        boolean isAllFalse = true;
        for (int j = 0; j < checks.length; j++) {
            if (checks[j])
                isAllFalse = false;
        }
        if (!isAllFalse) {
            for (int j = 0; j < checks.length; j++) {
                if (i == j && checks[j]) {
                    checks[j] = false;
                    notifyDataSetChanged();
                    return;
                } else {
                    checks[j] = false;
                }
            }
            checks[i] = !checks[i];
            notifyDataSetChanged();

        } else {
            checks[i] = !checks[i];
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the ids of the checked rows in list order, or an empty list when nothing is checked.
     */
    public ArrayList<Integer> getCheckedIDs() {
        ArrayList<Integer> result = new ArrayList<>();
        for (int i = 0; i < checks.length; i++) {
            if (checks[i])
                result.add(rewardConditionItems.get(i).getId());
        }
        return result;
    }

}
