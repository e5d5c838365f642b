/*
 * Spinner adapter that shows each string of the given array in its own row, with a font loaded
 * from the app's assets.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valdelin.app.R;

public class CustomSpinnerAdapter extends BaseAdapter {
    LayoutInflater inflter;
    Context context;
    String[] countryNames;

    public CustomSpinnerAdapter(Context applicationContext,String[] countryNames) {
        this.context = applicationContext;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override

    public int getCount() {
        return countryNames.length;
    }

    @Override

    public Object getItem(int i) {
        // No item object is offered; callers get nothing from the selection through this method.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The passed-in view is ignored, so every call inflates a new row and loads the font from
        // assets again.
        view = inflter.inflate(R.layout.custom_returnfromsale_spinner_items, null);
        Typeface tf= Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans.ttf");
        TextView names = (TextView) view.findViewById(R.id.textView);
        names.setTypeface(tf);
        names.setText(countryNames[i]);
        return view;
    }
}
