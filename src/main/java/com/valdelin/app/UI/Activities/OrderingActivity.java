/*
 * Order-entry screen for one customer. Init copies the customer id, type, order id and order guid
 * from the intent. It titles the page from the customer's local row, read through an ActiveAndroid
 * Select, and then builds five OrderingTabFragment tabs that all share the same customerId and
 * type. customerName, orderId, orderGuid and dbOrderId are static, so they hold the values of the
 * most recently created screen for any other class that reads them. A page-change listener pushes
 * OrderItemCount into the selected tab's preview text. The update icon runs a stock update and
 * rebuilds the pager.
 */
package com.valdelin.app.UI.Activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.Helper.ViewPagerAdapter;
import com.valdelin.app.Infrastructure.UpdateTabletAsync;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;
import com.valdelin.app.UI.Modal.CustomerInfoModal;
import com.google.android.material.tabs.TabLayout;

import java.util.UUID;

public class OrderingActivity extends BaseActivity implements BaseActivity.PageTitleClickListener {
    /**
     * The OTHERS tab, kept as a public field; it sits at index 1 of the pager.
     */
    public OrderingTabFragment _searchFragment;
    /**
     * Pushed into the newly selected tab's preview text on each page change; this class only reads
     * it.
     */
    public int OrderItemCount;

    public static String customerName = "";
    private TabLayout tabLayout;
    private int customerId;
    private int type;
    /**
     * Static fields keep their values across screens. dbOrderId is assigned only when type is 5
     * and otherwise keeps whatever an earlier screen set.
     */
    public static int orderId;
    public static UUID orderGuid;
    public static int dbOrderId;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Init();
        setCustomFont();
    }


    private void Init() {


        // Missing extras default to 0.
        customerId = getIntent().getIntExtra("customerId", 0);
        type = getIntent().getIntExtra("type", 0);
        // The extra is read as a long and narrowed to int, so values beyond the int range wrap;
        // for example, 4294967301 (2^32 + 5) becomes 5.
        orderId = (int) getIntent().getLongExtra("orderId", 0);
        // Stays null when no guid extra is present. UUID.fromString throws
        // IllegalArgumentException for a malformed string, and nothing here catches it.
        orderGuid = getIntent().getStringExtra("orderGuid") != null ? UUID.fromString(getIntent().getStringExtra("orderGuid")) : null;

        if (type == 5) {
            dbOrderId = getIntent().getIntExtra("dbOrderId", 0);
        }


        // The title and customerName come from the local Customer row matching customerId.
        Customer c = new Select()
                .from(Customer.class)
                .where("customerId=?", customerId)
                .executeSingle();


        // The title has the form name(code); for example, name "A" with code "12" gives "A(12)".
        SetPageTitle(c.getDrugStoreName() + "(" + c.getCustomerCode() + ")", this, true);
        customerName = c.getDrugStoreName();
        setContentView(R.layout.screen_ordering);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // ViewPager raises limits below 1 to its default of 1, so one page on each side of the
        // current page stays created.
        viewPager.setOffscreenPageLimit(0);
        setupViewPager(viewPager);

        Log.e("newsaman", "Init customerId: " + customerId);
        Log.e("newsaman", "Init type: " + type);
        Log.e("newsaman", "Init orderId: " + orderId);
        Log.e("newsaman", "Init orderGuid: " + orderGuid);


        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Linking after setupViewPager gives five tabs titled from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabIndicator));
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorWhite),
                getResources().getColor(R.color.tabText));

        // The customer info modal opens on every creation of the screen; a title click opens it
        // again.
        LoadCustomerInfo(customerId);
    }

    private void LoadCustomerInfo(int customerId) {


        CustomerInfoModal customerInfoModal = new CustomerInfoModal(this, customerId);
        customerInfoModal.show();
    }

    private void setCustomFont() {


        // Must run after Init, because it walks the tab views created by setupWithViewPager.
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


    /**
     * Page order fixes the indices used by onPageSelected and ChangeTab: ALL_PRODUCT 0, OTHERS 1,
     * CUSTOMER_TOP_SELLING 2, CENTER_HOT_SALE 3, WAREHOUSE_HOT_SALE 4.
     */
    private void setupViewPager(final ViewPager pager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        OrderingTabFragment productFragment;
        productFragment = new OrderingTabFragment(this, Enumerations.OrederingTab.ALL_PRODUCT, customerId, type);


        _searchFragment = new OrderingTabFragment(this, Enumerations.OrederingTab.OTHERS, customerId, type);


        final OrderingTabFragment productFragment2;
        productFragment2 = new OrderingTabFragment(this, Enumerations.OrederingTab.CUSTOMER_TOP_SELLING, customerId, type);


        final OrderingTabFragment productFragment3;
        productFragment3 = new OrderingTabFragment(this, Enumerations.OrederingTab.CENTER_HOT_SALE, customerId, type);

        final OrderingTabFragment productFragment4;
        productFragment4 = new OrderingTabFragment(this, Enumerations.OrederingTab.WAREHOUSE_HOT_SALE, customerId, type);

        adapter.addFragment(productFragment, getString(R.string.ProductTab));
        adapter.addFragment(_searchFragment, "\u062c\u0633\u062a\u062c\u0648 \u0645\u062a\u0641\u0631\u0642\u0647");
        adapter.addFragment(productFragment2, getString(R.string.CustomerTopSelling));
        adapter.addFragment(productFragment3, getString(R.string.CenterHotSale));
        adapter.addFragment(productFragment4, getString(R.string.WarehouseHotSale));

        pager.setAdapter(adapter);

        // The old listener captured the previous fragment instances, and if left attached it would
        // keep updating them after a rebuild. On the first call the field is null and nothing is
        // removed.
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The position picks the fragment; for example, selecting position 3 with
                // OrderItemCount 7 calls productFragment3.setPreviewText(7). Positions outside 0
                // to 4 do nothing.
                if (position == 0) {
                    productFragment.setPreviewText(OrderItemCount);
                }
                if (position == 1) {
                    _searchFragment.setPreviewText(OrderItemCount);
                }
                if (position == 2) {
                    productFragment2.setPreviewText(OrderItemCount);
                }
                if (position == 3) {
                    productFragment3.setPreviewText(OrderItemCount);
                }
                if (position == 4) {
                    productFragment4.setPreviewText(OrderItemCount);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }


    /**
     * tabId is a tab index in the order set by setupViewPager. Selecting the tab also moves the
     * linked pager.
     */
    public void ChangeTab(int tabId) {
        tabLayout.getTabAt(tabId).select();
    }

    @Override
    public void OnPageTitleClickListener() {
        new CustomerInfoModal(this, customerId).show();
    }

    @Override
    public void OnUpdateIconClickListener() {

        UpdateTabletAsync updateTabletAsync = new UpdateTabletAsync(this, new UpdateTabletAsync.UpdateInterface() {
            @Override
            public void updateFinishedSuccessfully(boolean isSuccessful) {
                // Rebuilds all five fragments whether or not the update succeeded. Each rebuild
                // replaces the previous page-change listener.
                setupViewPager(viewPager);
            }
        });
        // Runs the stock update; the callback above rebuilds the pager when it finishes.
        updateTabletAsync.execute(Enumerations.UpdateType.STOCKS_UPDATE);


    }
}
