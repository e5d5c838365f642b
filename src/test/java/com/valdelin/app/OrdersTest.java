package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;
import com.valdelin.app.Helper.ViewPagerAdapter;
import com.valdelin.app.UI.Activities.OrderActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Activities.ReturnInvoiceRequestActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.OrderDetailModal;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.service.NotifAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Orders and invoices (OrderActivity, OrderDetailModal) and return-invoice requests, each run from
 * the program's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** The three tabs, their filters and refresh, an order's items and its edit. */
    @Test
    public void ordersAndInvoices() {
        OrderActivity orders = openOrders();
        ViewPagerAdapter tabs = (ViewPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter();
        View deleted = tabs.getItem(0).getView(), pending = tabs.getItem(1).getView(), invoices = tabs.getItem(2).getView();

        // deleted orders come from the server for the pickers' range (a month back to today)
        AppFlow.await(() -> column(deleted, R.id.order_recycler_view, R.id.requestNo).size() == 2);
        assertEquals(List.of("4090", "4091"), column(deleted, R.id.order_recycler_view, R.id.requestNo));
        // (orders other tests sent to the stand-in follow these two)
        assertEquals(List.of("4105", "4106"), column(pending, R.id.order_recycler_view, R.id.requestNo).subList(0, 2));
        assertEquals(List.of("88101", "88102", "88103", "88104"), column(invoices, R.id.order_recycler_view, R.id.invoiceNo));
        assertEquals("25,702,660", text(invoices, R.id.lblTotalInvoices));

        // the filter button takes the date range: the invoice of 40 days ago drops out
        invoices.findViewById(R.id.btnFilter).performClick();
        assertEquals(List.of("88102", "88103", "88104"), column(invoices, R.id.order_recycler_view, R.id.invoiceNo));
        // a narrower range typed on the wheels, then a store name in the search box
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DATE, -10);
        setWheels(invoices.findViewById(R.id.startDate), tenDaysAgo);
        invoices.findViewById(R.id.btnFilter).performClick();
        assertEquals(List.of("88103", "88104"), column(invoices, R.id.order_recycler_view, R.id.invoiceNo));
        ((SearchView) invoices.findViewById(R.id.filter)).setQuery("سلامت", false);
        assertEquals(List.of("88104"), column(invoices, R.id.order_recycler_view, R.id.invoiceNo));
        assertEquals("6,537,900", text(invoices, R.id.lblTotalInvoices));

        // swipe refresh reloads everything after its delay
        swipe(invoices);
        assertEquals(4, column(invoices, R.id.order_recycler_view, R.id.invoiceNo).size());

        // an invoice row shows the invoice's lines
        rowsOf(invoices, R.id.order_recycler_view).getChildAt(0).performClick();
        OrderDetailModal invoice = (OrderDetailModal) ShadowDialog.getLatestDialog();
        assertEquals("88101", ((TextView) invoice.findViewById(R.id.invoiceNo)).getText().toString());
        assertEquals(4, column(invoice.findViewById(R.id.root), R.id.order_item_recycler_view, R.id.productName).size());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.btnReturnFromSale).getVisibility());
        invoice.findViewById(R.id.btnCancel).performClick();

        // an order row shows its lines; its edit fetches it and opens ordering on a type-5 request
        rowsOf(pending, R.id.order_recycler_view).getChildAt(0).performClick();
        OrderDetailModal order = (OrderDetailModal) ShadowDialog.getLatestDialog();
        assertEquals("4105", ((TextView) order.findViewById(R.id.orderNo)).getText().toString());
        assertEquals(3, column(order.findViewById(R.id.root), R.id.order_item_recycler_view, R.id.productName).size());
        order.findViewById(R.id.btn_order_update).performClick();
        AppFlow.await(() -> shadowOf(AppFlow.app()).peekNextStartedActivity() != null);
        Intent edit = shadowOf(AppFlow.app()).peekNextStartedActivity();
        assertEquals(OrderingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(5, edit.getIntExtra("type", 0));
        assertEquals(30105, edit.getIntExtra("dbOrderId", 0));
        assertEquals("6F1C0005-2B7A-4C1E-9A3D-5E8F0B2C0005", edit.getStringExtra("orderGuid").toUpperCase());
        List<RequestItem> items = new Select().from(RequestItem.class)
                .where("orderId=?", edit.getLongExtra("orderId", 0)).execute();
        assertEquals(2, items.size());
        assertEquals(30, items.get(0).getQuantity());
        assertEquals(6, items.get(1).getQuantity());
        assertEquals(502, edit.getIntExtra("customerId", 0));
        assertTrue(AppFlow.next(orders) instanceof OrderingActivity);
    }

    /** Recreated by the system (a rotation), the screen's tabs keep their own lists. */
    @Test
    public void recreatedOrdersScreenKeepsItsTabs() {
        ActivityController<OrderActivity> c = ordersScreen();
        c.recreate();
        assertEquals(List.of("4105", "4106"), column(restored(c, 1), R.id.order_recycler_view, R.id.requestNo).subList(0, 2));
        View deleted = restored(c, 0);
        AppFlow.await(() -> column(deleted, R.id.order_recycler_view, R.id.requestNo).size() == 2);
        assertEquals(List.of("4090", "4091"), column(deleted, R.id.order_recycler_view, R.id.requestNo));
    }

    /**
     * The deleted orders searched by store name: the server takes no search text, so its answer is
     * filtered as the local lists are. The screen may be left before an answer comes.
     */
    @Test
    public void deletedOrdersSearchAndLeavingBeforeTheAnswer() {
        ActivityController<OrderActivity> c = ordersScreen();
        View deleted = restored(c, 0);
        AppFlow.await(() -> column(deleted, R.id.order_recycler_view, R.id.requestNo).size() == 2);
        ShadowToast.reset();
        ((SearchView) deleted.findViewById(R.id.filter)).setQuery("سلامت", false);
        AppFlow.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(List.of("4091"), column(deleted, R.id.order_recycler_view, R.id.requestNo));

        // left before the answer to a new search, which still comes and is shown
        ((SearchView) deleted.findViewById(R.id.filter)).setQuery("احمدی", false);
        c.pause().stop().destroy();
        AppFlow.await(() -> ShadowToast.shownToastCount() == 2);
    }

    /**
     * The financial screen opened from a notification shows the invoice's modal over the
     * invoice's own customer.
     */
    @Test
    public void invoiceFromNotificationOnFinancialScreen() {
        OrderDetailModal modal = tapNotification(mainAfterUpdate(), "CustomerFiancialInfoActivity", 60103);
        assertEquals("88103", text(modal.findViewById(R.id.root), R.id.invoiceNo));
        assertEquals(4, column(modal.findViewById(R.id.root), R.id.order_item_recycler_view, R.id.productName).size());
        Activity screen = (Activity) ((ContextWrapper) modal.getContext()).getBaseContext();
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tvTitle).startsWith("داروخانه دکتر احمدی(1001)"));
        // the tabs are that customer's too: the ras-factor tab lists his two debits
        assertEquals(List.of("88101", "88103"), column(screen.getWindow().getDecorView(), R.id.ras_factor_recycler_view, R.id.invoiceNo));
    }

    /**
     * A customer's return requests, a new request on an invoice with a capped quantity, a
     * return type and a reason, and the list fetched again showing it.
     */
    @Test
    public void returnRequest() {
        Fragment tab = returnRequestsTab(mainAfterUpdate(), "داروخانه دکتر احمدی");
        View list = tab.getView();
        list.findViewById(R.id.getDataBtn).performClick();
        AppFlow.await(() -> column(list, R.id.return_request_recycler_view, R.id.requestNo).size() == 1);
        assertEquals("6901", column(list, R.id.return_request_recycler_view, R.id.requestNo).get(0));

        ReturnInvoiceRequestActivity form = newReturnRequest(tab);
        ((TextView) form.findViewById(R.id.invoiceNoTxt)).setText("88103");
        ((TextView) form.findViewById(R.id.financialTxt)).setText(jalaliYear(-3));
        form.findViewById(R.id.btnShowItems).performClick();
        AppFlow.await(() -> column(form.getWindow().getDecorView(), R.id.order_recycler_view, R.id.quantity).size() == 4);
        // 40 of product 105 sold on the first line: 50 typed is capped at 40
        RecyclerView rows = rowsOf(form.getWindow().getDecorView(), R.id.order_recycler_view);
        TextView typed = rows.getChildAt(0).findViewById(R.id.returnQuantity);
        typed.setText("50");
        assertEquals("40", typed.getText().toString());
        ((Spinner) form.findViewById(R.id.spinner_return_type_id)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinner_reject_reason_id)).setSelection(3);
        AppFlow.await(() -> ((TextView) form.findViewById(R.id.btnSubmit)).getText().toString().equals("ثبت (1)"));
        int before = AppFlow.server().store().returnRequests().size();
        form.findViewById(R.id.btnSubmit).performClick();
        AppFlow.await(() -> AppFlow.server().store().returnRequests().size() == before + 1);
        Map<String, Object> sent = AppFlow.server().store().returnRequests().get(before);
        assertEquals(60103L, ((Number) sent.get("InvoiceId")).longValue());
        assertEquals(1488L, ((Number) sent.get("ReturnTypeId")).longValue());
        assertEquals(283L, ((Number) sent.get("RejectReasonId")).longValue());
        assertEquals(40L, ((Number) ((Map<?, ?>) ((List<?>) sent.get("Items")).get(0)).get("Quantity")).longValue());

        // back on the list, asking again shows the new request
        list.findViewById(R.id.getDataBtn).performClick();
        AppFlow.await(() -> column(list, R.id.return_request_recycler_view, R.id.requestNo).size() == 2);
        assertEquals("88103", column(list, R.id.return_request_recycler_view, R.id.invoiceNo).get(1));
    }

    /**
     * The rules of the return form: the fields asked for, a refused invoice, no quantity chosen, an
     * emptied quantity, the whole invoice with the total box, and the form cleared after sending.
     */
    @Test
    public void returnFormRules() {
        ReturnInvoiceRequestActivity form = newReturnRequest(returnRequestsTab(mainAfterUpdate(), "داروخانه سلامت"));
        View screen = form.getWindow().getDecorView();
        int before = AppFlow.server().store().returnRequests().size();
        form.findViewById(R.id.btnShowItems).performClick();
        assertEquals("لطفا شماره فاکتور را وارد نمایید", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.invoiceNoTxt)).setText("12345678901");
        ((TextView) form.findViewById(R.id.financialTxt)).setText(jalaliYear(0));
        ShadowToast.reset();
        form.findViewById(R.id.btnShowItems).performClick();
        assertEquals("لطفا شماره فاکتور را وارد نمایید", ShadowToast.getTextOfLatestToast());

        // another customer's invoice: the server refuses it and the app shows its message
        ((TextView) form.findViewById(R.id.invoiceNoTxt)).setText("88101");
        ((TextView) form.findViewById(R.id.financialTxt)).setText(jalaliYear(-40));
        form.findViewById(R.id.btnShowItems).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_idialog_text) != null);
        assertEquals("فاکتوری با این شماره و سال مالی برای مشتری یافت نشد",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_idialog_text)).getText().toString());

        ((TextView) form.findViewById(R.id.invoiceNoTxt)).setText("88104");
        ((TextView) form.findViewById(R.id.financialTxt)).setText(jalaliYear(0));
        form.findViewById(R.id.btnShowItems).performClick();
        AppFlow.await(() -> column(screen, R.id.order_recycler_view, R.id.quantity).size() == 3);
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("لطفا حداقل یک کالا را وارد نمایید", ShadowToast.getTextOfLatestToast());
        TextView typed = rowsOf(screen, R.id.order_recycler_view).getChildAt(0).findViewById(R.id.returnQuantity);
        typed.setText("3");
        AppFlow.await(() -> text(screen, R.id.btnSubmit).equals("ثبت (1)"));
        typed.setText("");
        AppFlow.await(() -> text(screen, R.id.btnSubmit).equals("ثبت (0)"));

        // the total box takes every line whole, and the server is sent the whole invoice
        ((CheckBox) form.findViewById(R.id.totalCheck)).setChecked(true);
        assertEquals("ثبت (3)", text(screen, R.id.btnSubmit));
        assertEquals(List.of("6", "8", "10"), column(screen, R.id.order_recycler_view, R.id.returnQuantity));
        form.findViewById(R.id.btnSubmit).performClick();
        AppFlow.await(() -> AppFlow.server().store().returnRequests().size() == before + 1);
        Map<String, Object> sent = AppFlow.server().store().returnRequests().get(before);
        assertEquals(Boolean.TRUE, sent.get("Total"));
        assertEquals(3, ((List<?>) sent.get("Items")).size());
        assertEquals(0, column(screen, R.id.order_recycler_view, R.id.quantity).size());
        form.findViewById(R.id.btnSubmit).performClick();
        AppFlow.await(() -> true);
        assertEquals(before + 1, AppFlow.server().store().returnRequests().size());
    }

    /**
     * An order invoiced on the server since the tablet's update: its edit is refused with the
     * server's message and ordering does not open.
     */
    @Test
    public void editOfAnInvoicedOrderIsRefused() {
        Activity main = mainAfterUpdate();
        new Update(OrderHeader.class).set("invoiceNo=0").where("dbOrderId=?", 30101).execute();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.order_btn).performClick();
        OrderActivity orders = (OrderActivity) AppFlow.next(main);
        View pending = ((ViewPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter()).getItem(1).getView();
        assertEquals("4101", column(pending, R.id.order_recycler_view, R.id.requestNo).get(0));
        rowsOf(pending, R.id.order_recycler_view).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_order_update).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("سفارش فاکتور شده است و قابل ویرایش نیست",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals(null, shadowOf(AppFlow.app()).peekNextStartedActivity());
    }

    // ----- helpers -----

    /** The return-request tab's new-request button. */
    static ReturnInvoiceRequestActivity newReturnRequest(Fragment tab) {
        tab.getView().findViewById(R.id.newReturnInvoiceBtn).performClick();
        return (ReturnInvoiceRequestActivity) AppFlow.next(tab.getActivity());
    }

    /** Menu, customers, the customer's row, then the financial screen's return-request tab. */
    static Fragment returnRequestsTab(Activity main, String customer) {
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.customer_btn).performClick();
        Activity customers = AppFlow.next(main);
        AppFlow.await(() -> true);
        View all = ((ViewPagerAdapter) ((ViewPager) customers.findViewById(R.id.viewpager)).getAdapter()).getItem(1).getView();
        RecyclerView rows = rowsOf(all, R.id.my_recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (customer.equals(text(rows.getChildAt(i), R.id.customerName)))
                rows.getChildAt(i).findViewById(R.id.lnCustomerInfo).performClick();
        Activity financial = AppFlow.next(customers);
        AppFlow.await(() -> true);
        ViewPager pager = financial.findViewById(R.id.viewpager);
        pager.setCurrentItem(4);
        AppFlow.await(() -> true);
        return ((ViewPagerAdapter) pager.getAdapter()).getItem(4);
    }

    /** The Jalali year of a day relative to today, as the financial-year field takes it. */
    static String jalaliYear(int days) {
        PersianCalendar p = new PersianCalendar();
        p.add(Calendar.DATE, days);
        return String.valueOf(p.getPersianYear());
    }

    /**
     * Taps a notification about an invoice (NotifAction, as CustomNotificationBroadcast sets it
     * up), opens the screen it names and waits for the detail modal to fill from the server.
     */
    static OrderDetailModal tapNotification(Activity from, String screen, int invoiceId) {
        ModelNotification n = new ModelNotification();
        n.setClickAction(screen);
        n.setInvoiceId(invoiceId);
        n.setNotifTitle("فاکتور");
        n.setNotifBody("فاکتور صادر شد");
        Intent tap = new Intent(AppFlow.app(), NotifAction.class).setAction("ACTION_MAIN_MESSAGE");
        tap.putExtra("NotifModelMessage", n);
        new NotifAction().onReceive(AppFlow.app(), tap);
        AppFlow.next(from);
        Dialog modal = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof OrderDetailModal) modal = d;
        // the answer shows a progress dialog for the second before the modal reloads
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (OrderDetailModal) modal;
    }

    /** From the program's start to the main screen after a full update. */
    static Activity mainAfterUpdate() {
        return updated(AppFlow.loggedIn());
    }

    private static Activity updated(Activity main) {
        AppFlow.update(main, R.id.btnFullUpdate);
        ShadowDialog.getLatestDialog().dismiss();
        return main;
    }

    /** From the program's start: login, full update, then the menu's orders item. */
    static OrderActivity openOrders() {
        OrderActivity orders = ordersScreen().get();
        AppFlow.await(() -> true);
        return orders;
    }

    /** The menu's orders item, as openOrders, with the screen's controller. */
    static ActivityController<OrderActivity> ordersScreen() {
        Activity main = mainAfterUpdate();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.order_btn).performClick();
        return AppFlow.controller(main);
    }

    /** The view of the tab the pager shows at a position, which after recreation is the restored fragment. */
    static View restored(ActivityController<OrderActivity> c, int position) {
        return AppFlow.shownTab(c.get(), position).getView();
    }

    /** A list laid out tall enough to show every row. */
    static RecyclerView rowsOf(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        AppFlow.await(() -> true);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    /** The texts of one view id down the rows a list shows. */
    static List<String> column(View root, int list, int id) {
        RecyclerView rv = rowsOf(root, list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Turns a PersianDatePicker's wheels to a date, as a person would. */
    static void setWheels(View picker, Calendar date) {
        PersianCalendar p = new PersianCalendar();
        p.setTime(date.getTime());
        ((NumberPicker) picker.findViewById(R.id.yearNumberPicker)).setValue(p.getPersianYear());
        ((NumberPicker) picker.findViewById(R.id.monthNumberPicker)).setValue(p.getPersianMonth());
        ((NumberPicker) picker.findViewById(R.id.dayNumberPicker)).setValue(p.getPersianDay());
    }

    /** The pull-down gesture's end: SwipeRefreshLayout hands it to its refresh listener. */
    static void swipe(View root) {
        SwipeRefreshLayout layout = root.findViewById(R.id.swipeToRefresh);
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
