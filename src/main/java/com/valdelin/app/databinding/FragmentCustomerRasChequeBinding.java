/*
 * Binds the fragment_customer_ras_cheque layout. Its nine child views are a PersianDatePicker, an
 * add button, four FrdTextView labels, a LinearLayout container, a recycler view and a price
 * input, all kept under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * looks up the children in a fixed order and stores them in final public fields. The first missing
 * id ends the lookup with an exception, so every field of a returned holder refers to a view that
 * was found. The holder only keeps references and sets no text or dates.
 */
package com.valdelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdelin.app.Helper.PersianDatePicker.PersianDatePicker;
import com.valdelin.app.R;
import com.valdelin.app.UI.CustomeView.FrdButton;
import com.valdelin.app.UI.CustomeView.FrdEditText;
import com.valdelin.app.UI.CustomeView.FrdTextView;

public final class FragmentCustomerRasChequeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final PersianDatePicker actionDate;

@NonNull
public final FrdButton btnAddToRasChequeList;

@NonNull
public final FrdTextView lblChequeDate;

@NonNull
public final FrdTextView lblTodayDate;

@NonNull
public final FrdTextView lblTotalPrice;

/**
 * A container rather than a single widget. The view found under its id must really be a
 * LinearLayout.
 */
@NonNull
public final LinearLayout linearPenaltyReward;

@NonNull
public final RecyclerView rasChequeRecyclerView;

@NonNull
public final FrdTextView txtCalculateRewardPenalty;

@NonNull
public final FrdEditText txtChequePrice;

private FragmentCustomerRasChequeBinding(@NonNull LinearLayout rootView,
    @NonNull PersianDatePicker actionDate, @NonNull FrdButton btnAddToRasChequeList,
    @NonNull FrdTextView lblChequeDate, @NonNull FrdTextView lblTodayDate,
    @NonNull FrdTextView lblTotalPrice, @NonNull LinearLayout linearPenaltyReward,
    @NonNull RecyclerView rasChequeRecyclerView, @NonNull FrdTextView txtCalculateRewardPenalty,
    @NonNull FrdEditText txtChequePrice) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.btnAddToRasChequeList = btnAddToRasChequeList;
    this.lblChequeDate = lblChequeDate;
    this.lblTodayDate = lblTodayDate;
    this.lblTotalPrice = lblTotalPrice;
    this.linearPenaltyReward = linearPenaltyReward;
    this.rasChequeRecyclerView = rasChequeRecyclerView;
    this.txtCalculateRewardPenalty = txtCalculateRewardPenalty;
    this.txtChequePrice = txtChequePrice;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCustomerRasChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCustomerRasChequeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here. Attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_ras_cheque, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCustomerRasChequeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
        // The order of these checks decides which id is reported when several are missing. Only
        // the first one in this sequence appears in the exception.
        id = R.id.actionDate;
        // findViewById searches rootView and its descendants. If the view found is not a
        // PersianDatePicker, this typed assignment throws ClassCastException instead of the
        // missing-id exception.
        PersianDatePicker actionDate = rootView.findViewById(id);
        if (actionDate == null) {
            break missingId;
        }

        id = R.id.btnAddToRasChequeList;
        FrdButton btnAddToRasChequeList = rootView.findViewById(id);
        if (btnAddToRasChequeList == null) {
            break missingId;
        }

        id = R.id.lblChequeDate;
        FrdTextView lblChequeDate = rootView.findViewById(id);
        if (lblChequeDate == null) {
            break missingId;
        }

        id = R.id.lblTodayDate;
        FrdTextView lblTodayDate = rootView.findViewById(id);
        if (lblTodayDate == null) {
            break missingId;
        }

        id = R.id.lblTotalPrice;
        FrdTextView lblTotalPrice = rootView.findViewById(id);
        if (lblTotalPrice == null) {
            break missingId;
        }

        id = R.id.linearPenaltyReward;
        // As with the other lookups, a view of the wrong class under this id fails here with
        // ClassCastException. The null check only catches an id that is absent.
        LinearLayout linearPenaltyReward = rootView.findViewById(id);
        if (linearPenaltyReward == null) {
            break missingId;
        }

        id = R.id.ras_cheque_recycler_view;
        RecyclerView rasChequeRecyclerView = rootView.findViewById(id);
        if (rasChequeRecyclerView == null) {
            break missingId;
        }

        id = R.id.txtCalculateRewardPenalty;
        FrdTextView txtCalculateRewardPenalty = rootView.findViewById(id);
        if (txtCalculateRewardPenalty == null) {
            break missingId;
        }

        id = R.id.txtChequePrice;
        FrdEditText txtChequePrice = rootView.findViewById(id);
        if (txtChequePrice == null) {
            break missingId;
        }

        // Reached only after all nine lookups succeed. The cast requires the layout root to be a
        // LinearLayout.
        return new FragmentCustomerRasChequeBinding((LinearLayout) rootView, actionDate,
            btnAddToRasChequeList, lblChequeDate, lblTodayDate, lblTotalPrice, linearPenaltyReward,
            rasChequeRecyclerView, txtCalculateRewardPenalty, txtChequePrice);
    }
    // Example: if actionDate and btnAddToRasChequeList are present but lblChequeDate is missing,
    // the block is left at the third check. id then still holds R.id.lblChequeDate, so that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
