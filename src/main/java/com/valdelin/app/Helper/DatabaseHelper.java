/*
 * Empties the local database by running an unconditional ActiveAndroid delete on twenty-four model
 * tables, one after another, inside a single transaction so the wipe commits whole or not at all;
 * the table definitions are left in place.
 */
package com.valdelin.app.Helper;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.CustomerTopSelling;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.DB.Models.GenericLimitProduct;
import com.valdelin.app.DB.Models.LimitProduct;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.OtherDistributes;
import com.valdelin.app.DB.Models.PaymentType;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ProductAwards;
import com.valdelin.app.DB.Models.ProductInventory;
import com.valdelin.app.DB.Models.ProductPayback;
import com.valdelin.app.DB.Models.ProductShape;
import com.valdelin.app.DB.Models.ProductUsage;
import com.valdelin.app.DB.Models.ReasonForNotOrdering;
import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.DB.Models.Supplier;
import com.valdelin.app.DB.Models.UnPaidCheque;

/**
 * Database-wide operations on the ActiveAndroid tables.
 */
public class DatabaseHelper {

    /**
     * Deletes every row of every table in DB.Models, the account and server list included, in
     * one transaction. The tables themselves stay.
     */
    public static void EmptyDatabase() {
        // The transaction is opened before the first delete; without it each delete would commit
        // on its own, and a failure halfway would leave some tables empty and others full.
        ActiveAndroid.beginTransaction();
        try {
            // A Delete with no where clause removes all rows of the table. The list is written out
            // by hand, so a new model class is only cleared once a line is added here.
            new Delete().from(Account.class).execute();
            new Delete().from(Config.class).execute();
            new Delete().from(Customer.class).execute();
            new Delete().from(CustomerTopSelling.class).execute();
            new Delete().from(ExtraInfo.class).execute();
            new Delete().from(GenericLimitProduct.class).execute();
            new Delete().from(LimitProduct.class).execute();
            new Delete().from(OrderHeader.class).execute();
            new Delete().from(OrderItem.class).execute();
            new Delete().from(OtherDistributes.class).execute();
            new Delete().from(PaymentType.class).execute();
            new Delete().from(Product.class).execute();
            new Delete().from(ProductAwards.class).execute();
            new Delete().from(ProductInventory.class).execute();
            new Delete().from(ProductPayback.class).execute();
            new Delete().from(ProductShape.class).execute();
            new Delete().from(ProductUsage.class).execute();
            new Delete().from(ReasonForNotOrdering.class).execute();
            new Delete().from(RemainDebit.class).execute();
            new Delete().from(Request.class).execute();
            new Delete().from(RequestItem.class).execute();
            new Delete().from(ServerIp.class).execute();
            new Delete().from(Supplier.class).execute();
            new Delete().from(UnPaidCheque.class).execute();
            // Reached only when all 24 deletes returned without throwing; if any of them throws,
            // this is skipped and the rows are kept.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            // Runs on both paths, so the transaction is always closed: committed after
            // setTransactionSuccessful, rolled back otherwise, with the exception still passed to
            // the caller.
            ActiveAndroid.endTransaction();
        }
    }
}
