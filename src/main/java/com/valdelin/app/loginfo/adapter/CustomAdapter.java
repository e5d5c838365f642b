package com.valdelin.app.loginfo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdelin.app.R;

/**
 * Spinner adapter of the log filter titles (custom_spinner_items), each shown in the iran_sans
 * font. The list position is the index into the titles it was built from.
 */
public class CustomAdapter extends BaseAdapter {
    Context context;
    String[] filterNames;
    LayoutInflater inflater;

    public CustomAdapter(Context applicationContext, String[] filterNames) {
        this.context = applicationContext;
        this.filterNames = filterNames;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return filterNames.length;
    }

    @Override
    public Object getItem(int i) {
        return filterNames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.custom_spinner_items, null);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans.ttf");
        TextView name = (TextView) view.findViewById(R.id.textView);
        name.setTypeface(tf);
        name.setText(filterNames[i]);
        return view;
    }
}
