/*
 * Builds a titleless help dialog whose expandable list shows each question from
 * ExpandableListDataPump over its answers. Init runs from the constructor, so the dialog is ready
 * as soon as it is constructed. Init turns the question-to-answers map into the two parallel lists
 * of maps that SimpleExpandableListAdapter needs.
 */
package com.valdelin.app.messanger.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Titleless help dialog about the notification token: each question from ExpandableListDataPump
 * opens to its answer. The btn_back button dismisses it.
 */
public class DialogTokenHelper extends Dialog {

    Context _context;
    Button btnCancel;
    ExpandableListView expandableListView;

    public DialogTokenHelper(Context context) {
        super(context, R.style.DialogStyle);
        _context = context;
        Init();
    }

    private void Init() {
        // The feature must be requested before setContentView, because Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_helptoken);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        btnCancel = findViewById(R.id.btn_back);
        btnCancel.setOnClickListener(v -> DialogTokenHelper.this.dismiss());

        expandableListView = findViewById(R.id.expandableListView);
        HashMap<String, List<String>> expandableListDetail = ExpandableListDataPump.getData();
        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        // Iterating a HashMap gives the questions in hash order, not in the order they were added.
        // groupData and childData are filled in the same pass, so index i in each always belongs
        // to the same question.
        for (String title : expandableListDetail.keySet()) {
            Map<String, String> group = new HashMap<>();
            group.put("title", title);
            groupData.add(group);
            List<Map<String, String>> children = new ArrayList<>();
            for (String item : expandableListDetail.get(title)) {
                Map<String, String> child = new HashMap<>();
                child.put("item", item);
                children.add(child);
            }
            childData.add(children);
        }
        // The "title" and "item" keys bind each entry to listTitle and expandedListItem in the two
        // row layouts, so they must match the keys put in the maps above.
        expandableListView.setAdapter(new SimpleExpandableListAdapter(_context,
                groupData, R.layout.expandable_list_token_helper, new String[]{"title"}, new int[]{R.id.listTitle},
                childData, R.layout.expandable_list_token_helper_items, new String[]{"item"}, new int[]{R.id.expandedListItem}));
    }
}
