/*
 * Singleton that imports customer remaining-debit rows from a downloaded file into the
 * RemainDebits table and reads them back for one customer, adding derived display fields to each
 * row. The import goes through InfraRepository, using the file prefix and a fixed column list. The
 * BaseUpdateFile overrides say the import is always a full update and list the update types that
 * trigger it. GetRemainDebit loads the rows and resolves each payment type name. When a payback
 * permission exists, it moves the pay date forward by the extra permitted days and formats the new
 * date in Persian and in yyyyMMdd Gregorian form.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.util.Log;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.RemainDebit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class RemainDebitRepository extends BaseUpdateFile {

    private static RemainDebitRepository remainDebitRepository;

    private RemainDebitRepository() {

    }

    /**
     * Creates the single instance lazily. The second null check, inside the class lock, stops two
     * threads that both passed the first check from each building an instance.
     */
    public static RemainDebitRepository getInstance() {
        if (remainDebitRepository == null) {
            synchronized (RemainDebitRepository.class) {
                if (remainDebitRepository == null) {
                    remainDebitRepository = new RemainDebitRepository();
                }
            }
        }
        return remainDebitRepository;
    }

    @Override
    public Boolean getIsForceFullUpdate() {
        // Always true, so callers of the base contract treat this data as replaced wholesale.
        return true;
    }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context context, Boolean forceFullUpdate) {
        // The column list names which RemainDebits columns the imported values fill.
        // forceFullUpdate is not passed on, so the import gets the same arguments either way.
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "RemainDebits", "invoiceId,type,typeString,customerId,customerCode,customerName,documentNo,actionDate,payDatePersian,payDateGeorgian,payDate,payedValue,remainValue,cashValue,invoiceTotalDebitValue,payTime,salesMans,permissionPayBack,paymentTypeId,deadline");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        // This file is refreshed under two update types: a full update and a customer-info update.
        return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE, Enumerations.UpdateType.CUSTOMER_INFO_UPDATE));
    }

    public List<RemainDebit> GetRemainDebit(int customerId, int sortType) {
        // sortType 1 gives an actionDate clause and 2 gives a payDate clause. Case 0 and any other
        // value leave the clause empty. The clause text is appended after the customerId
        // condition, and orderBy adds payDateGeorgian on top of it.
        String sort = "";
        switch (sortType) {
            case 0:
                break;

            case 1:
                sort = " ORDER BY actionDate";
                break;

            case 2:
                sort = " ORDER BY payDate";
                break;
        }

        List<RemainDebit> res = new Select()
                .from(RemainDebit.class)
                .where("customerId=? " + sort, customerId)
                .orderBy("payDateGeorgian")
                .execute();

        if (res.size() != 0)
            for (RemainDebit remainDebit : res) {
                // Each row gets its payment type name from PaymentTypeRepository. The RasFactor
                // fields start as copies of payTime and the Persian pay date, so rows without a
                // permission still show values.
                remainDebit.setPaymentTypeIdName(PaymentTypeRepository.getInstance().GetPaymentType(remainDebit.getPaymentTypeId()));
                remainDebit.setRasFactorPayTime(remainDebit.getPayTime());
                remainDebit.setRasFactorPayDateFarsi(remainDebit.getPayDatePersian());
                // A positive permissionPayBack means extra days are allowed. dif is the permitted
                // days minus payTime: permission 45 and payTime 30 give dif 15, so the parsed pay
                // date moves 15 days later.
                if (remainDebit.getPermissionPayBack() > 0) {

                    remainDebit.setHavePermission(true);
                    int dif = remainDebit.getPermissionPayBack() - remainDebit.getPayTime();

                    // shift the pay date by the extra permitted days
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                    Calendar c = Calendar.getInstance();
                    // payDate is turned into a string and parsed as yyyyMMdd. If parsing fails,
                    // the stack trace is printed and the Calendar keeps the current time, so the
                    // shift is counted from now.
                    try {
                        c.setTime(format.parse(remainDebit.getPayDate() + ""));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Calendar.add rolls the month and year over, so adding days past the end of a
                    // month lands in the next month.
                    c.add(Calendar.DAY_OF_MONTH, dif);
                    Date resultdate = c.getTime();
                    PersianDate persianDate = new PersianDate(resultdate.getTime());
                    PersianDateFormat pdformater1 = new PersianDateFormat("Y/m/d");
                    pdformater1.format(persianDate);
                    // The Persian date is stored as Y/m/d and the Gregorian date as an int built
                    // from the yyyyMMdd text. The RasFactor fields then take the permitted days
                    // and the shifted Persian date in place of the defaults set above.
                    remainDebit.setPermissionPayDatePersian(pdformater1.format(persianDate));
                    remainDebit.setPermissionPayDateGeorgian(Integer.parseInt(format.format(resultdate)));
                    remainDebit.setRasFactorPayTime(remainDebit.getPermissionPayBack());
                    remainDebit.setRasFactorPayDateFarsi(pdformater1.format(persianDate));

                    Log.e("TAG", "GetRemainDebit: ");
                }
            }

        return res;
    }


    @Override
    public String getFileName() {
        // File name prefix. CheckExistsFile and UpdateFiles both build the file they look for from
        // it.
        return String.format("RemainDebit-");

    }

    @Override
    public String getErrorMessage() {
        // Persian not-found message containing the same prefix, passed to CheckExistsFile together
        // with the name.
        return String.format("فایل %s یافت نشد !", "RemainDebit-");
    }


}
