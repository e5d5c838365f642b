/*
 * Dialog that shows one customer's details read from the local ActiveAndroid tables. Init sets the
 * content view, binds the labels and wires the two buttons. It then loads the Customer by id and
 * fills the labels, taking the last invoice date from that customer's OrderHeader with the highest
 * invoiceId. The financial info button goes through OrderingActivity.OnMenuItemClick, so the
 * dialog must be created with an OrderingActivity as its context.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.DB.Models.UnPaidCheque;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.CustomerFiancialInfoActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;

import java.text.NumberFormat;
import java.util.List;

public class CustomerInfoModal extends Dialog {

    TextView lblActivityType, lblAddress, lblCreditNow ,lblCustomerGroupName
            ,lblIsPrivate ,lblLastDateInvoice ,lblPermisionType ,lblRemainCredit
            ,lblStatus ,lblSystemCredit ,lblTel,lblHasNotRegiesterCheque;
    Button btnCustomerFinancialInfo,btnCloseDialog;
    Context _context;
    private int _customerId;

    public CustomerInfoModal(Context context,int customerId) {
        super(context, R.style.DialogStyle);
        _context = context;
        _customerId = customerId;
        Init();
    }

    private void Init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_customer_info);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        lblStatus = (TextView) findViewById(R.id.lblStatus);
        lblActivityType = (TextView) findViewById(R.id.lblActivityType);
        lblTel = (TextView) findViewById(R.id.lblTel);
        lblAddress = (TextView) findViewById(R.id.lblAddress);
        lblPermisionType = (TextView) findViewById(R.id.lblPermisionType);
        lblCreditNow = (TextView) findViewById(R.id.lblCreditNow);
        lblSystemCredit = (TextView) findViewById(R.id.lblSystemCredit);
        lblRemainCredit = (TextView) findViewById(R.id.lblRemainCredit);
        lblLastDateInvoice = (TextView) findViewById(R.id.lblLastDateInvoice);
        lblCustomerGroupName = (TextView) findViewById(R.id.lblCustomerGroupName);
        lblHasNotRegiesterCheque = (TextView) findViewById(R.id.lblHasNotRegiesterCheque);



        btnCloseDialog = (Button) findViewById(R.id.btnCloseDialog);
        btnCustomerFinancialInfo = (Button) findViewById(R.id.btnCustomerFinancialInfo);

        btnCustomerFinancialInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OrderingActivity)_context).OnMenuItemClick(new MenuModal.OnMenuItemClick() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(_context, CustomerFiancialInfoActivity.class);
                        intent.putExtra("customerId", _customerId);
                        _context.startActivity(intent);
                    }
                });
            }
        });

        btnCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The labels below use customer without a null check, so a Customer row with this id must
        // exist.
        Customer customer = new Select().from(Customer.class)
                .where("customerId=?", _customerId)
                .executeSingle();

        lblStatus.setText(customer.getCustomerStatus());
        lblAddress.setText(customer.getAddress());
        lblTel.setText(customer.getTelephone());
        lblPermisionType.setText(customer.getPermisionType());
        // NumberFormat.getInstance groups digits for the default locale, for example 1500000 as
        // "1,500,000" in an English locale.
        lblSystemCredit.setText(NumberFormat.getInstance().format(customer.getSystemCustomerCredit()));
        lblCreditNow.setText(NumberFormat.getInstance().format(customer.getCustomerCredit()));
        CalcCredit(customer);
        // The remaining-credit label shows the value stored on the Customer row.
        lblRemainCredit.setText(NumberFormat.getInstance().format(customer.getRemainCredit()));


        lblLastDateInvoice.setText(GetLastDateInvoice(customer));

        lblCustomerGroupName.setText(customer.getCustomerGroupName());
        lblHasNotRegiesterCheque.setText(customer.getHasNotRegiesterCheque());


    }

    /**
     * Orders the customer's OrderHeader rows by invoiceId descending and takes the first, so no
     * row or any query exception yields an empty string.
     */
    private String GetLastDateInvoice(Customer customer) {
        try {
            OrderHeader result = new Select().from(OrderHeader.class)
                    .where("customerId=?", customer.getCustomerId())
                    .orderBy("invoiceId desc")
                    .executeSingle();

            if (result != null)
                return result.getOrderDate();
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Sums the customer's remaining debits and unpaid cheque prices, scales the credit by 1.1 for
     * PRIVATE customers and 1 otherwise, and subtracts debits plus 80% of cheques. For example, a
     * private customer with credit 1000, debits 200 and cheques 300 gives 1100 - (200 + 240) =
     * 660.
     */
    private double CalcCredit(final Customer customer) {
        List<RemainDebit> remainDebit = new Select().from(RemainDebit.class)
                .where("customerId=?", _customerId)
                .execute();

        List<UnPaidCheque> unPaidCheque = new Select().from(UnPaidCheque.class)
                .where("customerId=?", _customerId)
                .execute();

        // With no debit or cheque rows both sums stay 0, and the result is just the scaled credit.
        double remainValue = 0;
        for (RemainDebit debit : remainDebit)
            remainValue += debit.getRemainValue();

        double chequeValue = 0;
        for (UnPaidCheque cheque : unPaidCheque)
            chequeValue += cheque.getChequePrice();

        double systemCredit = 1;
        if (customer.getCustomerTypeId() == Enumerations.CustomerType.PRIVATE)
            systemCredit = 1.1;
        return (customer.getCustomerCredit() * systemCredit) - (remainValue + chequeValue * 0.8);
    }
}
