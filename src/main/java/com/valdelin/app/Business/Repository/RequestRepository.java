/*
 * Singleton that creates, lists, updates and removes order headers in the Requests table. New
 * orders are stamped with the current Persian short date and a HH:mm:ss time. A default order gets
 * type 1 and value zero. An edited order gets type 5, its invoice value and its existing guid,
 * after any earlier local copy with that guid, and that copy's items, are removed. Listings join
 * Requests with customers and add the drugstore name as customerName.
 */
package com.valdelin.app.Business.Repository;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.MetaModel.Orders.EditOrder.OrdersMetaModel;
import com.valdelin.app.Business.MetaModel.RequestMeta;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.PersianDatePicker.Util.PersianCalendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RequestRepository {


    private static RequestRepository requestRepository;

    private RequestRepository() {

    }

    public static RequestRepository getInstance() {
        if (requestRepository == null) {
            synchronized (RequestRepository.class) {
                if (requestRepository == null) {
                    requestRepository = new RequestRepository();
                }
            }
        }
        return requestRepository;
    }

    /**
     * Returns the new row id narrowed to int. The guid passed in is stored as the order's identity
     * alongside the local id.
     */
    public int InsertDefaultOrder(int customerId, UUID guid) {

        Request request = new Request();
        request.setCustomerId(customerId);

        PersianCalendar persianCalendar = new PersianCalendar();
        request.setOrderDate(persianCalendar.getPersianShortDate());

        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String DateToStr = formatter.format(currentTime);
        request.setOrderTime(DateToStr);
        request.setOrderGuid(guid);
        request.setOrderType(1);
        request.setOrderValue(0.0);
        request.save();
        return request.getId().intValue();
    }

    public int InsertEditOrder(OrdersMetaModel.MetaOrder order) {
        // Runs first so that re-editing the same order does not leave two headers with one guid.
        // The id lookup at the end depends on there being a single such row.
        DeleteOld(order);

        Request request = new Request();
        request.setCustomerId(order.getCustomerId());

        PersianCalendar persianCalendar = new PersianCalendar();
        request.setOrderDate(persianCalendar.getPersianShortDate());

        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String DateToStr = formatter.format(currentTime);
        request.setOrderTime(DateToStr);
        request.setOrderGuid(order.getOrderId());
        request.setOrderType(5);
        request.setOrderValue(order.getInvoiceValue());
        request.save();
        // Reads the id back by guid instead of from request.getId(). Because DeleteOld already
        // removed earlier rows with that guid, the match is the row just saved.
        return new Select()
                .from(Request.class)
                .where("orderGuid=?", order.OrderId).executeSingle().getId().intValue();

    }

    /**
     * Items are deleted before the header because they are found through the header's id, which is
     * no longer known once the header is gone.
     */
    private void DeleteOld(OrdersMetaModel.MetaOrder order) {
        Request request = new Select()
                .from(Request.class)
                .where("orderGuid=?", order.OrderId).executeSingle();
        if (request != null) {
            new Delete().from(RequestItem.class).where("orderId=?", request.getId()).execute();
        }
        new Delete()
                .from(Request.class)
                .where("orderGuid=?", order.OrderId).execute();

    }

    /**
     * orderType is concatenated into the SQL. The inner join drops requests whose customerId has
     * no customers row, and distinct removes duplicate joined rows.
     */
    public List<RequestMeta> GetRequests(int orderType) {
        List<RequestMeta> res = SQLiteUtils.rawQuery(
                RequestMeta.class,
                "select distinct r.*,c.drugStoreName as customerName from Requests r inner join customers c on c.customerId = r.customerId where r.orderType="
                        + orderType, null);

        return res;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing matches, which includes the case where the
     * customer row is missing, because of the inner join.
     */
    public RequestMeta GetRequestById(long requestberId) {
        List<RequestMeta> res = SQLiteUtils.rawQuery(
                RequestMeta.class,
                "select r.*,c.drugStoreName as customerName from Requests r inner join customers c on c.customerId = r.customerid where r.id="
                        + requestberId, null);
        return res.get(0);
    }

    /**
     * Sets the stored order total. Always returns true; a failure surfaces as an exception
     * instead.
     */
    public boolean updateRequestTotalPrice(long orderId, double value) {

        new Update(Request.class)
                .set("orderValue = ?", value)
                .where("id = ?", orderId).execute();

        return true;
    }

    /**
     * Removes only the header row. The order's items are deleted by id through
     * RequestItemRepository.RemoveByRequestId.
     */
    public boolean RemoveRequest(long requestberId) {
        try {
            new Delete().from(Request.class).where("id=?", requestberId).execute();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
