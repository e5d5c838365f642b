package com.valdelin.app.UI.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.messanger.adapter.MyMessageAdapter;
import com.valdelin.app.messanger.fragment.FragmentChat;
import com.valdelin.app.messanger.fragment.FragmentList;
import com.valdelin.app.messanger.model.InputListChat;
import com.valdelin.app.messanger.model.ResultChatBackupModel;
import com.valdelin.app.messanger.model.ResultListChatModel;
import com.valdelin.app.messanger.model.chat.ListGroupModel;
import com.valdelin.app.messanger.model.metamodel.DataNotificationMetaModel;
import com.valdelin.app.messanger.model.metamodel.MainUpdateModel;
import com.valdelin.app.messanger.util.Helper;
import com.valdelin.app.messanger.util.IOnBackPressed;
import com.valdelin.app.messanger.util.internet.NetworkChangeReceiver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MessengerActivity extends AppCompatActivity implements FragmentList.TextClicked, Helper, View.OnClickListener {

    //view
    private Toolbar toolbar;
    private FragmentChat frag;
    private FloatingActionButton fab;
    private static TextView txtMessengerState;
    private static LinearLayout root;
    private ImageView imgBackButton;
    private static final String TAG = "tags";
    private TextView txtCountMessage, txtCountPerson;
    private static Snackbar snackbar;
    private static Handler handler = new Handler();
    private static Runnable runnable;
    private NoteDatabase appDatabase;
    private BroadcastReceiver mNetworkReceiver;


    private ImageView imgSettingChat;
    private Thread thread;
    private TextView txt_unread_message_count;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messager);

        registerReceiver(myReceiver, new IntentFilter("NEW_MESSAGE"));
        appDatabase = NoteDatabase.getInstance(this);
        initView();
        tabletSize(MessengerActivity.this);
        handleEvent();
        updateMain();
        LiveBadgeCountMessage();

    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadFragList();
            Badge();
        }
    };

    private void LiveBadgeCountMessage() {


        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Badge();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        thread.start();
    }

    private void Badge() {
        messageUnRead();
        txt_unread_message_count.setText(" " + messageUnRead() + " ");
    }

    // پیغام های خوانده نشده
    private int messageUnRead() {
        int CountMessage = 0;
        List<ModelNotification> list = appDatabase.getNoteDao().getAll();
        for (ModelNotification bean : list) {
            Log.e(TAG, "messageUnRead: " + bean.getIsRead());
            if (bean.getIsRead() == false && (bean.getState() != 2)) {
                ++CountMessage;

            }
        }
        return CountMessage;
    }


    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        imgSettingChat = findViewById(R.id.img_settings_chat);

        setSupportActionBar(toolbar);
        setTitle("");

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.setExpanded(true, true);

        txt_unread_message_count = findViewById(R.id.txt_unread_message_count);
        imgBackButton = findViewById(R.id.img_back_button);
        txtMessengerState = findViewById(R.id.txt_messenger_state);
        root = findViewById(R.id.root);
        checkStateConnection();


        fab = findViewById(R.id.faaaab);

        imgBackButton.setOnClickListener(this);
        imgSettingChat.setOnClickListener(MessengerActivity.this);

        imgSettingChat.setVisibility(View.VISIBLE);

    }

    private void tabletSize(Context context) {
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            loadFragChat();
            loadFragList();
            infoMessage();
        } else {
            loadFragList();
        }
    }

    private void infoMessage() {
        getCountPerson();
    }

    // تعداد کاربران ارسال دهنده
    private int getCountPerson() {
        int tempCountPerson = 0;
        List<String> listString = appDatabase.getNoteDao().getDataSender();

        for (String string : listString) {
            ++tempCountPerson;
        }
        return tempCountPerson;
    }


    private void getCountAllMessage() {


        List<ListGroupModel> listString = appDatabase.getNoteDao().getListGroup();


        for (ListGroupModel string : listString) {
            Log.e(TAG, "         ");

            Log.e(TAG, "getId: " + string.getId());
            Log.e(TAG, "getGroupId: " + string.getGroupId());
            Log.e(TAG, "getGroupType: " + string.getGroupType());
            Log.e(TAG, "getUserName: " + string.getUserName());

        }
    }


    public void loadFragChat() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_enter, R.anim.anim_exit, R.anim.anim_pop_enter, R.anim.anim_pop_exit);
        FragmentChat frag = new FragmentChat();
        if (!(frag instanceof IOnBackPressed) || !((IOnBackPressed) frag).onBackPressed()) {
            super.onBackPressed();

        }

        transaction.add(R.id.frame_chat, frag);
        transaction.commitAllowingStateLoss();
    }


    private void loadFragList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentList list = new FragmentList();
        transaction.add(R.id.frame_list, list);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void sendText(String name, int type, int fragmentId) {
        if (getResources().getBoolean(R.bool.isTablet)) {
            Badge();

            frag = new FragmentChat();

            frag = (FragmentChat) getSupportFragmentManager().findFragmentById(R.id.frame_chat);
            frag.updateText(name, type, fragmentId);
        }
    }


    @Override
    public void handleClick(String name, int type, int groupType) {
        if (getResources().getBoolean(R.bool.isTablet)) {
            Badge();

            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            frag = (FragmentChat) getSupportFragmentManager().findFragmentById(R.id.frame_chat);
            frag.updateText(name, type, groupType);
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            try {
                super.onBackPressed();
            } catch (Exception ex) {
                Intent intent1 = new Intent(MessengerActivity.this, MainActivity.class);
                startActivity(intent1);
            }

        } else {
            getSupportFragmentManager().popBackStack();

        }
    }


    //برای گرفتن لیست گروه و نام یوزر
    private void handleEvent() {
        Log.e(TAG, "handleEvent  Ok " + UserInformations.getUserId());
        InputListChat inputLastRequestModel = new InputListChat();
        inputLastRequestModel.setSenderUserId(UserInformations.getUserId());
        Utility.getApiService(this).loadDaListChatBackup(inputLastRequestModel)
                .enqueue(GetCallbackModel());
    }

    private BaseCallback<List<ResultListChatModel>> GetCallbackModel() {
        return new BaseCallback<List<ResultListChatModel>>(this) {
            @Override
            public void onResponse(Call<List<ResultListChatModel>> call, Response<List<ResultListChatModel>> response) {
                super.onResponse(call, response);
                Log.e(TAG, "onResponse: " + response.toString());
                List<ResultListChatModel> models = response.body();

                Log.e(TAG, "onResponse: " + response.body());

                if (!response.isSuccessful()) {
                    Toast.makeText(_context, "!response.isSuccessful()خطا " + "", Toast.LENGTH_SHORT).show();
                }

                if (response.isSuccessful()) {


                    clearListGroup();

                    for (ResultListChatModel model : models) {
                        InsertMessageToDataBase(model);
                    }
                    getCountAllMessage();

                }
            }

            @Override
            public void onFailure(Call<List<ResultListChatModel>> call, Throwable t) {
                super.onFailure(call, t);
                Log.e(TAG, "onFailure:    " + t.getMessage());
            }
        };
    }

    private void InsertMessageToDataBase(ResultListChatModel model) {

        if (model != null) {

            ListGroupModel listGroupModel = new ListGroupModel();
            listGroupModel.setGroupId(model.GroupId);
            listGroupModel.setGroupType(model.GroupType);
            listGroupModel.setUserName(model.UserName);
            listGroupModel.setImage(model.Image);


            appDatabase.getNoteDao().AddGroup(listGroupModel);


        } else {
            Toast.makeText(MessengerActivity.this, "خطا", Toast.LENGTH_SHORT).show();
        }


    }

    private void clearListGroup() {
        NoteDatabase appDatabase = NoteDatabase.getInstance(GlobalApplication.getContext());

        appDatabase.getNoteDao().deleteListGroup();


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_back_button:
                onBackPressed();
                break;

            case R.id.img_settings_chat:
                ShowAllMessage();
                startActivity(new Intent(this, com.valdelin.app.messanger.ui.ChatSettingActivity.class));
                break;

        }
    }


    private void ShowAllMessage() {


        List<ModelNotification> arrayList = new ArrayList<>();
        arrayList = NoteDatabase.getInstance(this).getNoteDao().showAllMessage(10);

        if (arrayList.size() > 0) {

            for (ModelNotification bean : arrayList) {
                Log.e(TAG, "ShowAllMessage  ");
                Log.e(TAG, "ShowAllMessage getDataImage: " + bean.getDataImage());
                Log.e(TAG, "ShowAllMessage getDataTitle: " + bean.getDataTitle());
                Log.e(TAG, "ShowAllMessage getDataSender : " + bean.getDataSender());
                Log.e(TAG, "ShowAllMessage getDataBody: " + bean.getDataBody());
                Log.e(TAG, "ShowAllMessage getNotifDate : " + bean.getNotifDate());
                Log.e(TAG, "ShowAllMessage getNotifId : " + bean.getNotifId());
            }


        }

    }


    @Override
    protected void onNewIntent(Intent notificationPanelIntent) {
        super.onNewIntent(notificationPanelIntent);
        finish();
        startActivity(notificationPanelIntent);
    }

    public static void dialog(boolean isConnected) {

        if (isConnected) {

            handler.removeCallbacks(runnable);
            txtMessengerState.setText("درحال بروزرسانی...");
            Handler handler = new Handler();
              handler.postDelayed(new Runnable() {
                  public void run() {
                      txtMessengerState.setText("اعلان ها");
                  }
              }, 3000);


        } else {
            marqueeTitleMessenger("در حال اتصال");

        }
    }

    private void registerNetworkBroadcastForNougat() {

        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    protected void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void checkStateConnection() {

        mNetworkReceiver = new NetworkChangeReceiver();

        registerNetworkBroadcastForNougat();

    }

    private static void marqueeTitleMessenger(final String title) {
        runnable = new Runnable() {
            int count = 0;

            @Override
            public void run() {
                try {
                    count++;
                    if (count == 1) {
                        txtMessengerState.setText(title + "");
                    } else if (count == 2) {
                        txtMessengerState.setText(title + " .");
                    } else if (count == 3) {
                        txtMessengerState.setText(title + " ..");
                    } else if (count == 4) {
                        txtMessengerState.setText(title + " ...");
                    }
                    if (count == 4) {
                        count = 0;
                    }
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    Log.e(TAG, "run " + e.getMessage());
                }
            }
        };

        handler.postDelayed(runnable, 500);
    }


    private void updateMain() {


        appDatabase = NoteDatabase.getInstance(this);
        int Num = appDatabase.getNoteDao().getLastMessageMainUpdate();
        Log.e(TAG, "MessengerActivity saveNotificationToRoom: LastMessage: " + Num);
        try {
            getAllChatMessages(Num);
            getAllChatMessagesDelete();
        } catch (Exception ex) {
            Log.e("tags", "MessengerActivity saveNotificationToRoom getAllChatMessages Exception: " + ex.getMessage());
        }

    }


    // درخواست برای مسیج های ارسالی و دریافتی
    private void getAllChatMessages(int lastMessageId) {

        MainUpdateModel inputMainModel = new MainUpdateModel();

        inputMainModel.setRoleId(UserInformations.getRoleId());
        inputMainModel.setUserId(UserInformations.getUserId());
        inputMainModel.setLastMessageReciver(lastMessageId);
        inputMainModel.setWarehouseId(UserInformations.getWarehouseId());

        Log.e(TAG, "MessengerActivity lastMessageId1 getUserId: " + UserInformations.getUserId());
        Log.e(TAG, "MessengerActivity lastMessageId1  lastMessageId: " + lastMessageId);
        Log.e(TAG, "MessengerActivity getAllChatMessages: " + UserInformations.getWarehouseId());
        Log.e(TAG, "MessengerActivity getAllChatMessages: " + UserInformations.getRoleId());


        Utility.getApiService(getBaseContext()).MainUpdateChat(inputMainModel).enqueue(new retrofit2.Callback<List<ResultChatBackupModel>>() {
            @Override
            public void onResponse(Call<List<ResultChatBackupModel>> call, Response<List<ResultChatBackupModel>> response) {
                Log.e(TAG, "MessengerActivity onResponse: " + response.toString());

                if (!response.isSuccessful()) {
                    Log.e(TAG, "onResponse: " + response.toString());
                    Log.e(TAG, "MessengerActivity !response.isSuccessful() ");
                }

                if (response.isSuccessful()) {
                    Log.e(TAG, "MessengerActivity isSuccessful ");
                    List<ResultChatBackupModel> models = response.body();
                    Log.e(TAG, "MessengerActivity onResponse models.size() : " + models.size());
                    // فقط مسیج جدید وارد جدول مسیج میشود

                    if (models.size() == 0 || models.size() == 1) {
                        Log.e(TAG, "MessengerActivity onResponse: پیامی وجود ندارد !!!!!");
                    } else {

                        for (ResultChatBackupModel model : models) {
                            Log.e(TAG, "MessengerActivity onResponse:  model.Id " + model.Id);
                            InsertMessageToDataBase1(model);
                        }

                    }


                }
            }

            @Override
            public void onFailure(Call<List<ResultChatBackupModel>> call, Throwable t) {

                Log.e(TAG, "MessengerActivity onFailure: " + t.getMessage());
            }
        });
    }

    // پس از دریافت ار سرور
    private void InsertMessageToDataBase1(ResultChatBackupModel item) {

        Log.e(TAG, "InsertMessageToDataBase133");

        if (item != null) {

            ModelNotification modelNotification = new ModelNotification();
            modelNotification.setNotifId(item.Id);
            modelNotification.setGroupId(item.GroupId);


            if (item.CreatorUserId == UserInformations.getUserId()) {
                //درصورتی که پیام ارسالی باشد   2
                modelNotification.setMessageType(MyMessageAdapter.MESSAGE_TYPE_OUT);
            } else {
                //درصورتی که پیام دریافتی باشد   1
                modelNotification.setMessageType(MyMessageAdapter.MESSAGE_TYPE_IN);
            }

            modelNotification.setSenderusername(item.SenderName);
            modelNotification.setDataSender(item.SenderName);
            modelNotification.setNotifBody(item.Message);

            Log.e(TAG, "InsertMessageToDataBase1: model.Data" + item.Data);
            Gson gson = new Gson();
            DataNotificationMetaModel metaModel = gson.fromJson(item.Data, DataNotificationMetaModel.class);
            Log.e(TAG, "InsertMessageToDataBase1 invoiceId: " + metaModel.invoiceId);

            modelNotification.setClickAction(metaModel.click_action);
            modelNotification.setDataImage(metaModel.ImageUrl);
            modelNotification.setInvoiceId(metaModel.invoiceId);
            modelNotification.setNotifDate(item.CreationDate);

            modelNotification.setReceiverId(item.ReciverId);

            //      2 دریافت شده و خوانده شده
            if (item.Status == 2) {
                modelNotification.setIsRead(true);
            } else {
                modelNotification.setIsRead(false);
            }

            modelNotification.setSenderId(item.CreatorUserId);

            if (item.ReciverId == 0) {
                modelNotification.setGroupType(0); //group type
            } else {
                modelNotification.setGroupType(1); // single type
            }


            RoomDAO noteDao = NoteDatabase.getInstance(getBaseContext()).getNoteDao();
            boolean hasMessage = noteDao.checkUnicId(item.Id);

            if (!hasMessage) {

                //سیو کردن مسیج در  چت روم
                noteDao.InsertMessageChat(modelNotification);

            } else {
                Log.e("tags", "MessengerActivity InsertMessageToDataBase: hasMessage " + item.Id);
            }


        } else {
            Toast.makeText(getBaseContext(), "خطا", Toast.LENGTH_SHORT).show();
        }
    }


    // درخواست برای مسیج های حذف شده
    private void getAllChatMessagesDelete() {

        MainUpdateModel inputMainModel = new MainUpdateModel();
        inputMainModel.setRoleId(UserInformations.getRoleId());
        inputMainModel.setUserId(UserInformations.getUserId());
        inputMainModel.setWarehouseId(UserInformations.getWarehouseId());

        Utility.getApiService(getBaseContext()).MainUpdateChatDelete(inputMainModel).enqueue(new retrofit2.Callback<List<ResultChatBackupModel>>() {
            @Override
            public void onResponse(Call<List<ResultChatBackupModel>> call, Response<List<ResultChatBackupModel>> response) {

                Log.e(TAG, "MainUpdateChatDelete onResponse: " + response.toString());

                if (!response.isSuccessful()) {
                    Log.e(TAG, "MainUpdateChatDelete !response.isSuccessful() ");
                }

                if (response.isSuccessful()) {
                    Log.e(TAG, "MainUpdateChatDelete isSuccessful ");
                    List<ResultChatBackupModel> models = response.body();
                    Log.e(TAG, "MainUpdateChatDelete onResponse models.size() : " + models.size());
                    if (models.size() == 0 || models.size() == 1) {
                        Log.e(TAG, "MainUpdateChatDelete onResponse: پیامی وجود ندارد !!!!!");
                    } else {

                        for (ResultChatBackupModel model : models) {
                            Log.e(TAG, "MainUpdateChatDelete onResponse:  model.Id " + model.Id);
                            DeleteMessageToDataBase(model);
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<List<ResultChatBackupModel>> call, Throwable t) {

                Log.e(TAG, "MainUpdateChatDelete onFailure: " + t.getMessage());
            }
        });
    }

    // پس از دریافت ار سرور
    private void DeleteMessageToDataBase(ResultChatBackupModel item) {

        if (item != null) {

            ModelNotification modelNotification = new ModelNotification();
            RoomDAO noteDao = NoteDatabase.getInstance(getBaseContext()).getNoteDao();
            boolean hasMessage = noteDao.checkUnicId(item.Id);
            Log.e(TAG, "MainUpdateChatDelete DeleteMessageToDataBase: " + item.Id);
            if (hasMessage) {
                noteDao.deleteSingleMessage(item.Id);

                Log.e(TAG, " MainUpdateChatDelete Delete Success " + item.Id);
            } else {
                Log.e(TAG, " MainUpdateChatDelete Delete Error ! " + item.Id);
            }


        } else {
            Toast.makeText(getBaseContext(), "خطا", Toast.LENGTH_SHORT).show();
        }
    }

}
