/*
 * Imports server-supplied text files from the Tablet/SdcoReceive folder into SQLite tables and
 * rebuilds two derived lookup tables. Table repositories call CheckExistsFile to confirm their
 * file opens, then call UpdateFiles. UpdateFiles empties the table and, through CustomUpdate,
 * inserts each dollar-separated record inside one ActiveAndroid transaction. Read or insert
 * failures go to CatchException, which records the error and returns a failed ActionResult, so the
 * transaction is rolled back. FillCommonData derives Supplier and ProductShape rows from the
 * imported products.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.TabletAppException;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ProductShape;
import com.valdelin.app.DB.Models.Supplier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class InfraRepository {
    private static InfraRepository infraRepository = null;
    /**
     * Count of lines seen by CheckExistsFile; it lives on the singleton and is only ever
     * incremented.
     */
    int TotalLine = 0;


    //singleton pattern
    private InfraRepository() {

    }

    public static InfraRepository getInstance() {
        if (infraRepository == null) {
            synchronized (InfraRepository.class) {
                if (infraRepository == null) {
                    infraRepository = new InfraRepository();
                }
            }
        }
        return infraRepository;
    }

    /**
     * Succeeds whenever the file can be opened and read; any IOException, including a missing
     * file, gives a failed result with errorMessage and the exception text.
     */
    public ActionResult CheckExistsFile(String fileName, String errorMessage) {
        File file = new File(Environment.getExternalStorageDirectory()
                + "/Tablet/SdcoReceive", fileName + UserInformations.getSalesManId() + ".txt");
        BufferedReader bufferedReader;

        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String currentLine = bufferedReader.readLine();

            // Counting stops at the first line whose length is exactly one.
            while (currentLine != null) {
                if (currentLine.length() != 1)
                    TotalLine++;
                else
                    break;
                currentLine = bufferedReader.readLine();
            }
            bufferedReader.close();
        } catch (IOException e) {
            return new ActionResult(false, errorMessage, e.getMessage());
        }
        return new ActionResult(true, ResultMessage.SuccessMessage, null);
    }

    public File GetFile(String fileName)  {
        return new File(Environment.getExternalStorageDirectory()
                + "/Tablet/SdcoReceive", fileName + UserInformations.getSalesManId() + ".txt");
    }

    /**
     * Reads the whole file in one call into a buffer sized by its length, decodes it as UTF-8 and
     * splits on '$', so each element is one record; a file with no '$' yields a single element.
     */
    public String[] GetData(File file) throws IOException {

        String[] lines;
        FileInputStream fIn = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];

        fIn.read(buffer);
        fIn.close();

        String streamData = new String(buffer, "UTF-8");
        lines = streamData.split("\\$");
        return lines;
    }


    public ActionResult UpdateFiles(final Context context, final String fileName, final String tableName, final String cols) {
        // The truncation and all the inserts share one transaction, so the table is replaced only
        // when every record succeeds; otherwise endTransaction in finally discards the delete and
        // any partial inserts.
        ActiveAndroid.beginTransaction();
        try {
            BaseRepository.getInstance().Truncate(tableName);
            ActionResult result = CustomUpdate(context, fileName, new IUpdateFile() {
                @Override
                public void Execute(String line) {
                    // Fragments of one character or less, such as a trailing newline after the
                    // last '$', are skipped; longer ones follow VALUES unchanged, so each must be
                    // a parenthesised tuple matching cols.
                    if (line != null && line.length() > 1) {
                        SQLiteUtils.execSql("INSERT INTO " + tableName +
                                " (" + cols + ") VALUES " + line);
                    }
                }
            });
            if (result.IsSuccess)
                ActiveAndroid.setTransactionSuccessful();
            return result;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public interface IUpdateFile {
        void Execute(String line);
    }

    /**
     * Calls updateFile once per record, in file order; any exception from reading or from the
     * callback stops processing and is turned into a failed result by CatchException.
     */
    public ActionResult CustomUpdate(Context context, String fileName, IUpdateFile updateFile) {
        try {
            String[] dataItems = GetData(GetFile(fileName));
            if (dataItems != null) {
                for (String item : dataItems) {
                    if (item.length() > 1) {
                        item = item.trim();
                    }
                    // drop the leading field up to the first comma
                    item = item.substring(item.indexOf(",") + 1);
                    updateFile.Execute(item);
                }
            }
            return new ActionResult(true, ResultMessage.SuccessMessage, null);
        } catch (Exception e) {
            Log.e("TAG", "CustomUpdate  564645646: " + e.getMessage());


            return CatchException(e, context, fileName);
        }
    }

    /**
     * Keeps at most the first 500 characters of the exception message and stores a
     * TabletAppException tagged "UPDATE" plus the file name. It returns a failure carrying that
     * exception's Message; an IOException while storing is only printed and leaves the result
     * unchanged.
     */
    public ActionResult CatchException(Exception e,Context context, String fileName) {
        String message = "";
        if (e.getMessage().length() > 500)
            message = e.getMessage().substring(0, 500);
        else
            message = e.getMessage();

        TabletAppException appException = new TabletAppException("UPDATE" + fileName, ResultMessage.ErrorUpdateFileMessag + fileName, message);

        TabletAppExceptionRepository tabletAppExceptionRepository = new TabletAppExceptionRepository();
        try {

            tabletAppExceptionRepository.AddException(context, appException);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return new ActionResult(false, appException.Message, e.getMessage());
    }


    /**
     * Empties Supplier and ProductShape, then inserts one row for each distinct supplierCode and
     * each distinct productShapeId in Products. Names come from whichever product row the grouping
     * returns. The steps run outside a transaction, so a failure part-way leaves the tables partly
     * rebuilt.
     */
    public ActionResult FillCommonData() {
        ActionResult actionResult = new ActionResult(true, ResultMessage.SuccessMessage, "");
        try {
            new Delete().from(Supplier.class).execute();
            List<Product> lstSupplier = new Select().from(Product.class).groupBy("supplierCode").execute();
            for (Product supplier : lstSupplier) {
                Supplier mSupplier = new Supplier();
                mSupplier.setSupplierCode(supplier.getSupplierCode());
                mSupplier.setSupplierName(supplier.getSupplierName());
                mSupplier.save();
            }
            new Delete().from(ProductShape.class).execute();
            List<Product> lstProductShape = new Select().from(Product.class).groupBy("productShapeId").execute();
            for (Product pShape : lstProductShape) {
                ProductShape mProductShape = new ProductShape();
                mProductShape.setProductShapeId(pShape.getProductShapeId());
                mProductShape.setProductShape(pShape.getProductShape());
                mProductShape.save();
            }
            return actionResult;
        } catch (Exception e) {
            return new ActionResult(false, ResultMessage.ErrorMessage, e.getMessage());
        }
    }

}
