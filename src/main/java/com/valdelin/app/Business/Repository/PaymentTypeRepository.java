/*
 * Supplies payment type data in two ways. As a BaseUpdateFile singleton it names the
 * "PaymentType-" file and delegates the existence check, plus the load into PaymentTypes with the
 * fields paymentTypeId and title, to InfraRepository. GetPaymentType later reads the loaded rows
 * to turn an id into a display title.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.PaymentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentTypeRepository extends BaseUpdateFile {
    private static PaymentTypeRepository paymentTypeRepository = null;

    public static PaymentTypeRepository getInstance() {
        if (paymentTypeRepository == null) {
            synchronized (PaymentTypeRepository.class) {
                if (paymentTypeRepository == null) {
                    paymentTypeRepository = new PaymentTypeRepository();
                }
            }
        }
        return paymentTypeRepository;
    }

    private PaymentTypeRepository() {
    }

    @Override
    public String getFileName() {
        return "PaymentType-";
    }

    @Override
    public String getErrorMessage() {
        return String.format("فایل %s یافت نشد !", getFileName());
    }

    @Override
    public Boolean getIsForceFullUpdate() {
        return false;
    }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context context, Boolean isUpdate) {
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "PaymentTypes", "paymentTypeId,title");
    }

    /**
     * Builds a new list on every call, holding FULL_UPDATE only, so a caller that changes it
     * affects no other caller.
     */
    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE));
    }

    /**
     * Loads every PaymentType row and scans them in order, returning the title of the first row
     * whose id matches. The fixed fallback title at the end is returned when no row matches, when
     * the table is empty, or when the query throws. For example, id 9 against rows with ids 1 and
     * 2 yields the fallback.
     */
    public String GetPaymentType(int paymentTypeId) {
        try {
            List<PaymentType> paymentTypes = new Select().from(PaymentType.class).execute();
            for (PaymentType paymentType : paymentTypes) {
                if (paymentType.getPaymentTypeId() == paymentTypeId) {
                    return paymentType.getTitle();
                }
            }
        } catch (Exception ex) {
        }
        return "عادی";
    }

}
