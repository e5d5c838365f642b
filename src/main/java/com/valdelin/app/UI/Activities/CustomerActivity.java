/*
 * Shows the customer list as two tabs in a ViewPager, each backed by an AllCustomersFragment
 * created with argument 1 or 2. Both fragments are refreshed on every resume. onCreate sets the
 * page title, then the content view and tabs, and only then restyles the tab text, because the
 * font pass walks the tab views that setupWithViewPager creates.
 */
package com.valdelin.app.UI.Activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valdelin.app.Business.Repository.CustomerRepository;
import com.valdelin.app.Helper.ViewPagerAdapter;
import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.AllCustomersFragment;
import com.google.android.material.tabs.TabLayout;

public class CustomerActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AllCustomersFragment _fragment1, _fragment2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetPageTitle(getString(R.string.CusotmerList),null,false);
        Init();
        setCustomFont();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Both tabs re-run their search with null on every return to this screen. Any
            // exception from the refresh is ignored.
            _fragment1.Search(null);
            _fragment2.Search(null);
        }catch (Exception ex){}
    }

    private void Init() {
        setContentView(R.layout.screen_customers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // init fragments
        _fragment1 = new AllCustomersFragment(1);
        _fragment2 = new AllCustomersFragment(2);

        viewPager = findViewById(R.id.viewpager);
        setupViewPager();
        tabLayout = findViewById(R.id.tabs);
        // Tab titles come from the adapter's page titles, so the tabs follow the order in which
        // fragments were added in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        //make fixed tab width
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabIndicator));
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.tabText));
    }

    public void setupViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Called before the fragments are attached to the adapter. Its return value is not used
        // here.
        CustomerRepository.getInstance().GetUnKnownStatus();
        adapter.addFragment(_fragment1, getString(R.string.CurrentCustomerTab));
        adapter.addFragment(_fragment2, getString(R.string.AllCustomerTab));
        viewPager.setAdapter(adapter);
    }
    public void setCustomFont() {
        // Child 0 of the TabLayout is the strip holding one view per tab. Each TextView inside a
        // tab gets the bundled iran_sans font.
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
}
