/*
 * Loads the ExtraInfo- file into the ExtraInfoes table, then rebuilds the ServerIp table from that
 * row's comma-separated ServerIPs field. The table load goes through InfraRepository.UpdateFiles,
 * and the rebuild runs only after it reports success. The address returned by
 * ServerIpRepository.GetBaseActiveServe stays marked active when it is still listed.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.DB.Models.ServerIp;

import java.util.ArrayList;
import java.util.Arrays;

public class ExtraInfoRepository extends BaseUpdateFile {

    private static ExtraInfoRepository extraInfoRepository;

    private ExtraInfoRepository() {
    }

    /**
     * Lazy singleton. The inner null check under the lock stops concurrent first calls from
     * creating two instances.
     */
    public static ExtraInfoRepository getInstance() {
        if (extraInfoRepository == null) {
            synchronized (ExtraInfoRepository.class) {
                if (extraInfoRepository == null) {
                    extraInfoRepository = new ExtraInfoRepository();
                }
            }
        }
        return extraInfoRepository;
    }

    @Override
    public String getErrorMessage() {
        return String.format( "فایل %s یافت نشد !", getFileName());
    }

    @Override
    public String getFileName() {
        return "ExtraInfo-";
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
        ActionResult actionResult = InfraRepository.getInstance().UpdateFiles(mContext, getFileName(), "ExtraInfoes",
                "shamsiDate,dayName,monthName,warehouseCurrentDate,workDayCount,totalWorkDayCount,remainWorkCount," +
                        "remainDebit,chequeRemain,unPaidCheque,unPaidChequePercent,ServerIPs");

        if (actionResult.IsSuccess) {
            // Only the first row is read, so the field comes from a single ExtraInfo record. With
            // no row or no ServerIPs value, the ServerIp table is left untouched.
            ExtraInfo extraInfo = new Select().from(ExtraInfo.class).executeSingle();
            if (extraInfo == null || extraInfo.getServerIps() == null) return actionResult;

            // Old rows are cleared first, so the table holds exactly the entries from this file;
            // "a,b" yields two rows. The active server's address is read before they go, and the
            // entry equal to it stays active.
            String activeIp = ServerIpRepository.getInstance().GetBaseActiveServe();
            new Delete().from(ServerIp.class).execute();

            // Entries are used exactly as split, without trimming, so "a, b" stores " b" and the
            // match against activeIp is exact. If the active address is no longer listed, every
            // new row is marked "none".
            for (String ip : Arrays.asList(extraInfo.getServerIps().split(","))) {
                ServerIp serverIp = new ServerIp(ip);
                serverIp.setActive(ip.equals(activeIp) ? "active" : "none");
                serverIp.setStatus("none");
                serverIp.save();
            }
        }

        return actionResult;
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes(){
        return new ArrayList<Integer>(Arrays.asList(
                Enumerations.UpdateType.FULL_UPDATE
        ));
    }
}
