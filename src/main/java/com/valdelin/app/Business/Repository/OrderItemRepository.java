/*
 * Imports order lines from the OrderItem file into OrderItems through InfraRepository, always as a
 * forced full update, for both the full and order update types. It also reads one order's lines
 * joined with their products. When an existing order is edited, it adjusts the stock that is
 * shown.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.util.Log;

import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.AddRequestMeta;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.OrderItemMeta;
import com.valdelin.app.Business.MetaModel.ProductMetaModel;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderItemRepository extends BaseUpdateFile {

    private static OrderItemRepository orderItemRepository = null;

    private OrderItemRepository() {
    }

    public static OrderItemRepository getInstance() {
        if (orderItemRepository == null) {
            synchronized (OrderItemRepository.class) {
                if (orderItemRepository == null) {
                    orderItemRepository = new OrderItemRepository();
                }
            }
        }
        return orderItemRepository;
    }

    @Override
    public String getErrorMessage() {
        // The literal here equals the prefix returned by getFileName.
        return String.format("فایل %s یافت نشد !", "OrderItem-");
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
        // Each data line is inserted verbatim after VALUES, so its tuple must follow this column
        // order.
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "OrderItems",
                "orderType,documentType,orderNo,productId,quantity,payBack,saleFee"
        );
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE, Enumerations.UpdateType.ORDER_UPDATE));
    }

    @Override
    public String getFileName() {
        return "OrderItem-";
    }

    /**
     * Builds an ActiveAndroid query that joins each OrderItem to its Product, renders it as SQL
     * and maps the rows to OrderItemMeta. Only lines whose productId exists in Products are
     * returned. Each quantity, the count and the SQL are written to the log.
     */
    public List<OrderItemMeta> GetOrderItem(int orderNo, int orderType) {

        From query = new Select()
                .from(OrderItem.class)
                .innerJoin(Product.class)
                .on("OrderItems.productId = Products.productId")
                .where("orderNo = " + orderNo + " AND orderType = " + orderType);

        List<OrderItemMeta> lstOrderItems = SQLiteUtils.rawQuery(OrderItemMeta.class, query.toSql(), null);
        for (OrderItemMeta orderItemMeta : lstOrderItems) {
            Log.e("TAG", "GetOrderItem: Quantity "+orderItemMeta.getQuantity() );
        }
        Log.e("TAG", "GetOrderItem: lstOrderItems.size() "+lstOrderItems.size() );
        Log.e("TAG", "GetOrderItem query.toSql() : "+query.toSql() );
        return lstOrderItems;
    }

    /**
     * For each requested product, adds the quantities of this order's saved lines with the same
     * productId to its stock, so amounts already in the order count as available while editing.
     * For example, stock 5 with lines of 2 and 1 becomes 8. The items are changed in place, and
     * the same addRequestMeta is returned in the result.
     */
    public OperationResult<AddRequestMeta> ShowInventoryForEditOrder(AddRequestMeta addRequestMeta, int orderNo) {
        try {
            List<OrderItem> orderItemList = new Select()
                    .from(OrderItem.class)
                    .where("orderNo=?", orderNo)
                    .execute();

            List<ProductMetaModel> lstTemp = new ArrayList<>();
            List<ProductMetaModel> lst = new ArrayList<>();

            for (ProductMetaModel item : addRequestMeta.items) {

                for (OrderItem orderItem : orderItemList) {
                    if (orderItem.getProductId() == item.getProductId()) {
                        item.setStock(item.getStock() + orderItem.getQuantity());
                    }
                }
                lstTemp.add(item);
            }
            addRequestMeta.items = lstTemp;

            return new OperationResult<>(null, true, null, null, addRequestMeta);
        } catch (Exception e) {
            return new OperationResult<>(null, false, null);
        }
    }
}
