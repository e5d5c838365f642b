/*
 * Reports a tablet-side exception to the server. AddException stamps the model with the current
 * salesman, warehouse and time from UserInformations, then Add posts it asynchronously through the
 * API service. When the server answers, the callback writes a trimmed form of the response into
 * the local Room log database through getLogInfo, which uses the context held in mContext.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.TabletAppException;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.UI.Activities.LogInfoActivity;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class TabletAppExceptionRepository
{
    public void AddException(Context context , TabletAppException model) throws IOException {
        model.SaleManId= UserInformations.getSalesManId();
        model.WarehouseId=UserInformations.getWarehouseId();
        model.ActionDate = Calendar.getInstance().getTime();

        Add(model,context);
        // Assigned after the request is enqueued; getLogInfo needs it only when the asynchronous
        // response arrives, which is after this line has run.
        mContext =context;
    }
    private Context mContext;

    private void Add(TabletAppException model,Context context) throws IOException
    {
        BaseCallback<Void> callback=new BaseCallback<Void>(context)
        {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                super.onResponse(call, response);

                // Only the first three comma-separated pieces of the response's string form are
                // kept as the logged exception text.
                String[] aa = response.toString().split(",");
                String ex = aa[0] + "," + aa[1] + "," + aa[2];
                getLogInfo(LogInfoActivity.filterName[3], "کنترل درخواست  در TabletAppException", ex);

            }
        };
        Utility.getApiService(context).AddException(model).enqueue(callback);
    }


    /**
     * Builds one log entry stamped with the current time and user id, and inserts it through the
     * log DAO opened from mContext.
     */
    private void getLogInfo (String title,String Message,String Exception)
    {
        RoomDAOLog mNoteDao= NoteDatabaseLog.getInstance(mContext).getNoteDao();
        LogInfoModel createNote = new LogInfoModel();
        createNote.setTitle(title);
        createNote.setMessage(Message);
        createNote.setException(Exception);
        Calendar calendar = Calendar.getInstance();
        createNote.setActionDate(calendar.getTime());
        createNote.setUserId( UserInformations.getUserId());

        mNoteDao.Insert(createNote);
    }

}
