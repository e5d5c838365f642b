/*
 * Receives FCM messages and forwards their data payload to CustomNotificationBroadcast, which
 * stores and displays them. onMessageReceived logs the body, title and click_action.
 * OpenCustomNotification then copies each snake_case data key into an extra under the name the
 * receiver reads, and sends it as an explicit broadcast. New tokens are only logged.
 */
package com.valdelin.app.firebase.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.valdelin.app.firebase.room.NoteDatabase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "datapayload";
    /**
     * Same action string as CustomNotificationBroadcast.INTENT_FILTER.
     */
    public static final String INTENT_FILTER = "NEW_MESSAGE";
    private NoteDatabase appDatabase;
    SharedPreferences preferences;
    private int notfiId = 0;
    private String tempAction;
    private Intent intent;
    private PendingIntent pendingIntent;
    private Notification notification;
    private NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        String body = data.get("body");
        String title = data.get("title");
        String clickAction = data.get("click_action");

        Log.e(TAG, "onMessageReceived body: " + body);
        Log.e(TAG, "onMessageReceived title: " + title);
        Log.e(TAG, "onMessageReceived click_action: " + clickAction);
        OpenCustomNotification(remoteMessage);
    }

    private void OpenCustomNotification(RemoteMessage remoteMessage) {
        // An explicit intent that names the receiver class, so it is delivered without an intent
        // filter. Every value stays a String, and the receiver parses the numeric ones, such as
        // group_id and status, so those keys must be present.
        Intent intent = new Intent(getBaseContext(), CustomNotificationBroadcast.class);
        intent.putExtra("Title", remoteMessage.getData().get("title"));
        intent.putExtra("Body", remoteMessage.getData().get("body"));
        intent.putExtra("DataBody", remoteMessage.getData().get("body"));
        intent.putExtra("DataTitle", remoteMessage.getData().get("title"));
        intent.putExtra("ChatType", remoteMessage.getData().get("chat_type"));
        intent.putExtra("Key1", remoteMessage.getData().get("key_1"));
        intent.putExtra("ImageUrl", remoteMessage.getData().get("image_url"));
        String sender = remoteMessage.getData().get("sender");
        // The sender name is lowercased before the receiver stores it as dataSender. A missing
        // sender stays null instead of throwing here.
        intent.putExtra("Sender", sender != null ? sender.toLowerCase() : null);
        intent.putExtra("GroupType", remoteMessage.getData().get("group_type"));
        intent.putExtra("GroupId", remoteMessage.getData().get("group_id"));
        intent.putExtra("ReceiverUserId", remoteMessage.getData().get("receiver_user_id"));
        intent.putExtra("SenderUserId", remoteMessage.getData().get("sender_user_id"));
        intent.putExtra("SenderUserName", remoteMessage.getData().get("sender_user_name"));
        intent.putExtra("Status", remoteMessage.getData().get("status"));
        intent.putExtra("NotifDate", remoteMessage.getData().get("notifdate"));
        // The receiver uses notifid as the notification id and request code, so two messages with
        // the same notifid replace each other on screen.
        intent.putExtra("NotifId", remoteMessage.getData().get("notifid"));
        intent.putExtra("InvoiceId", remoteMessage.getData().get("invoice_id"));
        intent.putExtra("ClickAction", remoteMessage.getData().get("click_action"));
        intent.putExtra("DataMessage", remoteMessage.getData().get("data_message"));
        Log.e(TAG, "OpenCustomNotification notifdate:" + remoteMessage.getData().get("notifdate"));
        Log.e(TAG, "OpenCustomNotification notifid:" + remoteMessage.getData().get("notifid"));
        Log.e(TAG, "OpenCustomNotification body: " + remoteMessage.getData().get("body"));
        sendBroadcast(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private static String getToken(String token) {
        return token;
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        // The new token is only logged, and getToken just returns its argument.
        Log.d("NEW_TOKEN", s);
        getToken(s);

    }
}
