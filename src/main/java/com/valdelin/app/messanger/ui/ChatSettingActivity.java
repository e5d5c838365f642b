/*
 * Shows a chat settings screen. It reads the single stored Account row and a token saved in the
 * private "PREF" preferences, then fills the name, user-name and token labels. Taps on its labels
 * and icons all go through one onClick switch. A tap opens another activity and finishes this one,
 * shows a dialog, closes the task, or, after a confirmation, deletes notification and group rows
 * from the Room database. A long press on the token copies it to the clipboard.
 */
package com.valdelin.app.messanger.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.UI.Activities.MessengerActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;

/**
 * Serves as the click and long-click listener for its own views, so each handler tells views apart
 * by their id.
 */
public class ChatSettingActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Loaded once in initView, where only the first and last names are read from it.
     */
    private Account account;
    private SharedPreferences preferences;
    private TextView txtChat,
            txtToken,
            txtFullName,
            txtGetToken,
            txtUserName,
            txtClearDataBase,
            txtExit,
            txtDataBaseSize,
            txtHome;

    private ImageView imgBack,
            imgNotification,
            imgMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        initView();
    }

    private void initView() {
        // Assigned before anything else because getToken, called at the end of this method, reads
        // it.
        preferences = getSharedPreferences("PREF", MODE_PRIVATE);
        txtChat = findViewById(R.id.txt_chat);
        txtGetToken = findViewById(R.id.txt_get_token);
        txtClearDataBase = findViewById(R.id.txt_clear_database);
        txtExit = findViewById(R.id.txt_exit);
        txtDataBaseSize = findViewById(R.id.txt_database_size);
        txtHome = findViewById(R.id.txt_home);
        txtToken = findViewById(R.id.txt_token);
        txtFullName = findViewById(R.id.txt_full_name);
        txtUserName = findViewById(R.id.txt_user_name);
        imgBack = findViewById(R.id.img_back);
        imgNotification = findViewById(R.id.img_notificaiton);

        txtChat.setOnClickListener(this);
        txtGetToken.setOnClickListener(this);
        txtClearDataBase.setOnClickListener(this);
        txtExit.setOnClickListener(this);
        txtDataBaseSize.setOnClickListener(this);
        txtHome.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgNotification.setOnClickListener(this);
        // Only the token label gets a long-click listener, which matches the single case in
        // onLongClick.
        txtToken.setOnLongClickListener(this);

        // executeSingle yields one Account row, and the next line joins its first and last names
        // with a space.
        account = new Select().from(Account.class).executeSingle();
        txtFullName.setText(account.getFirstName() + " " + account.getLastName());
        txtUserName.setText(UserInformations.getUserName());
        // getToken gives null when no token was saved, and a TextView shows null as empty text.
        txtToken.setText(getToken());
    }

    @Override
    public void onClick(View v) {
        // Views whose id matches no case are ignored.
        switch (v.getId()) {
            case R.id.txt_chat:
                Intent intent = new Intent(ChatSettingActivity.this, MessengerActivity.class);
                startActivity(intent);
                // Finishing here means the back button will not return to this screen from the
                // messenger.
                finish();
                break;

            case R.id.txt_get_token:
                DialogTokenHelper dialogTokenHelper = new DialogTokenHelper(this);
                dialogTokenHelper.show();
                break;

            case R.id.txt_clear_database:
                AlertDialog dialog = new AlertDialog(this);
                dialog.setMessage("آیا مایل به پاک سازی داده های چت خود می باشید ؟");
                // Clearing runs only on accept, and the dialog is then dismissed. The cancel
                // button set below just closes it.
                dialog.setAcceptButton("بلی", new AlertDialog.OnAcceptInterface() {
                    @Override
                    public void accept() {
                        clearDataChat();
                        dialog.dismiss();
                    }
                });
                dialog.setCancelButton();
                dialog.show();
                break;

            case R.id.txt_exit:
                // Finishes this activity and every activity below it in the task that shares its
                // affinity.
                finishAffinity();
                break;

            case R.id.txt_database_size:
                break;

            case R.id.txt_home:
                startActivity(new Intent(ChatSettingActivity.this, MainActivity.class));
                finish();
                break;

            case R.id.img_back:
                // finish only marks the activity to close, so the startActivity call after it
                // still runs.
                finish();
                startActivity(new Intent(this, MessengerActivity.class));
                break;

            case R.id.img_notificaiton:
                DialogInfoNotification dialogInfoNotification = new DialogInfoNotification(this);
                dialogInfoNotification.show();
                break;
        }
    }

    /**
     * Deletes notification rows and then group-list rows through the Room DAO, directly within
     * this call. It then shows a success toast, opens MainActivity and finishes this screen.
     */
    private void clearDataChat() {

        RoomDAO roomDAO = NoteDatabase.getInstance(this).getNoteDao();
        roomDAO.deleteNotification();
        roomDAO.deleteListGroup();

        Toast.makeText(this, "داده های چت با موفقیت پاک شد.", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private String getToken() {
        // Returns null when the "ExtraToken" key is absent, and the stored string otherwise.
        return preferences.contains("ExtraToken") ? preferences.getString("ExtraToken", null) : null;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.txt_token:
                Toast.makeText(this, "توکن با موفقیت کپی شد.", Toast.LENGTH_SHORT).show();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the token again at copy time. If none is saved, the clip holds null text.
                ClipData clipData = ClipData.newPlainText("label", getToken());
                clipboardManager.setPrimaryClip(clipData);
                break;
        }
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
