/*
 * Lists requests in two groups, each in its own single-column RecyclerView with a total label
 * beneath it. The groups come from RequestRepository.GetRequests with argument 2 (the temp list)
 * and 1 (the unsubmitted list). onCreate builds the views in Init, loads both lists, then attaches
 * pull-to-refresh handlers and swipe-to-delete helpers. A swipe removes the request through the
 * repository, drops it from the in-memory list, recomputes that list's total and rebinds. When the
 * adapter calls isUpdate, both lists are fetched again and both totals recomputed. The list,
 * adapter and label fields are shared by every callback, so Init and both loaders must run before
 * any callback can fire.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.RequestMeta;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.RequestAdapter;

import java.text.NumberFormat;
import java.util.List;

public class RequestActivity extends BaseActivity implements RequestAdapter.UpdateList {
    private SwipeRefreshLayout swipeRequestTemp, swipeRequestUnSubmitted;
    private LinearLayout root;
    private RecyclerView recyclerViewTemp, recyclerViewUnSubmit;
    private List<RequestMeta> lstRequestTemp, lstRequestUnSubmitted;
    private RequestAdapter mAdapterUnSubmit, mAdapterTemp;
    private TextView lblSumOfTempRequest, lblSumOfUnSubmitRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Init();

        new Select().from(Request.class).execute();

        // Both loaders need the recycler views and labels that Init looks up, so they cannot run
        // before it.
        LoadDataTempRequest();
        LoadDataUnSubmitRequest();

        SwipeAllList();
        setSwipeTouch(recyclerViewTemp, recyclerViewUnSubmit);
    }

    private void LoadDataTempRequest() {
        // The list is kept in a field as well as given to the adapter, because the swipe callback
        // indexes this field by adapter position. The activity is passed as the adapter's
        // UpdateList listener.
        this.lstRequestTemp = RequestRepository.getInstance().GetRequests(2);
        this.mAdapterTemp = new RequestAdapter(this, this.lstRequestTemp, this);
        this.recyclerViewTemp.setAdapter(mAdapterTemp);

        String sumOfRequest = GetSumOfRequest(lstRequestTemp);
        lblSumOfTempRequest.setText(sumOfRequest);
    }

    /**
     * Order values are summed into a long and formatted with the default locale's grouping. For
     * example, 1200 and 3500 give "4,700" under an English locale, and an empty list gives "0".
     */
    private String GetSumOfRequest(List<RequestMeta> list) {
        long sum = 0;
        for (RequestMeta requestMeta : list) {
            sum += requestMeta.getOrderValue();
        }
        return NumberFormat.getInstance().format(sum);
    }

    private void LoadDataUnSubmitRequest() {
        this.lstRequestUnSubmitted = RequestRepository.getInstance().GetRequests(1);
        this.mAdapterUnSubmit = new RequestAdapter(this, this.lstRequestUnSubmitted, this);
        this.recyclerViewUnSubmit.setAdapter(mAdapterUnSubmit);

        String sumOfRequest = GetSumOfRequest(lstRequestUnSubmitted);
        lblSumOfUnSubmitRequest.setText(sumOfRequest);
    }

    private void Init() {
        SetPageTitle(getString(R.string.Request), null, false);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        this.setContentView(R.layout.screen_request);
        this.root = (LinearLayout) findViewById(R.id.root);
        lblSumOfTempRequest = (TextView) findViewById(R.id.lblSumOfTempRequest);
        lblSumOfUnSubmitRequest = (TextView) findViewById(R.id.lblSumOfUnSubmitRequest);

        recyclerViewTemp = findViewById(R.id.temp_request_recycler_view);
        // One span with vertical orientation makes the grid behave as a plain single-column list.
        recyclerViewTemp.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Newly added rows animate in over 1000 ms.
        itemAnimator.setAddDuration(1000);
        recyclerViewTemp.setItemAnimator(itemAnimator);

        recyclerViewUnSubmit = findViewById(R.id.un_submit_request_recycler_view);
        recyclerViewUnSubmit.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemAnimator itemAnimator2 = new DefaultItemAnimator();
        itemAnimator2.setAddDuration(1000);
        recyclerViewUnSubmit.setItemAnimator(itemAnimator2);

        swipeRequestTemp = findViewById(R.id.swipeRequestTemp);
        // The unsubmitted list's refresh layout uses the id swipeToRefresh.
        swipeRequestUnSubmitted = findViewById(R.id.swipeToRefresh);
        swipeRequestTemp.setRefreshing(false);
        swipeRequestUnSubmitted.setRefreshing(false);

        recyclerViewTemp.setHasFixedSize(true);
        recyclerViewUnSubmit.setHasFixedSize(true);

    }

    /**
     * Drag flags are 0 and swipe flags are left and right, so rows can only be swiped, and a swipe
     * in either direction deletes. onMove returns false, so no move is ever applied.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallbackUnSubmit = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            Toast.makeText(getBaseContext(), "on Move", Toast.LENGTH_SHORT).show();
            return false;
        }

        @Override
        public void onSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, int swipeDir) {

            // The id is read from lstRequestUnSubmitted at the adapter position, so this field
            // must hold the same items in the same order as the adapter.
            long idRequest = lstRequestUnSubmitted.get(viewHolder.getAdapterPosition()).getId();
            int position = viewHolder.getAdapterPosition();
            boolean result = RequestRepository.getInstance().RemoveRequest(idRequest);
            // The dialog reports the repository's result, but the row is removed from the list
            // whether or not removal succeeded.
            DialogMessage.ShowDialog(RequestActivity.this, result ? getResources().getString(R.string.DoSuccessful) : getResources().getString(R.string.ErrorInResult));
            lstRequestUnSubmitted.remove(position);
            // The total is recomputed from the shortened list. For example, removing a request
            // worth 500 from a total of 4,700 shows 4,200.
            lblSumOfUnSubmitRequest.setText(GetSumOfRequest(lstRequestUnSubmitted));
            mAdapterUnSubmit.notifyDataSetChanged();

        }
    };

    /**
     * Same as the unsubmitted callback, but it reads the temp list, label and adapter instead.
     */
    ItemTouchHelper.SimpleCallback simpleItemTouchCallbackTemp = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            Toast.makeText(getBaseContext(), "on Move", Toast.LENGTH_SHORT).show();
            return false;
        }

        @Override
        public void onSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, int swipeDir) {
            long idRequest = lstRequestTemp.get(viewHolder.getAdapterPosition()).getId();
            int position = viewHolder.getAdapterPosition();
            boolean result = RequestRepository.getInstance().RemoveRequest(idRequest);
            DialogMessage.ShowDialog(RequestActivity.this, result ? getResources().getString(R.string.DoSuccessful) : getResources().getString(R.string.ErrorInResult));
            lstRequestTemp.remove(position);
            lblSumOfTempRequest.setText(GetSumOfRequest(lstRequestTemp));
            mAdapterTemp.notifyDataSetChanged();
        }
    };

    /**
     * Each helper gets its own callback, so a swipe indexes into the list belonging to the view it
     * came from.
     */
    private void setSwipeTouch(RecyclerView recyclerViewTemp, RecyclerView recyclerViewUnSubmit) {

        ItemTouchHelper itemTouchHelperTemp = new ItemTouchHelper( simpleItemTouchCallbackTemp );
        ItemTouchHelper itemTouchHelperUnSubmit = new ItemTouchHelper( simpleItemTouchCallbackUnSubmit );
        itemTouchHelperUnSubmit.attachToRecyclerView( recyclerViewUnSubmit );
        itemTouchHelperTemp.attachToRecyclerView( recyclerViewTemp );
    }

    /**
     * A refresh only stops the spinner and rebinds the current lists. Nothing is fetched again
     * from the repository.
     */
    private void SwipeAllList() {
        swipeRequestUnSubmitted.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRequestUnSubmitted.setRefreshing(false);
                mAdapterUnSubmit.notifyDataSetChanged();
            }
        });

        swipeRequestTemp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRequestTemp.setRefreshing(false);
                mAdapterTemp.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void isUpdate(boolean result) {
        UpdatePrice();
        mAdapterUnSubmit.notifyDataSetChanged();
        mAdapterTemp.notifyDataSetChanged();

    }

    /**
     * Replaces both list fields with fresh repository results and passes them to the adapters
     * through setItems. This keeps the fields the swipe callbacks read in step with what the
     * adapters were given. Both totals are then recomputed.
     */
    private void UpdatePrice() {
        this.lstRequestUnSubmitted = RequestRepository.getInstance().GetRequests(1);
        mAdapterUnSubmit.setItems(lstRequestUnSubmitted);
        String SumUnSubmit = GetSumOfRequest(lstRequestUnSubmitted);
        lblSumOfUnSubmitRequest.setText(SumUnSubmit);

        this.lstRequestTemp = RequestRepository.getInstance().GetRequests(2);
        mAdapterTemp.setItems(lstRequestTemp);
        String SumTemp = GetSumOfRequest(lstRequestTemp);
        lblSumOfTempRequest.setText(SumTemp);
    }
}
