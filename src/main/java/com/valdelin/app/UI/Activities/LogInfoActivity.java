/*
 * Shows the log records kept in the local Room database behind NoteDatabaseLog, lets the user
 * narrow them by title with a spinner and by message text with a search box, and either writes
 * them to a text file on external storage or sends them to the server. onCreate wires the views,
 * loads every record into a LogAdapter and shows the total count. Most methods reassign the shared
 * models field, so the search filter and the server upload always work on whatever list was loaded
 * last. The server callback itself inserts new log rows, and on success it clears the table after
 * a three-second delay and refreshes the list and count.
 */
package com.valdelin.app.UI.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.Cache;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.loginfo.adapter.CustomAdapter;
import com.valdelin.app.loginfo.adapter.LogAdapter;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.loginfo.room.NoteDatabaseLog;
import com.valdelin.app.loginfo.room.dao.RoomDAOLog;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own listener for clicks, spinner selection and search text, so every UI event is
 * handled by a method of this class.
 */
public class LogInfoActivity  extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener, SearchView.OnQueryTextListener {

    private RecyclerView recyclerView ;
    private LinearLayout btnSendReportOffline , btnSendReportOnline;
    private ImageView imgBackButton;
    private Thread thread;
    private String filePath;
    private ProgressDialog mDialog;
    private LinearLayout root , log_nothings;
    /**
     * Spinner labels, also used as the title keys in the log table; index 0 means no filter, and
     * index 23, the last of the 24 entries, is the title used for rows this screen writes about
     * its own uploads.
     */
    public static String[] filterName = new String[]{"همه", "لاگین", "یک مورد استثنا ","بررسی اتصال" , "دریافت سرور Ip" ,"درج مکان مشتری"
           ,"درج دلیل عدم سفارش", "درج رسید نقدی", "گرفتن رسید نقدی ","حذف وجه نقد" , "درج سفارش" , "درج پیام بازار" , "درج یادداشت مشتری"
             , "حذف یادداشت مشتری" , "دریافت آخرین نسخه" , "دریافت برگشت فاکتور " , "درج فاکتور برگشت" , "دریافت لیست درخواست بازگشت"
            ,"کانکشن تست" , "ارسال پیام " , "بارگیری چت ها " , "بارگیری لیست چت" ,"بارگیری گروه پیام آخر","ارسال گزارش"
            };
    private Spinner spinnerFilter;
    private TextView txtFilterCount;
    private LogAdapter logAdapter;
    private SearchView searchView;
    /**
     * Shared working list that loading, filtering, searching and uploading all replace or read.
     */
    private List<LogInfoModel> models = new ArrayList<>();
    private static final String TAG = "logtag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_info);
        initView();
        initRecycler();
        // GetReport and GetDataCount each query getAllLog separately, so the list and the count
        // come from two reads of the table.
        GetReport();
        GetDataCount();
        spinnerFilter.setOnItemSelectedListener(this);
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), filterName);
        // Setting the adapter makes the spinner report a selection, which reloads the list through
        // onItemSelected with position 0.
        spinnerFilter.setAdapter(customAdapter);

    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.log_recyclerview);
        btnSendReportOffline = (LinearLayout) findViewById(R.id.btn_send_report_local);
        btnSendReportOnline = (LinearLayout) findViewById(R.id.btn_send_report_server);
        imgBackButton = (ImageView) findViewById(R.id.img_back_button);
        spinnerFilter = (Spinner) findViewById(R.id.spinner_filter_report);
        txtFilterCount = (TextView) findViewById(R.id.txt_filter_report_count);
        searchView = (SearchView) findViewById(R.id.search_view);
        root = (LinearLayout) findViewById(R.id.root);
        log_nothings = (LinearLayout) findViewById(R.id.log_nothings);
        searchView.setOnQueryTextListener(this);
        btnSendReportOnline.setOnClickListener(this);
        btnSendReportOffline.setOnClickListener(this);
        imgBackButton.setOnClickListener(this);
        txtFilterCount.setOnClickListener(this);
    }

    private void initRecycler() {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void GetReport() {
        models = NoteDatabaseLog.getInstance(this).getNoteDao().getAllLog();
        this.logAdapter = new LogAdapter(this, models);
        recyclerView.setAdapter(logAdapter);
    }

    /**
     * Counts the rows by walking the freshly loaded list once and leaves models pointing at the
     * full table, not at any filtered list.
     */
    private void GetDataCount() {
        int count = 0;
        models = NoteDatabaseLog.getInstance(this).getNoteDao().getAllLog();
        for (LogInfoModel logInfo : models) {
            count++;
        }
        txtFilterCount.setText("تعداد کل گزارش ها :"+ String.valueOf(count));
    }

    @Override
    public void onClick(View v) {

         switch (v.getId()){
             case R.id.btn_send_report_server:

                 // Only guards against a null list; an empty table is handled inside
                 // SaveLogToServer, which shows its own message.
                 if (models!=null)
                 this.SaveLogToServer();

                  else
                     Toast.makeText(this, "خطا در انجام عملیات", Toast.LENGTH_SHORT).show();



                 break;
             case R.id.btn_send_report_local:
                 // SaveLogToLocal signals failure by leaving filePath empty, which is why the path
                 // is checked right after the call instead of relying on an exception.
                 SaveLogToLocal();
                 if (filePath != null && !filePath.isEmpty())
                     showMessage(" مسیر ذخیره سازی  فایل گزارش Valdelin/FdcoTabletApp/fdco_tablet_log.txt","s");
                 else
                     Toast.makeText(this, "خطا در انجام عملیات", Toast.LENGTH_SHORT).show();
                 break;
             case R.id.img_back_button:
                 onBackPressed();
                 break;

             default:

         }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Spinner positions are assumed to match filterName indices, since the spinner adapter is
        // built from the same array.
        if(position == 0 ){
            RoomDAOLog noteDao = NoteDatabaseLog.getInstance(this).getNoteDao();
            // Clears the old list object, which the previous adapter was given, before models
            // points at a new query result.
            this.models.clear();
            // When the result is empty the placeholder layout replaces the RecyclerView, so the
            // user sees an empty state instead of a blank list.
            this.models = noteDao.getAllLog();
            if (this.models.size()==0)
            {
                log_nothings.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            else {
                log_nothings.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            this.logAdapter = new LogAdapter(this, models);
            recyclerView.setAdapter(logAdapter);

        }
        else
        {
            RoomDAOLog noteDao = NoteDatabaseLog.getInstance(this).getNoteDao();
            this.models.clear();
            // Loads only the rows whose title matches the chosen label, for example position 1
            // queries with filterName[1].
            this.models = noteDao.getFilterlog(filterName[position]);
            if (this.models.size()==0)
            {
                log_nothings.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            else {
                log_nothings.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            this.logAdapter = new LogAdapter(this, models);
            recyclerView.setAdapter(logAdapter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Lowercases both sides so the match ignores case; an empty query is contained in every
        // message and brings back the whole current list.
        newText = newText.toLowerCase();
        List<LogInfoModel> list_orders =new ArrayList<>();
        for(LogInfoModel data : models){
            String product=data.getMessage().toLowerCase();
            if(product.contains(newText))
                list_orders.add(data);
        }
        // Pushes the matches into the existing adapter, while models keeps the unfiltered list so
        // a shorter query can widen the results again.
        logAdapter.UpdateList(list_orders);
        return true;
    }

    /**
     * Builds the folder path under the external storage root; filePath is set only if the folder
     * exists or mkdirs succeeds, otherwise it stays empty and the following open fails into the
     * catch blocks.
     */
    public void SaveLogToLocal() {
        File folder = new File(Environment.getExternalStorageDirectory()
                + File.separator + "Valdelin/FdcoTabletApp/");
        boolean success = true;
        if (!folder.exists() && !folder.isDirectory()) {
            success = folder.mkdirs();
            if (success)
                filePath = folder + "/" + "fdco_tablet_log.txt";
            else
                filePath = "";
        } else {
            filePath = folder + "/" + "fdco_tablet_log.txt";
        }
        try {
            // Opening a FileOutputStream without append mode truncates the file first, so the
            // appending FileWriter after it writes only the current rows.
            FileOutputStream fos = new FileOutputStream(filePath);
            BufferedWriter writer = null;
            writer = new BufferedWriter(new FileWriter(filePath, true));
            int i=0;
            models = NoteDatabaseLog.getInstance(this).getNoteDao().getAllLog();
            // Each row becomes one line; for a first row with id 5 the line reads
            // (,'1','5','user','title','message','exception','date) with i as a running number
            // starting at 1.
            for (LogInfoModel logInfo : models){
                i++;
                writer.append("" + "(");
                writer.append(",'" + i + "',");
                writer.append("'" + logInfo.getId() + "',");
                writer.append("'" + logInfo.getUserId() + "',");
                writer.append("'" + logInfo.getTitle() + "',");
                writer.append("'" + logInfo.getMessage() + "',");
                writer.append("'" + logInfo.getException() + "',");
                writer.append("'" + logInfo.getActionDate().toString() +")");
                writer.append("\n");
            }
            writer.newLine();
            writer.close();
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("ImageCapture", e.getMessage());
            filePath = "";
        } catch (IOException e) {
            Log.d("ImageCapture", e.getMessage());
            filePath = "";
        } catch (IllegalStateException e) {
            Log.d("ImageCapture", e.getMessage());
            filePath = "";
        }
    }

    /**
     * The dialog cannot be dismissed by the user, so every path below, including both callback
     * branches, has to dismiss it.
     */
    public void SaveLogToServer() {
        mDialog = new ProgressDialog(this, R.style.dialog);
        mDialog.setIcon(R.drawable.ic_outline_report_24);
        mDialog.setMessage("در حال ارسال لیست گزارشات به سرور، لطفا منتظر بمانید...");
        mDialog.setCancelable(false);
        mDialog.show();

        // Uploads the rows returned by getLastMessage, not the full table or the currently
        // filtered list.
        models = NoteDatabaseLog. getInstance(this).getNoteDao().getLastMessage();
        if (models.size() != 0)
        {
                LogInfoModel logInfoModel = new LogInfoModel();
                logInfoModel.setUserId(UserInformations.getUserId());
                StringBuilder exception = new StringBuilder();
            // All rows are folded into one LogInfoModel: title and message are overwritten each
            // pass, so they end up holding the last row's values, while the exception text grows
            // by one entry per row. For two rows it becomes ,(' m1 ', ' e1 ' d1 '),(' m2 ', ' e2 '
            // d2 ').
            for (int i = 0; i <= models.size() - 1; i++) {
                logInfoModel.setTitle(models.get(i).getTitle());
                logInfoModel.setMessage(models.get(i).getMessage());
                exception.append(",("+ "' " +models.get(i).getMessage() +" ', ' "+ models.get(i).getException()+" ' "+ models.get(i).getActionDate()+" ')");
            }
            logInfoModel.setException(exception.toString());
            Utility.getApiService(GlobalApplication.getActivity()).SendLog(logInfoModel).enqueue(GetCallbackModel(logInfoModel, true));
        }
        else {
            Toast.makeText(this, "پیغامی نیست" ,Toast.LENGTH_SHORT).show();
            mDialog.dismiss();

        }

    }

    /**
     * Returns a callback that records the outcome of each upload as new rows in the same log
     * table; IsFinal is not read.
     */
    private BaseCallback<OperationResult<Boolean>> GetCallbackModel(LogInfoModel logInfoModel, Boolean IsFinal)
    { return new BaseCallback<OperationResult<Boolean>>(GlobalApplication.getActivity()) {
        @Override
        public void onResponse(Call<OperationResult<Boolean>> call, Response<OperationResult<Boolean>> response) {
            super.onResponse(call, response);


            // Keeps the first three comma-separated pieces of the response description as the
            // exception text of a tracking row, so this needs the string to contain at least two
            // commas.
            String asli = response.toString();
            String[] parts =  asli.split(",");
            String part1 = parts[0];
            String part2 = parts[1];
            String part3 = parts[2];
            String part4 = part1 +","+part2 +","+ part3;


            // This row is inserted before the success check, so on success it is deleted again
            // three seconds later by ClearLogDataBase.
            getLogInfo(filterName[23], "کنترل درخواست  در ارسال گزارش",part4);
            try {
                if (!response.isSuccessful()) {
                    getLogInfo(filterName[23], "خطای  !response.isSuccessful()  در ارسال گزارش ها به سرور ", "!response.isSuccessful()");
                    mDialog.dismiss();
                    return;
                } else {
                    // A null body throws here and ends up in the catch block below, which logs it
                    // and dismisses the dialog.
                    if (!response.body().IsSuccess) {
                        getLogInfo(filterName[23], "خطای  !!body.IsSuccess  در ارسال گزارش ها به سرور ", "!body.IsSuccess");
                        mDialog.dismiss();
                    } else {
                        // Delays the dismissal, the success snackbar, the table wipe and the
                        // recount by 3000 ms; the Handler posts back to the looper of the thread
                        // that runs onResponse.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.dismiss();
                                showMessage("ارسال گزارش به سرور با موفقیت انجام شد", "s");
                                ClearLogDataBase();
                                // Runs after the wipe, so the count shown is the number of rows
                                // left afterwards.
                                GetDataCount();
                            }
                        }, 3000);
                    }
                }
            } catch (Exception ex) {
                getLogInfo(filterName[23], "خطای Exception  catch در ارسال گزارش ها به سرور ", ex.getMessage());
                mDialog.dismiss();
            }
        }

        @Override
        public void onFailure(Call<OperationResult<Boolean>> call, Throwable t) {
            // A network failure leaves the table intact and adds one more row describing the
            // failure, so a retry uploads it along with the rest.
            showMessage("خطا در ارسال گزارش . مجددا تلاش کنید", "s");
            getLogInfo(filterName[23], "خطای onFailure   در ارسال گزارش ها به سرور ", t.getMessage());
            mDialog.dismiss();
        }


    };

    }

    /**
     * Deletes every log row, not just the uploaded ones, and then ResetData reloads the now empty
     * table so the placeholder is shown.
     */
    private void ClearLogDataBase() {
        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(this).getNoteDao();
        this.models.clear();
        noteDao.deleteAll();
        ResetData();
    }

    private void ResetData() {
        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(this).getNoteDao();
        this.models.clear();
        this.models = noteDao.getAllLog();
        if (this.models.size()==0)
        {
            log_nothings.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else {
            log_nothings.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        this.logAdapter = new LogAdapter(this, models);
        recyclerView.setAdapter(logAdapter);
    }


    /**
     * "s" shows a long snackbar anchored on root and "t" a short toast; any other flag shows
     * nothing.
     */
    private void showMessage(String message ,String See_S_T){
        if (See_S_T.equals("s") )
        {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        }
        else if (See_S_T.equals("t"))
            Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Writes one row stamped with the current time and user id, using the context from
     * Cache.getContext() and not this activity.
     */
    private void getLogInfo(String Title , String Message ,String Exception){
        RoomDAOLog noteDao = NoteDatabaseLog.getInstance(Cache.getContext()).getNoteDao();
        LogInfoModel Model = new LogInfoModel();
        Model.setTitle(Title);
        Model.setMessage(Message);
        Model.setException(Exception);
        Model.setActionDate(Calendar.getInstance().getTime());
        Model.setUserId(UserInformations.getUserId());
        noteDao.Insert(Model);


    }
}
