/*
 * Shows a customer's stored details and a six-tab financial pager, both read from the local
 * database by customer id. Init resolves the id from the launch intent. For a notification launch
 * it resolves the id through the invoice's order header and also opens that invoice's detail
 * dialog. FillData then fills the header labels and stores the customer in _customer, which
 * setupViewPager, the location button and SendDebitReceipt all read, so FillData must run before
 * them. The action-bar update icon rebuilds the pager after a sync, and the title opens ordering
 * for the same customer.
 */
package com.valdelin.app.UI.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Helper.ViewPagerAdapter;
import com.valdelin.app.Infrastructure.SharingInfrastructure;
import com.valdelin.app.Infrastructure.UpdateTabletAsync;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.CustomerCashReceiptFragment;
import com.valdelin.app.UI.Fragments.CustomerRasChequeFragment;
import com.valdelin.app.UI.Fragments.CustomerRasFactorFragment;
import com.valdelin.app.UI.Fragments.CustomerRemainDebitFragment;
import com.valdelin.app.UI.Fragments.CustomerReturnInvoiceRequestFragment;
import com.valdelin.app.UI.Fragments.CustomerUnPaidChequeFragment;
import com.valdelin.app.UI.Modal.CustomerNoteModal;
import com.valdelin.app.UI.Modal.OrderDetailModal;
import com.valdelin.app.UI.Modal.UpdateModal;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.text.NumberFormat;

/**
 * Shows one customer's details and six financial tabs. It also handles launches from a
 * notification that carry an invoice id instead of a customer id.
 */
public class CustomerFiancialInfoActivity extends BaseActivity implements BaseActivity.PageTitleClickListener {

    /**
     * Set to this in onCreate and used wherever a Context or Activity is needed (dialogs, toasts,
     * the note modal cast).
     */
    private Context context;
    private TextView lblAddress, lblTel, lblActivityType, lblStatus, lblCredit, lblRemainCredit, lblPermissionType, lblWorkingTime;
    /**
     * Filled by FillData. Read later by the location button, SendDebitReceipt and setupViewPager's
     * return-invoice fragment.
     */
    private Customer _customer;
    /**
     * Zero means the intent carried no customerId extra, which Init treats as a notification
     * launch.
     */
    private int customerId = 0;
    private Button btnNote, btnLocation;
    private TextView lblGln, lblHasNotRegiesterCheque, lblCustomerGroupName;
    private CoordinatorLayout root;

    private ViewPager viewPager;
    private TabLayout tabLayout;


