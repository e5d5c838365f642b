/*
 * Handles broadcasts from notification actions, using the intent action and a serialized
 * notification model stored under "NotifModelMessage". For a main-message click, it resolves an
 * activity class from the model's click action. It then picks the target screen from the "isLogin"
 * preference and from whether the notification carries an invoice id, and starts that screen. For
 * a read action, it marks the group's notes read in the Room database and removes the notification
 * from the tray. Missing extras or an unknown action only show a short toast.
 */
package com.valdelin.app.firebase.service;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.valdelin.app.UI.Activities.LoginActivity;
import com.valdelin.app.UI.Activities.MessengerActivity;
import com.valdelin.app.UI.Activities.SplashActivity;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;

public class NotifAction extends BroadcastReceiver {
    private static final String TAG = "maybe" ;
    Class<?> MyClass;
    String Action_Click;
    SharedPreferences preferences;

    @SuppressLint("LongLogTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Login state is read from the "PREF" file on every broadcast; mode 0 is
        // Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("PREF", 0);

        String action = intent.getAction();
        Bundle extraNotifModel = intent.getExtras();
        if (extraNotifModel != null) {
            ModelNotification modelNotification = (ModelNotification) extraNotifModel.getSerializable("NotifModelMessage");
            if (action.equals("ACTION_MAIN_MESSAGE")) {
                // Builds a fully qualified class name from the app package. For example, a click
                // action of "MessengerActivity" yields
                // "<package>.UI.Activities.MessengerActivity". The model must be non-null here.
                Action_Click = context.getPackageName() + ".UI.Activities." + modelNotification.getClickAction();

                try {
                    MyClass = Class.forName(Action_Click);

                } catch (ClassNotFoundException e) {
                    // If no class matches the built name, the broadcast ends here and no activity
                    // starts.
                    return;
                }

                if (null != Action_Click) {
                    try {

                        // A missing key opens login, "OK" opens the target screen, and "NO" opens
                        // login with the click target passed as extras.
                        if (preferences.contains("isLogin")) {

                            String name = preferences.getString("isLogin", null);
                            if (name.equals("OK")) {

                                // A non-zero invoice id routes to the resolved class with title,
                                // body and id extras; zero routes to the messenger for the
                                // notification's group.
                                if (modelNotification.getInvoiceId() != 0) {

                                    intent = new Intent(context, MyClass);
                                    intent.putExtra("extra_notif_title", modelNotification.getNotifTitle());
                                    intent.putExtra("extra_notif_body", modelNotification.getNotifBody());
                                    intent.putExtra("extra_notif_invoice_id", String.valueOf(modelNotification.getInvoiceId()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else {

                                    intent = new Intent(context, MessengerActivity.class);
                                    intent.putExtra("FlagGroupId", String.valueOf(modelNotification.getGroupId()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }

                            } else if (name.equals("NO")) {
                                intent = new Intent(context, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                                // Invoice notifications pass their own click action, while group
                                // messages pass the group id and name MessengerActivity as the
                                // target.
                                if (modelNotification.getInvoiceId() != 0) {
                                    intent.putExtra("extra_click_action", modelNotification.getClickAction());
                                } else {
                                    intent.putExtra("extra_notif_groupid", String.valueOf(modelNotification.getGroupId()));
                                    intent.putExtra("extra_click_action", "MessengerActivity");
                                }
                                // Added in both cases, so group messages carry "0".
                                intent.putExtra("extra_notif_invoice_id", String.valueOf(modelNotification.getInvoiceId()));

                            }
                        } else {
                            intent = new Intent(context, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        }
                    } catch (Exception e) {
                        // Any exception while building the login-dependent intent falls back to
                        // the splash screen.
                        intent = new Intent(context, SplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    }

                } else {
                    intent = new Intent(context, MessengerActivity.class);
                    intent.putExtra("FlagGroupId", String.valueOf(modelNotification.getGroupId()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }
                // Every intent built above has NEW_TASK set, since a receiver context has no
                // activity task to start into.
                context.startActivity(intent);
            } else if (action.equals("ACTION_READ_MESSAGE")) {
                // Marks the group read and clears the tray entry identified by the notification
                // id.
                setMessageRead(modelNotification.getNotifId(), modelNotification.getGroupId(), context);
            } else {
                Toast.makeText(context, "خطا !", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(context, "خطا !", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Flags the group's notes as read through the DAO and then cancels the matching notification.
     * The database call runs on the receiver's thread.
     */
    private void setMessageRead(int notificationId, int groupId, Context context) {
        NoteDatabase.getInstance(context).getNoteDao().updateRead(true, groupId);
        clearNotification(notificationId, context);

    }

    // Clears notification tray messages
    private void clearNotification(int notificationId, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling an id that is not currently shown has no effect.
        notificationManager.cancel(notificationId);
    }

}
