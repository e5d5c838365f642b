/*
 * Singleton that keeps the list of server base addresses in the ServerIp table and marks the
 * current one through the active column. UpdateFilesNew clears the table and refills it from a
 * dollar-separated string inside a transaction that commits only when the refill succeeds. Other
 * methods seed a default entry when the table is empty, switch the active row, add a manually
 * entered address as the new active one, and read back the active entry or the full list.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.DB.Models.ServerIp;

import java.util.List;
import java.util.Locale;

public class ServerIpRepository {



    //region "Singelton Implementation"
    private static ServerIpRepository serverIpRepository;

    private ServerIpRepository() {

    }

    public static ServerIpRepository getInstance() {
        if (serverIpRepository == null) {
            synchronized (ServerIpRepository.class) {
                if (serverIpRepository == null) {
                    serverIpRepository = new ServerIpRepository();
                }
            }
        }
        return serverIpRepository;
    }
    //endregion


    //region "ServerIpUpdate"

    public ActionResult UpdateFilesNew(Context ctx, Boolean isGetSpecialTaret, String address){
        // The delete and the inserts share one transaction, so if CustomUpdate reports failure the
        // deletion is rolled back and the old list stays.
        ActiveAndroid.beginTransaction();
        try {
            // Must Delete Table
            DeleteTable();
            ActionResult result = UpdateFiles(ctx, address, "ServerIp", "Ip,status,active");
            if (result.IsSuccess)
                ActiveAndroid.setTransactionSuccessful();
            return result;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    //endregion



    //region "Update Server Ip"
    public ActionResult UpdateFiles(Context context, String address, String tableName, String executedColomns) {
        // Each piece handed to the callback is inserted as written as the VALUES part of an INSERT
        // into the given table and columns. Pieces of one character or fewer are skipped.
        return CustomUpdate(tableName, context, address, new IUpdateFile() {
            @Override
            public void Execute(String data) {
                if (data != null && data.length() > 1) {
                    SQLiteUtils.execSql("INSERT INTO " + tableName + " (" + executedColomns + ") VALUES " + data);
                }
            }
        });
    }
    //endregion

    public ActionResult CustomUpdate(String tableName, Context context, String address, IUpdateFile callBack) {
        try {
            // address is split on a literal $. Each piece longer than one character is trimmed,
            // and everything up to and including its first comma is dropped, so "1,('a','b','c')"
            // yields "('a','b','c')". A piece with no comma is passed whole, because indexOf
            // returns -1.
            String[] filesPathArr = address.split("\\$");
            if (filesPathArr != null) {
                for (String filePath : filesPathArr) {
                    if (filePath.length() > 1) {
                        filePath = filePath.trim();
                    }
                    String rem = filePath;
                    rem = rem.substring(rem.indexOf(",") + 1);
                    callBack.Execute(rem);

                }
            }

            // Any exception from the parsing or from the callback's SQL becomes a failed result
            // with no detail.
            return new ActionResult(true, ResultMessage.SuccessMessage, null);
        } catch (Exception ex) {
            return new ActionResult(false, ResultMessage.ErrorMessage, null);
        }
    }

    /**
     * Callback that receives each data piece CustomUpdate extracts from the address string.
     */
    public interface IUpdateFile {
        void Execute(String file);
    }

    //region "Delete ServerIp Table"
    private void DeleteTable() {
        new Delete().from(ServerIp.class).execute();
    }
    //endregion


    //region "Get Active Server Ip From Server Ip Table"
    public OperationResult<ServerIp> GetActiveServe() {
        // Returns the first row whose active value equals "active", ignoring case, as a success.
        // An empty table, no match or a query error all give a false result.
        try {

            List<ServerIp> task = new Select().from(ServerIp.class).execute();
            if (task.size() != 0) {
                for (ServerIp item : task) {
                    if (item.getActive() != null && item.getActive().toLowerCase(Locale.ROOT).equals("active")) {
                        OperationResult<ServerIp> operationResult = new OperationResult<ServerIp>(null, true, null, null, item);
                        return operationResult;
                    }
                }
            }
            return new OperationResult<ServerIp>(null, false, null);
        } catch (Exception e) {
            return new OperationResult<ServerIp>(null, false, null);
        }
    }
    //endregion

    //region "Get Active Server Ip"
    public String GetBaseActiveServe() {
        try {
            // This match is exact and case-sensitive. When no row matches or the query fails, the
            // catch returns an empty string.
            ServerIp task = new Select().from(ServerIp.class).where("active=?", "active").executeSingle();
            return task.getIp();
        } catch (Exception e) {
            return "";
        }
    }
    //endregion

    //region "Add Server Ip"
    public void AddServerIp(int cutNumber) {
        // Seeds only an empty table. An even cutNumber adds the entry labelled domain and an odd
        // one adds the second entry; both are saved as active. So 4 picks domain and 7 picks the
        // other. A table that already has rows is left as it is.
        try {
            List<ServerIp> task = new Select().from(ServerIp.class).execute();
            if (task == null | (task.size() == 0)) {
                ServerIp sr;
                new Delete().from(ServerIp.class).execute();

                if (cutNumber % 2 == 0) {
                    sr = new ServerIp("http://tablet.server.example:36743", "null", "active", "domain");
                    sr.save();

                } else {
                    sr = new ServerIp("http://172.16.40.2:46529", "null", "active", "mobinNet");
                    sr.save();
                }

            } else {
                Log.e("TAG", "AddServerIp: ");
            }
        } catch (Exception ex) {
            Log.e("TAG", "AddServerIp: " + ex.getMessage());
        }
    }
    //endregion


    //region "Active Ip"
    public ServerIp ActiveIp(long id) {
        try {
            // Every row is first set to none, so after the chosen row is set active it is the only
            // active row. An unknown id leaves every row at none and returns null.
            new Update(ServerIp.class).set("active =?", "none").execute();
            ServerIp task = new Select().from(ServerIp.class).where("id=?", id).executeSingle();
            if (task != null) {
                task.setActive("active");
                task.save();
                return task;
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    //endregion

    //region "Get All IP"
    public OperationResult<ServerIp> GetServerIp() {
        try {
            // Reports success whenever the query returns a list, even an empty one.
            List<ServerIp> task = new Select().from(ServerIp.class).execute();
            if (task != null) {
                return new OperationResult<ServerIp>(null, true, null, task, null);
            } else {
                return new OperationResult<ServerIp>(null, false, null);
            }
        } catch (Exception e) {
            return new OperationResult<ServerIp>(null, false, null);
        }
    }

    public OperationResult<ServerIp> AddServerIpCustom(String ip) {
        try {
            if (!ip.contains("http://")) {
                return new OperationResult<ServerIp>("سرور مورد نظر با موفقیت انتخاب نشد.", false, null);
            }
            // Any existing row with the same address is deleted so the new entry is not
            // duplicated. The other rows are then deactivated with the value null, a different
            // marker from the none used by ActiveIp, and the new row is saved as active with
            // source autoAdd.
            ServerIp server = new Select().from(ServerIp.class).where("Ip=?", ip).executeSingle();

            if (server != null)
                server.delete();

            new Update(ServerIp.class).set("active=?", "null").execute();
            new ServerIp(ip, "null", "active", "autoAdd").save();

            OperationResult<ServerIp> operationResult = new OperationResult<ServerIp>("سرور مورد نظر با موفقیت انتخاب شد.", true, null);
            return operationResult;

        } catch (Exception ex) {
            return new OperationResult<ServerIp>("خطا در تنظیم سرور به صورت دستی رخ داده !", false, null);
        }
    }
    //endregion

}