    /**
     * These fragment fields are replaced with new instances on every setupViewPager call,
     * including after an update. The cash-receipt page is not kept in a field.
     */
    public CustomerRasFactorFragment _rasInvoiceFragment;
    public CustomerRasChequeFragment _rasChequeFragment;
    public CustomerRemainDebitFragment _remainDebitFragment;
    public CustomerUnPaidChequeFragment _unpaidChequeFragment;
    public CustomerReturnInvoiceRequestFragment _returnInvoiceFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Init must come first: setCustomFont reads the tab views that exist only after Init has
        // bound the TabLayout to the pager.
        Init();
        setCustomFont();
    }


    private void Init()
    {
        setContentView(R.layout.screen_customer_financial_info);

        lblActivityType = findViewById(R.id.lblActivityType);
        lblStatus = findViewById(R.id.lblStatus);
        lblTel = findViewById(R.id.lblTel);
        lblAddress = findViewById(R.id.lblAddress);
        lblCredit = findViewById(R.id.lblCredit);
        lblRemainCredit = findViewById(R.id.lblRemainCredit);
        lblPermissionType = findViewById(R.id.lblPermissionType);
        lblWorkingTime = findViewById(R.id.lblWorkingTime);
        lblGln = findViewById(R.id.lblGln);
        lblHasNotRegiesterCheque = findViewById(R.id.lblHasNotRegiesterCheque);
        lblCustomerGroupName = findViewById(R.id.lblCustomerGroupName);
        root = findViewById(R.id.root1);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);


        customerId = getIntent().getIntExtra("customerId", 0);

        // Opened from a notification: show the referenced invoice
        if (customerId == 0) {
            Bundle extras = getIntent().getExtras();
            extras.getString("extra_notif_title");
            extras.getString("extra_notif_body");

            try {
                // A missing or non-numeric invoice id makes parseInt throw. The catch below shows
                // the error snackbar and logs it, and the normal lookup still runs with customerId
                // 0.
                int invoiceId = Integer.parseInt(extras.getString("extra_notif_invoice_id"));
                if (invoiceId != 0) {
                    OrderHeader orderHeader = new Select().from(OrderHeader.class).where("invoiceId=?", invoiceId).executeSingle();
                    // If no order header matches, customerId stays 0 and the customer lookup below
                    // uses 0.
                    if (orderHeader != null)
                        customerId = orderHeader.getCustomerId();
                    Customer customer = new Select().from(Customer.class).where("customerId=?", customerId).executeSingle();
                    if (customer != null) {
                        // A one-page adapter is shown behind the dialog. setupViewPager replaces
                        // it with the full six-page adapter once the main path finds the customer.
                        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

                        adapter.addFragment(new CustomerRasFactorFragment(customerId, this), "         \u0641\u0640\u0640\u0640\u0627\u06a9\u062a\u0640\u0640\u0640\u0648\u0631         ");
                        viewPager.setAdapter(adapter);

                        OrderDetailModal mOrderDetail = new OrderDetailModal(context, 0, invoiceId, GlobalApplication.getActivity(), true, 1);
                        mOrderDetail.show();
                    }else{
                        showMessage("خطا! فاکتور مورد نظر یافت نشد. لطفا برنامه را بروزرسانی کنید.", "s");
                    }


                }
            } catch (Exception e) {
                showMessage("خطا! Exception فاکتور مورد نظر یافت نشد. لطفا برنامه را بروزرسانی کنید." + e.getMessage(), "s");
                Log.e("TAG", "InitException: " + e.getMessage());
            }
        }

        // Runs for both launch paths. On a miss the method returns here, so the title, buttons,
        // labels and tabs are never set up.
        Customer customer = new Select().from(Customer.class)
                .where("customerId=?", customerId)
                .executeSingle();
        if (customer == null) {
            showMessage("خطا! فاکتور مورد نظر یافت نشد. لطفا برنامه را بروزرسانی کنید.", "s");
            return;
        }

        // Passing this registers the activity as the title click listener, so tapping the title
        // calls OnPageTitleClickListener.
        SetPageTitle(customer.getDrugStoreName() + "(" + customer.getCustomerCode() + ") \n\r موسس : (" + customer.getFounder() + ")", this, true);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        btnNote = findViewById(R.id.btnNote);
        btnNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because context is this activity.
                CustomerNoteModal note = new CustomerNoteModal((Activity) context, customerId);
                note.show();
            }
        });

        btnLocation = findViewById(R.id.btnLocation);
        btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CustomerFiancialInfoActivity.this, MapActivity.class);
                intent.putExtra("CUSTOMERID", customerId);
                // _customer is non-null here because FillData runs before the listener can fire,
                // and Init only reaches this point when the customer exists.
                intent.putExtra("CUSTOMERNAME", _customer.getDrugStoreName());
                intent.putExtra("MAPTYPE", 1);
                startActivity(intent);
            }
        });

        // Must precede setupViewPager, which reads _customer.getCustomerName().
        FillData();


        setupViewPager(viewPager);
        // Creates one tab per adapter page, titled from the adapter, so tab indexes match the page
        // order in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);


        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabIndicator));
        // The first color is for unselected tabs and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.tabText));
    }

    /**
     * Valid indexes are 0 to 5, in the order setupViewPager adds the fragments. getTabAt returns
     * null outside that range.
     */
    public void ChangeTab(int tab) {
        tabLayout.getTabAt(tab).select();
    }


    private void FillData() {
        // Repeats Init's lookup with the same id, so on this path it returns the customer Init
        // already found.
        Customer customer = new Select().from(Customer.class)
                .where("customerId=?", customerId)
                .executeSingle();

        _customer = customer;
        if (customer != null) {
            lblAddress.setText(customer.getAddress());
            lblTel.setText(_customer.getTelephone());
            lblActivityType.setText(_customer.getGovernmentDivision());
            lblStatus.setText(_customer.getCustomerStatus());
            // Formats with the default locale's grouping. For example, a credit of 1500000 shows
            // as "1,500,000" in an English locale.
            lblCredit.setText(NumberFormat.getInstance().format(_customer.getCustomerCredit()));
            lblRemainCredit.setText(NumberFormat.getInstance().format(_customer.getRemainCredit()));
            lblPermissionType.setText(_customer.getPermisionType());
            lblWorkingTime.setText("(" + _customer.getWorkingTime() + ")");
            lblGln.setText(_customer.getGln());
            lblHasNotRegiesterCheque.setText(_customer.getHasNotRegiesterCheque());
            lblCustomerGroupName.setText(_customer.getCustomerGroupName());
        }
    }

    // Returns the second comma-separated part, or "" if there is none
    private String sepGlnInMobile(String input) {
        try {
            // For example, "a,b,c" gives "b". "abc" splits into one element, so index 1 throws and
            // the catch returns "". A null input also ends in the catch.
            String result = input.split(",")[1];
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Called from Init and again after each successful-or-not update, building a fresh adapter and
     * fresh fragments each time.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The id is read from the intent again. Without that extra (a notification launch) the
        // customerId that Init took from the invoice is kept.
        customerId = getIntent().getIntExtra("customerId", customerId);

        _rasInvoiceFragment = new CustomerRasFactorFragment(customerId, this);
        _rasChequeFragment = new CustomerRasChequeFragment();
        _remainDebitFragment = new CustomerRemainDebitFragment(customerId);
        _unpaidChequeFragment = new CustomerUnPaidChequeFragment(customerId);
        _returnInvoiceFragment = new CustomerReturnInvoiceRequestFragment(customerId,_customer.getCustomerName());

        // The add order fixes the tab indexes: invoices 0, cheques 1, remaining debit 2, unpaid
        // cheques 3, return requests 4, cash receipt 5.
        adapter.addFragment(_rasInvoiceFragment, getString(R.string.RasFactorTab));
        adapter.addFragment(_rasChequeFragment, getString(R.string.RasChequeTab));
        adapter.addFragment(_remainDebitFragment, getString(R.string.RemainDebitTab));
        adapter.addFragment(_unpaidChequeFragment, getString(R.string.UnPaidChequeTab));
        adapter.addFragment(_returnInvoiceFragment, getString(R.string.ReturnInvoiceRequest));
        adapter.addFragment(new CustomerCashReceiptFragment(customerId), "دریافت نقدی");


        viewPager.setAdapter(adapter);
    }

    public void setCustomFont() {
        // Child 0 of the TabLayout holds the tab views. Each tab's TextView children get the asset
        // font, and non-text children are left alone.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/iran_sans.ttf"));
                }
            }
        }
    }

    @Override
    public void OnPageTitleClickListener() {
        // Opens ordering for the customer shown on this screen, passing type 0 and orderId 0.
        Intent intent = new Intent(this, OrderingActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("type", 0);
        intent.putExtra("orderId", 0);
        startActivity(intent);
    }

    public void SendDebitReceipt(String message) {
        // Prefixes the message with a greeting and the drugstore name, then shares it addressed to
        // the customer's mobile number.
        SharingInfrastructure.ShareText(this, "مشتری گرامی "+_customer.getDrugStoreName()+" \n" + message, _customer.getMobile());
    }

    @Override
    public void OnUpdateIconClickListener() {
        //call update
        new UpdateTabletAsync(this, new UpdateTabletAsync.UpdateInterface() {
            @Override
            public void updateFinishedSuccessfully(boolean success) {
                // The pager is rebuilt whatever the success flag says, so the tabs reload their
                // data after the sync. The header labels are not refilled.
                setupViewPager(viewPager);
            }
        }).execute(Enumerations.UpdateType.CUSTOMER_INFO_UPDATE);
    }

    private void showMessage(String message, String type) {
        // "s" shows a long snackbar whose action opens the update dialog, and "t" shows a short
        // toast. Any other type shows nothing.
        if (type.equals("s")) {
            Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
            snackbar.setAction("بروزرسانی", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateModal updateModal = new UpdateModal(CustomerFiancialInfoActivity.this);
                    updateModal.show();
                }
            });
            snackbar.show();
        } else if (type.equals("t")) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }


}
