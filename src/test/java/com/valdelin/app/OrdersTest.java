package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.service.NotifAction;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.Helper.ViewPagerAdapter;
import com.valdelin.app.UI.Activities.OrderActivity;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Modal.OrderDetailModal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Orders and invoices (OrderActivity, OrderDetailModal) and return-invoice requests, each run from
 * the program's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Constants keeps the update archive's paths in static fields from the first test of the JVM,
     * so every test gets that external storage directory back.
     */
    @Before
    public void sameStorage() throws java.io.IOException {
        File root = new File(Constants.TABLET_UNZIP_PATH).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(root.toPath()));
    }

    /** Job 25: the three tabs, their filters and refresh, an order's items and its edit. */
    @Test
    public void ordersAndInvoices() {
        OrderActivity orders = openOrders();
        ViewPagerAdapter tabs = (ViewPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter();
        View deleted = tabs.getItem(0).getView(), pending = tabs.getItem(1).getView(), invoices = tabs.getItem(2).getView();

        // deleted orders come from the server for the pickers' range (a month back to today)
        AppFlow.await(() -> column(deleted, R.id.requestNo).size() == 2);
        assertEquals(List.of("4090", "4091"), column(deleted, R.id.requestNo));
        assertEquals(List.of("4105", "4106"), column(pending, R.id.requestNo));
        assertEquals(List.of("88101", "88102", "88103", "88104"), column(invoices, R.id.invoiceNo));
        assertEquals("25,702,660", text(invoices, R.id.lblTotalInvoices));

        // the filter button takes the date range: the invoice of 40 days ago drops out
        invoices.findViewById(R.id.btnFilter).performClick();
        assertEquals(List.of("88102", "88103", "88104"), column(invoices, R.id.invoiceNo));
        // a narrower range typed on the wheels, then a store name in the search box
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DATE, -10);
        setWheels(invoices.findViewById(R.id.startDate), tenDaysAgo);
        invoices.findViewById(R.id.btnFilter).performClick();
        assertEquals(List.of("88103", "88104"), column(invoices, R.id.invoiceNo));
        ((SearchView) invoices.findViewById(R.id.filter)).setQuery("سلامت", false);
        assertEquals(List.of("88104"), column(invoices, R.id.invoiceNo));
        assertEquals("6,537,900", text(invoices, R.id.lblTotalInvoices));

        // swipe refresh reloads everything after its delay
        swipe(invoices);
        assertEquals(4, column(invoices, R.id.invoiceNo).size());

        // an invoice row shows the invoice's lines
        rowsOf(invoices).getChildAt(0).performClick();
        OrderDetailModal invoice = (OrderDetailModal) ShadowDialog.getLatestDialog();
        assertEquals("88101", ((TextView) invoice.findViewById(R.id.invoiceNo)).getText().toString());
        assertEquals(4, column(invoice.findViewById(R.id.root), R.id.productName).size());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.btnReturnFromSale).getVisibility());
        invoice.findViewById(R.id.btnCancel).performClick();

        // an order row shows its lines; its edit fetches it and opens ordering on a type-5 request
        rowsOf(pending).getChildAt(0).performClick();
        OrderDetailModal order = (OrderDetailModal) ShadowDialog.getLatestDialog();
        assertEquals("4105", ((TextView) order.findViewById(R.id.orderNo)).getText().toString());
        assertEquals(3, column(order.findViewById(R.id.root), R.id.productName).size());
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

    /**
     * Job 25: an invoice opened from a notification's tap shows the detail modal, which asks
     * Notification/EventInvoices and writes the invoice the tablet did not have yet.
     */
    @Test
    public void invoiceFromNotification() {
        Activity main = mainAfterUpdate();
        // the tablet last updated before invoice 60103 was issued
        new Delete().from(OrderHeader.class).where("invoiceId=?", 60103).execute();
        new Delete().from(OrderItem.class).where("orderType=1 and orderNo=?", 60103).execute();

        OrderDetailModal modal = tapNotification(main, "OrderActivity", 60103);
        assertEquals("88103", text(modal.findViewById(R.id.root), R.id.invoiceNo));
        assertEquals("داروخانه دکتر احمدی", text(modal.findViewById(R.id.root), R.id.drugStoreName));
        assertEquals(4, column(modal.findViewById(R.id.root), R.id.productName).size());
        OrderHeader saved = new Select().from(OrderHeader.class).where("invoiceId=?", 60103).executeSingle();
        assertEquals(88103, saved.getInvoiceNo());
        assertEquals(4, new Select().from(OrderItem.class).where("orderType=1 and orderNo=?", 60103).execute().size());

        // closing it reopens the orders screen on the invoices, which now list it
        modal.findViewById(R.id.btnCancel).performClick();
        Intent refresh = shadowOf(AppFlow.app()).peekNextStartedActivity();
        assertTrue(refresh.getBooleanExtra("KeyRefresh", false));
        OrderActivity orders = (OrderActivity) AppFlow.next(main);
        AppFlow.await(() -> true);
        View invoices = ((ViewPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter()).getItem(0).getView();
        assertTrue(column(invoices, R.id.invoiceNo).contains("88103"));
    }

    // ----- helpers -----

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


    /**
     * From the program's start to the main screen after a full update. The update rewrites the
     * server list with none active (jobs.md 9), so the stand-in's row is chosen again as
     * SelectIpDialog's row tap does (Utility.ChangeIpApp).
     */
    static Activity mainAfterUpdate() {
        Activity main = AppFlow.loggedIn();
        AppFlow.update(main, R.id.btnFullUpdate);
        ShadowDialog.getLatestDialog().dismiss();
        if (!ServerIpRepository.getInstance().GetActiveServe().IsSuccess) {
            ServerIp row = new Select().from(ServerIp.class).where("Ip=?", AppFlow.server().url()).executeSingle();
            Utility.ChangeIpApp(main, row, 0);
        }
        return main;
    }

    /** From the program's start: login, full update, then the menu's orders item. */
    static OrderActivity openOrders() {
        Activity main = mainAfterUpdate();
        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.order_btn).performClick();
        OrderActivity orders = (OrderActivity) AppFlow.next(main);
        AppFlow.await(() -> true);
        return orders;
    }

    static RecyclerView rowsOf(View root) {
        RecyclerView rv = firstRecycler(root);
        AppFlow.await(() -> true);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    private static RecyclerView firstRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** The texts of one view id down the rows the list shows. */
    static List<String> column(View root, int id) {
        RecyclerView rv = rowsOf(root);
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
        com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar p =
                new com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar();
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
