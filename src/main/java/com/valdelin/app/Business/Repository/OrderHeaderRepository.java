/*
 * Manages the locally stored order headers. It imports them from the OrderHeader file through
 * InfraRepository, always as a forced full update, for both the full and order update types. It
 * answers list, single-order and total queries, the first two by joining OrderHeaders with
 * Customers. After an order is sent, it rewrites that order from the server's response, replacing
 * the header and its OrderItem rows in one transaction.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.OrderMeta;
import com.valdelin.app.Business.MetaModel.OrderResponseModel;
import com.valdelin.app.Business.MetaModel.OrderTotalValueMeta;
import com.valdelin.app.Business.MetaModel.Orders.SendOrderModel;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OrderHeaderRepository extends BaseUpdateFile {

  private static OrderHeaderRepository orderHeaderRepository = null;
  private static final String TAG = "tag";

  private OrderHeaderRepository() {
  }

  public static OrderHeaderRepository getInstance() {
    if (orderHeaderRepository == null) {
      synchronized (LimitProductRepository.class) {
        if (orderHeaderRepository == null) {
          orderHeaderRepository = new OrderHeaderRepository();
        }
      }
    }
    return orderHeaderRepository;
  }

  @Override
  public String getErrorMessage() {
    return String.format("فایل %s یافت نشد !", getFileName());
  }

  @Override
  public Boolean getIsForceFullUpdate() {
    return true;
  }

  @Override
  public ActionResult CheckExistsFile() {
    return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
  }

  @Override
  public ActionResult UpdateFiles(Context context, Boolean isForceFullUpdate) {
    return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "OrderHeaders",
        "orderNo,invoiceNo,customerId,status,orderDate,endOrderingTime,orderValue,invoiceValue,orderDateInt,orderGuid,orderTypeId,dbOrderId,invoiceId,payBack,paymentTypeId");
  }

  @Override
  public ArrayList<Integer> GetUpdateTypes() {
    return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE, Enumerations.UpdateType.ORDER_UPDATE));
  }

  @Override
  public String getFileName() {
    return "OrderHeader-";

  }

  /**
   * Lists invoiced orders (invoiceNo > 0) when sectionNo is 0, and otherwise uninvoiced orders of
   * that orderTypeId; for example, sectionNo 3 gives "where 1=1 AND orderTypeId = 3 AND invoiceNo
   * =0".
   */
  public List<OrderMeta> GetOrders(String fromDate, String toDate, int sectionNo, String drugstore) {
    String strSql = " where 1=1 ";
    String[] args = null;
    if (sectionNo != 0) {
      strSql += " AND orderTypeId = " + sectionNo + " AND invoiceNo =0 ";
    } else {
      strSql += " AND invoiceNo > 0 ";
    }
    // fromDate and toDate must be non-null; the bounds are inclusive numeric comparisons on
    // orderDateInt and apply only when both are non-empty.
    if (fromDate.length() > 0 && toDate.length() > 0)
      strSql += "AND orderDateInt >=" + fromDate + " and orderDateInt <=" + toDate;

    // The drugstore name is bound as a parameter with % on both sides, so it matches anywhere in
    // the name.
    if (drugstore != null && drugstore.length() > 0) {
      strSql += " And C.drugStoreName like ? ";
      args = new String[]{"%" + drugstore + "%"};
    }

    // Because of the inner join, headers whose customerId has no Customers row are left out.
    List<OrderMeta> lstOrderMeta = SQLiteUtils.rawQuery(OrderMeta.class, "select ch.*,c.drugStoreName " +
        "from OrderHeaders ch " +
        "inner join Customers c on c.customerId = ch.customerId " +
        strSql, args);

    // Payment type names are resolved only for the invoiced list, one lookup per order.
    if (sectionNo == 0 && lstOrderMeta.size() != 0) {
      for (OrderMeta orderMeta : lstOrderMeta) {
        orderMeta.setPaymentTypeIdName(PaymentTypeRepository.getInstance().GetPaymentType(orderMeta.getPaymentTypeId()));
      }
    }
    return lstOrderMeta;
  }

  /**
   * Searches by invoiceId when dbOrderId is 0 and by dbOrderId otherwise; returns the first
   * matching header, or null when there is none.
   */
  public OrderMeta GetOrderById(int dbOrderId, long invoiceId, boolean isOrderSubmitted) {

    Log.e(TAG, "GetOrderById invoiceId: " + invoiceId);
    String strSQl = "";
    boolean useInvoiceId = dbOrderId == 0;
    if (useInvoiceId)
      strSQl = "invoiceId=" + invoiceId;
    else
      strSQl = "dbOrderId=" + dbOrderId;

    List<OrderMeta> lstOrderMeta = SQLiteUtils.rawQuery(OrderMeta.class, "select ch.* " +
        "from OrderHeaders ch " +
        "inner join Customers c on c.customerId = ch.customerId " +
        "where " + strSQl, null);
    if (lstOrderMeta != null && lstOrderMeta.size() != 0) {
      return lstOrderMeta.get(0);
    }

    return null;
  }


  /**
   * Sums over every row of OrderHeaders; the aggregate query returns a single row, which get(0)
   * reads.
   */
  public OrderTotalValueMeta GetSumOfValue() {
    return (OrderTotalValueMeta) SQLiteUtils.rawQuery(OrderTotalValueMeta.class,
        "select sum(invoiceValue) as totalInvoiceValue," +
            "sum(orderValue) as totalOrderValue" +
            " from OrderHeaders", null).get(0);

  }

  /**
   * Finds the header by orderGuid and deletes it along with its items. It then saves a new header
   * and one item per line of the server response, all inside one transaction.
   */
  public OperationResult<OrderHeader> UpdateOrdersFromServerResponse(ResultModel<OrderResponseModel> response, SendOrderModel sendOrderModel) {
    ActiveAndroid.beginTransaction();
    try {
      String orderID = sendOrderModel.id;
      // Uppercasing with Locale.ROOT keeps the result independent of the device locale; the where
      // clause compares it exactly with the stored orderGuid values.
      orderID = orderID.toUpperCase(Locale.ROOT);

      OrderHeader orderHeader = new Select().from(OrderHeader.class).where("orderGuid=?", orderID).executeSingle();
      // Returning here without setTransactionSuccessful still ends the transaction in finally;
      // nothing has been written at this point.
      if (orderHeader == null)
        return new OperationResult<>("سفارش مورد نظر یافت نشد !", false, null);

      new Delete().from(OrderHeader.class).where("orderGuid=?", orderID).execute();
      // An order's items are linked by storing the header's dbOrderId in their orderNo column.
      new Delete().from(OrderItem.class).where("orderNo=?", orderHeader.getDbOrderId()).execute();

      //update orderHeader and insert new orderItems
      OrderHeader _orderHeader = new OrderHeader();

      _orderHeader.setCustomerId(orderHeader.getCustomerId());
      _orderHeader.setDbOrderId(orderHeader.getDbOrderId());
      _orderHeader.setEndOrderingTime(orderHeader.getEndOrderingTime());
      _orderHeader.setInvoiceId(orderHeader.getInvoiceId());
      _orderHeader.setInvoiceNo(orderHeader.getInvoiceNo());
      // Both invoiceValue and orderValue take the server's InvoiceValue, and payBack takes
      // PayTime; the remaining fields set here are copied from the old header.
      _orderHeader.setInvoiceValue(response.Item.InvoiceValue);
      _orderHeader.setOrderDate(orderHeader.getOrderDate());
      _orderHeader.setOrderDateInt(orderHeader.getOrderDateInt());
      _orderHeader.setOrderGuid(orderHeader.getOrderGuid());
      _orderHeader.setOrderNo(orderHeader.getOrderNo());
      _orderHeader.setOrderTypeId(orderHeader.getOrderTypeId());
      _orderHeader.setOrderValue(response.Item.InvoiceValue);
      _orderHeader.setPayBack(response.Item.PayTime);
      _orderHeader.setStatus(orderHeader.getStatus());
      _orderHeader.save();
        
      for (int i = 0; i < response.Item.Items.size(); i++) {
        OrderItem orderItem = new OrderItem();
        orderItem.setOrderNo(orderHeader.getDbOrderId());
        // New items get orderType 0, and documentType 22 for reward lines or 20 for all other
        // lines.
        orderItem.setOrderType(0);
        orderItem.setQuantity(response.Item.Items.get(i).Quantity);
        orderItem.setProductId((int) response.Item.Items.get(i).ProductId);
        orderItem.setSaleFee(response.Item.Items.get(i).SaleFee);
        orderItem.setDocumentType(response.Item.Items.get(i).IsReward ? 22 : 20);
        orderItem.save();
      }


      ActiveAndroid.setTransactionSuccessful();
      return new OperationResult<>(null, true, null);
    } catch (Exception e) {
      Log.e(TAG, "UpdateOrdersFromServerResponse failed", e);
      return new OperationResult<>(null, false, null);
    } finally {
      ActiveAndroid.endTransaction();
    }
  }
}
