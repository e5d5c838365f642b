/*
 * Lists a customer's unpaid cheques from the local repository and shows their total price. The
 * customer id is kept in the fragment arguments and read back in onCreate. onCreateView then loads
 * the cheques at once, sums them with calcSum and hands the same list to UnPaidChequeAdapter. The
 * data is read once per view creation and is not refreshed afterward.
 */
package com.valdelin.app.UI.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.Business.Repository.UnPaidChequeRepository;
import com.valdelin.app.DB.Models.UnPaidCheque;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.UnPaidChequeAdapter;

import java.text.NumberFormat;
import java.util.List;

public class CustomerUnPaidChequeFragment extends Fragment {

    private int customerId;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter mAdapter;

    public View rootView;
    private TextView lblSumOfPrice;

    public CustomerUnPaidChequeFragment() {
    }

    /**
     * The id also goes into the argument Bundle, so a fragment recreated through the empty
     * constructor gets it back in onCreate.
     */
    public CustomerUnPaidChequeFragment(int customerId) {
        this.customerId = customerId;
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            customerId = getArguments().getInt("customerId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_customer_unpaid_cheque, container, false);
        lblSumOfPrice=rootView.findViewById(R.id.lblSumOfPrice);
        recyclerView = rootView.findViewById(R.id.unpaid_cheque_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));
        // The query runs on the calling thread while the view is being built.
        List<UnPaidCheque> items = UnPaidChequeRepository.getInstance().GetUnpaidCheques(customerId);
        // calcSum writes to lblSumOfPrice, so it has to run after that label is looked up above.
        calcSum(items);
        mAdapter = new UnPaidChequeAdapter(getActivity(), items);
        recyclerView.setAdapter(mAdapter);
        return rootView;
    }

    /**
     * Adds the cheque prices into a double and formats the sum with the default-locale
     * NumberFormat, which groups digits and shows at most three fraction digits. For example,
     * prices 1500000 and 250000 give 1750000, shown as "1,750,000" in an English locale. An empty
     * list shows "0".
     */
    private void calcSum(List<UnPaidCheque> items){
        double sum=0;
        for (UnPaidCheque cheque:items) {
            sum +=cheque.getChequePrice();
        }

        NumberFormat nb=NumberFormat.getInstance();
        String res=nb.format(sum);

        lblSumOfPrice.setText(res);
    }
}
