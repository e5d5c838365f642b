/*
 * Hosts the order lists as ViewPager tabs, each an OrderFragment given an order-type value. Init
 * always builds three tabs. When the intent carries extras, onCreate then swaps in a single-tab
 * adapter and, unless KeyRefresh is set, opens an OrderDetailModal for the invoice id in the
 * extras. The update icon runs UpdateTabletAsync. On success it sets relaunchAfterUpdate and calls
 * onRestart, which finishes the screen and starts it again with the same intent. A new intent
 * delivered to a running instance restarts it the same way, so the fresh instance's onCreate reads
 * the new extras.
 */
package com.valdelin.app.UI.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Helper.ViewPagerAdapter;
import com.valdelin.app.Infrastructure.UpdateTabletAsync;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.OrderFragment;
import com.valdelin.app.UI.Modal.OrderDetailModal;
import com.valdelin.app.UI.Modal.UpdateModal;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

public class OrderActivity extends BaseActivity implements View.OnClickListener, BaseActivity.PageTitleClickListener
{
    private static final String TAG = "invoicetag";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CoordinatorLayout root;
    private OrderFragment _orderFragment;
    /**
     * Read by onRestart to tell a post-update relaunch apart from an ordinary restart. Being an
     * instance field, it is false again in each relaunched instance.
     */
    private boolean relaunchAfterUpdate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetPageTitle(getString(R.string.Orders), this, true);
        setContentView(R.layout.screen_orders);
        // Keeps the soft keyboard hidden when the screen opens.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Init();

        Bundle b = getIntent().getExtras();
        // Without extras, the three tabs built in Init stay in place.
        if (b != null) {

            // Bundle.getBoolean returns false for a missing key, so an intent without KeyRefresh
            // takes the invoice branch.
            boolean KeyRefresh = b.getBoolean("KeyRefresh");
            boolean showRefresh = b.getBoolean("extra_notif_invoice_id_noUpdate");

            try {
                Log.e(TAG, "onCreate: " + "Step1");
                if (!KeyRefresh) {
                    // parseInt throws NumberFormatException for a missing or non-numeric id. This
                    // happens before the adapter is replaced, so the catch below logs it and the
                    // three tabs from Init remain.
                    int invoiceId = Integer.parseInt(b.getString("extra_notif_invoice_id"));

                    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
                    adapter.addFragment(new OrderFragment(this, 0), "         \u0641\u0640\u0640\u0640\u0627\u06a9\u062a\u0640\u0640\u0640\u0648\u0631         ");
                    viewPager.setAdapter(adapter);

                    // The two branches differ only in the boolean passed to OrderDetailModal,
                    // which is the negation of the noUpdate extra.
                    if (!showRefresh) {
                        new OrderDetailModal(this, 0, invoiceId, GlobalApplication.getActivity(), true, 1).show();


                    }else{
                        new OrderDetailModal(this, 0, invoiceId, GlobalApplication.getActivity(), false, 1).show();

                    }


                } else {
                    // The refresh path shows only the single tab and opens no modal.
                    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
                    adapter.addFragment(new OrderFragment(this, 0), "         \u0641\u0640\u0640\u0640\u0627\u06a9\u062a\u0640\u0640\u0640\u0648\u0631         ");
                    viewPager.setAdapter(adapter);

                }
            } catch (Exception ex) {
                Log.e(TAG, "onCreate Exception: " + ex.getMessage());
            }
        }

    }

    private void Init() {
        root = (CoordinatorLayout) findViewById(R.id.root);
        _orderFragment = new OrderFragment();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        Log.e("TAG", "Init:    viewPager.getCurrentItem()" + viewPager.getCurrentItem());
        setupViewPager(viewPager);
        // Selects index 1 of the three pages built by setupViewPager, the TABLET order tab.
        viewPager.setCurrentItem(1);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Creates one tab per adapter page and titles it from the page title, so this must follow
        // setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabIndicator));

        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorWhite),
                getResources().getColor(R.color.tabText));
        // Must run after setupWithViewPager, because it walks the tab views that call creates.
        setCustomFont();

    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Page order fixes the tab indices: -1 is index 0, TABLET is index 1 and 0 is index 2.
        adapter.addFragment(new OrderFragment(this, -1), "          \u0633\u0640\u0640\u0640\u0641\u0627\u0631\u0634\u0627\u062a \u062d\u0630\u0641 \u0634\u062f\u0647           ");
        adapter.addFragment(new OrderFragment(this, Enumerations.OrderType.TABLET), "          \u0633\u0640\u0640\u0640\u0641\u0627\u0631\u0634           ");
        adapter.addFragment(new OrderFragment(this, 0), "         \u0641\u0640\u0640\u0640\u0627\u06a9\u062a\u0640\u0640\u0640\u0648\u0631         ");

        viewPager.setAdapter(adapter);
    }

    @Override
    public void OnUpdateIconClickListener() {
        UpdateTabletAsync updateTabletAsync = new UpdateTabletAsync(this, new UpdateTabletAsync.UpdateInterface() {
            @Override
            public void updateFinishedSuccessfully(boolean isSuccessful) {
                // A failed update leaves the screen as it is.
                if (isSuccessful) {
                    relaunchAfterUpdate = true;
                    onRestart();

                }
            }
        });
        updateTabletAsync.execute(Enumerations.UpdateType.ORDER_UPDATE);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Finishes and relaunches with the same intent, and the zero transitions hide the swap.
        // A screen opened for a notification's invoice is relaunched only after a successful
        // update, so returning to it does not open the invoice again.
        if (!relaunchAfterUpdate && getIntent().hasExtra("extra_notif_invoice_id")) {
            return;
        }
        // Screens opened without the invoice extra are relaunched on every restart, including
        // ordinary returns from the background.
        finish();
        overridePendingTransition( 0, 0);
        startActivity(getIntent());
        overridePendingTransition( 0, 0);
    }

    @Override
    public void OnPageTitleClickListener() {
    }

    public void setCustomFont() {

        // The TabLayout's first child is the strip holding one view per tab. Only the direct
        // TextView children of each tab view get the font asset.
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishing and starting the new intent rebuilds the screen, so onCreate applies the new
        // extras instead of this instance's old ones.
        finish();
        startActivity(intent);
    }


    @Override
    public void onBackPressed(){
        try{
            super.onBackPressed();
        } catch (Exception ex){
            // If the default back handling throws, the main screen is opened instead. This
            // instance is not finished on that path.
            startActivity(new Intent(OrderActivity.this,MainActivity.class));
        }
    }
    private void showMessage(String message, String type) {
        Snackbar snackbar;
        Toast toast;

        // Type "s" gives a long snackbar whose action opens UpdateModal, and "t" gives a short
        // toast. Any other type shows nothing.
        switch (type) {
            case "s":
                snackbar = Snackbar
                        .make(root, message, Snackbar.LENGTH_LONG)
                        .setAction("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                               new UpdateModal(OrderActivity.this).show();
                            }
                        });
                snackbar.show();
                break;
            case "t":
                toast = Toast.makeText(OrderActivity.this, "" + message, Toast.LENGTH_SHORT);
                toast.show();
                break;
        }
    }
}
