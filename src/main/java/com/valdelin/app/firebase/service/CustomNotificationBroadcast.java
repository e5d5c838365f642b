/*
 * Receives the broadcast built from an FCM data message, copies its extras into a
 * ModelNotification, stores it in Room and posts a system notification for it. onReceive sends the
 * NEW_MESSAGE broadcast first. saveNotificationToRoom then reads the highest stored notifId,
 * starts two Retrofit calls that pull new and deleted messages from the server into Room, and
 * inserts the incoming row. The notification is built on a background thread kept alive with
 * goAsync, because it may download an image. The fields modelNotification, notfiId and mContext
 * carry state between these steps, so notfiId must be set before getNotification runs.
 */
package com.valdelin.app.firebase.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.Convertor.DateConverter;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.messanger.adapter.MyMessageAdapter;
import com.valdelin.app.messanger.model.ResultChatBackupModel;
import com.valdelin.app.messanger.model.metamodel.DataNotificationMetaModel;
import com.valdelin.app.messanger.model.metamodel.MainUpdateModel;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomNotificationBroadcast extends BroadcastReceiver {

    /**
     * Action of the broadcast sent by refreshDataChat. MyFirebaseMessagingService declares the
     * same string.
     */
    public static final String INTENT_FILTER = "NEW_MESSAGE";
    private static final String TAG = "HandlenNotifOpenChat";
    private NoteDatabase appDatabase;
    private Context mContext;
    /**
     * onReceive fills this object in place, then hands it to both Room and the notification
     * builder.
     */
    private ModelNotification modelNotification = new ModelNotification();
    private String channelID = "1", channelName = "news";
    /**
     * Used as the notification id and as the PendingIntent request code. saveNotificationToRoom
     * sets it from the message's NotifId, and it keeps its old value (0 at first) if an exception
     * occurs before that assignment.
     */
    private int notfiId = 0;
    private String channelDesc = "news description", tempAction;
    private SharedPreferences preferences;


    public CustomNotificationBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;

        Bundle extra = intent.getExtras();
        // Without extras, nothing is stored or shown.
        if (extra != null) {
            modelNotification.setNotifTitle(extra.getString("Title"));
            modelNotification.setNotifBody(extra.getString("Body"));
            modelNotification.setDataBody(extra.getString("DataBody"));
            modelNotification.setDataTitle(extra.getString("DataTitle"));
            // Each Integer.parseInt here needs its extra to be present and to hold a decimal
            // integer. A missing or non-numeric value throws NumberFormatException, and onReceive
            // stops before anything is saved or shown.
            modelNotification.setMessageType(Integer.parseInt(extra.getString("ChatType")));
            modelNotification.setDataKey1(extra.getString("Key1"));
            modelNotification.setDataImage(extra.getString("ImageUrl"));
            modelNotification.setDataSender(extra.getString("Sender"));
            modelNotification.setGroupType(Integer.parseInt(extra.getString("GroupType")));
            modelNotification.setGroupId(Integer.parseInt(extra.getString("GroupId")));
            modelNotification.setReceiverId(Integer.parseInt(extra.getString("ReceiverUserId")));
            modelNotification.setSenderId(Integer.parseInt(extra.getString("SenderUserId")));
            modelNotification.setSenderusername(extra.getString("SenderUserName"));
            modelNotification.setState(Integer.parseInt(extra.getString("Status")));
            modelNotification.setNotifDate(currentDateAndTime());
            // This replaces the locally built date from the line above, so the stored date is the
            // NotifDate extra.
            modelNotification.setNotifDate(extra.getString("NotifDate"));
            modelNotification.setNotifId(Integer.parseInt(extra.getString("NotifId")));
            modelNotification.setClickAction(extra.getString("ClickAction"));
            modelNotification.setInvoiceId(Integer.parseInt(extra.getString("InvoiceId")));
            preferences = mContext.getSharedPreferences("PREF", Context.MODE_PRIVATE);


            // Announces the message on NEW_MESSAGE. This happens before saveNotificationToRoom
            // writes the row.
            refreshDataChat(mContext);
            Log.e(TAG, "onReceive extra.getString(\"ClickAction\"): " + extra.getString("ClickAction"));
            saveNotificationToRoom(modelNotification);
            // The notification's picture is downloaded, so it is built off the main thread.
            final PendingResult pendingResult = goAsync();
            new Thread(() -> {
                getNotification(modelNotification, null);
                // finish() releases the broadcast held open by goAsync. It is reached only after
                // getNotification has posted the notification.
                pendingResult.finish();
            }).start();
        }
    }

    private void refreshDataChat(Context context) {
        context.sendBroadcast(new Intent(INTENT_FILTER));

    }

    /**
     * The highest stored notifId is read before the insert, so the sync asks the server for what
     * came after the rows already stored. The two sync methods only enqueue requests and return at
     * once, so their rows reach Room later from their callbacks. Any exception here is logged and
     * swallowed.
     */
    private void saveNotificationToRoom(ModelNotification modelNotification) {
        appDatabase = NoteDatabase.getInstance(mContext);
        RoomDAO noteDao = appDatabase.getNoteDao();
        int lastMessageMainUpdate = noteDao.getLastMessageMainUpdate();
        Log.e(TAG, "MainUpdateChat saveNotificationToRoom: LastMessage: " + lastMessageMainUpdate);

        try {
            getAllChatMessages(lastMessageMainUpdate);
            getAllChatMessagesDelete();
            notfiId = modelNotification.getNotifId();
            noteDao.Insert(modelNotification);
        } catch (Exception e) {
            Log.e(TAG, "saveNotificationToRoom: " + e.getMessage());
        }

    }

    /**
     * Reads today's Gregorian year, month and day as numbers through separate SimpleDateFormat
     * patterns and converts them with DateConverter.gregorianToPersian. It returns year.month.day
     * joined with dots, exactly as the converter returns each part, followed by a space and the
     * HH:mm:ss time.
     */
    private String currentDateAndTime() {
        SimpleDateFormat simpleDateFormat;
        SimpleDateFormat simpleDateFormat1;
        SimpleDateFormat simpleDateFormat2;
        SimpleDateFormat simpleDateFormat3;

        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat1 = new SimpleDateFormat("yyyy");
        simpleDateFormat2 = new SimpleDateFormat("MM");
        simpleDateFormat3 = new SimpleDateFormat("dd");

        int year = Integer.parseInt(simpleDateFormat1.format(new Date()));
        int month = Integer.parseInt(simpleDateFormat2.format(new Date()));
        int day = Integer.parseInt(simpleDateFormat3.format(new Date()));

        DateConverter dateConverter = new DateConverter();
        dateConverter.gregorianToPersian(year, month, day);
        ///الان ساعت وتارریخ شمسی ایجاد میشود
        String dateNow = "";
        dateNow = dateConverter.getYear() + "." + dateConverter.getMonth() + "." + dateConverter.getDay() + " " + simpleDateFormat.format(new Date());

        return dateNow;
    }

    /**
     * Runs on the background thread started in onReceive, because getBitmapfromUrl opens a network
     * connection on the calling thread.
     */
    public void getNotification(ModelNotification model, Class<?> cls) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        // Channels exist only from API 26. Creating channel "1" again with the same id is allowed
        // and does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("HandlenNotifOpenChat", "getNotification   Notif Type:  if ");

            channelID = "1";
            channelName = "news";
            channelDesc = "news description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelID, channelName, importance);
            mChannel.setDescription(channelDesc);
            mChannel.enableLights(true);
            // The channel is silent. From API 26 the channel controls sound, so the audible cue
            // comes from the Ringtone played below, and the builder's setSound matters only on
            // older versions.
            mChannel.setSound(null, null);
            mChannel.setLightColor(Color.GREEN);
            notificationManager.createNotificationChannel(mChannel);

        }

        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(mContext, notification);
        // Plays the default notification sound once for each message.
        r.play();

        notificationBuilder = new NotificationCompat.Builder(mContext, channelID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(model.getNotifTitle())
                .setContentText(model.getNotifBody())
                .setVibrate(new long[]{100, 500, 500, 500, 500})
                .setAutoCancel(true)
                .setSound(notification)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // If the download fails, the bitmap is null, and setLargeIcon(null) then removes the
        // launcher large icon set above.
        if (model.getDataImage() != null) {
            Bitmap bitmap = getBitmapfromUrl(model.getDataImage());

            notificationBuilder.setStyle(
                    new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null))
                    .setLargeIcon(bitmap);
        }

        Intent intentYes = new Intent(mContext, NotifAction.class);
        intentYes.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentYes.setAction("ACTION_READ_MESSAGE");
        intentYes.putExtra("NotifModelMessage", model);
        // Both PendingIntents use notfiId as their request code but have different actions, so
        // Android keeps them apart. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the
        // same action and code, so only the newest notification with that id keeps working
        // actions.
        PendingIntent pendingIntentYes = PendingIntent.getBroadcast(mContext, notfiId,
                intentYes, PendingIntent.FLAG_CANCEL_CURRENT);

        Intent intentYes2 = new Intent(mContext, NotifAction.class);
        intentYes2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentYes2.setAction("ACTION_MAIN_MESSAGE");
        intentYes2.putExtra("NotifModelMessage", model);
        PendingIntent pendingIntentYes2 = PendingIntent.getBroadcast(mContext, notfiId,
                intentYes2, PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntentYes2);
        // The first action sends ACTION_READ_MESSAGE. The second action and a tap on the
        // notification body both send ACTION_MAIN_MESSAGE to NotifAction.
        notificationBuilder.addAction(R.mipmap.ic_launcher, "درج بعنوان خوانده شده", pendingIntentYes);
        notificationBuilder.addAction(R.mipmap.ic_launcher, "مشاهده", pendingIntentYes2);
        Notification notification2 = notificationBuilder.build();
        // Posting again with an id that is already shown replaces that notification, so messages
        // sharing a NotifId appear as one.
        notificationManager.notify(notfiId, notification2);
        Log.e("HandlenNotifOpenChat", "getNotification notfiId : " + notfiId);
    }

    /**
     * Downloads and decodes the image on the calling thread. It returns null on any failure, such
     * as a malformed URL, an HTTP error that makes getInputStream throw, or data BitmapFactory
     * cannot decode. The finally block closes the stream and disconnects even when decoding fails.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
                connection.disconnect();
            }

        } catch (Exception e) {
            Log.e("awesome", "Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Asks the server, through MainUpdateChat, for messages after lastMessageId for the current
     * user, role and warehouse, and stores each one through InsertMessageToDataBase. Retrofit runs
     * the callback later on the main thread, so these inserts happen after saveNotificationToRoom
     * has returned.
     */
    private void getAllChatMessages(int lastMessageId) {
        MainUpdateModel mainUpdateModel = new MainUpdateModel();
        mainUpdateModel.setRoleId(UserInformations.getRoleId());
        mainUpdateModel.setUserId(UserInformations.getUserId());
        mainUpdateModel.setLastMessageReciver(lastMessageId);
        mainUpdateModel.setWarehouseId(UserInformations.getWarehouseId());
        Log.e(TAG, "getAllChatMessages: lastMessageId " + lastMessageId);

        Call<List<ResultChatBackupModel>> userList = Utility.getApiService(mContext).MainUpdateChat(mainUpdateModel);
        userList.enqueue(new Callback<List<ResultChatBackupModel>>() {
            @Override
            public void onResponse(Call<List<ResultChatBackupModel>> call, Response<List<ResultChatBackupModel>> response) {
                Log.e(TAG, "MainUpdateChat onResponse: " + response.toString());

                if (!response.isSuccessful()) {
                    Log.e(TAG, "MainUpdateChat !response.isSuccessful() ");
                } else if (response.isSuccessful()) {
                    Log.e(TAG, "MainUpdateChat isSuccessful ");
                    List<ResultChatBackupModel> models = response.body();
                    Log.e(TAG, "MainUpdateChat onResponse models.size() : " + models.size());
                    // A list of zero or one item is treated as having no messages, so nothing is
                    // stored when the server returns exactly one.
                    if (models.size() == 0 || models.size() == 1) {
                        Log.e(TAG, "MainUpdateChat onResponse: پیامی وجود ندارد !!!!!");

                    } else {
                        for (ResultChatBackupModel model : models) {
                            Log.e(TAG, "MainUpdateChat onResponse:  model.Id " + model.Id + "");
                            InsertMessageToDataBase(model);
                        }
                    }

                }
            }


            @Override
            public void onFailure(Call<List<ResultChatBackupModel>> call, Throwable t) {
                Log.e(TAG, "MainUpdateChat onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Maps one server message onto a new ModelNotification and inserts it unless checkUnicId
     * reports it as already present.
     */
    private void InsertMessageToDataBase(ResultChatBackupModel resultChatModel) {
        Log.e(TAG, "InsertMessageToDataBase133");
        if (resultChatModel != null) {
            ModelNotification modelNotification = new ModelNotification();

            modelNotification.setNotifId(resultChatModel.Id);
            modelNotification.setGroupId(resultChatModel.GroupId);
            // Messages created by the current user are stored as outgoing, and all others as
            // incoming.
            if (resultChatModel.CreatorUserId == UserInformations.getUserId()) {
                modelNotification.setMessageType(MyMessageAdapter.MESSAGE_TYPE_OUT);
            } else {
                modelNotification.setMessageType(MyMessageAdapter.MESSAGE_TYPE_IN);
            }
            modelNotification.setSenderusername(resultChatModel.SenderName);
            modelNotification.setDataSender(resultChatModel.SenderName);
            modelNotification.setNotifBody(resultChatModel.Message);

            Log.e(TAG, "InsertMessageToDataBase1: model.Data" + resultChatModel.Data + "");
            // Data must hold a JSON object. Its click_action, ImageUrl and invoiceId fields become
            // the row's click action, image and invoice.
            DataNotificationMetaModel dataNotificationMetaModel = new Gson().fromJson(resultChatModel.Data, DataNotificationMetaModel.class);
            Log.e(TAG, "InsertMessageToDataBase1 invoiceId: " + dataNotificationMetaModel.invoiceId + "");
            modelNotification.setClickAction(dataNotificationMetaModel.click_action);
            modelNotification.setDataImage(dataNotificationMetaModel.ImageUrl);
            Log.e(TAG, "InsertMessageToDataBase: model1.ImageUrl" + dataNotificationMetaModel.ImageUrl);
            modelNotification.setInvoiceId(dataNotificationMetaModel.invoiceId);
            modelNotification.setNotifDate(resultChatModel.CreationDate);
            modelNotification.setReceiverId(resultChatModel.ReciverId);
            // Status 2 marks the message as read. Any other status leaves it unread.
            if (resultChatModel.Status == 2) {
                modelNotification.setIsRead(true);
            } else {
                modelNotification.setIsRead(false);
            }
            modelNotification.setSenderId(resultChatModel.CreatorUserId);
            // ReciverId 0 gives groupType 0, and any other receiver id gives 1.
            if (resultChatModel.ReciverId == 0) {
                modelNotification.setGroupType(0);
            } else {
                modelNotification.setGroupType(1);
            }

            NoteDatabase appdatabase = NoteDatabase.getInstance(mContext);
            RoomDAO noteDao = appdatabase.getNoteDao();
            // True when a stored row's dataTitle equals the server Id. Only when no row matches is
            // the message inserted.
            boolean hasMessage = noteDao.checkUnicId(resultChatModel.Id);

            if (!hasMessage) {
                noteDao.InsertMessageChat(modelNotification);
            } else {
                Log.e(TAG, "MessengerActivity InsertMessageToDataBase: hasMessage " + resultChatModel.Id);
            }

        } else {
            Toast.makeText(mContext, "خطا", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asks the server, through MainUpdateChatDelete, which messages were deleted, and removes each
     * one locally through DeleteMessageToDataBase. Like the other sync call, it returns before the
     * response arrives.
     */
    private void getAllChatMessagesDelete() {
        MainUpdateModel mainUpdateModel = new MainUpdateModel();
        mainUpdateModel.setRoleId(UserInformations.getRoleId());
        mainUpdateModel.setUserId(UserInformations.getUserId());
        mainUpdateModel.setWarehouseId(UserInformations.getWarehouseId());

        Call<List<ResultChatBackupModel>> userList = Utility.getApiService(mContext).MainUpdateChatDelete(mainUpdateModel);
        userList.enqueue(new Callback<List<ResultChatBackupModel>>() {
            @Override
            public void onResponse(Call<List<ResultChatBackupModel>> call, Response<List<ResultChatBackupModel>> response) {
                Log.e(TAG, "MainUpdateChatDelete onResponse: " + response.toString());

                if (!response.isSuccessful()) {
                    Log.e(TAG, "MainUpdateChatDelete !response.isSuccessful() ");
                } else if (response.isSuccessful()) {
                    Log.e(TAG, "MainUpdateChatDelete isSuccessful ");
                    List<ResultChatBackupModel> models = response.body();
                    Log.e(TAG, "MainUpdateChatDelete onResponse models.size() : " + models.size());
                    // As in getAllChatMessages, zero or one result is treated as nothing to
                    // delete.
                    if (models.size() == 0 || models.size() == 1) {
                        Log.e(TAG, "MainUpdateChatDelete onResponse: پیامی وجود ندارد !!!!!");

                    } else {
                        for (ResultChatBackupModel model : models) {
                            Log.e(TAG, "MainUpdateChatDelete onResponse:  model.Id " + model.Id + "");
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

    /**
     * Deletes the local row whose id equals the server Id, but only after checkUnicId has found a
     * row whose dataTitle equals that Id.
     */
    private void DeleteMessageToDataBase(ResultChatBackupModel resultChatModel) {

        if (resultChatModel != null) {
            ModelNotification modelNotification = new ModelNotification();
            NoteDatabase appdatabase = NoteDatabase.getInstance(mContext);
            RoomDAO noteDao = appdatabase.getNoteDao();
            boolean hasMessage = noteDao.checkUnicId(resultChatModel.Id);
            Log.e(TAG, "MainUpdateChatDelete DeleteMessageToDataBase: " + resultChatModel.Id);
            if (hasMessage) {
                noteDao.deleteSingleMessage(resultChatModel.Id);
                Log.e(TAG, " MainUpdateChatDelete Delete Success " + resultChatModel.Id);
            } else {
                Log.e(TAG, " MainUpdateChatDelete Delete Error ! " + resultChatModel.Id);
            }

        } else {
            Toast.makeText(mContext, "خطا", Toast.LENGTH_SHORT).show();
        }

    }

}
