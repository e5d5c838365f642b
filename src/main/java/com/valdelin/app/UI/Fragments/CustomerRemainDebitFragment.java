/*
 * Shows a customer's outstanding debit rows, loaded from RemainDebitRepository, with totals of the
 * invoiced, paid and remaining amounts. Tapping a SALE_INVOICE or REJECT_INVOICE row opens an
 * invoice detail dialog. The customer id travels in the fragment arguments so onCreate can restore
 * it. onCreateView loads the list, totals it through CalcSum and hands the same list to
 * RemainDebitAdapter, whose click callback indexes back into it.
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

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.Repository.RemainDebitRepository;
import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.RemainDebitAdapter;
import com.valdelin.app.UI.Modal.OrderDetailModal;

import java.text.NumberFormat;
import java.util.List;

public class CustomerRemainDebitFragment extends Fragment implements RemainDebitAdapter.OnInvoiceListener {

    public View rootView;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private int customerId;
    private List<RemainDebit> lstRemainDebit;
    public CustomerRemainDebitFragment() {
    }

    /**
     * The id is also put into the arguments Bundle, because the system re-creates fragments
     * through the no-argument constructor and keeps only the arguments.
     */
    public CustomerRemainDebitFragment(int customerId) {
        this.customerId = customerId;
        Bundle bundle = new Bundle();
        bundle.putInt("customerId", customerId);
        setArguments(bundle);
    }

    private TextView lblSumOfPayed, lblSumOfInvoicePrice, lblSumOfRemainPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, customerId keeps its field default of 0.
        if (getArguments() != null)
            customerId = getArguments().getInt("customerId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_remain_debit, container, false);
        lblSumOfInvoicePrice = rootView.findViewById(R.id.lblSumOfInvoicePrice);
        lblSumOfPayed = rootView.findViewById(R.id.lblSumOfPayed);
        lblSumOfRemainPrice = rootView.findViewById(R.id.lblSumOfRemainPrice);
        recyclerView = rootView.findViewById(R.id.remain_debit_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager
                (StaggeredGridLayoutManager.VERTICAL, StaggeredGridLayoutManager.VERTICAL));
        // Loaded synchronously every time the view is created, so the rows and totals reflect the
        // repository at that moment.
        lstRemainDebit = RemainDebitRepository.getInstance().GetRemainDebit(customerId, 0);
        CalcSum(lstRemainDebit);
        mAdapter = new RemainDebitAdapter(getActivity(), lstRemainDebit,this);
        recyclerView.setAdapter(mAdapter);

        return rootView;
    }

    /**
     * Sums the three amount columns over every row; an empty list shows three zeros.
     */
    private void CalcSum(List<RemainDebit>  lst){
        double payed = 0,
                remain = 0,
                totalInvoice = 0;
        for (RemainDebit remainDebit : lst) {
            totalInvoice += remainDebit.getInvoiceTotalDebitValue();
            payed += remainDebit.getPayedValue();
            remain += remainDebit.getRemainValue();
        }

        lblSumOfInvoicePrice.setText(NumberFormat.getInstance().format(totalInvoice));
        lblSumOfPayed.setText(NumberFormat.getInstance().format(payed));
        lblSumOfRemainPrice.setText(NumberFormat.getInstance().format(remain));
    }


    @Override
    public void OnInvoiceClick(int position) {
        // The position comes from RemainDebitAdapter, which was given this same list, so it
        // indexes the row that was tapped.
        RemainDebit remainDebit = lstRemainDebit.get(position) ;

        // only these two transaction types open the invoice detail
        if (remainDebit.getType() != Enumerations.DebitTypeId.SALE_INVOICE && remainDebit.getType() != Enumerations.DebitTypeId.REJECT_INVOICE) {
            return;
        }
        long invoiceId = remainDebit.getInvoiceId();
        OrderDetailModal openInvoiceModal = new OrderDetailModal(getContext(), 0, invoiceId, this.getActivity(), false, 1);
        openInvoiceModal.show();
    }
}
