/*
 * Builds one list row per entry in items, showing the app label and icon that the activity's
 * PackageManager loads from that entry's ResolveInfo. Entries are kept as Object and cast to
 * ResolveInfo at bind time, so every entry must be a ResolveInfo.
 */
package com.valdelin.app.UI.Adapters;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdelin.app.R;

public class ShareIntentListAdapter extends ArrayAdapter {
    private final Activity context;
    Object[] items;

    public ShareIntentListAdapter(Activity context, Object[] items) {
        super(context, R.layout.social_share, items);

        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, and the convertView passed in is not reused.
        View rowView = inflater.inflate(R.layout.social_share, null, true);

        TextView txtTitle = rowView.findViewById(R.id.shareName);
        ImageView imageView = rowView.findViewById(R.id.shareImage);

        // Throws ClassCastException if the entry at this position is not a ResolveInfo.
        txtTitle.setText(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
        imageView.setImageDrawable(((ResolveInfo) items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));

        return rowView;

    }
}
