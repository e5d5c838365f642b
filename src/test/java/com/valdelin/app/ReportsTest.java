/*
 * Drives the report screens from the main screen after a full update and checks what they show
 * from the server's answers. It covers the report WebView's URL and title, the
 * negative-credit-permission list, the penalty/reward summary with its pie chart and detail lists,
 * the summary's empty state, and the order icon's choice between a kept request and a new order.
 * FetchingWebView, installed through @Config, turns WebView loads into real HTTP fetches so that a
 * page's title reaches the screen. openReport stores the reports screen in reportsScreen, which
 * orderIconWithKeptRequest reads after backing out, so openReport has to run first in that test.
 */
package com.valdelin.app;

import static com.valdelin.app.OrdersTest.column;
import static com.valdelin.app.OrdersTest.rowsOf;
import static com.valdelin.app.OrdersTest.setWheels;
import static com.valdelin.app.OrdersTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.UI.Activities.NegativePermissionCustomerCreditActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Activities.PaymentPenaltyRewardDetailActivity;
import com.valdelin.app.UI.Activities.PaymentPenaltyRewardMainActivity;
import com.valdelin.app.UI.Activities.ReportActivity;
import com.valdelin.app.UI.Activities.ReportSalemanActivity;
import com.valdelin.app.UI.Activities.RequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

