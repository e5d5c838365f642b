/*
 * Drives OrderingActivity through its product tabs, filters, NumPad quantities and detail screens,
 * and holds the static helpers that OrderSendingTest imports. Helpers go from the top down:
 * customers logs in and runs the full update, order or orderController opens a customer's ordering
 * screen, tab shows a ViewPager page and returns its fragment, and row, codes, chips and text read
 * that fragment's views. RecyclerViews are measured and laid out by hand before their children are
 * read, so lists are only as long as what fits in the fixed 1000 x 20000 layout. Each assertion
 * checks either the visible rows or the ActiveAndroid tables (Request, RequestItem, Product,
 * ProductInventory) that the screen writes.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ProductInventory;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.CustomeView.NumPad;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;
import com.valdelin.app.UI.Modal.ProductDetailModal;
import com.valdelin.app.UI.Modal.ProductUsageModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Taking an order for a customer: the five product tabs, search, the filters and
 * sorting, quantities on the NumPad with rewards and the near-expiry confirmation, and the product
 * detail, usage and market message screens. Run from the program's start against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {
    /**
     * Product codes of the full tab in the order they are shown with no filter, search or sort
     * applied.
     */
    static final List<String> ALL = Arrays.asList("10101", "10102", "10103", "20201", "20202", "30301", "30302");

    @Test
    public void listsTheTabsSearchesAndSavesQuantities() {
        OrderingActivity ordering = order(customers(), 0);
        // Five pages: all products, search, the customer's top selling, centre hot sale and
        // warehouse hot sale.
        assertEquals(5, ((ViewPager) ordering.findViewById(R.id.viewpager)).getAdapter().getCount());
        OrderingTabFragment all = tab(ordering, 0);
        assertEquals(ALL, codes(all));
        ProductInventory batch = new Select().from(ProductInventory.class).where("productId=?", 101).executeSingle();
        // The row shows the inventory of product 101's loaded ProductInventory row; executeSingle
        // takes the first match if there are several.
        assertEquals("the loaded stock", batch.getInventory() + "", text(row(all, "10101"), R.id.inventory));

        OrderingTabFragment search = tab(ordering, 1);
        // The search tab is empty until something is typed.
        assertEquals(Arrays.asList(), codes(search));
        type(search, "سف");
        // Lets the search timer run, so the empty list is a real result of the two-letter query
        // and not a search that has not run yet.
        settle();
        assertEquals("two letters search nothing", Arrays.asList(), codes(search));
        type(search, "سفک");
        // Search results arrive asynchronously, so the test waits for a non-empty list.
        AppFlow.await(() -> !codes(search).isEmpty());
        assertEquals(Arrays.asList("30302"), codes(search));
        type(search, "303");
        // Waits until the previous single result is replaced by the new search's rows.
        AppFlow.await(() -> codes(search).size() != 1);
        assertEquals(Arrays.asList("30301", "30302"), codes(search));

        assertEquals("customer 501's top selling", Arrays.asList("10101", "10102", "10103"), codes(tab(ordering, 2)));
        assertEquals("centre hot sale", Arrays.asList("10102", "10103", "20201"), codes(tab(ordering, 3)));
        assertEquals("warehouse hot sale", Arrays.asList("10101", "10103", "20202"), codes(tab(ordering, 4)));

        all = tab(ordering, 0);
        // The first quantity creates the request: customer 501, type 1, the screen's guid, and 12
        // x 42,000 = 504,000.
        quantity(row(all, "10101"), "12");
        Request request = new Select().from(Request.class).executeSingle();
        assertEquals(501, request.getCustomerId());
        assertEquals(1, request.getOrderType());
        assertEquals(OrderingActivity.orderGuid, request.getOrderGuid());
        assertEquals(504000, request.getOrderValue(), 0);
        RequestItem item = new Select().from(RequestItem.class).executeSingle();
        assertEquals(101, item.getProductId());
        assertEquals(12, item.getQuantity());
        assertEquals("the reward condition's payback", 60, item.getPayBack());
        assertEquals("12", ((TextView) row(all, "10101").findViewById(R.id.productQuantity)).getText().toString());
        assertEquals("504,000", text(all.rootView, R.id.totalPrice));
        assertEquals("60", text(all.rootView, R.id.lblDueDate));
        // The preview button's suffix counts the request's lines.
        assertTrue(text(all.rootView, R.id.btnPreviews).endsWith("(1)"));

        // A quantity of 0 deletes the line, and with no lines the button loses its count.
        quantity(row(all, "10101"), "0");
        assertEquals(0, new Select().from(RequestItem.class).execute().size());
        assertFalse(text(all.rootView, R.id.btnPreviews).contains("("));
    }

    /** Recreated by the system (a rotation) with an order open, the tabs keep their list and customer. */
    @Test
    public void recreatedOrderingKeepsItsTabs() {
        ActivityController<OrderingActivity> c = orderController(customers(), 0);
        // Recreating rebuilds the activity and its fragments as a rotation would; the newly
        // created screen shows its dialog again, hence the dismissal.
        c.recreate();
        ShadowDialog.getLatestDialog().dismiss();
        // Reads the shown fragment directly, since the recreated ViewPager already sits on page 0.
        OrderingTabFragment all = (OrderingTabFragment) AppFlow.shownTab(c.get(), 0);
        assertEquals(ALL, codes(all));
        quantity(row(all, "10101"), "12");
        // The rebuilt tabs still write requests for customer 501.
        assertEquals(501, new Select().from(Request.class).<Request>executeSingle().getCustomerId());
    }

    /** The FAB filters, ProductFilterModal and its chips, the shopping list and ProductSortModal. */
    @Test
    public void filtersChipsAndSorting() {
        OrderingActivity ordering = order(customers(), 0);
        OrderingTabFragment all = tab(ordering, 0);

        fab(all, R.id.showReward);
        // Each floating filter button adds a chip; tapping that chip removes the filter and
        // restores every row.
        assertEquals(Arrays.asList("10101", "20201", "30301"), codes(all));
        assertEquals(Arrays.asList("جایزه دارها"), chips(all));
        chip(all, "جایزه دارها");
        assertEquals(ALL, codes(all));
        // With no chips left the chip strip is hidden, which chips() treats as an empty list.
        assertEquals(View.GONE, all.rootView.findViewById(R.id.lnFilterDetail).getVisibility());

        fab(all, R.id.showSpecial);
        assertEquals(Arrays.asList("20202"), codes(all));
        chip(all, "شرایط خاص");
        assertEquals(ALL, codes(all));

        fab(all, R.id.noCoverage);
        List<String> uncovered = new ArrayList<>();
        // The expected no-coverage rows come from Product rows with coverage 0 ordered by
        // productCode, the same order the tab uses.
        for (Product p : new Select().from(Product.class).where("coverage=0").orderBy("productCode").<Product>execute())
            uncovered.add(p.getProductCode());
        assertEquals(uncovered, codes(all));
        chip(all, "عدم پوشش");
        assertEquals(ALL, codes(all));

        Dialog filter = fab(all, R.id.proFilter);
        pick(filter, R.id.supplierList, R.id.supplierName, "داروپخش البرز");
        // One supplier and one product shape together leave only 20202; removing the shape chip
        // leaves the supplier's 20201 and 20202.
        pick(filter, R.id.productShapeList, R.id.productShapeName, "پماد");
        // A supplier search that hides the checked supplier keeps it in the filter.
        ((SearchView) filter.findViewById(R.id.txtSupplierFilter)).setQuery("xyz", false);
        filter.findViewById(R.id.btnProFilter).performClick();
        assertEquals(Arrays.asList("20202"), codes(all));
        assertEquals(Arrays.asList("تامین کننده", "شکل محصول"), chips(all));
        chip(all, "شکل محصول");
        assertEquals(Arrays.asList("20201", "20202"), codes(all));
        chip(all, "تامین کننده");
        assertEquals(ALL, codes(all));

        filter = fab(all, R.id.proFilter);
        ((TextView) filter.findViewById(R.id.txtDeadLineFrom)).setText("");
        filter.findViewById(R.id.btnProFilter).performClick();
        assertTrue(filter.isShowing());
        assertEquals(ALL, codes(all));
        assertEquals(Arrays.asList(), chips(all));
        ((TextView) filter.findViewById(R.id.txtDeadLineFrom)).setText("50");
        ((TextView) filter.findViewById(R.id.txtDeadLineTo)).setText("70");
        filter.findViewById(R.id.btnProFilter).performClick();
        // Only the 101xx products have paybacks between 50 and 70 days.
        assertEquals("payback 50 to 70 days", Arrays.asList("10101", "10102", "10103"), codes(all));
        chip(all, "مدت باز پرداخت");
        assertEquals(ALL, codes(all));
        assertEquals(Arrays.asList(), chips(all));

        filter = fab(all, R.id.proFilter);
        ((Switch) filter.findViewById(R.id.showShareholderProduct)).setChecked(true);
        ((Switch) filter.findViewById(R.id.showNewProduct)).setChecked(true);
        filter.findViewById(R.id.btnProFilter).performClick();
        assertEquals(Arrays.asList("10102"), codes(all));
        assertEquals(Arrays.asList("محصولات سهامداران", "کالای جدید"), chips(all));
        chip(all, "کالای جدید");
        assertEquals(Arrays.asList("10102", "10103"), codes(all));
        chip(all, "محصولات سهامداران");

        // With a quantity on 20202, the shopping-list filter shows only rows already in the
        // request.
        quantity(row(all, "20202"), "3");
        fab(all, R.id.showShoppingList);
        assertEquals(Arrays.asList("20202"), codes(all));
        chip(all, "سبد خرید");
        assertEquals(ALL, codes(all));

        all.rootView.findViewById(R.id.btnOrderBy).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.orderBySaleFee).performClick();
        sort.findViewById(R.id.orderByDesc).performClick();
        sort.findViewById(R.id.btnDisplay).performClick();
        // Sale fee descending; for instance 10103 at 230,000 precedes 10102 at 185,000, which is
        // above 20201 at 96,000 and 10101 at 42,000.
        assertEquals(Arrays.asList("30302", "10103", "10102", "20202", "20201", "30301", "10101"), codes(all));
    }

    /**
     * Product 103 (20201) has two reward conditions for customer type 1 and a batch six months
     * from expiry: a quantity needs a chosen condition, then the near-expiry confirmation; the
     * chosen condition's payback weighs in the due date and the tax in the totals.
     */
    @Test
    public void rewardChoiceNearExpiryAndTotals() {
        OrderingActivity ordering = order(customers(), 0);
        OrderingTabFragment all = tab(ordering, 0);
        // 10101 is ordered first so the totals below combine a line without tax with the taxed
        // product 103.
        quantity(row(all, "10101"), "12");

        // Accepting without a chosen reward condition keeps the NumPad open and shows a warning
        // over it.
        NumPad pad = quantity(row(all, "20201"), "12");
        assertTrue(pad.isShowing());
        assertEquals("لطفا یک مورد را انتخاب نمایید  ", message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        ListView conditions = pad.findViewById(R.id.list_exp);
        assertEquals(2, conditions.getAdapter().getCount());
        // Condition 0 is the one saved later as 9201 with a payback of 45 days.
        conditions.getAdapter().getView(0, null, conditions).findViewById(R.id.lnRrewardItemCondition).performClick();
        pad.findViewById(R.id.accept).performClick();
        Dialog nearExpiry = ShadowDialog.getLatestDialog();
        assertTrue(message(nearExpiry).startsWith("این کالا دارای سری تولید با انقضای کمتر از شش ماه است."));
        // Cancelling the near-expiry question saves nothing for product 103, leaving only the
        // 10101 line.
        nearExpiry.findViewById(R.id.cancel).performClick();
        assertEquals(1, new Select().from(RequestItem.class).execute().size());

        pad = quantity(row(all, "20201"), "12", 0);
        conditions = pad.findViewById(R.id.list_exp);
        // a row first made for the second condition, reused for the first
        View reused = conditions.getAdapter().getView(1, null, conditions);
        conditions.getAdapter().getView(0, reused, conditions).findViewById(R.id.lnRrewardItemCondition).performClick();
        ((Switch) pad.findViewById(R.id.isNearExpire)).setChecked(true);
        pad.findViewById(R.id.accept).performClick();
        // The near-expiry confirmation appears again; accepting it saves the line.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        RequestItem item = new Select().from(RequestItem.class).where("productId=?", 103).executeSingle();
        assertEquals(12, item.getQuantity());
        assertEquals(9201, item.getRewardConditionId());
        assertEquals(45, item.getPayBack());
        assertTrue(item.isNearExpire());

        // 12 x 42,000 at 60 days and 12 x 96,000 (tax 9%) at 45 days
        assertEquals("1,656,000", text(all.rootView, R.id.totalPrice));
        // 9% of 1,152,000 = 103,680, added to 1,656,000 to give 1,759,680.
        assertEquals("tax", "103,680", text(all.rootView, R.id.totalPriceMaliyat));
        assertEquals("with tax", "1,759,680", text(all.rootView, R.id.totalPriceNahayi));
        // (504,000 x 60 + 1,152,000 x 45) / 1,656,000 = 82,080,000 / 1,656,000 = 49.57, shown
        // truncated as 49.
        assertEquals("value-weighted payback days", "49", text(all.rootView, R.id.lblDueDate));
        // less 1.02% of one month's credit (49 days = 1 whole month) of the order price
        assertEquals("1,742,789", text(all.rootView, R.id.cashPrice));
    }

    /** Product detail (batches, same generic), usage with its image, market message. */
    @Test
    public void productDetailUsageAndMarketMessage() {
        OrderingActivity ordering = order(customers(), 0);
        OrderingTabFragment all = tab(ordering, 0);
        // Tapping a row's product name opens ProductDetailModal for that product.
        row(all, "10101").findViewById(R.id.productName).performClick();
        ProductDetailModal detail = (ProductDetailModal) ShadowDialog.getLatestDialog();
        assertEquals("استامینوفن 500 میلی گرم", text(detail.getWindow().getDecorView(), R.id.productName));
        assertEquals("its two batches", 2, ((ListView) detail.findViewById(R.id.lstProductInventory)).getAdapter().getCount());

        detail.findViewById(R.id.btnProductUsage).performClick();
        ProductUsageModal usage = (ProductUsageModal) ShadowDialog.getLatestDialog();
        assertEquals("تسکین دردهای خفیف تا متوسط و کاهش تب", text(usage.getWindow().getDecorView(), R.id.productUsageDsc));
        ImageView image = usage.findViewById(R.id.imagePath);
        // The usage image loads asynchronously, so the test waits until a bitmap is set.
        AppFlow.await(() -> image.getDrawable() instanceof BitmapDrawable);
        usage.dismiss();

        // The server's list of market messages is counted first so the new message is read at that
        // index.
        int sent = AppFlow.server().store().marketMessages().size();
        detail.findViewById(R.id.btnMarketMessage).performClick();
        Activity market = AppFlow.next(ordering);
        market.findViewById(R.id.uploadImage).performClick();
        // The upload button opens an AlertDialog list whose second item is the gallery choice.
        assertEquals("انتخاب از گالری", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[1]);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((TextView) market.findViewById(R.id.txtSimilarProductName)).setText("استامینوفن دیگر");
        ((TextView) market.findViewById(R.id.txtBuyQuantity)).setText("10");
        ((TextView) market.findViewById(R.id.txtRewardQuantity)).setText("2");
        ((TextView) market.findViewById(R.id.txtPayBack)).setText("90");
        market.findViewById(R.id.btnSubmit).performClick();
        // Submitting sends asynchronously; the test waits until the server has recorded the new
        // message.
        AppFlow.await(() -> AppFlow.server().store().marketMessages().size() > sent);
        Map<String, Object> m = AppFlow.server().store().marketMessages().get(sent);
        // The message carries the product of the detail and the customer of the ordering screen.
        assertEquals(101, ((Number) m.get("ProductId")).intValue());
        assertEquals(501, ((Number) m.get("CustomerId")).intValue());
        assertEquals(10, ((Number) m.get("BuyQuantity")).intValue());
        market.finish();

        // Same-products closes the detail, moves the pager to the search tab and filters it by the
        // product's generic with a chip.
        detail.findViewById(R.id.btnSameProducts).performClick();
        assertFalse(detail.isShowing());
        assertEquals(1, ((ViewPager) ordering.findViewById(R.id.viewpager)).getCurrentItem());
        OrderingTabFragment search = tab(ordering, 1);
        assertEquals("generic G100", Arrays.asList("10101"), codes(search));
        assertEquals(Arrays.asList("مشابه"), chips(search));
    }

    // ----- the screens, as a person reaches them -----

    /** From the program's start: login, full update, then the menu's customers screen. */
    static Activity customers() {
        // AppFlow.loggedIn gives the main screen; the full update loads the products, stock and
        // customers that every test reads.
        Activity main = AppFlow.loggedIn();
        AppFlow.update(main, R.id.btnFullUpdate);
        // The update leaves a dialog open that must be dismissed before the menu can be used.
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.customer_btn).performClick();
        return AppFlow.next(main);
    }

    /** The order button of a row of the current customers (501, 502, 504), past the info modal. */
    static OrderingActivity order(Activity customers, int row) {
        return orderController(customers, row).get();
    }

    /** As order, with the screen's controller. */
    static ActivityController<OrderingActivity> orderController(Activity customers, int row) {
        // The list is laid out so its rows exist as children; row indexes count from the top of
        // the list.
        RecyclerView list = customers.findViewById(R.id.my_recycler_view);
        layout(list);
        list.getChildAt(row).findViewById(R.id.btn_Ordering).performClick();
        // The controller of the newly started OrderingActivity, returned so callers can also
        // recreate it.
        ActivityController<OrderingActivity> ordering = AppFlow.controller(customers);
        // Dismisses the customer info modal shown when ordering opens.
        ShadowDialog.getLatestDialog().dismiss();
        return ordering;
    }

    static OrderingTabFragment tab(OrderingActivity ordering, int position) {
        ((ViewPager) ordering.findViewById(R.id.viewpager)).setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        return (OrderingTabFragment) AppFlow.shownTab(ordering, position);
    }

    static void layout(View v) {
        // Exact 1000 x 20000 measuring lets every row of the lists used here be laid out, so
        // getChildAt reaches them all; rows beyond 20000 pixels would be missed.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 20000);
    }

    static List<String> codes(OrderingTabFragment tab) {
        // Product codes of the tab's laid-out rows, in display order.
        List<String> out = new ArrayList<>();
        for (View row : rows(tab.rootView.findViewById(R.id.ordering_recycler_view)))
            out.add(text(row, R.id.productCode));
        return out;
    }

    static List<View> rows(RecyclerView list) {
        // Lays the list out again so it reflects the latest adapter data before its children are
        // read.
        layout(list);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    static View row(OrderingTabFragment tab, String code) {
        for (View row : rows(tab.rootView.findViewById(R.id.ordering_recycler_view)))
            if (text(row, R.id.productCode).equals(code)) return row;
        // Failing here names the missing code instead of leaving a null row to fail later.
        throw new AssertionError("no row " + code);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String message(Dialog alert) {
        return ((TextView) alert.findViewById(R.id.message)).getText().toString();
    }

    /** Taps a row's quantity, types the digits on the NumPad and accepts. */
    static NumPad quantity(View row, String digits) {
        // Same as the three-argument form, followed by accept, which saves the line unless a
        // condition or near-expiry question interrupts.
        NumPad pad = quantity(row, digits, 0);
        pad.findViewById(R.id.accept).performClick();
        return pad;
    }

    /** Taps a row's quantity, clears the amount shown and types the digits, without accepting. */
    static NumPad quantity(View row, String digits, int unused) {
        row.findViewById(R.id.productQuantity).performClick();
        NumPad pad = (NumPad) ShadowDialog.getLatestDialog();
        // Clearing first keeps the amount already shown from being prefixed to the new digits.
        pad.findViewById(R.id.clear).performClick();
        for (char c : digits.toCharArray())
            pad.findViewById(pad.getContext().getResources().getIdentifier("number" + c, "id", pad.getContext().getPackageName())).performClick();
        return pad;
    }

    static void type(OrderingTabFragment tab, String text) {
        ((SearchView) tab.rootView.findViewById(R.id.txtfilter)).setQuery(text, false);
    }

    /** Lets the search timer fire and its work reach the main thread. */
    static void settle() {
        // Five rounds of 60 ms sleep and looper idling give the timer about 300 ms of real time
        // and run whatever it posts to the main thread.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being ignored.
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Presses one of the tab's floating filter buttons; returns the dialog shown last. */
    static Dialog fab(OrderingTabFragment tab, int id) {
        tab.rootView.findViewById(id).performClick();
        // Only the filter button opens a dialog; for the others the value is whatever dialog was
        // shown last and is not used.
        return ShadowDialog.getLatestDialog();
    }

    static List<String> chips(OrderingTabFragment tab) {
        List<String> out = new ArrayList<>();
        // A hidden chip strip counts as no chips even if its list still holds rows.
        if (tab.rootView.findViewById(R.id.lnFilterDetail).getVisibility() != View.VISIBLE) return out;
        for (View chip : rows(tab.rootView.findViewById(R.id.filter_item_recycler_view)))
            out.add(text(chip, R.id.btn_item));
        return out;
    }

    /** Taps a filter chip, which removes its filter. */
    static void chip(OrderingTabFragment tab, String title) {
        for (View chip : rows(tab.rootView.findViewById(R.id.filter_item_recycler_view)))
            if (text(chip, R.id.btn_item).equals(title)) {
                // The first chip whose title matches is clicked.
                chip.findViewById(R.id.btn_item).performClick();
                return;
            }
        throw new AssertionError("no chip " + title);
    }

    /** Taps the row of a ProductFilterModal list whose label reads the given text. */
    static void pick(Dialog filter, int list, int label, String text) {
        for (View row : rows(filter.findViewById(list)))
            if (text(row, label).equals(text)) {
                // The click toggles the row in the filter; the first row with a matching label is
                // used.
                row.performClick();
                return;
            }
        throw new AssertionError("no row " + text);
    }
}
