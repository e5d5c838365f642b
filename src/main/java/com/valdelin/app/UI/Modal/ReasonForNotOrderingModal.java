/*
 * Lists every stored reason for not ordering in a one-column dialog, for one customer. The
 * constructor runs Init first, which loads the layout and sets up the RecyclerView. It then runs
 * LoadReason, which needs that RecyclerView to attach its adapter. The customer id, the calling
 * AllCustomersFragment and this dialog are passed to ReasonForNotOrderingAdapter, which builds the
 * rows.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.ReasonForNotOrdering;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.ReasonForNotOrderingAdapter;
import com.valdelin.app.UI.Fragments.AllCustomersFragment;

import java.util.List;

public class ReasonForNotOrderingModal extends Dialog {
    List<ReasonForNotOrdering> lstReasonForNotOrderings = null;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    Context _context;
    private View visibleModal;
    private AllCustomersFragment fragment;

    /**
     * The customer id is passed to Init, where it is stored, and to LoadReason, where it reaches
     * the adapter.
     */
    public ReasonForNotOrderingModal(Context context,int customerId,AllCustomersFragment fragment){
        super(context,R.style.DialogStyle);
        _context=context;
        this.fragment = fragment;
        Init(customerId);
        LoadReason(customerId);
    }
    /**
     * Set in Init; the adapter gets the id from the parameter, not from this field.
     */
    private int customerId;
    private void Init(int customerId){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_reason_for_not_ordering);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.customerId = customerId;

        visibleModal=findViewById(R.id.visibleModal);

        recyclerView = (RecyclerView) findViewById(R.id.reason_recycler_view);
        // This tells the RecyclerView that its own size does not change when the adapter's
        // contents change, which lets it skip re-measuring.
        recyclerView.setHasFixedSize(true);
        // The span count is 1 and the orientation is 1, which is
        // StaggeredGridLayoutManager.VERTICAL, so the rows form a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,1));
    }
    private void LoadReason(int customerId){
        // This reads every ReasonForNotOrdering row with no filter or ordering; an empty table
        // gives an empty list.
        lstReasonForNotOrderings = new Select().from(ReasonForNotOrdering.class).execute();
        mAdapter = new ReasonForNotOrderingAdapter(_context,lstReasonForNotOrderings,customerId,fragment,this);
        recyclerView.setAdapter(mAdapter);
    }
}