/**
 * The report page (ReportActivity) and the salesman's reports (negative credit permissions,
 * penalties and rewards), each run from the program's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportsTest.FetchingWebView.class)
public class ReportsTest {

    /** The report page of the salesman from the active server, with its title. */
    @Test
    public void reportPage() {
        MainActivity main = (MainActivity) OrdersTest.mainAfterUpdate();
        // the main screen's layout has no report_btn; its click handler is the way in
        View reportButton = new View(main);
        // A newly built view given report_btn's id is what onClick receives in place of a tapped
        // button.
        reportButton.setId(R.id.report_btn);
        main.onClick(reportButton);
        ReportActivity report = (ReportActivity) AppFlow.next(main);
        AppFlow.await(() -> true);

        // getLastLoadedUrl comes from ShadowWebView, and FetchingWebView.loadUrl ends with
        // super.loadUrl in every case, so the URL is recorded even when the fetch fails.
        String url = shadowOf((WebView) report.findViewById(R.id.reportView)).getLastLoadedUrl();
        // Only the prefix is fixed: the server's base URL, the report path and salesManId=12. The
        // hashCode value is left open, and the URL itself is the failure message.
        assertTrue(url, url.startsWith(AppFlow.server().url() + "/REPORT/Report/GetWarehouseObject?salesManId=12&hashCode="));
        // the stand-in checks the hash (403 otherwise) and titles the page with the month's goals
        assertTrue(text(report.getWindow().getDecorView(), R.id.txt_web_title).startsWith("گزارش اهداف فروش"));
    }

    /**
     * Saleman reports: negative credit permissions, and the penalty/reward summary with its
     * chart, then the penalty and reward lists.
     */
    @Test
    public void salemanReports() {
        Activity main = OrdersTest.mainAfterUpdate();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.constraint_report_sale_man).performClick();
        ReportSalemanActivity reports = (ReportSalemanActivity) AppFlow.next(main);
        View tiles = reports.getWindow().getDecorView();
        // Two tiles are expected. Position 0 opens the negative credit permissions and position 1
        // the penalty/reward summary, the same positions openReport's callers pass.
        assertEquals(2, column(tiles, R.id.recyclerView_report_saleman, R.id.txt_title).size());

        rowsOf(tiles, R.id.recyclerView_report_saleman).getChildAt(0).performClick();
        Activity permissions = AppFlow.next(reports);
        assertTrue(permissions instanceof NegativePermissionCustomerCreditActivity);
        View list = permissions.getWindow().getDecorView();
        // The list fills only after the server answers, so the test waits for two rows before
        // reading any column.
        AppFlow.await(() -> column(list, R.id.recyclerView_negative_permission_credit, R.id.txt_permisison_no).size() == 2);
        // customer 504's permission is no longer valid
        assertEquals(List.of("3301", "3302"), column(list, R.id.recyclerView_negative_permission_credit, R.id.txt_permisison_no));
        assertEquals("150,000,000", column(list, R.id.recyclerView_negative_permission_credit, R.id.txt_amount).get(0));
        // no request kept for customer 502: its order icon opens ordering
        rowsOf(list, R.id.recyclerView_negative_permission_credit).getChildAt(0).findViewById(R.id.btn_Ordering).performClick();
        // getNextStartedActivity removes the intent it returns, unlike peekNextStartedActivity, so
        // later checks only see activities started after this one.
        Intent ordering = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(OrderingActivity.class.getName(), ordering.getComponent().getClassName());
        assertEquals(502, ordering.getIntExtra("customerId", 0));

        rowsOf(tiles, R.id.recyclerView_report_saleman).getChildAt(1).performClick();
        PaymentPenaltyRewardMainActivity summary = (PaymentPenaltyRewardMainActivity) AppFlow.next(reports);
        View s = summary.getWindow().getDecorView();
        // header_info turns visible once the summary has loaded, and waiting on it keeps the
        // totals below from being read before they are filled.
        AppFlow.await(() -> s.findViewById(R.id.header_info).getVisibility() == View.VISIBLE);
        // last month: two late payments (penalties 600,000 and 272,333), two early (rewards 33,333 and 640,000)
        assertEquals("2", text(s, R.id.txt_penalty_countall));
        assertEquals("872,333", text(s, R.id.txt_penalty_value));
        assertEquals("673,333", text(s, R.id.txt_reward_value));
        // The status carries the net of the two sums: 872,333 in penalties minus 673,333 in
        // rewards gives 199,000.
        assertTrue(text(s, R.id.txt_total_status).contains("199,000 ریال جریمه"));
        // pieData reads the chart's data by reflection, so the test can check slice values and
        // colours without drawing anything.
        PieDataSet slices = pieData(summary.findViewById(R.id.chart)).getDataSet();
        assertEquals(2, slices.getEntryCount());
        // The first slice being 50 matches the count split, 2 of 4 payments; the amounts would
        // give about 56 (872,333 of 1,545,666).
        assertEquals(50f, slices.getEntryForIndex(0).getY(), 0f);
        assertEquals(Color.rgb(14, 154, 54), slices.getColor(0));

        s.findViewById(R.id.txt_more_penalty).performClick();
        PaymentPenaltyRewardDetailActivity penalties = (PaymentPenaltyRewardDetailActivity) AppFlow.next(summary);
        View p = penalties.getWindow().getDecorView();
        AppFlow.await(() -> column(p, R.id.recyclerView_negative_permission_credit, R.id.txt_penalty).size() == 2);
        // The two penalties add up to the summary's total: 600,000 + 272,333 = 872,333.
        assertEquals(List.of("600,000", "272,333"), column(p, R.id.recyclerView_negative_permission_credit, R.id.txt_penalty));
        // Its own filter asks for the picked range: from yesterday on there are no payments.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        setWheels(p.findViewById(R.id.startDate), yesterday);
        p.findViewById(R.id.btnFilter).performClick();
        // The no-data text is the only sign that the empty answer arrived, so the wait is on its
        // visibility rather than on a row count.
        AppFlow.await(() -> p.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);

        // The reward link is clicked on the same summary instance after the penalty detail was
        // opened, and AppFlow.next(summary) then gives the reward detail.
        s.findViewById(R.id.txt_more_reward).performClick();
        PaymentPenaltyRewardDetailActivity rewards = (PaymentPenaltyRewardDetailActivity) AppFlow.next(summary);
        View r = rewards.getWindow().getDecorView();
        AppFlow.await(() -> column(r, R.id.recyclerView_negative_permission_credit, R.id.txt_penalty).size() == 2);
        // The rewards likewise add up to the summary's figure: 33,333 + 640,000 = 673,333.
        assertEquals(List.of("33,333", "640,000"), column(r, R.id.recyclerView_negative_permission_credit, R.id.txt_penalty));
    }

    /** A range without payments: the summary shows its no-data text, no chart and no links. */
    @Test
    public void penaltySummaryWithoutPayments() {
        // Tile 1 is the penalty/reward summary.
        PaymentPenaltyRewardMainActivity summary = (PaymentPenaltyRewardMainActivity) openReport(1);
        View s = summary.getWindow().getDecorView();
        AppFlow.await(() -> s.findViewById(R.id.header_info).getVisibility() == View.VISIBLE);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        setWheels(s.findViewById(R.id.startDate), yesterday);
        s.findViewById(R.id.btnFilter).performClick();
        AppFlow.await(() -> s.findViewById(R.id.txtNoDataFound).getVisibility() == View.VISIBLE);
        // With no payments in the range, the chart, the header and both detail links are hidden,
        // so no detail screen can be opened from an empty summary.
        assertEquals(View.GONE, s.findViewById(R.id.chart).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.header_info).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.txt_more_penalty).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.txt_more_reward).getVisibility());
    }

    /**
     * The order icon of both report lists with a request kept for the customer: the dialog
     * continues it in the cartable or starts a new order.
     */
    @Test
    public void orderIconWithKeptRequest() {
        // Tile 0 opens the permissions list and leaves reportsScreen set for the trip back below.
        Activity permissions = openReport(0);
        // A saved Request for customer 505 with order type 1 makes the order icon ask first,
        // whereas customer 502 in salemanReports goes straight to ordering.
        Request kept = new Request();
        kept.setCustomerId(505);
        kept.setOrderType(1);
        kept.save();
        View list = permissions.getWindow().getDecorView();
        AppFlow.await(() -> column(list, R.id.recyclerView_negative_permission_credit, R.id.txt_permisison_no).size() == 2);
        rowsOf(list, R.id.recyclerView_negative_permission_credit).getChildAt(1).findViewById(R.id.btn_Ordering).performClick();
        // Accepting continues the kept request, which is why RequestActivity starts rather than
        // ordering.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals(RequestActivity.class.getName(), shadowOf(AppFlow.app()).getNextStartedActivity().getComponent().getClassName());

        // Finishing the permissions screen leads back to the reports screen, which is reached
        // through the reportsScreen field that openReport set.
        permissions.onBackPressed();
        ReportSalemanActivity reports = (ReportSalemanActivity) reportsScreen;
        rowsOf(reports.getWindow().getDecorView(), R.id.recyclerView_report_saleman).getChildAt(1).performClick();
        Activity summary = AppFlow.next(reports);
        // Waiting for the reward link to appear keeps the click from landing before the summary
        // has loaded.
        AppFlow.await(() -> summary.findViewById(R.id.txt_more_reward).getVisibility() == View.VISIBLE);
        summary.findViewById(R.id.txt_more_reward).performClick();
        View r = AppFlow.next(summary).getWindow().getDecorView();
        AppFlow.await(() -> column(r, R.id.recyclerView_negative_permission_credit, R.id.txt_customerCode).size() == 2);
        rowsOf(r, R.id.recyclerView_negative_permission_credit).getChildAt(1).findViewById(R.id.btn_Ordering).performClick();
        // Cancelling declines the kept request, so ordering starts for customer 505 instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        Intent ordering = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(OrderingActivity.class.getName(), ordering.getComponent().getClassName());
        assertEquals(505, ordering.getIntExtra("customerId", 0));
    }

    // ----- helpers -----

    private Activity reportsScreen;

    /** Menu, saleman reports, then the tile at a position. */
    private Activity openReport(int tile) {
        Activity main = OrdersTest.mainAfterUpdate();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.constraint_report_sale_man).performClick();
        reportsScreen = AppFlow.next(main);
        rowsOf(reportsScreen.getWindow().getDecorView(), R.id.recyclerView_report_saleman).getChildAt(tile).performClick();
        return AppFlow.next(reportsScreen);
    }

    private static PieData pieData(PieChart chart) {
        try {
            // Any lookup or access failure becomes an AssertionError, so the test fails here
            // rather than going on with a null data set.
            java.lang.reflect.Field f = PieChart.class.getDeclaredField("data");
            f.setAccessible(true);
            return (PieData) f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A WebView that loads its page over HTTP as a browser would: a page answered 200 finishes
     * loading (the client's callbacks run) and its title is the page's &lt;title&gt;.
     */
    @Implements(WebView.class)
    public static class FetchingWebView extends ShadowWebView {
        /**
         * Starts empty, so getTitle returns an empty string until a load sets it.
         */
        private String title = "";

        @Implementation
        @Override
        protected void loadUrl(String url) {
            try {
                // The fetch runs on the calling thread. Only a 200 answer reads the body and fires
                // the page-finished callbacks; any other code leaves the title as it was.
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (c.getResponseCode() == 200) {
                    try (InputStream in = c.getInputStream()) {
                        String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        // The + 7 skips the seven characters of the opening tag. A page without
                        // both tags gives a bad substring range, whose exception is caught below.
                        title = page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>"));
                    }
                    // Runs after the title is set, so a client that reads getTitle in its
                    // callbacks sees the new page's title.
                    performSuccessfulPageLoadClientCallbacks();
                }
            } catch (IOException | RuntimeException e) {
                // Connection errors and pages without a title tag both end here, with a fixed
                // title in place of the page's.
                title = "Web page not available";
            }
            // Reached in every case, so ShadowWebView still records the URL that reportPage reads
            // back.
            super.loadUrl(url);
        }

        @Implementation
        @Override
        protected String getTitle() {
            return title;
        }
    }
}
