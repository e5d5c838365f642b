/*
 * Downloads an update package for one update type, unzips it, checks that each involved repository
 * finds its file, and then lets those repositories load their data into the database. When every
 * step succeeds, it records the update time. The constructor builds a fixed, ordered list of
 * repository singletons and reads the warehouse date from the stored ExtraInfo row; that date goes
 * into the download URL. The Result field is shared by all steps: each step overwrites it, and
 * Update returns whatever the last step left there.
 */
package com.valdelin.app.Business;

import android.content.Context;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.ConfigRepository;
import com.valdelin.app.Business.Repository.CustomerCoverageRepository;
import com.valdelin.app.Business.Repository.CustomerRepository;
import com.valdelin.app.Business.Repository.CustomerTopSellingRepository;
import com.valdelin.app.Business.Repository.ExtraInfoRepository;
import com.valdelin.app.Business.Repository.InfraRepository;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.Business.Repository.OrderHeaderRepository;
import com.valdelin.app.Business.Repository.OrderItemRepository;
import com.valdelin.app.Business.Repository.PaymentTypeRepository;
import com.valdelin.app.Business.Repository.ProductCoverageRepository;
import com.valdelin.app.Business.Repository.ProductInventoryRepository;
import com.valdelin.app.Business.Repository.ProductRepository;
import com.valdelin.app.Business.Repository.ProductUsageRepository;
import com.valdelin.app.Business.Repository.ReasonForNotOrderingRepository;
import com.valdelin.app.Business.Repository.RemainDebitRepository;
import com.valdelin.app.Business.Repository.RewardRepository;
import com.valdelin.app.Business.Repository.UnPaidChequeRepository;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.Helper.NetHelper.HttpHelpers;
import com.valdelin.app.Infrastructure.UnzipFiles;
import com.valdelin.app.R;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateFromWebService {

    private Context context;
    private ActionResult Result;
    private ArrayList<BaseUpdateFile> fullUpdateClassList;
    /**
     * It stays 0 when no ExtraInfo row exists, and it is passed to Constants.GetUpdateUrl.
     */
    private int warehouseCurrentDate = 0;

    public UpdateFromWebService(Context context) {
        this.context = context;
        InitRepositories();
        Init();
    }

    private void InitRepositories() {
        // Order matters: ExistsFile and updateDataBase walk this list front to back and stop at
        // the first failure.
        fullUpdateClassList = new ArrayList<>(Arrays.asList(new BaseUpdateFile[]{
                ProductRepository.getInstance(),
                CustomerRepository.getInstance(),
                ProductInventoryRepository.getInstance(),
                UnPaidChequeRepository.getInstance(),
                RemainDebitRepository.getInstance(),
                OrderHeaderRepository.getInstance(),
                OrderItemRepository.getInstance(),
                ExtraInfoRepository.getInstance(),
                ReasonForNotOrderingRepository.getInstance(),
                PaymentTypeRepository.getInstance(),
                ProductUsageRepository.getInstance(),
                RewardRepository.getInstance(),
                CustomerTopSellingRepository.getInstance(),
                ProductCoverageRepository.getInstance(),
                CustomerCoverageRepository.getInstance()
        }));
    }

    public void Init() {
        // executeSingle gives the first ExtraInfo row, or null when the table is empty.
        ExtraInfo ed = new Select().from(ExtraInfo.class).executeSingle();
        if (ed != null)
            warehouseCurrentDate = ed.getWarehouseCurrentDate();
    }

    public ActionResult Update(int updateType) {

        String url = Constants.GetUpdateUrl(updateType, warehouseCurrentDate);

        Result = HttpHelpers.FileDownloader(context, url, Constants.TABLET_ZIP_PATH);

        if (Result.IsSuccess) {

            // A null Item skips unzip and loading but still returns the successful download
            // result.
            if (Result.Item != null) {
                // True when Item is exactly "True" or the type is not a full update; for example,
                // FULL_UPDATE with Item "False" gives false, so only repositories that force a
                // full update run.
                Boolean isFullUpdate = Result.Item.equals("True") || updateType != Enumerations.UpdateType.FULL_UPDATE;

                // Each step runs only if the previous one succeeded, and each writes Result, so
                // the first failure is what Update returns.
                if ((Result = UnzipFiles.UnZipFile(context)).IsSuccess)
                    if (ExistsFile(updateType, isFullUpdate).IsSuccess)
                        if (updateDataBase(updateType, isFullUpdate).IsSuccess)
                            ConfigRepository.getInstance().SubmitUpdateTime(updateType);
            }
        }

        return Result;
    }

    private ActionResult updateDataBase(int updateType, Boolean isFullUpdate) {
        try {
            for (BaseUpdateFile file : fullUpdateClassList) {

                if (!file.GetUpdateTypes().contains(updateType))
                    continue;

                // This mirrors the filter in ExistsFile, so the repositories whose files were
                // checked are the same ones loaded here.
                if (updateType == Enumerations.UpdateType.FULL_UPDATE && !isFullUpdate && !file.getIsForceFullUpdate())
                    continue;

                Result = file.UpdateFiles(context, isFullUpdate);

                if (!Result.IsSuccess)
                    return Result;
            }
            // Common data is filled only after a confirmed full update, and its outcome replaces
            // the last repository's Result.
            if (updateType == Enumerations.UpdateType.FULL_UPDATE && isFullUpdate)
                Result = InfraRepository.getInstance().FillCommonData();

        } catch (Exception e) {
            // Any exception becomes a failed ActionResult with the localized submit-error text and
            // the exception message.
            return Result = new ActionResult(false
                    , context.getString(R.string.ErrorInSubmit), e.getMessage());
        }

        return Result;

    }

    private ActionResult ExistsFile(int updateType, Boolean isFullUpdate) {
        for (BaseUpdateFile file : fullUpdateClassList) {
            if ((updateType != Enumerations.UpdateType.FULL_UPDATE || isFullUpdate || file.getIsForceFullUpdate())
                    && file.GetUpdateTypes().contains(updateType)) {
                Result = file.CheckExistsFile();
                if (!Result.IsSuccess)
                    return Result;
            }
        }

        // If no repository matches, Result still holds the successful unzip result set in Update.
        return Result;
    }
}
