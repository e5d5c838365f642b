/*
 * Describes the unpaid-cheque data file for the update machinery of BaseUpdateFile: its file name,
 * its missing-file message, the update kinds it takes part in, and that it always forces a full
 * update. Checking for the file and loading it into the UnPaidCheques table are handed to
 * InfraRepository. GetUnpaidCheques reads the loaded rows for one customer.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.UnPaidCheque;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnPaidChequeRepository extends BaseUpdateFile {

    /**
     * Lazily created single instance; the private constructor leaves getInstance as the only way
     * to obtain one.
     */
    private static UnPaidChequeRepository unPaidChequeRepository;

    private UnPaidChequeRepository() {
    }

    @Override
    public String getErrorMessage() {
        return String.format("فایل %s یافت نشد !", getFileName());
    }

    @Override
    public Boolean getIsForceFullUpdate() {
        return true;
    }

    public static UnPaidChequeRepository getInstance() {

        // The null test is repeated inside the lock so that two threads racing past the first test
        // create only one instance.
        if (unPaidChequeRepository == null)
            synchronized (UnPaidChequeRepository.class) {
                if (unPaidChequeRepository == null)
                    unPaidChequeRepository = new UnPaidChequeRepository();
            }
        return unPaidChequeRepository;
    }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context context, Boolean isConfirmUpdate) {

        // Passes the file name, the target table name and the table's columns as one
        // comma-separated string.
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "UnPaidCheques", "warehouseId,customerId,customerCode,remainReceivedCheque,dueDate,chequeSerial,chequeDate,chequePrice");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        // This file is refreshed by both a full update and a customer-info update.
        return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE, Enumerations.UpdateType.CUSTOMER_INFO_UPDATE));
    }

    /**
     * Returns the customer's rows sorted by dueDate ascending, so the earliest due cheque comes
     * first.
     */
    public List<UnPaidCheque> GetUnpaidCheques(int customerId) {
        return new Select()
                .from(UnPaidCheque.class)
                .where("customerId=?", customerId)
                .orderBy("dueDate")
                .execute();
    }

    @Override
    public String getFileName() {
        return "UnPaidCheque-";
    }
}
