/*
 * Drives the ordering screens end to end through Robolectric, from login and full update to
 * sending, and checks the UI, the local ActiveAndroid tables and the orders recorded by the server
 * behind AppFlow.server(). Each test reaches OrderingActivity through the OrderingTest helpers
 * (customers, order, tab, quantity), then opens OrderPreviewModal with preview and
 * ConfirmOrderModal with submit, always taking the newest dialog from ShadowDialog. Many steps
 * depend on which dialog is newest, so the order of clicks and dismissals matters. Local Request
 * rows carry the order type, 1 while open and 2 after a temp save, and a sent request is deleted
 * from the tablet.
 */
package com.valdelin.app;

import static com.valdelin.app.OrderingTest.customers;
import static com.valdelin.app.OrderingTest.message;
import static com.valdelin.app.OrderingTest.order;
import static com.valdelin.app.OrderingTest.quantity;
import static com.valdelin.app.OrderingTest.row;
import static com.valdelin.app.OrderingTest.rows;
import static com.valdelin.app.OrderingTest.tab;
import static com.valdelin.app.OrderingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valdelin.app.Business.MetaModel.SupplierPreviewModel;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Activities.RequestActivity;
import com.valdelin.app.UI.CustomeView.NumPad;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;
import com.valdelin.app.UI.Modal.ConfirmOrderModal;
import com.valdelin.app.UI.Modal.InvoiceModal;
import com.valdelin.app.UI.Modal.OrderPreviewModal;
import com.valdelin.app.UI.Modal.RequestDetailModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.Store;

