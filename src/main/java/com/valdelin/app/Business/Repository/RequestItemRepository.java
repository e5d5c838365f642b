/*
 * Singleton for the line items of a locally stored order, each identified by the pair of orderId
 * and productId. Inserting replaces any existing row for the same pair, so that path keeps at most
 * one row per product in an order. Other methods look items up, delete them by pair or by whole
 * order, and run raw SQL joins with Products to build display models, including per-supplier
 * quantity and value totals.
 */
package com.valdelin.app.Business.Repository;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.MetaModel.InsertRequestResult;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.RequestItemMeta;
import com.valdelin.app.Business.MetaModel.SupplierPreviewModel;
import com.valdelin.app.DB.Models.RequestItem;

import java.util.List;

public class RequestItemRepository {


    private static RequestItemRepository requestItemRepository;

    private RequestItemRepository() {

    }

    public static RequestItemRepository getInstance() {
        if (requestItemRepository == null) {
            synchronized (RequestItemRepository.class) {
                if (requestItemRepository == null) {
                    requestItemRepository = new RequestItemRepository();
                }
            }
        }
        return requestItemRepository;
    }

    /**
     * Replaces rather than updates: any existing row for the same order and product is deleted
     * before obj is saved, so obj gets a new id. IsUpdate reports whether a row existed
     * beforehand, and Id is the id of the saved object.
     */
    public InsertRequestResult InsertRequestItem(RequestItem obj) {

        RequestItem e = new Select().from(RequestItem.class).where("orderId=? and productId=?", obj.getOrderId(), obj.getProductId()).executeSingle();
        if (e == null) {
            obj.save();
        } else {
            new Delete().from(RequestItem.class).where("orderId=? and productId=?", obj.getOrderId(), obj.getProductId()).execute();
            obj.save();
        }
        InsertRequestResult exampleResult = new InsertRequestResult();
        exampleResult.Id = obj.getId().intValue();
        exampleResult.IsUpdate = e != null;
        return exampleResult;
    }

    /**
     * Looks the row up first and deletes only when it is found. The delete matches on the same
     * pair.
     */
    public void DeleteIfExists(int orderId, int prodcutId) {
        if (GetByProductId(orderId, prodcutId) != null) {
            DeleteByProductId(orderId, prodcutId);
        }
    }

    /**
     * Wraps the lookup in an OperationResult. It is true with the item when a row is found. It is
     * false both when no row matches and when the query throws, so callers cannot tell those two
     * cases apart.
     */
    public OperationResult<RequestItem> GetIfRequestItemExists(int orderId, int prodcutId) {
        try {
            RequestItem task = new Select().from(RequestItem.class).where("orderId=? and productId=?", orderId, prodcutId).executeSingle();
            if (task == null) {
                return new OperationResult<RequestItem>(null, false, null);
            } else {
                return new OperationResult<RequestItem>(null, true, null, null, task);
            }
        } catch (Exception e) {
            return new OperationResult<RequestItem>(null, false, null);
        }
    }

    public void DeleteByProductId(int orderId, int prodcutId) {
        new Delete().from(RequestItem.class).where("orderId=? and productId=?", orderId, prodcutId).execute();
    }


    public RequestItem GetByProductId(int orderId, int prodcutId) {
        return new Select().from(RequestItem.class).where("orderId=? and productId=?", orderId, prodcutId).executeSingle();
    }

    /**
     * requestId is concatenated into the SQL. The LEFT JOIN keeps an item even when no Products
     * row matches; product columns then come back null and only quantity is set.
     */
    public List<RequestItemMeta> GetRequestItemMeta(long requestId) {
        List<RequestItemMeta> res = SQLiteUtils.rawQuery(
                RequestItemMeta.class,
                "SELECT Products.*,RequestItems.quantity FROM RequestItems  LEFT JOIN Products " +
                        " ON Products.ProductId=RequestItems.ProductId WHERE RequestItems.orderId ="
                        + requestId, null);

        return res;
    }

    public List<RequestItem> GetRequestItems(long requestId) {
        return new Select()
                .from(RequestItem.class)
                .where("orderId=? ", requestId).
                execute();
    }

    /**
     * Groups the order's items by supplier. totalQuantity sums the quantities and total sums
     * quantity times saleFee: items of 2 at 100 and 3 at 50 from one supplier give 5 and 350.
     * Product columns outside the grouping come from whichever row SQLite picks for the group.
     */
    public List<SupplierPreviewModel> GetRequestItemBySupplier(long requestId) {
        List<SupplierPreviewModel> res = SQLiteUtils.rawQuery(
                SupplierPreviewModel.class,
                "SELECT Products.*,sum(RequestItems.quantity) totalQuantity, sum(RequestItems.quantity * Products.saleFee) as total " +
                        "FROM RequestItems  LEFT JOIN Products " +
                        " ON Products.ProductId=RequestItems.ProductId " +
                        "WHERE RequestItems.orderId =" + requestId + " " +
                        "GROUP BY Products.supplierCode,Products.supplierName ", null);
        return res;
    }

    /**
     * Deletes every item of the order. Returns false only if the delete throws.
     */
    public boolean RemoveByRequestId(long requestId) {
        try {
            new Delete().from(RequestItem.class).where("orderId=?", requestId).execute();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
