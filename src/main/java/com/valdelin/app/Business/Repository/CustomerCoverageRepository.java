/*
 * Applies the coverage file to the Customers table. UpdateFiles hands InfraRepository.CustomUpdate
 * a callback that receives a string of customer ids. The callback strips the parentheses and keeps
 * only tokens that parse as numbers. It then resets every customer's Coverage to 0 and sets it to
 * 1 for the listed ids. Any exception goes to InfraRepository.CatchException with this file's
 * prefix.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomerCoverageRepository extends BaseUpdateFile {

    private static CustomerCoverageRepository customerCoverageRepository;

    private CustomerCoverageRepository() {}

    public static CustomerCoverageRepository getInstance() {
        if (customerCoverageRepository == null) {
            synchronized (CustomerCoverageRepository.class) {
                if (customerCoverageRepository == null) {
                    customerCoverageRepository = new CustomerCoverageRepository();
                }
            }
        }
        return customerCoverageRepository;
    }

    @Override
    public String getErrorMessage() {
        return String.format( "فایل %s یافت نشد !", getFileName());
    }

    @Override
    public String getFileName() {
        return "CustomerCoverage-";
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
    public ActionResult UpdateFiles(Context mContext, Boolean forceFullUpdate) {
        InfraRepository infraRepository = InfraRepository.getInstance();
        try {
            return infraRepository.CustomUpdate(mContext, getFileName(),
                    new InfraRepository.IUpdateFile() {
                        @Override
                        public void Execute(String customersIds) {
                            // Example: "(12, 7,x)" becomes "12, 7,x", which toNumericIdList turns
                            // into "12,7".
                            customersIds = customersIds.replace("(","").replace(")", "");
                            // Text of one character or less after trimming counts as no data. The
                            // method returns before touching Customers, so the existing coverage
                            // flags stay as they were.
                            if(customersIds.trim().length() <= 1)
                                return;
                            String idList = toNumericIdList(customersIds);
                            if (idList.length() == 0)
                                return;
                            // The reset must run before the second update; otherwise customers
                            // missing from the new list would keep Coverage = 1 from an earlier
                            // file.
                            SQLiteUtils.execSql("UPDATE Customers SET Coverage = 0 ");
                            SQLiteUtils.execSql("UPDATE Customers SET Coverage = 1 WHERE  customerId IN (" + idList + ")");
                        }
                    });
        } catch (Exception ex) {
           return infraRepository.CatchException(ex, mContext, getFileName());
        }
    }

    /**
     * Builds a comma-joined list of longs. Blank tokens are skipped, as are tokens Long.parseLong
     * rejects, including values beyond the long range. So " 4,,a,9" yields "4,9", and an input
     * with no valid token yields an empty string.
     */
    private static String toNumericIdList(String ids) {
        StringBuilder builder = new StringBuilder();
        for (String token : ids.split(",")) {
            String value = token.trim();
            if (value.length() == 0)
                continue;
            long id;
            try {
                id = Long.parseLong(value);
            } catch (NumberFormatException e) {
                continue;
            }
            if (builder.length() > 0)
                builder.append(',');
            builder.append(id);
        }
        return builder.toString();
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes(){
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE,
                Enumerations.UpdateType.COVERAGE_UPDATE,
                Enumerations.UpdateType.CUSTOMER_INFO_UPDATE
        ));
    }
}
