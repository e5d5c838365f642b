/*
 * Shows one chat or group conversation from a local Room store and keeps it in step with a web API
 * called through Retrofit. A caller opens a chat with updateText, which records the sender and
 * group id in fields, shows the stored messages at once and then asks the server for messages
 * after the last stored id. Each server message is stored, and the list is then read back from
 * Room. Sending builds a SendMessageModel, enqueues it and, on success, adds the text as a local
 * outgoing message. Scrolling past either end of the list asks the server for a page of older or
 * newer messages. A time gate lets through one such request at a time.
 */
package com.valdelin.app.messanger.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.Convertor.DateConverter;
import com.valdelin.app.Helper.DialogMessage;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.firebase.model.ModelNotification;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.messanger.adapter.MyMessageAdapter;
import com.valdelin.app.messanger.model.InputDataChat;
import com.valdelin.app.messanger.model.ResultChatBackupModel;
import com.valdelin.app.messanger.model.SendMessageModel;
import com.valdelin.app.messanger.model.chat.ListGroupModel;
import com.valdelin.app.messanger.model.metamodel.DataChatResponseMetaModel;
import com.valdelin.app.messanger.model.metamodel.DataNotificationMetaModel;
import com.valdelin.app.messanger.util.IOnBackPressed;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.jetbrains.annotations.NotNull;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SearchView callbacks filter the shown messages by body text, and the back-press hook returns
 * true on every call. The views are bound in onCreateView, so every method that touches a view
 * needs that step to have run.
 */
public class FragmentChat extends Fragment implements SearchView.OnQueryTextListener, IOnBackPressed {
    public FragmentChat() {
    }

