/*
 * Drives the customer screens end to end under Robolectric. Every test starts the app fresh
 * through AppFlow (login, a full update from the StubServer, the menu's customers item) and then
 * works real views by clicks, search queries and pager moves. The private helpers find rows by
 * customer code, read text by view id, turn the ViewPager and wait for dialogs. Expected values
 * come from the StubServer's data and from its Store, which records what the app posted. Dates are
 * compared in the Jalali text the screens show, counted from today.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.UI.Activities.CustomerActivity;
import com.valdelin.app.UI.Activities.CustomerFiancialInfoActivity;
import com.valdelin.app.UI.Activities.MapActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Activities.RequestActivity;
import com.valdelin.app.UI.Activities.ReturnInvoiceRequestActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.CashReceiptModal;
import com.valdelin.app.UI.Modal.CustomerNoteModal;
import com.valdelin.app.UI.Modal.ReasonForNotOrderingModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.Jalali;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The customer jobs from the program's start: login, full update from the stand-in (customers
 * 501-505 of saleman1), menu -> customers, then the list, the financial screen and its tabs, cash
 * receipts, fake invoices, notes, the map and the reasons for not ordering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomersTest {

    /**
     * Store of the StubServer that AppFlow starts once per JVM, so every test here shares it. It
     * is read to check what the app posted: cash receipts, notes, locations and reasons.
     */
    private final Store store = AppFlow.server().store();
    /**
     * Taken when the test instance is created. pdate and addCheque add days to it, so expected
     * dates line up with what the app works out from the same clock.
     */
    private final LocalDate today = LocalDate.now();

    @Test
    public void customerListShowsTabsAndRowButtonsOpenTheirScreens() {
        // Tab 0 leaves out 1003 and 1005, while tab 1 lists all five. codes keeps display order,
        // so the order is checked as well as the members.
        Activity customers = customers();
        assertEquals(List.of("1001", "1002", "1004"), codes(tab(customers, 0)));
        View all = tab(customers, 1);
        assertEquals(List.of("1001", "1002", "1003", "1004", "1005"), codes(all));

        // The row's info area opens the financial screen with the customer's id; code 1001 is
        // customer 501.
        row(all, "1001").findViewById(R.id.lnCustomerInfo).performClick();
        Intent finance = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(CustomerFiancialInfoActivity.class.getName(), finance.getComponent().getClassName());
        assertEquals(501, finance.getIntExtra("customerId", 0));

        // A long press on the same area opens the note modal instead. Each modal is dismissed so
        // that the later shown() lookups find only the dialog under test.
        row(all, "1002").findViewById(R.id.lnCustomerInfo).performLongClick();
        shown(CustomerNoteModal.class).dismiss();
        row(all, "1002").findViewById(R.id.btn_Cause).performClick();
        shown(ReasonForNotOrderingModal.class).dismiss();

        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        row(all, "1003").findViewById(R.id.btn_Ordering).performClick();
        Intent ordering = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(OrderingActivity.class.getName(), ordering.getComponent().getClassName());
        assertEquals(503, ordering.getIntExtra("customerId", 0));

        // A request the ordering screen left unsent for the customer is offered first.
        Request saved = new Request();
        // Saved through ActiveAndroid straight into the local table. Customer 505 is code 1005.
        saved.setCustomerId(505);
        saved.setOrderType(1);
        saved.save();
        row(all, "1005").findViewById(R.id.btn_Ordering).performClick();
        // Accepting the offer opens RequestActivity for the saved request, not OrderingActivity.
        alert().findViewById(R.id.accept).performClick();
        assertEquals(RequestActivity.class.getName(),
                shadowOf(AppFlow.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Recreated by the system (a rotation), the current-customers tab keeps its kind. */
    @Test
    public void recreatedCustomerListKeepsItsTabs() {
        // controller builds CustomerActivity from the intent the main screen started, so recreate
        // goes through the activity's real save and restore path.
        ActivityController<CustomerActivity> c = AppFlow.controller(customersItemPressed());
        c.recreate();
        // shownTab looks the fragment up by its FragmentPagerAdapter tag, so it finds the fragment
        // restored by the system.
        View current = AppFlow.shownTab(c.get(), 0).getView();
        assertEquals(List.of("1001", "1002", "1004"), codes(current));
        assertEquals(View.GONE, current.findViewById(R.id.lnRoutes).getVisibility());
    }

    @Test
    public void searchRoutesCoverageAndFastScrollerFilterTheList() {
        Activity customers = customers();
        View all = tab(customers, 1);
        SearchView search = all.findViewById(R.id.filter);
        search.setQuery("احمدي", false); // Arabic yeh finds the name stored with the Persian one
        assertEquals(List.of("1001"), codes(all));
        search.setQuery("100", false); // digits search inside the code
        assertEquals(5, codes(all).size());
        search.setQuery("1003", false);
        assertEquals(List.of("1003"), codes(all));
        search.setQuery("", false);

        RecyclerView routes = all.findViewById(R.id.tour_recycler_view);
        // Route buttons toggle and combine. The first route alone gives 1003-1005. Adding the
        // second gives all five, dropping the first leaves 1001-1002, and dropping the second goes
        // back to no route chosen.
        route(routes, "مسیر نارمک").performClick();
        assertEquals(List.of("1003", "1004", "1005"), codes(all));
        route(routes, "مسیر ولیعصر").performClick();
        assertEquals(5, codes(all).size());
        route(routes, "مسیر نارمک").performClick();
        assertEquals(List.of("1001", "1002"), codes(all));
        route(routes, "مسیر ولیعصر").performClick();
        // Typing keeps the chosen route.
        route(routes, "مسیر نارمک").performClick();
        search.setQuery("100", false);
        assertEquals(List.of("1003", "1004", "1005"), codes(all));
        search.setQuery("", false);
        // Deselects the route so the coverage checks start from all five customers.
        route(routes, "مسیر نارمک").performClick();

        // No coverage: the customers whose row shows no coverage label.
        List<String> uncovered = new ArrayList<>();
        // Collected in display order, so it can be compared directly with codes after filtering.
        for (String code : codes(all))
            if (row(all, code).findViewById(R.id.coverage).getVisibility() != View.VISIBLE) uncovered.add(code);
        // Requires both covered and uncovered customers in the data; otherwise the filter check
        // below would prove nothing.
        assertTrue(uncovered.size() > 0 && uncovered.size() < 5);
        all.findViewById(R.id.btnNoCoverage).performClick();
        assertEquals(uncovered, codes(all));
        // A second press turns the no-coverage filter off again.
        all.findViewById(R.id.btnNoCoverage).performClick();
        assertEquals(5, codes(all).size());

        // Dragging the fast scroller to the bottom shows the last customer's section title.
        View scroller = all.findViewById(R.id.fastscroll);
        // A single ACTION_DOWN at the scroller's bottom-right pixel. Using width - 1 and height -
        // 1 keeps the point inside the view's bounds.
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, scroller.getWidth() - 1, scroller.getHeight() - 1, 0));
        assertTrue(texts(scroller).contains("1005"));
    }

    @Test
    public void financialScreenShowsItsTabsAndSharesTheDebitText() {
        Activity screen = financial("1001");
        // Credit limit and the credit left, both taken from the StubServer's data for customer
        // 501.
        assertEquals("900,000,000", text(screen, R.id.lblCredit));
        assertEquals("874,047,000", text(screen, R.id.lblRemainCredit));
        // Six pages. The ones used below are debits (0), cheques (1), remaining totals (2), a
        // price sum (3), returns (4) and cash receipts (5).
        assertEquals(6, ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getCount());

        View ras = tab(screen, 0);
        RecyclerView debits = ras.findViewById(R.id.ras_factor_recycler_view);
        assertEquals(2, debits.getChildCount());
        // Choosing only the first debit shows its remaining 6,533,000 and its due date, 20 days
        // on. Select-all then adds the second debit's 4,420,000, giving 10,953,000.
        tap(debits.getChildAt(0));
        settle();
        assertEquals("6,533,000", text(ras, R.id.lblRemainInvoiceValue));
        assertEquals(pdate(20), text(ras, R.id.lblChequeDate));
        ras.findViewById(R.id.btnSelectAll).performClick();
        assertEquals("10,953,000", text(ras, R.id.lblRemainInvoiceValue));

        // Sent through a messaging app, with the customer's number.
        ResolveInfo sms = new ResolveInfo();
        sms.activityInfo = new ActivityInfo();
        sms.activityInfo.packageName = "com.android.mms";
        sms.activityInfo.name = "com.android.mms.ComposeMessage";
        // Registers one app for ACTION_SEND with text/plain, so the chooser list the app shows has
        // it at position 0.
        shadowOf(AppFlow.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sms);
        ras.findViewById(R.id.sendReceiptToCustomerBtn).performClick();
        ListView apps = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(apps).performItemClick(0);
        Intent sent = shadowOf(AppFlow.app()).getNextStartedActivity();
        // The customer's number goes in the "address" extra. The text must contain the expected
        // name and invoice-count phrases, the 10,953,000 total, and pdate(34), the weighted date
        // of both debits.
        assertEquals("989121234567", sent.getStringExtra("address"));
        String message = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(message, message.contains("داروخانه دکتر احمدی") && message.contains("2 عدد فاکتور فروش")
                && message.contains("10,953,000") && message.contains(pdate(34)));

        // Adding to the cheque list turns the pager to tab 1 and fills the cheque price with the
        // chosen total.
        ras.findViewById(R.id.addToRasChequeBtn).performClick();
        settle();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("10,953,000", ((EditText) tab(screen, 1).findViewById(R.id.txtChequePrice)).getText().toString());

        View remain = page(screen, 2);
        // 14,953,000 invoiced minus 4,000,000 paid leaves the 10,953,000 remaining.
        assertEquals("14,953,000", text(remain, R.id.lblSumOfInvoicePrice));
        assertEquals("4,000,000", text(remain, R.id.lblSumOfPayed));
        assertEquals("10,953,000", text(remain, R.id.lblSumOfRemainPrice));
        assertEquals("15,000,000", text(page(screen, 3), R.id.lblSumOfPrice));
        View returns = page(screen, 4);
        // Return requests load only when getDataBtn is pressed. await runs until the network
        // answer sets the adapter, and settle then lays out the rows.
        returns.findViewById(R.id.getDataBtn).performClick();
        RecyclerView requests = returns.findViewById(R.id.return_request_recycler_view);
        AppFlow.await(() -> requests.getAdapter() != null);
        settle();
        assertTrue(texts(requests).contains("6901"));
    }

    /** Rotation: the system makes the tabs again from their saved state, for the same customer. */
    @Test
    public void financialScreenKeepsItsCustomerWhenRecreated() {
        Activity customers = customers();
        row(tab(customers, 1), "1001").findViewById(R.id.lnCustomerInfo).performClick();
        ActivityController<CustomerFiancialInfoActivity> controller = AppFlow.controller(customers);
        // Visiting pages 5 down to 0 makes every tab create its fragment before the recreation,
        // and leaves the pager on page 0.
        for (int i = 5; i >= 0; i--) page(controller.get(), i);
        controller.recreate();
        settle();
        Activity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.viewpager);

        // After recreate, views are looked up from the new activity, since its fragments are
        // rebuilt from saved state.
        RecyclerView debits = screen.findViewById(R.id.ras_factor_recycler_view);
        assertEquals(2, debits.getChildCount());
        tap(debits.getChildAt(0));
        screen.findViewById(R.id.sendReceiptToCustomerBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        screen.findViewById(R.id.addToRasChequeBtn).performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        // Only the first debit is chosen this time, so the price is its 6,533,000 rather than the
        // select-all total.
        assertEquals("6,533,000", text(screen, R.id.txtChequePrice));

        pager.setCurrentItem(2);
        settle();
        assertEquals("14,953,000", text(screen, R.id.lblSumOfInvoicePrice));
        assertEquals("15,000,000", text(screen, R.id.lblSumOfPrice));
        pager.setCurrentItem(4);
        settle();
        screen.findViewById(R.id.getDataBtn).performClick();
        RecyclerView requests = screen.findViewById(R.id.return_request_recycler_view);
        AppFlow.await(() -> requests.getAdapter() != null);
        assertTrue(texts(requests).contains("6901"));
        screen.findViewById(R.id.newReturnInvoiceBtn).performClick();
        Intent form = shadowOf(AppFlow.app()).getNextStartedActivity();
        // The new return form receives the customer's name under its CUSTOMER_NAME_EXTRA key.
        assertEquals("محمد احمدی", form.getStringExtra(ReturnInvoiceRequestActivity.CUSTOMER_NAME_EXTRA));
        // The cash receipt list, also loaded over the network, is awaited the same way.
        RecyclerView receipts = screen.findViewById(R.id.cashReceipt_recycler_view);
        AppFlow.await(() -> receipts.getAdapter() != null);
        settle();
        assertTrue(texts(receipts).contains("علی الحساب فاکتور 88101"));
    }

    @Test
    public void chequeDateIsThePriceWeightedDueDateOfTheChosenDebits() {
        Activity customers = customers();
        View ras = tab(financial(customers, "1001"), 0);
        RecyclerView debits = ras.findViewById(R.id.ras_factor_recycler_view);
        // Child 1 alone gives its own due date, 57 days on.
        tap(debits.getChildAt(1));
        assertEquals(pdate(57), text(ras, R.id.lblChequeDate)); // one debit: its due date
        tap(debits.getChildAt(0));
        // 6,533,000 due in 20 days and 4,420,000 due 37 days later: 20 + 37 * 4,420,000 / 10,953,000
        assertEquals(pdate(34), text(ras, R.id.lblChequeDate));
        // The weighted average is 20 + 14.93 = 34.93 days, which shows as pdate(34), so the
        // fraction is dropped, not rounded. Tapping child 1 again deselects it and leaves the
        // first debit's 20 days.
        tap(debits.getChildAt(1));
        assertEquals(pdate(20), text(ras, R.id.lblChequeDate));

        // A debit with a payment permission is due at its permitted date: 75 days instead of 60.
        ras = tab(financial(customers, "1003"), 0);
        tap(((RecyclerView) ras.findViewById(R.id.ras_factor_recycler_view)).getChildAt(0));
        // For customer 1003's first debit, the cheque date shown is 20 days before today, and its
        // remaining value is 35,400,000.
        assertEquals(pdate(-20), text(ras, R.id.lblChequeDate));
        assertEquals("35,400,000", text(ras, R.id.lblRemainInvoiceValue));
    }

    @Test
    public void penaltyAndRewardFollowTheServerBands() {
        Activity screen = financial("1001");
        View ras = tab(screen, 0);
        tap(((RecyclerView) ras.findViewById(R.id.ras_factor_recycler_view)).getChildAt(0));
        // This button also moves to the cheque tab. await keeps running the looper until the pager
        // reaches tab 1.
        ras.findViewById(R.id.addToCalculatePenaltyRewardBtn).performClick();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        AppFlow.await(() -> pager.getCurrentItem() == 1);
        View cheque = tab(screen, 1);
        assertEquals("6,533,000", ((EditText) cheque.findViewById(R.id.txtChequePrice)).getText().toString());
        TextView result = cheque.findViewById(R.id.txtCalculateRewardPenalty);

        // 45 days late: band 31-60, 2% a month: 6,533,000 * 0.02 * 45 / 30
        addCheque(cheque, 65, "6533000");
        assertTrue(result.getText().toString(), result.getText().toString().contains("195,990")
                && result.getText().toString().contains("جریمه"));
        // The cheque tab shows its date without leading zeros, so the expected text drops each
        // "/0".
        assertEquals(pdate(65).replace("/0", "/"), text(cheque, R.id.lblChequeDate));
        // Removing the cheque before the next case keeps one cheque in the list, so each result
        // reflects only that cheque.
        removeCheque(cheque);
        // 10 days early: band 1-30, 1% a month: 6,533,000 * 0.01 * 10 / 30
        addCheque(cheque, 10, "6533000");
        // 6,533,000 * 0.01 * 10 / 30 is 21,776.67, shown rounded as 21,777. A cheque 10 days out
        // is 10 days before the 20-day due date.
        assertTrue(result.getText().toString(), result.getText().toString().contains("21,777")
                && result.getText().toString().contains("پاداش"));
        removeCheque(cheque);
        // Up to 30 days late without a permission: nothing to show.
        addCheque(cheque, 45, "6533000");
        // 45 days out against the 20-day due date is 25 days late, inside the first 30 days, so
        // the penalty and reward row stays hidden.
        assertEquals(View.GONE, cheque.findViewById(R.id.linearPenaltyReward).getVisibility());
    }

    @Test
    public void cashReceiptIsSentListedAndRemoved() {
        Activity screen = financial("1001");
        View ras = tab(screen, 0);
        // Chooses the second debit, whose invoice number is expected as InvoicesNoList below.
        tap(((RecyclerView) ras.findViewById(R.id.ras_factor_recycler_view)).getChildAt(1));
        ras.findViewById(R.id.btnCashReceipt).performClick();
        CashReceiptModal modal = shown(CashReceiptModal.class);
        int sentBefore = store.cashReceipts().size();
        // Sending with no amount entered posts nothing and leaves the modal open. The Store is
        // compared by its size before the click because it is shared across tests.
        modal.findViewById(R.id.btnCashReceipt).performClick();
        assertEquals(sentBefore, store.cashReceipts().size());
        assertTrue(modal.isShowing());
        ((TextView) modal.findViewById(R.id.cashReceiptValue)).setText("2500000");
        ((TextView) modal.findViewById(R.id.note)).setText("بابت فاکتور 88103");
        modal.findViewById(R.id.btnCashReceipt).performClick();
        assertTrue(awaitAlert().contains("2500000"));
        Map<String, Object> sent = store.cashReceipts().get(store.cashReceipts().size() - 1);
        // The Store holds the id as a Long, so the expected value is 501L; an int literal would
        // box to Integer and not be equal.
        assertEquals(501L, sent.get("CustomerId"));
        assertEquals("88103", sent.get("InvoicesNoList"));

        // Page 5 is the cash receipt list, requested from the server when it is opened.
        View receipts = page(screen, 5);
        RecyclerView list = receipts.findViewById(R.id.cashReceipt_recycler_view);
        AppFlow.await(() -> list.getAdapter() != null);
        settle();
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list).contains("بابت فاکتور 88103"));
        // A confirmed receipt is refused by the server and stays listed.
        list.getChildAt(0).findViewById(R.id.removeCashReceipt).performClick();
        alert().findViewById(R.id.accept).performClick();
        assertTrue(awaitAlert().contains("قابل حذف نیست"));
        settle();
        assertEquals(2, list.getChildCount());
        // The second row can be removed; after the accepted confirmation and the server's answer,
        // one row is left.
        list.getChildAt(1).findViewById(R.id.removeCashReceipt).performClick();
        alert().findViewById(R.id.accept).performClick();
        assertTrue(awaitAlert().contains("حذف شد"));
        settle();
        assertEquals(1, list.getChildCount());
    }

    /** A stand-in started again knows no session: it answers the list with 401 and no body. */
    @Test
    public void cashReceiptListRefusedByTheServerShowsItsMessage() throws Exception {
        Activity screen = financial("1001");
        // A second StubServer on another free port over the same data. The app's server setting is
        // switched to it, so the next request carries a session this server has never issued.
        StubServer restarted = StubServer.start(0, new File("stubs/server/data"));
        try {
            ServerIpRepository.getInstance().AddServerIpCustom(restarted.url());
            // Turning to page 5 sends the list request that gets the 401.
            page(screen, 5);
            // Waits until the latest dialog is the app's message dialog, the one that has
            // txt_idialog_text.
            AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_idialog_text) != null);
            assertEquals("نشست کاربر معتبر نیست. لطفا دوباره وارد شوید.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_idialog_text));
        } finally {
            // Stopped in finally so the extra server ends even when an assertion fails.
            restarted.stop();
        }
    }

    @Test
    public void fakeInvoiceJoinsTheChosenDebits() {
        Activity screen = financial("1001");
        View ras = tab(screen, 0);
        RecyclerView debits = ras.findViewById(R.id.ras_factor_recycler_view);
        // Opens the modal for a made-up debit: 1,000,000, payable in 30 days.
        ras.findViewById(R.id.addNewDebitBtn).performClick();
        Dialog modal = ShadowDialog.getLatestDialog();
        ((TextView) modal.findViewById(R.id.txtPrice)).setText("1000000");
        ((TextView) modal.findViewById(R.id.txtPayBack)).setText("30");
        modal.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertFalse(modal.isShowing());
        // The new debit joins as a third row and is chosen on its own, so the remaining value is
        // its 1,000,000.
        assertEquals(3, debits.getChildCount());
        assertEquals("1,000,000", text(ras, R.id.lblRemainInvoiceValue));

        // Choosing a loaded debit beside it: 7,533,000 from 20 days on, 1,000,000 ten days later.
        tap(debits.getChildAt(0));
        // (6,533,000 * 20 + 1,000,000 * 30) / 7,533,000 = 21.33 days, shown as pdate(21).
        assertEquals("7,533,000", text(ras, R.id.lblRemainInvoiceValue));
        assertEquals(pdate(21), text(ras, R.id.lblChequeDate));

        // Ordering by invoice number puts the added debit first, since its invoice number is 0.
        ras.findViewById(R.id.btnOrderByInvoiceNo).performClick();
        settle();
        assertEquals("0", text(debits.getChildAt(0), R.id.invoiceNo));
        // A long press on it, once confirmed, removes it and leaves the two loaded debits.
        debits.getChildAt(0).performLongClick();
        alert().findViewById(R.id.accept).performClick();
        settle();
        assertEquals(2, debits.getChildCount());
    }

    @Test
    public void customerNoteIsAddedAndRemoved() {
        Activity customers = customers();
        View all = tab(customers, 1);
        // The row's note button is hidden while the customer has no note.
        assertEquals(View.GONE, row(all, "1003").findViewById(R.id.btn_note).getVisibility());
        row(all, "1003").findViewById(R.id.lnCustomerInfo).performLongClick();
        CustomerNoteModal modal = shown(CustomerNoteModal.class);
        ((TextView) modal.findViewById(R.id.noteTxt)).setText("صبح ها مراجعه شود");
        modal.findViewById(R.id.btnSubmit).performClick();
        // awaitAlert waits for the answer dialog to the note request; accepting it closes the
        // dialog.
        awaitAlert();
        alert().findViewById(R.id.accept).performClick();
        settle();
        assertEquals(View.VISIBLE, row(all, "1003").findViewById(R.id.btn_note).getVisibility());
        // The note reaches both the server's Store and the local Customer row of 503.
        assertEquals("صبح ها مراجعه شود", store.customerNotes().get(0).get("Note"));
        assertEquals("صبح ها مراجعه شود", customer(503).getNote());

        // The financial screen's note button shows it; removing it hides the row's button.
        Activity screen = financial(customers, "1003");
        screen.findViewById(R.id.btnNote).performClick();
        assertEquals("صبح ها مراجعه شود", text(shown(CustomerNoteModal.class).getWindow().getDecorView(), R.id.noteTxt));
        shown(CustomerNoteModal.class).dismiss();
        // The row's note button opens the same modal, which now has a remove button.
        row(all, "1003").findViewById(R.id.btn_note).performClick();
        shown(CustomerNoteModal.class).findViewById(R.id.btnRemove).performClick();
        awaitAlert();
        alert().findViewById(R.id.accept).performClick();
        settle();
        assertEquals(View.GONE, row(all, "1003").findViewById(R.id.btn_note).getVisibility());
        assertTrue(store.customerNotes().isEmpty());
        // After removal the local note is an empty string, not null.
        assertEquals("", customer(503).getNote());
    }

    @Test
    public void customerLocationScreenOpensAndSendsAPosition() {
        Activity customers = customers();
        // The list's location button opens the map for all customers, where the send button is
        // hidden.
        tab(customers, 1).findViewById(R.id.btnLocation).performClick();
        Activity allMap = AppFlow.next(customers);
        assertEquals(View.GONE, allMap.findViewById(R.id.btnLocation).getVisibility());

        Activity screen = financial(customers, "1004");
        screen.findViewById(R.id.btnLocation).performClick();
        Activity map = AppFlow.next(screen);
        assertTrue(map instanceof MapActivity);
        assertEquals("داروخانه مهر", text(map, R.id.txtName));
        // No fix yet: the button asks for GPS and sends nothing.
        map.findViewById(R.id.btnLocation).performClick();
        assertEquals(map.getString(R.string.CheckGPS), text(alert().getWindow().getDecorView(), R.id.message));
        assertTrue(store.customerLocations().isEmpty());
        alert().findViewById(R.id.cancel).performClick();

        // The device's fix (the host's part) goes with the button.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.7471);
        fix.setLongitude(51.5312);
        // simulateLocation hands the fix through the shadow LocationManager to the listeners the
        // map registered.
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        map.findViewById(R.id.btnLocation).performClick();
        assertTrue(awaitAlert().contains("ثبت شد"));
        // customerLocations is keyed by the customer id as a Long and holds the latitude first, as
        // text.
        assertEquals("35.7471", store.customerLocations().get(504L)[0]);
        assertEquals("35.7471", customer(504).getLatitude());
        assertEquals("51.5312", customer(504).getLongitude());
    }

    @Test
    public void reasonForNotOrderingIsSentAndClearsTheUnknownStatus() {
        Activity customers = customers();
        // unknown counts 504's local rows with unknownStatus 1, so it can only be 0 or 1.
        assertEquals(1, unknown(504));
        View all = tab(customers, 1);
        row(all, "1004").findViewById(R.id.btn_Cause).performClick();
        ReasonForNotOrderingModal modal = shown(ReasonForNotOrderingModal.class);
        RecyclerView reasons = modal.findViewById(R.id.reason_recycler_view);
        // Lets the reason list lay out its four rows before they are searched.
        settle();
        assertEquals(4, reasons.getChildCount());
        for (int i = 0; i < reasons.getChildCount(); i++)
            if (texts(reasons.getChildAt(i)).contains("مشکل نقدینگی")) reasons.getChildAt(i).findViewById(R.id.btnReason).performClick();
        assertTrue(awaitAlert().contains("مشکل نقدینگی"));
        Map<String, Object> sent = store.reasonsNotOrdering().get(0);
        assertEquals(504L, sent.get("CustomerId"));
        assertEquals(3L, sent.get("ReasonTypeId"));
        // Cancelling the answer dialog closes both it and the modal.
        alert().findViewById(R.id.cancel).performClick();
        assertFalse(modal.isShowing());
        assertEquals(0, unknown(504));
    }

    // ----- the way there -----

    /** Program start, login, full update, menu -> customers. */
    private static Activity customers() {
        // next builds the CustomerActivity the menu asked for, and settle lets its tabs fill their
        // lists.
        Activity customers = AppFlow.next(customersItemPressed());
        settle();
        return customers;
    }

    /** Login, full update, then the menu's customers item pressed: the main screen that starts the list. */
    private static Activity customersItemPressed() {
        // Each call starts the app over through AppFlow.loggedIn, so no test reuses another's
        // screens.
        Activity main = AppFlow.loggedIn();
        AppFlow.update(main, R.id.btnFullUpdate);
        // The update's result dialog is dismissed before the menu is opened, so that
        // getLatestDialog returns the menu dialog, which holds the customer item.
        ShadowDialog.getLatestDialog().dismiss();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.customer_btn).performClick();
        return main;
    }

    private static Activity financial(String code) {
        return financial(customers(), code);
    }

    /** The customer's row in the all-customers tab -> the financial screen. */
    private static Activity financial(Activity customers, String code) {
        row(tab(customers, 1), code).findViewById(R.id.lnCustomerInfo).performClick();
        Activity screen = AppFlow.next(customers);
        settle();
        return screen;
    }

    /** A tap, then the frame that follows it. */
    private static void tap(View view) {
        view.performClick();
        settle();
    }

    private static void settle() {
        // Runs main-looper tasks due within 100 ms. Answers that arrive on network threads need
        // AppFlow.await instead.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static View tab(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager's adapter must be a FragmentPagerAdapter, or the cast fails.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Turns the pager to a page, as a tab tap does. */
    private static View page(Activity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(index);
        // Settles after turning, so the page's fragment has its view laid out before tab reads it.
        settle();
        return tab(activity, index);
    }

    private static List<String> codes(View list) {
        // Reads customerCode from each laid-out row. The 2000dp-tall screen set by @Config lets
        // every row lay out, so this is the whole filtered list.
        settle();
        RecyclerView rv = list.findViewById(R.id.my_recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), R.id.customerCode));
        return out;
    }

    private static View row(View list, String code) {
        RecyclerView rv = list.findViewById(R.id.my_recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text(rv.getChildAt(i), R.id.customerCode).equals(code)) return rv.getChildAt(i);
        // Fails with the code in the message when no laid-out row has it.
        throw new AssertionError("no row " + code);
    }

    private static View route(RecyclerView routes, String name) {
        for (int i = 0; i < routes.getChildCount(); i++)
            if (text(routes.getChildAt(i), R.id.btn_route).equals(name)) return routes.getChildAt(i).findViewById(R.id.btn_route);
        throw new AssertionError("no route " + name);
    }

    /** Turns the cheque tab's date wheels to today + days and adds a cheque of the price. */
    private void addCheque(View cheque, int days, String price) {
        // fromGregorian gives year, month and day, which are set on the three pickers in that
        // order.
        int[] j = Jalali.fromGregorian(today.plusDays(days));
        ((NumberPicker) cheque.findViewById(R.id.yearNumberPicker)).setValue(j[0]);
        ((NumberPicker) cheque.findViewById(R.id.monthNumberPicker)).setValue(j[1]);
        ((NumberPicker) cheque.findViewById(R.id.dayNumberPicker)).setValue(j[2]);
        ((EditText) cheque.findViewById(R.id.txtChequePrice)).setText(price);
        // Adds the cheque with the date and price just set, and settle lets the result text
        // update.
        cheque.findViewById(R.id.btnAddToRasChequeList).performClick();
        settle();
    }

    /**
     * Removes the first cheque row; the penalty test keeps only one cheque in the list at a time.
     */
    private static void removeCheque(View cheque) {
        ((RecyclerView) cheque.findViewById(R.id.ras_cheque_recycler_view)).getChildAt(0).findViewById(R.id.btnRemove).performClick();
        settle();
    }

    private String pdate(int days) {
        return Jalali.format(today.plusDays(days));
    }

    private static Customer customer(int id) {
        // Reads the local Customer row through ActiveAndroid by customerId.
        return new Select().from(Customer.class).where("customerId=?", id).executeSingle();
    }

    private static int unknown(int id) {
        // Counts the customer's rows still marked with unknownStatus 1.
        return new Select().from(Customer.class).where("customerId=? AND unknownStatus=1", id).execute().size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shown(Class<T> type) {
        // Searches from the newest shown dialog backwards. getShownDialogs also keeps dismissed
        // dialogs, hence the isShowing check.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return (T) dialogs.get(i);
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    private static AlertDialog alert() {
        return shown(AlertDialog.class);
    }

    /** Waits for the app's answer dialog and returns its message. */
    private static String awaitAlert() {
        // Counts the dialogs first, so an alert that is already showing does not end the wait;
        // only a newer dialog that is an AlertDialog does.
        int before = ShadowDialog.getShownDialogs().size();
        AppFlow.await(() -> ShadowDialog.getShownDialogs().size() > before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return text(alert().getWindow().getDecorView(), R.id.message);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Fails the test when the id is not under root, instead of throwing a
        // NullPointerException.
        assertNotNull(view);
        return view.getText().toString();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        ProgramStart.collect(view, out);
        return out.toString();
    }
}