/**
 * Previewing, saving and sending an order, and the requests cartable, from the
 * program's start against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSendingTest {

    /**
     * Customer 502 (with a negative-credit permission): preview by product and supplier, temp save,
     * then confirm as cash; SendOrder sends the request's lines, the stand-in adds the rewards and
     * the invoice shows them; the sent request leaves the tablet.
     */
    @Test
    public void sendsTheOrderAndShowsTheInvoice() {
        // Row 1 of the customers list is customer 502, whose id the sent body must carry below.
        OrderingActivity ordering = order(customers(), 1);
        OrderingTabFragment all = tab(ordering, 0);
        quantity(row(all, "10101"), "12");
        // The three-argument overload leaves the NumPad open, because product 103 needs a reward
        // condition chosen before accept.
        NumPad pad = quantity(row(all, "20201"), "24", 0);
        ListView conditions = pad.findViewById(R.id.list_exp);
        // Position 1 is the condition later sent as rewardConditionId 9202; getView builds a fresh
        // row each time, so clicking it acts on the adapter's selection.
        conditions.getAdapter().getView(1, null, conditions).findViewById(R.id.lnRrewardItemCondition).performClick();
        pad.findViewById(R.id.accept).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick(); // near expiry
        // Captured now, while the order is open, so it can be matched against the id of the sent
        // body; the match ignores case because the body's id string may use other casing.
        String guid = OrderingActivity.orderGuid.toString();

        OrderPreviewModal preview = preview(all);
        // One preview row for each product given a quantity: 10101 and 20201.
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.order_item_recycler_view)).getAdapter().getItemCount());
        preview.findViewById(R.id.btnBySupplier).performClick();
        ExpandableListView bySupplier = preview.findViewById(R.id.elvMyListView);
        assertEquals(2, bySupplier.getExpandableListAdapter().getGroupCount());
        assertEquals("داروسازی سها (33.3%)", ((SupplierPreviewModel) bySupplier.getExpandableListAdapter().getGroup(0)).getSupplierName());
        // The negative-credit permission panel appears only after asynchronous work, so the test
        // waits until it is visible before reading the permission number.
        AppFlow.await(() -> preview.findViewById(R.id.linear_negativePermission).getVisibility() == View.VISIBLE);
        assertEquals("3301", text(preview.getWindow().getDecorView(), R.id.permission_permissionNo));

        preview.findViewById(R.id.btnSubmitRequestTemp).performClick();
        // Temp saving shows a confirmation dialog; dismissing it with cancel returns to the
        // preview.
        assertEquals("با موفقیت به لیست موقت اضافه شد", message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Temp saving switches the single local request from type 1, set on the first quantity, to
        // type 2.
        assertEquals(2, new Select().from(Request.class).<Request>executeSingle().getOrderType());

        // The server's list may already hold orders from earlier steps, so its size is taken first
        // and the new order is looked up at that index.
        int sent = AppFlow.server().store().orders().size();
        ConfirmOrderModal confirm = submit(preview);
        ((Switch) confirm.findViewById(R.id.CashSettlement)).setChecked(true);
        confirm.findViewById(R.id.btnSubmitRequest).performClick();
        // Waits until a dialog other than the confirmation, with a message view, is newest: the
        // server's success message.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);

        List<Store.StoredOrder> orders = AppFlow.server().store().orders();
        assertEquals(sent + 1, orders.size());
        JsonObject body = orders.get(sent).request.getAsJsonObject();
        // The body's id is the order guid of the screen, so server and tablet refer to the same
        // request.
        assertTrue(guid.equalsIgnoreCase(body.get("id").getAsString()));
        assertEquals(502, body.get("customerId").getAsInt());
        assertTrue(body.get("cashSettlement").getAsBoolean());
        assertEquals(7, body.get("creatorUserId").getAsInt());
        JsonArray lines = body.getAsJsonArray("orderDetails");
        assertEquals(2, lines.size());
        // Lines keep the order in which quantities were entered: 10101 (product 101) first, 20201
        // (product 103) second.
        JsonObject first = lines.get(0).getAsJsonObject(), second = lines.get(1).getAsJsonObject();
        assertEquals(101, first.get("productId").getAsInt());
        assertEquals(12, first.get("quantity").getAsInt());
        assertEquals(42000, first.get("saleFee").getAsLong());
        // The first line carries no reward condition and is sent with id 0; the second carries the
        // one chosen on the NumPad.
        assertEquals(0, first.get("rewardConditionId").getAsInt());
        assertEquals(103, second.get("productId").getAsInt());
        assertEquals(24, second.get("quantity").getAsInt());
        assertEquals(9, second.get("tax").getAsInt());
        assertEquals(9202, second.get("rewardConditionId").getAsInt());

        // The order number comes from the server's recorded response, so the success message and
        // the invoice are checked against whatever the server assigned.
        long orderNo = ((Number) orders.get(sent).response.get("OrderNo")).longValue();
        assertEquals("سفارش شماره " + orderNo + " با موفقیت ثبت شد", message(ShadowDialog.getLatestDialog()));
        InvoiceModal invoice = null;
        // The success message lies above the invoice, so the invoice is found by scanning every
        // shown dialog for a showing InvoiceModal.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof InvoiceModal && d.isShowing()) invoice = (InvoiceModal) d;
        View sheet = invoice.getWindow().getDecorView();
        assertEquals(orderNo + "", text(sheet, R.id.RequestNo));
        // Totals: 12 x 42,000 = 504,000 plus 24 x 96,000 = 2,304,000 gives 2,808,000; tax is 9% of
        // the second line only, 207,360, and with tax the total is 3,015,360.
        assertEquals("2,808,000", text(sheet, R.id.totalPrice));
        assertEquals("207,360", text(sheet, R.id.totalPriceMaliyat));
        assertEquals("3,015,360", text(sheet, R.id.totalPriceNahayi));
        assertEquals("two lines and their rewards (1 of 101, 5 of 103)", 4,
                ((RecyclerView) invoice.findViewById(R.id.order_item_recycler_view)).getAdapter().getItemCount());
        // Once the order is accepted, both the request and its items are deleted locally.
        assertEquals("the sent request left the tablet", 0, new Select().from(Request.class).execute().size());
        assertEquals(0, new Select().from(RequestItem.class).execute().size());

        // Accepts the success message first, then closes the invoice; idling the main looper lets
        // the finish call reach the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        invoice.findViewById(R.id.btnCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("closing the invoice closes the ordering screen", ordering.isFinishing());
    }

    /** A second order of 106 beyond what the first left in stock: the stand-in refuses it. */
    @Test
    public void aRefusedOrderKeepsTheRequest() {
        // The same customers screen is reused for both orders so the second one runs against stock
        // the server lowered after the first.
        Activity customers = customers();
        OrderingActivity ordering = order(customers, 2);
        OrderingTabFragment all = tab(ordering, 0);
        // Orders all but 10 of the shown stock, so the server has only 10 left afterwards.
        int stock = Integer.parseInt(text(row(all, "30302"), R.id.inventory));
        quantity(row(all, "30302"), String.valueOf(stock - 10));
        ConfirmOrderModal confirm = submit(preview(all));
        confirm.findViewById(R.id.btnSubmitRequest).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != confirm);
        // Accepts the dialog that follows the first send, leaving OrderingActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();

        ordering = order(customers, 2);
        all = tab(ordering, 0);
        // The tablet's inventory is not refreshed by sending, so the row still shows the stock
        // from the last update while the server holds 10.
        assertEquals("the tablet still has the stock of the last update", stock + "", text(row(all, "30302"), R.id.inventory));
        quantity(row(all, "30302"), "20");
        // The totals drawer's submit button opens the same OrderPreviewModal, which is why the
        // newest dialog is cast to it.
        all.rootView.findViewById(R.id.btnSubmitRequest).performClick(); // the totals drawer's
        ConfirmOrderModal refused = submit((OrderPreviewModal) ShadowDialog.getLatestDialog());
        refused.findViewById(R.id.btnSubmitRequest).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != refused);
        // 20 exceeds the server's 10, so the refusal message names the product and the remaining
        // stock; the expected text starts with a newline.
        assertEquals("\nموجودی سفکسیم 400 کافی نیست (موجودی: 10)", message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        // After a refusal the confirmation stays open and the ordering screen keeps running.
        assertTrue(refused.isShowing());
        assertFalse(ordering.isFinishing());
        Request request = new Select().from(Request.class).executeSingle();
        // The refused request survives locally under the screen's current guid, with the edited
        // quantity of 20.
        assertEquals(OrderingActivity.orderGuid, request.getOrderGuid());
        RequestItem item = new Select().from(RequestItem.class).executeSingle();
        assertEquals(20, item.getQuantity());
    }

    /**
     * An unsubmitted request (501) and a temp-saved one (504) in RequestActivity with their
     * sums; the detail modal, editing in OrderingActivity type 1, and removing.
     */
    @Test
    public void requestsCartable() {
        Activity customers = customers();
        // Row 0 is customer 501; its request is left unsubmitted (type 1) by backing out.
        OrderingActivity ordering = order(customers, 0);
        OrderingTabFragment all = tab(ordering, 0);
        quantity(row(all, "10101"), "5");
        // 5 x 42,000 + 2 x 185,000 = 580,000, the sum checked in the cartable.
        quantity(row(all, "10102"), "2");
        leave(ordering);

        // Row 2 is customer 504; 3 of 10103 at 230,000 gives 690,000 once temp saved.
        ordering = order(customers, 2);
        all = tab(ordering, 0);
        quantity(row(all, "10103"), "3");
        OrderPreviewModal preview = preview(all);
        preview.findViewById(R.id.btnSubmitRequestTemp).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        preview.findViewById(R.id.btnCancel).performClick();
        leave(ordering);

        RecyclerView list = customers.findViewById(R.id.my_recycler_view);
        // Opening an order for customer 501 again finds its open request and asks whether to
        // continue it; accepting leads to RequestActivity.
        list.getChildAt(0).findViewById(R.id.btn_Ordering).performClick();
        assertEquals("برای این مشتری درخواست ثبت نشده دارید . آیا مایلید آن را ادامه دهید؟", message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        RequestActivity cartable = (RequestActivity) AppFlow.next(customers);
        // Unsubmitted and temp-saved requests are shown in separate lists, each with its own total
        // label.
        List<View> unsubmitted = rows(cartable.findViewById(R.id.un_submit_request_recycler_view));
        List<View> temp = rows(cartable.findViewById(R.id.temp_request_recycler_view));
        assertEquals(1, unsubmitted.size());
        assertEquals("داروخانه دکتر احمدی", text(unsubmitted.get(0), R.id.customerName));
        assertEquals("580,000", text(cartable.getWindow().getDecorView(), R.id.lblSumOfUnSubmitRequest));
        assertEquals(1, temp.size());
        assertEquals("داروخانه مهر", text(temp.get(0), R.id.customerName));
        assertEquals("690,000", text(cartable.getWindow().getDecorView(), R.id.lblSumOfTempRequest));

        unsubmitted.get(0).findViewById(R.id.btnDetail).performClick();
        RequestDetailModal detail = (RequestDetailModal) ShadowDialog.getLatestDialog();
        assertEquals("580,000", text(detail.getWindow().getDecorView(), R.id.orderValue));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.request_item_recycler_view)).getAdapter().getItemCount());
        // Edit opens OrderingActivity on the existing request, so its quantities reappear in the
        // rows.
        detail.findViewById(R.id.btnEdit).performClick();
        ordering = (OrderingActivity) AppFlow.next(cartable);
        // The newly opened ordering screen shows a dialog of its own, dismissed the same way as in
        // orderController.
        ShadowDialog.getLatestDialog().dismiss();
        all = tab(ordering, 0);
        assertEquals("5", text(row(all, "10101"), R.id.productQuantity));
        assertEquals("2", text(row(all, "10102"), R.id.productQuantity));
        // The preview button's count suffix counts the request's lines, here 2.
        assertTrue(text(all.rootView, R.id.btnPreviews).endsWith("(2)"));
        quantity(row(all, "10101"), "6");
        // Editing updates the existing request instead of adding one, so there are still two: 501
        // and 504.
        assertEquals("edited in place", 2, new Select().from(Request.class).execute().size());
        Request edited = new Select().from(Request.class).where("customerId=?", 501).executeSingle();
        assertEquals(6, new Select().from(RequestItem.class).where("orderId=? and productId=?", edited.getId(), 101)
                .<RequestItem>executeSingle().getQuantity());
        // 6 x 42,000 + 2 x 185,000 = 252,000 + 370,000 = 622,000.
        assertEquals(622000, edited.getOrderValue(), 0);
        leave(ordering);

        // The temp list's row was captured before editing; removing it deletes customer 504's
        // request and zeroes the temp sum while the unsubmitted sum shows the edited 622,000.
        temp.get(0).findViewById(R.id.btnRemove).performClick();
        assertEquals(0, rows(cartable.findViewById(R.id.temp_request_recycler_view)).size());
        assertEquals("0", text(cartable.getWindow().getDecorView(), R.id.lblSumOfTempRequest));
        assertEquals("622,000", text(cartable.getWindow().getDecorView(), R.id.lblSumOfUnSubmitRequest));
        assertEquals(0, new Select().from(Request.class).where("customerId=?", 504).execute().size());
    }

    static OrderPreviewModal preview(OrderingTabFragment tab) {
        // The preview button of the tab opens OrderPreviewModal, which becomes the newest dialog.
        tab.rootView.findViewById(R.id.btnPreviews).performClick();
        return (OrderPreviewModal) ShadowDialog.getLatestDialog();
    }

    static ConfirmOrderModal submit(OrderPreviewModal preview) {
        // Submitting from the preview opens ConfirmOrderModal as the newest dialog; callers still
        // have to press its own submit button.
        preview.findViewById(R.id.btnSubmitRequest).performClick();
        return (ConfirmOrderModal) ShadowDialog.getLatestDialog();
    }

    /** Back, and yes to leaving the ordering screen. */
    static void leave(OrderingActivity ordering) {
        // Back asks for confirmation while an order is open; accepting it finishes the screen.
        ordering.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertTrue(ordering.isFinishing());
    }
}