    /**
     * One tag for every log line, so the whole chat flow can be filtered in logcat.
     */
    private static final String TAG = "newtest";
    private RelativeLayout parent_layout;
    ImageView btnAttachment;
    View view;
    FloatingActionButton fabScroll;
    ImageView btnSendMessage;
    /**
     * The list behind the adapter. Each reload from Room replaces it with a new list, and
     * handleMessage and the unread divider add to it in place.
     */
    List<ModelNotification> models = new ArrayList<>();
    CircleImageView imgMessagerAvatar;
    /**
     * Stays null until updateText opens a chat. The broadcast receiver checks it, so broadcasts
     * that arrive before then are ignored.
     */
    String tempSender = null;
    /**
     * Current group id, set by updateText together with tempGroupId. Paging, the min/max id
     * queries and notification clearing read this copy.
     */
    int tempGroupId1 = 0;
    /**
     * Unread count from the last updateText call. A NEW_MESSAGE broadcast reuses it when it
     * reopens the chat.
     */
    int tempUnreadCountMessage = 0;
    SwipyRefreshLayout swipeRefreshLayout;
    SearchView searchViewChatMessanger;
    /**
     * A single instance reused for every send. Each branch sets every field before the request, so
     * values from the previous send do not carry over.
     */
    SendMessageModel sendMessage = new SendMessageModel();
    RecyclerView recyclerView;
    TextView txtMessagerSender, txtMessagerDate;
    LinearLayout custom_toolbar, linear_no_chat, message_layout;
    MyMessageAdapter adapter;
    AppCompatEditText edtMessage;
    private int ChatId = 0, ChatType = 0, ChatReceiverId = 0;
    /**
     * Same value as tempGroupId1. Sending, the receiver lookup and the Room queries in handleEvent
     * and clearListGroup read this copy.
     */
    int tempGroupId = 0;
    /**
     * Group type read from Room for the open chat. 0 sends to the group. Any other value sends to
     * one receiver, whose id is looked up from Room.
     */
    int gType = 0;
    LinearLayoutManager linearLayoutManager;
    /**
     * Id from getLastMessageInput, sent to the server as the point after which newer messages are
     * fetched. It is refreshed after every new row is inserted. LoadOfflineChat scrolls to the end
     * only when it equals the highest stored id.
     */
    private int lastMessageId = 0;
    /**
     * Gate for overscroll paging. scrollVerticallyBy clears it before it sends a request.
     * handleLastEventScroll sets it back to true 2500 ms after enqueuing, whether or not a reply
     * has come.
     */
    private boolean isRequestTime = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run here, before onViewCreated, because the listeners registered there use
        // the bound views.
        view = inflater.inflate(R.layout.fragment_chat, container, false);
        initView(view);
        return view;
    }

    /**
     * Fires on each NEW_MESSAGE broadcast. It reopens the current chat with the same sender, group
     * and unread count, which reloads it from Room and the server, and then marks its messages
     * read and cancels their notifications.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (tempSender != null) {
                updateText(tempSender, tempGroupId1, tempUnreadCountMessage);
                setMessageRead(tempSender, tempGroupId1, tempUnreadCountMessage);
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = getContext();
        // Registered against the Context and unregistered in onDestroy.
        ctx.registerReceiver(myReceiver, new IntentFilter("NEW_MESSAGE"));
        searchViewChatMessanger.setOnQueryTextListener(this);
        // The button is disabled at once and the send runs 1000 ms later. It is re-enabled once
        // the send attempt ends, also after an empty text or a failed receiver lookup.
        btnSendMessage.setOnClickListener(view1 -> {
            btnSendMessage.setEnabled(false);
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The text is read when the delayed task runs, not at click time, so anything
                    // typed during the 1000 ms delay is sent as well.
                    String Mess = edtMessage.getText().toString();
                    if (!TextUtils.isEmpty(Mess)) {
                        sendMessage.setSenderUserId(UserInformations.getUserId());
                        Log.e(TAG, "gType: " + gType);
                        if (gType == 0) // group
                        {
                            // Group send: receiver 0 and the group id identify the target.
                            sendMessage.setReceiverUserId(0);
                            sendMessage.setGroupId(tempGroupId);
                            sendMessage.setMessageType(1);
                            sendMessage.setMessage(Mess);
                            sendMessage.setFileNames("text");
                            sendMessage.setData("none");
                            Log.e(TAG, "Group ReceiverId: " + tempGroupId);
                            Log.e(TAG, "Group ChatId: " + tempGroupId);
                            // The field is cleared before the request. The callback gets the text
                            // back from sendMessage for the local echo.
                            clearChat();
                            Call<OperationResult<Boolean>> operationResultCall = Utility
                                    .getApiService(getActivity())
                                    .sendMessage(sendMessage);
                            // The callback adds the message to the list only if the server reports
                            // success.
                            operationResultCall.enqueue(GetCallbackModel(sendMessage, true));
                            btnSendMessage.setEnabled(true);
                        } else {
                            Log.e(TAG, "Chat ReceiverId: " + tempGroupId);
                            Log.e(TAG, "ChatId: " + tempGroupId);
                            // Direct chat: the receiver's user id is found in Room by group id. A
                            // result of 0 is treated as not found, and then no request is made.
                            int reciverId = NoteDatabase.getInstance(getContext()).getNoteDao().getReciverId(tempGroupId);
                            Log.e(TAG, "run: " + reciverId);
                            if (reciverId != 0) {
                                sendMessage.setReceiverUserId(reciverId);
                                sendMessage.setGroupId(0);
                                sendMessage.setMessageType(1);
                                sendMessage.setMessage(Mess);
                                sendMessage.setFileNames("text");
                                sendMessage.setData("none");
                                clearChat();
                                Call<OperationResult<Boolean>> operationResultCall = Utility
                                        .getApiService(getActivity())
                                        .sendMessage(sendMessage);
                                operationResultCall.enqueue(GetCallbackModel(sendMessage, true));
                                btnSendMessage.setEnabled(true);
                            } else {
                                Toast.makeText(getContext(), "خطای بازیابی آی دی کاربر", Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else {
                        // An empty message makes no request and only flags the input field.
                        edtMessage.setError("لطفا چیزی برای ارسال بنویسید");
                    }
                    btnSendMessage.setEnabled(true);
                    Log.d(TAG, "resend1");

                }
            }, 1000);

        });


        btnAttachment.setOnClickListener(view1 -> {
        });

    }


    /**
     * Binds every view and attaches the paging layout manager and the scroll listener for the FAB.
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.message_list);
        txtMessagerSender = view.findViewById(R.id.txt_message_sender);
        txtMessagerDate = view.findViewById(R.id.txt_message_date);
        imgMessagerAvatar = view.findViewById(R.id.img_message_avatar);
        fabScroll = view.findViewById(R.id.fab_chat_scroll);
        searchViewChatMessanger = view.findViewById(R.id.search_view_chat_messanger);
        btnAttachment = view.findViewById(R.id.btn_attachment);
        btnSendMessage = view.findViewById(R.id.btn_send_message);
        edtMessage = view.findViewById(R.id.edt_message);
        message_layout = view.findViewById(R.id.message_layout);
        custom_toolbar = view.findViewById(R.id.custom_toolbar);
        linear_no_chat = view.findViewById(R.id.linear_no_chat);
        btnSendMessage.setEnabled(true);
        // handelScroll below replaces this manager with a subclass that detects overscroll.
        // Because that happens before setLayoutManager, the subclass is the one attached. Swapping
        // the two calls would attach this plain manager and turn off edge paging.
        linearLayoutManager = new LinearLayoutManager(getContext());
        handelScroll();
        recyclerView.setLayoutManager(linearLayoutManager);
        parent_layout = view.findViewById(R.id.parent_layout);
        fabRecyclerviewScroll();
        //when user click on fab button, app scroll down slowly
        fabScroll.setOnClickListener(view1 -> {
            try {
                // Scrolls to the last loaded message. Any exception from the scroll becomes a
                // generic toast instead of a crash.
                recyclerView.smoothScrollToPosition(models.size() - 1);

            } catch (Exception ignored) {
                Toast.makeText(getContext(), "خطای نامشخص !", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Hides the no-chat placeholder and shows it again after 1500 ms. The view parameter is not
     * read.
     */
    private void customDelayAnimation(View view) {
        linear_no_chat.setVisibility(View.GONE);
        new android.os.Handler().postDelayed(
                () -> linear_no_chat.setVisibility(View.VISIBLE),
                1500);
    }


    //region Model CallBack

    final BaseCallback<OperationResult<Boolean>> GetCallbackModel(final SendMessageModel model, final Boolean isNew) {
        // super.onResponse and super.onFailure run first so BaseCallback's own handling always
        // happens. An HTTP error or IsSuccess false is only logged, the list is not changed and
        // the typed text is already cleared.
        return new BaseCallback<OperationResult<Boolean>>(getActivity()) {
            @Override
            public void onResponse(@NotNull Call<OperationResult<Boolean>> call, @NotNull Response<OperationResult<Boolean>> response) {
                super.onResponse(call, response);
                OperationResult<Boolean> body;
                if (!response.isSuccessful()) {
                    Log.e(TAG, "!response.isSuccessful()): " + " chat  " + response.message());
                    return;
                }
                // The body is cast raw to OperationResult. Its Message is read on the next line
                // with no null check.
                body = (OperationResult) response.body();
                Log.e(TAG, "TEST " + " chat  " + response.body().Message);
                if (!body.IsSuccess) {

                    Log.e(TAG, "!body.IsSuccess " + " chat  " + response.body().Message);

                    return;
                }

                // A successful reply whose Message contains "cant" is a refusal to post in this
                // group or chat. The field is cleared, a dialog is shown and no local echo is
                // added.
                if (response.body().Message.contains("cant")) {
                    edtMessage.setText("");
                    DialogMessage.ShowDialog(getActivity(), "شما اجازه ارسال پیام در این گروه/چت را ندارید ");
                } else {

                    // This is the only place a sent text enters the list and Room, as an outgoing
                    // message.
                    handleMessage(model.getMessage(), MyMessageAdapter.MESSAGE_TYPE_OUT);
                }
            }

            @Override
            public void onFailure(@NotNull Call<OperationResult<Boolean>> call, @NotNull Throwable t) {
                super.onFailure(call, t);
                // Transport failure: shows the generic error dialog and dismisses any progress bar
                // still showing.
                DialogMessage.ShowDialog(getActivity(), getActivity().getString(R.string.ErrorInResult));
                ProgressbarHelper.Dismiss();
                Log.e(TAG, "onFailure:    " + t.getMessage());

            }
        };
    }
    //endregion

    public void updateText(String sender, int groupId, int tempUnreadCountMessage) {
        // The fields are set first because GetLastDataChat, initImageAvatar, clearListNotification
        // and the broadcast receiver all read them. GetLastDataChat fills models synchronously
        // from Room before showUnreadMessageInChat places its divider. The server reply later
        // reloads models from Room, and the in-memory divider is not part of that reload.
        this.tempUnreadCountMessage = tempUnreadCountMessage;
        this.tempGroupId1 = groupId;
        this.tempGroupId = groupId;
        this.tempSender = sender;
        txtMessagerSender.setText(sender);
        GetLastDataChat(sender, groupId);
        showChatElement();
        ClearChat();
        initImageAvatar();
        clearListNotification(tempGroupId1);
        showUnreadMessageInChat(tempUnreadCountMessage);
        closeSearchView();
    }

    private void showUnreadMessageInChat(int tempUnreadCountMessage) {
        Toast.makeText(getContext(), "tempUnreadCountMessage:" + tempUnreadCountMessage, Toast.LENGTH_SHORT).show();
        if (tempUnreadCountMessage != 0) {
            // Example: 10 loaded messages and 3 unread scroll to index 7 and insert the divider
            // there, so it sits just before the three newest messages. The insert needs the count
            // to be no larger than the number of loaded messages.
            recyclerView.scrollToPosition(models.size() - tempUnreadCountMessage);
            models.add(models.size() - tempUnreadCountMessage, fakeDataModel());
            adapter.notifyDataSetChanged();
        } else {
            // With no unread messages the list jumps to its last row.
            recyclerView.scrollToPosition(models.size() - 1);
        }


    }

    private void closeSearchView() {
        // Collapses the search field so the newly opened chat is not shown behind an old query.
        searchViewChatMessanger.onActionViewCollapsed();
    }

    /**
     * Builds the fixed unread-divider row with constant field values. It is added only to the
     * in-memory list and never written to Room.
     */
    private ModelNotification fakeDataModel() {
        ModelNotification notification = new ModelNotification();
        notification.setId(365333);
        notification.setNotifId(365333);
        notification.setDataSender("همه");
        notification.setNotifBody("پیام های خوانده  نشده ");
        notification.setMessageType(1);
        notification.setNotifDate("3/15/2021 11:27:45 AM");
        notification.setGroupType(0);
        notification.setGroupId(32);
        notification.setReceiverId(0);
        notification.setSenderId(1);
        notification.setSenderusername("مدير سيستم");
        notification.setClickAction("MessageUnread");
        notification.setDataImage(null);
        return notification;
    }


    private void initImageAvatar() {
        // Group info is looked up by display name, so tempSender must match a stored group. Type 1
        // uses the person placeholder and any other type uses the group placeholder while the
        // image loads.
        ListGroupModel groupInfo = NoteDatabase.getInstance(getContext()).getNoteDao().getGroupInfo(tempSender);
        if (groupInfo.getGroupType() == 1) {
            Glide.with(getContext())
                    .load(groupInfo.Image)
                    .placeholder(R.drawable.person1_bg_white)
                    .into(imgMessagerAvatar);
        } else {
            Glide.with(getContext())
                    .load(groupInfo.Image)
                    .placeholder(R.drawable.group1_bg_white)
                    .into(imgMessagerAvatar);
        }

    }

    @SuppressLint("SetTextI18n")
    private void ClearChat() {
        // Unlike clearChat, this also enables the input field again.
        edtMessage.setText("");
        edtMessage.setEnabled(true);
    }

    public void GetLastDataChat(String senderGroupName, int groupId) {
        // Reads the highest stored message id and the group type of this group into fields.
        // handleLastEvent and the send path both use them.
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        lastMessageId = noteDao.getLastMessageInput(groupId);
        gType = noteDao.getGroupType(groupId);
        handleLastEvent(groupId, gType, lastMessageId);
    }

    private void handleMessage(String message, int messageType) {
        ModelNotification notification = new ModelNotification();
        // No server id (notifId 0) yet: a local id keeps each echo's (notifId, id) key unique.
        notification.setId((int) System.currentTimeMillis());
        notification.setNotifBody(message);
        notification.setMessageType(messageType);
        notification.setIsRead(true);
        notification.setDataSender(tempSender);
        // A local echo carries a locally formatted Persian date, not the server's CreationDate
        // format.
        notification.setNotifDate(currentDateAndTime());
        // Appended to the current list. A new adapter is then built over it, so any search filter
        // shown before is dropped.
        models.add(notification);
        adapter = new MyMessageAdapter(getContext(), models);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        InsertMessageToDataBase(notification);
    }

    /**
     * Stores a locally created message as it is. Unlike the server overload, it does not check for
     * duplicates.
     */
    private void InsertMessageToDataBase(ModelNotification notification) {
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        noteDao.InsertMessageChat(notification);

    }


    /**
     * Sets the header date text from a server date string: the weekday, day and month from
     * sepFarsi, then the word for hour, then HH:mm from removeSecond.
     */
    private void getLastMessageData(String mDateTime) {
        Log.e(TAG, "getLastMessageData: " + mDateTime);
        String[] separated = mDateTime.split(" ");
        Log.e("TAG", "getLastMessageData: " + mDateTime);
        txtMessagerDate.setText(sepFarsi(mDateTime) + "ساعت " + removeSecond(mDateTime));
    }

    /**
     * Parses the string with the legacy Date(String) parser and reformats it as dd/MM/yyyy to get
     * numeric parts. It converts them to the Persian calendar and returns " weekday day month ".
     * Any failure along the way returns "00:00" instead.
     */
    private String sepFarsi(String mm) {
        try {
            String pattern = "EEE MMM dd";
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
            Date targetDateTime = new Date(mm);
            String s = simpleDateFormat1.format(targetDateTime);
            Log.e(TAG, "sepFarsi strDate: " + s);
            Calendar cal = Calendar.getInstance();
            cal.setTime(targetDateTime);
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. That value is what
            // FarsiDay receives.
            int a = cal.get(Calendar.DAY_OF_WEEK);
            String[] separated = s.split("/");
            // After the dd/MM/yyyy format, index 0 is the day, index 1 the month and index 2 the
            // year.
            int Day = Integer.parseInt(separated[0]);
            int Month = Integer.parseInt(separated[1]);
            int Year = Integer.parseInt(separated[2]);
            DateConverter dateConverter = new DateConverter();
            dateConverter.gregorianToPersian(Year, Month, Day);
            String fDay = dateConverter.FarsiDay(a);
            // The month name comes from the converted Persian month, not from the Gregorian month.
            String fMonth = dateConverter.FarsiMonth(dateConverter.getMonth());

            mm = " " + fDay +" " + dateConverter.getDay() + " " + fMonth + " ";

        } catch (Exception ex) {
            Log.e(TAG, "" + ex.getMessage());
            mm = "00:00";
        }
        return mm;
    }

    private String removeSecond(String mm) {
        // Takes the second space-separated token and keeps its first two colon parts, so
        // "11:27:45" becomes "11:27". A string without a space, or whose second token has no
        // colon, throws ArrayIndexOutOfBoundsException, and this method does not catch it.
        String[] separated = mm.split(" ");
        String[] separated1 = separated[1].split(":");
        String f = separated1[0] + ":" + separated1[1];
        return f;
    }


    /**
     * Full reload of a group. On a successful reply, every stored message of the group is deleted,
     * each server message is stored, and the list and header are rebuilt from Room.
     */
    private void handleEvent(int groupId, int gType) {

        InputDataChat inputDataChat = new InputDataChat();
        inputDataChat.setGroupId(groupId);
        Log.e(TAG, "handleEvent: " + inputDataChat.getGroupId());
        Utility.getApiService(getContext()).loadDataChatBackup(inputDataChat)
                .enqueue(new Callback<List<ResultChatBackupModel>>() {
                    @Override
                    public void onResponse(@NotNull Call<List<ResultChatBackupModel>> call, @NotNull Response<List<ResultChatBackupModel>> response) {
                        Log.e(TAG, "onResponse Chat: " + response.toString());
                        List<ResultChatBackupModel> body = response.body();
                        Log.e(TAG, "onResponse Chat: " + body);
                        if (!response.isSuccessful())
                            Toast.makeText(getContext(), "!response.isSuccessful()" + "خطا ", Toast.LENGTH_SHORT).show();
                        if (response.isSuccessful()) {
                            // Deleting first means the server list replaces the stored chat
                            // instead of merging with it. checkUnicId then finds no earlier rows
                            // of this group to skip.
                            clearListGroup();
                            for (ResultChatBackupModel model : body) {
                                //model--->  online data
                                InsertMessageToDataBase(model, gType);
                                Log.e(TAG, "onResponse: " + model.ReciverId);


                            }
                            RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
                            // Reads back by tempGroupId, not the groupId parameter. The two match
                            // only while the same chat is open.
                            models = noteDao.getSpecDataChat(tempGroupId);
                            adapter = new MyMessageAdapter(getContext(), models);
                            recyclerView.setAdapter(adapter);

                            if (models.size() != 0) {
                                ModelNotification modelNotification = models.get(models.size() - 1);
                                //get message time sender
                                getLastMessageData(modelNotification.getNotifDate());

                            }
                        }
                    }


                    @Override
                    public void onFailure(@NotNull Call<List<ResultChatBackupModel>> call, @NotNull Throwable t) {
                        // A failed call leaves the stored messages and the current list as they
                        // are.
                        Log.e(TAG, "onFailure:    " + t.getMessage());
                        Toast.makeText(getContext(), "اتصال به اینترنت برقرار نیست", Toast.LENGTH_SHORT).show();

                    }
                });


    }


    /**
     * Incremental sync used when a chat opens. It sends the group id and the stored lastMessageId
     * so the server can return only newer messages.
     */
    private void handleLastEvent(int groupId, int gType, int lastMessageId) {
        DataChatResponseMetaModel inputDataChat = new DataChatResponseMetaModel();
        inputDataChat.setGroupId(groupId);
        inputDataChat.setLastMessageId(lastMessageId);
        Log.e(TAG, "handleEvent: getGroupId " + inputDataChat.getGroupId());
        Log.e(TAG, "handleEvent: getLastMessageId " + inputDataChat.getLastMessageId());
        Log.e(TAG, "handleEvent: getLastMessageId " + inputDataChat.getDirection());

        // The stored messages are shown before the network call, so the chat opens even offline. A
        // failed or empty reply keeps this view.
        LoadOfflineChat(groupId, "");
        Utility.getApiService(getContext()).loadLastMessageGroup(inputDataChat)
                .enqueue(new Callback<List<ResultChatBackupModel>>() {
                    @Override
                    public void onResponse(@NotNull Call<List<ResultChatBackupModel>> call, @NotNull Response<List<ResultChatBackupModel>> response) {
                        // Newer messages are stored, then the chat is shown again from Room.
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            for (ResultChatBackupModel model : response.body())
                                InsertMessageToDataBase(model, gType);
                            LoadOfflineChat(groupId, "");
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<List<ResultChatBackupModel>> call, @NotNull Throwable t) {
                        Log.e(TAG, "onFailure:    " + t.getMessage());
                    }
                });


    }

    /**
     * Reloads the chat from Room, updates the header date and attaches a new adapter. The message
     * parameter is not read. The max and min ids come from tempGroupId1, which matches groupId
     * while the same chat is open.
     */
    private void LoadOfflineChat(int groupId, String message) {
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        models = noteDao.getSpecDataChat(groupId);
        int maxMessage = noteDao.getMaxIdMessageChat(tempGroupId1);
        int minMessage = noteDao.getMinIdMessageChat(tempGroupId1);
        Log.e(TAG, "LoadOfflineChat: ssss " + models.size());
        Log.e(TAG, "LoadOfflineChat maxIdMessageChat: " + maxMessage);
        Log.e(TAG, "LoadOfflineChat minIdMessageChat: " + minMessage);
        Log.e(TAG, "LoadOfflineChat lastMessageId: " + lastMessageId);
        try {
            Log.e(TAG, "LoadOfflineChat:  lastMessageId:" + lastMessageId);
            // Scrolls to the end only when the recorded last id equals the highest stored id. Any
            // exception from the scroll is swallowed.
            if (lastMessageId == maxMessage) {
                recyclerView.scrollToPosition(models.size() - 1);
            }
        } catch (Exception e) {

        }


        // Debug logging of every field of each stored message. It does not change any state.
        for (ModelNotification model_offline_chat : models
        ) {
            Log.e(TAG, "         ");
            Log.e(TAG, "getId: " + model_offline_chat.getId());
            Log.e(TAG, "getNotifId: " + model_offline_chat.getNotifId());
            Log.e(TAG, "getDataSender: " + model_offline_chat.getDataSender());
            Log.e(TAG, "getNotifBody: " + model_offline_chat.getNotifBody());
            Log.e(TAG, "getMessageType: " + model_offline_chat.getMessageType());
            Log.e(TAG, "getNotifDate: " + model_offline_chat.getNotifDate());
            Log.e(TAG, "getGroupType: " + model_offline_chat.getGroupType());
            Log.e(TAG, "getGroupId: " + model_offline_chat.getGroupId());
            Log.e(TAG, "getReceiverId: " + model_offline_chat.getReceiverId());
            Log.e(TAG, "getSenderId: " + model_offline_chat.getSenderId());
            Log.e(TAG, "getSenderusername: " + model_offline_chat.getSenderusername());
            Log.e(TAG, "getReceiverId: " + model_offline_chat.getReceiverId());
            Log.e(TAG, "getClickAction: " + model_offline_chat.getClickAction());
            Log.e(TAG, "getInvoiceId: " + model_offline_chat.getInvoiceId());
            Log.e(TAG, "getDataImage: " + model_offline_chat.getDataImage());

        }
        // The header shows the date of the newest message in the list. An empty chat blanks the
        // header.
        if (models.size() != 0) {
            ModelNotification modelNotification = models.get(models.size() - 1);
            Log.e(TAG, "LoadOfflineChat getNotifDate getNotifDate: " + modelNotification.getNotifDate());
            getLastMessageData(modelNotification.getNotifDate());
        } else {
            txtMessagerDate.setText(" ");
        }

        // A new adapter each time, which drops any search filter applied to the old one.
        adapter = new MyMessageAdapter(getContext(), models);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Turns one server message into a Room row. Messages by the signed-in user become outgoing and
     * all others incoming. The chat's group type is copied into the row, and every row is stored
     * as already read.
     */
    private void InsertMessageToDataBase(ResultChatBackupModel model, int gType) {
        if (model != null) {

            ModelNotification notification = new ModelNotification();
            notification.setNotifId(model.Id);
            notification.setGroupId(model.GroupId);
            if (model.CreatorUserId == UserInformations.getUserId()) {
                notification.setMessageType(MyMessageAdapter.MESSAGE_TYPE_OUT);
            } else {
                notification.setMessageType(MyMessageAdapter.MESSAGE_TYPE_IN);
            }
            notification.setSenderusername(model.SenderName);
            notification.setDataSender(model.SenderName);
            notification.setNotifBody(model.Message);
            // Data normally holds a JSON object. For a null, empty or non-object value the
            // fields read from it below stay unset.
            DataNotificationMetaModel model1 = null;
            try {
                // A value that is not valid JSON only logs the error. A null or empty Data makes
                // fromJson return null, and the row is stored without click action, image or
                // invoice id.
                model1 = new Gson().fromJson(model.Data, DataNotificationMetaModel.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "InsertMessageToDataBase Data: " + e.getMessage());
            }
            if (model1 != null) {
                Log.e(TAG, "InsertMessageToDataBase1 invoiceId: " + model1.invoiceId);
                notification.setClickAction(model1.click_action);
                notification.setDataImage(model1.ImageUrl);
                Log.e(TAG, "InsertMessageToDataBase: model1.ImageUrl" + model1.ImageUrl);
                notification.setInvoiceId(model1.invoiceId);
            }
            // CreationDate is stored as the server sent it. getLastMessageData later parses this
            // string.
            notification.setNotifDate(model.CreationDate);
            notification.setReceiverId(model.ReciverId);
            notification.setIsRead(true);
            notification.setSenderId(model.CreatorUserId);
            notification.setGroupType(gType);
            RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
            // Duplicates are skipped by server id, and an existing row is never updated.
            // lastMessageId is re-read after each insert, so the next sync or page starts from the
            // newest stored message.
            if (!noteDao.checkUnicId(model.Id)) {
                noteDao.InsertMessageChat(notification);
                lastMessageId = noteDao.getLastMessageInput(tempGroupId);
            }
            Log.e(TAG, "         ");
            Log.e(TAG, "getId: " + notification.getId());
            Log.e(TAG, "getNotifId: " + notification.getNotifId());
            Log.e(TAG, "getDataSender: " + notification.getDataSender());
            Log.e(TAG, "getNotifBody: " + notification.getNotifBody());
            Log.e(TAG, "getMessageType: " + notification.getMessageType());
            Log.e(TAG, "getNotifDate: " + notification.getNotifDate());
            Log.e(TAG, "getGroupType: " + notification.getGroupType());
            Log.e(TAG, "getGroupId: " + notification.getGroupId());
            Log.e(TAG, "getReceiverId: " + notification.getReceiverId());
            Log.e(TAG, "getSenderId: " + notification.getSenderId());
            Log.e(TAG, "getSenderusername: " + notification.getSenderusername());
            Log.e(TAG, "getReceiverId: " + notification.getReceiverId());
        } else {
            // A null entry in the reply shows an error toast and stores nothing.
            Toast.makeText(getContext(), "خطا", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds the local timestamp for sent messages as Persian year.month.day plus HH:mm:ss. The
     * int parts are not zero-padded, so month 1 and day 5 give "year.1.5 14:03:09".
     */
    private String currentDateAndTime() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat hour = new SimpleDateFormat("HH:mm:ss");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat year = new SimpleDateFormat("yyyy");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat month = new SimpleDateFormat("MM");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat day = new SimpleDateFormat("dd");
        int mYear = Integer.parseInt(year.format(new Date()));
        int mMonth = Integer.parseInt(month.format(new Date()));
        int mDay = Integer.parseInt(day.format(new Date()));
        DateConverter dc = new DateConverter();
        dc.gregorianToPersian(mYear, mMonth, mDay);
        return "" + dc.getYear() + "." + dc.getMonth() + "." + dc.getDay() + " " + hour.format(new Date());

    }


    @Override
    public boolean onQueryTextSubmit(String s) {

        // Returning false leaves submit to the SearchView default. All filtering happens in
        // onQueryTextChange.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String sss) {

        // Case-insensitive substring match on message bodies. Each keystroke filters the full
        // models list again, not the previous result, and an empty query matches every message.
        sss = sss.toLowerCase();
        Log.e(TAG, "onQueryTextChange  tempSender:" + tempSender);
        List<ModelNotification> newList = new ArrayList<>();
        for (ModelNotification model : models) {
            String name = model.getNotifBody().toLowerCase();
            if (name.contains(sss)) {
                newList.add(model);
            }
        }
        // Only the adapter's shown list changes. models keeps every message, so clearing the query
        // brings them all back.
        adapter.UpdateList(newList);
        return true;
    }


    @Override
    public boolean onBackPressed() {
        // Returns true on every call to the IOnBackPressed hook.
        return true;
    }


    final void clearChat() {
        // Clears the text only. The enabled state is left to the send button logic.
        edtMessage.setText("");
    }

    public void showChatElement() {

        // Shows the chat header and hides the placeholder that appears when no chat is open.
        custom_toolbar.setVisibility(View.VISIBLE);
        linear_no_chat.setVisibility(View.GONE);
    }

    private void setMessageRead(String sender, int groupId, int tempUnreadCountMessage) {
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        // For every stored message of the group it repeats the group-wide read update and cancels
        // the notification whose id equals the message's server id. This relies on notifications
        // having been posted under those ids.
        List<ModelNotification> models = noteDao.getGroupChat(groupId);
        for (ModelNotification model : models
        ) {

            Log.e(TAG, "setMessageRead: Message Id:" + model.getNotifId());
            noteDao.updateRead(true, groupId);
            clearNotification(model.getNotifId(), getContext());

        }
    }

    private void clearListNotification(int tempGroupId1) {
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        // Cancels the notifications of every stored message in the group without marking the
        // messages read.
        List<ModelNotification> models = noteDao.getGroupChat(tempGroupId1);

        for (ModelNotification model : models
        ) {
            clearNotification(model.getNotifId(), getContext());
        }
    }

    private void clearNotification(int customId, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // NotificationManager.cancel does nothing for an id that has no posted notification, so
        // messages that never raised one are harmless here.
        notificationManager.cancel(customId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Context ctx = getContext();
        // Matches the registration in onViewCreated. The receiver stays registered until the
        // fragment itself is destroyed.
        ctx.unregisterReceiver(myReceiver);
    }

    private void clearListGroup() {
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        // Deletes every stored message of the current group. handleEvent calls it before it stores
        // a fresh server copy.
        noteDao.deleteChatGroup(tempGroupId);
    }

    /**
     * Requests one page next to lastMessageId in the given direction, "back" or "forward". A reply
     * whose first message contains the SQL exception name is only logged. Otherwise every item is
     * stored, de-duplicated by server id, and the list and header are rebuilt from Room.
     */
    private void handleLastEventScroll(int groupId, int gType, int lastMessageId, String direction) {
        DataChatResponseMetaModel inputDataChat = new DataChatResponseMetaModel();
        inputDataChat.setGroupId(groupId);
        inputDataChat.setLastMessageId(lastMessageId);
        inputDataChat.setDirection(direction);
        Log.e(TAG, "handleLastEventScroll: getGroupId " + inputDataChat.getGroupId());
        Log.e(TAG, "handleLastEventScroll: getLastMessageId " + inputDataChat.getLastMessageId());
        Log.e(TAG, "handleLastEventScroll: getLastMessageId " + inputDataChat.getDirection());
        Utility.getApiService(getContext()).LoadMessagesWithScroll(inputDataChat)
                .enqueue(new Callback<List<ResultChatBackupModel>>() {
                    @Override
                    public void onResponse(@NotNull Call<List<ResultChatBackupModel>> call, @NotNull Response<List<ResultChatBackupModel>> response) {
                        Log.e(TAG, " LoadMessagesWithScroll onResponse Chat: " + response.toString());
                        List<ResultChatBackupModel> body = response.body();
                        Log.e(TAG, " LoadMessagesWithScroll onResponse Chat: " + response.body());
                        if (!response.isSuccessful())
                            Toast.makeText(getContext(), "LoadMessagesWithScroll !response.isSuccessful()" + "خطا ", Toast.LENGTH_SHORT).show();
                        if (response.isSuccessful()) {
                            // an empty or missing list throws here and is handled as "no messages"
                            try {
                                if (response.body().get(0).Message.contains("System.Data.SqlClient.SqlException")) {
                                    Log.e(TAG, "LoadMessagesWithScroll onResponse: 1" + response.body().get(0).Message);
                                } else {
                                    Log.e(TAG, "LoadMessagesWithScroll onResponse: 2");
                                    for (ResultChatBackupModel model : body) {
                                        //model--->  online data
                                        InsertMessageToDataBase(model, gType);
                                        Log.e(TAG, "onResponse  model.Data: " + model.Data);
                                    }
                                    RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
                                    // Reads back by tempGroupId1, the same group that getMinMaxId
                                    // used for the anchor id.
                                    models = noteDao.getSpecDataChat(tempGroupId1);
                                    adapter = new MyMessageAdapter(getContext(), models);
                                    recyclerView.setAdapter(adapter);
                                    if (models.size() != 0) {
                                        ModelNotification modelNotification = models.get(models.size() - 1);
                                        getLastMessageData(modelNotification.getNotifDate());
                                    }
                                    if (!response.isSuccessful()) {
                                        response.body().get(0).Message.toLowerCase().contains("system.data.sqlclient.sqlexception");
                                    }
                                    adapter.notifyDataSetChanged();

                                }
                            } catch (Exception e) {
                                Log.e(TAG, "LoadMessagesWithScroll onResponse: 3");
                                // Reached by any exception in the block above. That includes an
                                // empty list at get(0), so an empty page reloads the stored list,
                                // keeps the header date and shows the no-message toast.
                                if (models != null) {
                                    models = NoteDatabase.getInstance(getContext()).getNoteDao().getSpecDataChat(tempGroupId1);
                                    adapter = new MyMessageAdapter(getContext(), models);
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    Toast.makeText(getContext(), "پیامی وجود ندارد. ", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }


                    @Override
                    public void onFailure(@NotNull Call<List<ResultChatBackupModel>> call, @NotNull Throwable t) {
                        Log.e(TAG, "onFailure:    " + t.getMessage());

                    }
                });
        // Opens the gate again 2500 ms after the request is enqueued, even when no reply has come.
        // This allows at most one edge request per window.
        new android.os.Handler().postDelayed(
                () -> {
                    isRequestTime = true;
                },
                2500);
    }

    /**
     * When called with true, this hides the refresh spinner's colour and turns a pull from the top
     * into a "back" page and a pull from the bottom into a "forward" page. The spinner is stopped
     * at once because loading happens in the background.
     */
    private void scrollRecyclerview(boolean frefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
        if (frefreshLayout) {
            swipeRefreshLayout.setColorSchemeColors(Color.TRANSPARENT);
            swipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(SwipyRefreshLayoutDirection direction) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        getMinMaxId("back");
                        swipeRefreshLayout.setRefreshing(false);
                    } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                        getMinMaxId("forward");
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Picks the anchor for paging. Example: stored ids 120 to 180 send 120 with "back" and 180
     * with "forward". Any other direction only shows a toast.
     */
    private void getMinMaxId(String direction) {
        RoomDAO noteDao = NoteDatabase.getInstance(getContext()).getNoteDao();
        int maxMessage = noteDao.getMaxIdMessageChat(tempGroupId1);
        int minMessage = noteDao.getMinIdMessageChat(tempGroupId1);
        if (direction.equals("back")) {
            handleLastEventScroll(tempGroupId1, gType, minMessage, direction);
            Log.e(TAG, "getMinMaxId minIdMessageChat: " + minMessage);

        } else if (direction.equals("forward")) {
            handleLastEventScroll(tempGroupId1, gType, maxMessage, direction);
            Log.e(TAG, "getMinMaxId maxIdMessageChat: " + maxMessage);

        } else {
            Toast.makeText(getContext(), "omm", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fades the scroll-to-end button out while the list moves down (dy > 0) and shows it while the
     * list moves up. A dy of 0 leaves it as it is.
     */
    private void fabRecyclerviewScroll() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_anim);
        animation.setDuration(1000);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e(TAG, "onScrollStateChanged:  wr are in scroll  ");
                Log.e(TAG, "onScrollStateChanged getItemCount : " + linearLayoutManager.getItemCount());
                Log.e(TAG, "onScrollStateChanged findFirstCompletelyVisibleItemPosition : " + linearLayoutManager.findFirstCompletelyVisibleItemPosition());
                Log.e(TAG, "onScrollStateChanged findFirstVisibleItemPosition : " + linearLayoutManager.findFirstVisibleItemPosition());
                Log.e(TAG, "onScrollStateChanged findLastVisibleItemPosition : " + linearLayoutManager.findLastVisibleItemPosition());
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    fabScroll.setAnimation(animation);
                    fabScroll.setVisibility(View.GONE);
                } else if (dy < 0) {
                    fabScroll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void handelScroll() {

        // super.scrollVerticallyBy returns the distance actually scrolled, and the rest of the
        // request is overscroll. Example: dy 30 with 10 px of content left gives an overscroll of
        // 20 at the bottom and asks for the "forward" page. dy -25 at the very top scrolls 0,
        // gives -25 and asks for "back". Each request needs isRequestTime to be true.
        linearLayoutManager = new LinearLayoutManager(getContext()) {
            // scrolling past either end of the list loads older or newer messages
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                int scrolled = super.scrollVerticallyBy(dy, recycler, state);
                int overscroll = dy - scrolled;
                if (overscroll > 0) {
                    Log.e(TAG, "scrollVerticallyBy BOTTOM: " + isRequestTime);
                    if (isRequestTime) {
                        isRequestTime = false;
                        getMinMaxId("forward");
                        Log.e(TAG, "scrollVerticallyBy: BOTTOM");
                    } else {
                        Log.e(TAG, "scrollVerticallyBy: Nope");
                    }

                } else if (overscroll < 0) {
                    Log.e(TAG, "scrollVerticallyBy TOP: " + isRequestTime);
                    if (isRequestTime) {
                        isRequestTime = false;
                        getMinMaxId("back");
                        Log.e(TAG, "scrollVerticallyBy: TOP");

                    } else {
                        Log.e(TAG, "scrollVerticallyBy: Nope");
                    }
                }
                return scrolled;
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();


    }


    @Override
    public void onPause() {
        super.onPause();

    }

}
