/*
 * Loads the CustomerTopSelling- file into the CustomerTopSelling table through InfraRepository,
 * during full updates only. The class supplies the file prefix, its not-found message, the target
 * table and the column list. InfraRepository.UpdateFiles does the actual loading.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomerTopSellingRepository extends BaseUpdateFile {

    private static CustomerTopSellingRepository customerTopSellingRepository;

    private CustomerTopSellingRepository() {
    }

    /**
     * Lazy singleton. The second null check under the class lock limits concurrent first calls to
     * one instance.
     */
    public static CustomerTopSellingRepository getInstance() {
        if (customerTopSellingRepository == null) {
            synchronized (CustomerTopSellingRepository.class) {
                if (customerTopSellingRepository == null) {
                    customerTopSellingRepository = new CustomerTopSellingRepository();
                }
            }
        }
        return customerTopSellingRepository;
    }

    @Override
    public String getErrorMessage() {
        return String.format( "فایل %s یافت نشد !", getFileName());
    }

    @Override
    public String getFileName() {
        return "CustomerTopSelling-";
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
    public ActionResult UpdateFiles(Context context, Boolean forceFullUpdate) {
        // forceFullUpdate is not read; each call loads the file into the table's CustomerId and
        // ProductIds columns.
        return InfraRepository.getInstance().UpdateFiles(context, getFileName(), "CustomerTopSelling",
                "CustomerId,ProductIds");
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes(){
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE
        ));
    }
}
