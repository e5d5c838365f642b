/*
 * Serves product data in two ways. As a BaseUpdateFile singleton it loads the "Product-" file into
 * Products through InfraRepository. It also builds SQL over Products, Suppliers and the per-batch
 * ProductInventory rows for product lists and previews. GetProducts grows one query string from a
 * ProductFilterParam, with early exits for the shopping list and the initial OTHERS tab, then adds
 * tab, text and flag conditions and an ORDER BY. Results map straight into ProductMetaModel rows,
 * which carry a stock column computed in the query.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.ProductFilterParam;
import com.valdelin.app.Business.MetaModel.ProductMetaModel;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.CustomerTopSelling;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.Convertor.PersianYeKe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ProductRepository extends BaseUpdateFile {
    private static ProductRepository productRepository = null;

    public static ProductRepository getInstance() {
        if (productRepository == null) {
            synchronized (ProductRepository.class) {
                if (productRepository == null) {
                    productRepository = new ProductRepository();
                }
            }
        }
        return productRepository;
    }

    private ProductRepository() {
    }

    @Override
    public String getFileName() {
        return "Product-";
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
    public ActionResult UpdateFiles(Context context, Boolean isUpdate) {
        return InfraRepository.getInstance()
                .UpdateFiles(context, getFileName(), "Products", "productId,supplierCode,supplierName,saleFee,endUserFee,productShapeId,productShape,genericCODE,quantityInCarton,quantityInPackage,payBack,productName,productCode,tax,shareHolder,internal,rewardQuantity,rewardFromDate,rewardToDate,batchExpire,rewardCondition,isWarehouseHotSale,isCenterHotSale,maxPayback,conditionCount,stairCount,isSpecial,hasNearExpire,changePriceAfterDay,productChangeTypeId,productChangeActionDate,test1,isHospital,isRejectable");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE,
                Enumerations.UpdateType.STOCKS_UPDATE));
    }


    /**
     * SaltText is normalized for Persian Ye and Ke first, and the result is written back into the
     * filter. Suppliers, ProductShapes, GenericCode and OrderByCaluse are read with equals or
     * length, so each must be non-null.
     */
    public List<ProductMetaModel> GetProducts(Context context, ProductFilterParam filter) {
        filter.SaltText = PersianYeKe.ApplyUnifiedPersianYeKe(filter.SaltText, true);

        StringBuilder queryStr = new StringBuilder();
        List<String> queryArgs = new ArrayList<String>();
        // stock is the inventory column from the joined subquery, meaning the largest inventory
        // among a product's batches. Products with no inventory rows still appear through the LEFT
        // JOIN, with stock null.
        queryStr.append("SELECT Products.*,inventory AS stock FROM Products ");
        queryStr.append("LEFT JOIN Suppliers ON Products.supplierCode = Suppliers.supplierCode ");
        // Grouping ProductInventory by productId keeps one joined row per product, so products are
        // not repeated per batch. For batches with inventory 10 and 40, the product gets 40.
        queryStr.append("LEFT JOIN (SELECT productId,MAX(inventory) AS inventory,MAX(expireMonth) AS MaxExpireMonth,MIN(expireMonth) AS MinExpireMonth FROM ProductInventory GROUP BY productId)Inventory ON Products.productId = Inventory.productId ");
        // 1=1 lets every later condition begin with AND, whether or not anything precedes it.
        queryStr.append(" WHERE 1=1  ");
        // The shopping list branch ignores all other filters and the ORDER BY, and returns only
        // the products of the order's request items with positive quantity. Ids are joined with
        // trailing commas and closed with 0. Items 12 and 15 give IN (12,15,0), and an order with
        // no items gives IN (0).
        if (filter.ShowShoppingList) {
            String productIds = "";
            List<RequestItem> list = new Select().from(RequestItem.class).where("orderId=? " + " AND quantity>0 ", filter.OrderId).execute();
            Iterator itr = list.iterator();
            while (itr.hasNext()) {
                RequestItem item = (RequestItem) itr.next();
                productIds += item.getProductId() + ",";
            }
            productIds += "0";
            queryStr.append(" AND Products.productId IN (" + productIds + ")");
            queryStr.append("  GROUP BY Products.productId");
            return SQLiteUtils.rawQuery(ProductMetaModel.class, queryStr.toString(), null);


        } else if (filter.Type == Enumerations.OrederingTab.OTHERS && filter.IsInit) {
            // On the first load of the OTHERS tab, the always-false condition returns an empty
            // list while keeping the same query shape.
            queryStr.append(" AND 1 != 1");
            queryStr.append("  GROUP BY Products.productId");
            return SQLiteUtils.rawQuery(ProductMetaModel.class, queryStr.toString(), null);
        }
        if (filter.Type == Enumerations.OrederingTab.CENTER_HOT_SALE)
            queryStr.append(" AND isCenterHotSale=1 ");
        // The CENTER_HOT_SALE test stands alone, and this if/else chain follows it. Since Type
        // holds one value, at most one tab condition is added.
        if (filter.Type == Enumerations.OrederingTab.WAREHOUSE_HOT_SALE)
            queryStr.append(" AND isWarehouseHotSale=1 ");
        else if (filter.Type == Enumerations.OrederingTab.CUSTOMER_TOP_SELLING) {
            // Each CustomerTopSelling row contributes its productIds text, joined with commas, and
            // then the final comma is removed. Rows "4,9" and "11" give IN (4,9,11), and a
            // customer with no rows gets IN (0).
            List<CustomerTopSelling> topSellingList = new Select().from(CustomerTopSelling.class).where("customerId=?", filter.CustomerId).execute();
            if (topSellingList != null && topSellingList.size() > 0) {
                String productIds = "";
                Iterator itr = topSellingList.iterator();
                while (itr.hasNext()) {
                    CustomerTopSelling topSelling = (CustomerTopSelling) itr.next();
                    productIds += topSelling.getProductIds() + ",";
                }
                productIds = productIds.substring(0, productIds.length() - 1);
                queryStr.append(" AND Products.productId IN (");
                queryStr.append(productIds);
                queryStr.append(") ");

            } else
                queryStr.append(" AND Products.productId IN (0) ");

        } else if (filter.Type == Enumerations.OrederingTab.EMPHASIS_NEAR_EXPIRE)
            queryStr.append(" AND emphasisNearExpire>0");
        // Words are split on single spaces and every word must match. Only the first word, when it
        // is all digits, becomes a productCode prefix test; each other word must appear in the
        // product name or the supplier name, compared after Ye/Ke normalization of the column. For
        // "123 amox" the clause is productCode LIKE '123%' AND (productName LIKE '%amox%' OR
        // supplierName LIKE '%amox%'). The digit pattern also accepts an empty first word, which
        // yields productCode LIKE '%'.
        if (!filter.SaltText.equals("")) {
            queryStr.append(" AND (");
            String[] words = filter.SaltText.split(" ");
            for (int i = 0; i < words.length; i++) {
                if (i != 0)
                    queryStr.append(" AND ");
                // quotes are doubled so the search text stays inside the SQL literal
                String word = words[i].replace("'", "''");
                if (i == 0 && word.trim().matches("^[0-9]*$")) {
                    queryStr.append("productCode LIKE '");
                    queryStr.append(word);
                    queryStr.append("%' ");
                } else {
                    queryStr.append(" ( " + PersianYeKe.SqlReplacePersianYeKe("productName") + " LIKE '%");
                    queryStr.append(word);
                    queryStr.append("%' ");
                    queryStr.append(" OR ");
                    queryStr.append(PersianYeKe.SqlReplacePersianYeKe("Suppliers.supplierName") + " LIKE '%");
                    queryStr.append(word);
                    queryStr.append("%' ) ");
                }
            }
            queryStr.append(" )");
        }
        // Suppliers and ProductShapes are spliced in as ready comma-separated id lists, such as
        // "3,8", not as bound parameters.
        if (!filter.Suppliers.equals("")) {
            queryStr.append(" AND  Products.supplierCode IN (");
            queryStr.append(filter.Suppliers);
            queryStr.append(")");
        }

        if (!filter.ProductShapes.equals("")) {
            queryStr.append(" AND  productShapeId IN (");
            queryStr.append(filter.ProductShapes);
            queryStr.append(")");
        }

        // GenericCode is the only bound value, so the order of queryArgs must follow the order of
        // the ? marks in the text.
        if (!filter.GenericCode.equals("")) {
            queryStr.append(" AND  genericCODE = ? ");
            queryArgs.add(filter.GenericCode);
        }

        if (filter.ShowReward)
            queryStr.append(" AND rewardQuantity>0 ");

        if (filter.ShowSpecialProduct)
            queryStr.append(" AND specialProduct=1 ");

        if (filter.ShowChangeSellingPrice)
            queryStr.append(" AND changePriceAfterDay=1 ");

        // Each date filter reads the single ExtraInfo row and compares against its warehouse
        // current date, which is appended to the SQL as is.
        if (filter.ShowTodayExpireReward) {
            ExtraInfo extraInfo = new Select().from(ExtraInfo.class).executeSingle();
            queryStr.append(" AND rewardToDate= ");
            queryStr.append(extraInfo.getWarehouseCurrentDate());
        }

        if (filter.ShowTodayStartReward) {
            ExtraInfo extraInfo = new Select().from(ExtraInfo.class).executeSingle();
            queryStr.append(" AND rewardFromDate= ");
            queryStr.append(extraInfo.getWarehouseCurrentDate());

        }

        if (filter.ShowChangePrice) {
            ExtraInfo extraInfo = new Select().from(ExtraInfo.class).executeSingle();
            queryStr.append(" AND productChangeTypeId=38 AND productChangeActionDate=");
            queryStr.append(extraInfo.getWarehouseCurrentDate());
        }

        if (filter.ShowNewProduct)
            queryStr.append(" AND productChangeTypeId= 37");

        if (filter.ShowExternal)
            queryStr.append(" AND internal = 0");

        if (filter.ShowShareholder)
            queryStr.append(" AND shareHolder = 888");

        // A DeadLineFrom of 0 and a DeadLineTo of 500 add no bound. From 30 and To 90 give payBack
        // >= 30 AND payBack <=90.
        if (filter.DeadLineFrom != 0) {
            queryStr.append(" AND payBack >= ");
            queryStr.append(filter.DeadLineFrom);
        }

        if (filter.DeadLineTo != 500) {
            queryStr.append(" AND payBack <=");
            queryStr.append(filter.DeadLineTo);
        }

        // inventory here is the joined per-product maximum, so a product with no inventory rows
        // has null and fails this test.
        if (filter.ShowStock) {
            queryStr.append(" AND inventory>0 ");
        }

        if (filter.ShowSpecial)
            queryStr.append(" AND isSpecial=1 ");

        if (filter.NoCoverage)
            queryStr.append(" AND coverage=0 ");

        // OrderByCaluse is appended verbatim as the sort clause; an empty one falls back to
        // productCode.
        if (filter.OrderByCaluse.length() > 0) {
            queryStr.append(" ORDER BY ");
            queryStr.append(filter.OrderByCaluse);
        } else
            queryStr.append(" ORDER BY productCode");

        return SQLiteUtils.rawQuery(ProductMetaModel.class, queryStr.toString(), queryArgs.toArray(new String[queryArgs.size()]));
    }

    /**
     * Ids is a comma-separated id list inserted into the IN clause. Here stock is the SUM of
     * quantity from the joined inventory rows, not the maximum inventory that GetProducts uses.
     */
    public List<ProductMetaModel> GetProductPreview(String Ids) {
        return SQLiteUtils.rawQuery(ProductMetaModel.class, "select p.*,sum(pe.quantity) as stock from products p " +
                " left join ProductInventory pe on p.productId = pe.productId " +
                " where p.productId in (" + Ids + ")", null);
    }
}
