/*
 * Exercises the messenger from a fresh process in each test: @Before calls AppFlow.newProcess and
 * registers a default notification sound, and @After interrupts the badge thread of every
 * MessengerActivity the test opened, then resets the process again. Tests reach the messenger
 * through the main menu (messenger) or through pushes built by push, which calls
 * MyFirebaseMessagingService.onMessageReceived directly. Local state is read through the Room DAO
 * from dao. Server state is read as AppFlow.server().store().messages(), a list of maps keyed Id,
 * GroupId, ReciverId, CreatorUserId, Message, Data, Deleted and CreationDate. Answers arrive on
 * other threads, so settle and AppFlow.await keep idling the main looper until the expected state
 * shows.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.UI.Activities.LoginActivity;
import com.valdelin.app.UI.Activities.MainActivity;
import com.valdelin.app.UI.Activities.MessengerActivity;
import com.valdelin.app.UI.Modal.MenuModal;
import com.valdelin.app.firebase.room.NoteDatabase;
import com.valdelin.app.firebase.room.dao.RoomDAO;
import com.valdelin.app.firebase.service.MyFirebaseMessagingService;
import com.valdelin.app.messanger.fragment.FragmentChat;
import com.valdelin.app.messanger.fragment.FragmentList;
import com.valdelin.app.messanger.ui.ChatSettingActivity;
import com.valdelin.app.messanger.ui.DialogTokenHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The chat list, opening a chat on a phone-size and a tablet-size screen, syncing and
 * paging, sending, the chat image, the chat settings, and a push with its notification actions,
 * each run from the program's start against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerTest {
    /**
     * Display names that rows, chat headers, the image title and notification titles are matched
     * against; MANAGER also fills the sender fields of every push.
     */
    static final String GROUP = "گروه فروشندگان تهران";
    static final String MANAGER = "کریمی - مدیر فروش";

    /**
     * Every MessengerActivity a test opens must be added here; stopMessengers only interrupts the
     * threads of activities in this list.
     */
    private final List<Activity> messengers = new ArrayList<>();

    @Before
    public void freshDatabases() throws Exception {
        // A new process per test keeps the databases and singletons of one test out of the next.
        AppFlow.newProcess();
        notificationSound();
    }

    @After
    public void stopBadgeThreads() throws Exception {
        // The badge threads are stopped before the reset, since they keep posting to the main
        // looper.
        stopMessengers(messengers);
        AppFlow.newProcess();
    }

    // ----- chat list -----

    @Test
    public void chatListFromTheMenuShowsGroupsUnreadBadgeAndSearch() {
        Activity main = AppFlow.loggedIn();
        // MainActivity.onResume loads Notification/LoadChatList into the group table.
        AppFlow.await(() -> dao().getListGroup().size() == 2);
        // messenger returns only after message 5 is stored locally and one badge tick has run.
        MessengerActivity messenger = messenger(main);

        RecyclerView list = messenger.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Message 5 of the sales group is the one the stand-in holds as unread for saleman1.
        assertEquals(" 1 ", text(messenger, R.id.txt_unread_message_count));

        SearchView search = messenger.findViewById(R.id.search_view_list_sender);
        // The query matches only the manager's row, and settle lets the posted filter result reach
        // the adapter.
        search.setQuery("کریمی", false);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(contains(list, MANAGER));
        search.setQuery("", false);
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row: the group's newest message and its unread count.
        View group = row(list, GROUP);
        // The group row must show the text of the newest non-deleted message the server holds for
        // group 1 and an unread badge of "1"; the manager's row has no unread messages, so its
        // badge is GONE.
        List<Map<String, Object>> groupMessages = atStandIn(1);
        assertTrue(contains(group, (String) groupMessages.get(groupMessages.size() - 1).get("Message")));
        assertEquals("1", text(group, R.id.badge_count));
        assertEquals(View.GONE, row(list, MANAGER).findViewById(R.id.badge_count).getVisibility());
    }

    // ----- open a chat, send, image, paging, settings -----

    @Test
    public void phoneOpensChatInPlaceOfListSendsTwiceAndShowsImage() {
        Activity main = AppFlow.loggedIn();
        MessengerActivity messenger = messenger(main);
        RecyclerView list = messenger.findViewById(R.id.list);
        // Without a size qualifier the default phone-size configuration applies, so the chat takes
        // over frame_list.
        row(list, GROUP).performClick();
        settle();

        FragmentChat chat = (FragmentChat) messenger.getSupportFragmentManager().findFragmentById(R.id.frame_list);
        assertNotNull("the chat replaces the list on a phone", chat);
        assertEquals(GROUP, text(chat.getView(), R.id.txt_message_sender));
        RecyclerView messages = chat.getView().findViewById(R.id.message_list);
        // The stored messages of the group, the unread divider before the one message not yet read.
        assertEquals(atStandIn(1).size() + 1, messages.getAdapter().getItemCount());
        // Every non-deleted server message of group 1 must be reachable by scrolling, not only the
        // rows laid out at first.
        for (Map<String, Object> m : atStandIn(1)) assertNotNull(shownRow(messages, (String) m.get("Message")));
        assertTrue(contains(messages, "پیام‌های خوانده نشده"));
        // The badge is redrawn by the screen's one-second ticker.
        AppFlow.await(() -> " 0 ".equals(text(messenger, R.id.txt_unread_message_count)));

        // Message 5 carries the stand-in's image: a tap opens it in the PhotoView dialog.
        shownRow(messages, "جایزه شربت").findViewById(R.id.chat_imageview).performClick();
        // The tap on the image opens a dialog with a PhotoView, titled with the sender and
        // starting with the message text; img_back dismisses it.
        android.app.Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        assertTrue(image.findViewById(R.id.main_image) instanceof PhotoView);
        assertEquals(MANAGER, text(image.findViewById(R.id.root), R.id.txt_title));
        assertTrue(text(image.findViewById(R.id.root), R.id.txt_full_details).startsWith("جایزه شربت"));
        image.findViewById(R.id.img_back).performClick();
        assertFalse(image.isShowing());

        // The server's message count before sending; each send waits for that count to grow, so
        // the second send cannot race the first.
        int before = AppFlow.server().store().messages().size();
        send(chat, "سفارش داروخانه مهر ارسال شد");
        send(chat, "پیام دوم");
        List<Map<String, Object>> sent = AppFlow.server().store().messages();
        assertEquals(before + 2, sent.size());
        Map<String, Object> last = sent.get(sent.size() - 1);
        assertEquals("پیام دوم", last.get("Message"));
        // The newest stored message must carry group 1 and creator 7 as the server recorded them.
        assertEquals(1L, last.get("GroupId"));
        assertEquals(7L, last.get("CreatorUserId"));
        assertNotNull(shownRow(messages, "سفارش داروخانه مهر ارسال شد"));
        assertNotNull(shownRow(messages, "پیام دوم"));

        // Back on a phone returns the list into frame_list instead of closing the screen.
        messenger.onBackPressed();
        settle();
        assertTrue(messenger.getSupportFragmentManager().findFragmentById(R.id.frame_list) instanceof FragmentList);
        // Opened again, the chat takes in the stand-in's newer messages: the copies of the two sent.
        row(messenger.findViewById(R.id.list), GROUP).performClick();
        // Reopening the chat syncs newer messages, so the local table eventually holds the server
        // Id of the last sent message.
        AppFlow.await(() -> dao().checkUnicId(((Number) last.get("Id")).intValue()));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletOpensChatBesideListAndSendsToOneUser() {
        Activity main = AppFlow.loggedIn();
        MessengerActivity messenger = messenger(main);
        FragmentChat chat = (FragmentChat) messenger.getSupportFragmentManager().findFragmentById(R.id.frame_chat);
        assertNotNull("a tablet shows a chat pane beside the list", chat);

        row(messenger.findViewById(R.id.list), MANAGER).performClick();
        settle();
        // On this layout the list stays in frame_list while the chat pane switches to the manager.
        assertTrue(messenger.getSupportFragmentManager().findFragmentById(R.id.frame_list) instanceof FragmentList);
        assertEquals(MANAGER, text(chat.getView(), R.id.txt_message_sender));
        RecyclerView messages = chat.getView().findViewById(R.id.message_list);
        // The item count equals the server's messages of group 2 with no extra row, so this chat
        // shows no unread divider.
        assertEquals(atStandIn(2).size(), messages.getAdapter().getItemCount());

        // An empty text sends nothing and leaves the button usable.
        View sendButton = chat.getView().findViewById(R.id.btn_send_message);
        // With empty text the click sends nothing; after a second of looper time the button must
        // still be enabled.
        sendButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(sendButton.isEnabled());
        send(chat, "چک وصول شد");
        List<Map<String, Object>> sent = AppFlow.server().store().messages();
        Map<String, Object> last = sent.get(sent.size() - 1);
        assertEquals("چک وصول شد", last.get("Message"));
        // A message to one user is stored with GroupId 2 and ReciverId 2.
        assertEquals(2L, last.get("GroupId"));
        assertEquals(2L, last.get("ReciverId"));
    }

    @Test
    public void chatSyncDropsDeletedMessagesAndPagesOlderAndNewerOnes() throws Exception {
        Activity main = AppFlow.loggedIn();
        // Two pushes come while the company server is out of reach (a closed port chosen as the
        // server): their syncs fail, the pushed messages are all the chat holds of the group.
        ServerIpRepository.getInstance().AddServerIpCustom("http://127.0.0.1:" + closedPort());
        push(message(5));
        push(message(6));
        settle();
        assertTrue(dao().checkUnicId(6));
        // Switching back to the real server lets the sync when the messenger opens succeed.
        ServerIpRepository.getInstance().AddServerIpCustom(AppFlow.server().url());
        // Opening the messenger syncs: MainUpdateChatDelete drops message 6, which the sender deleted.
        MessengerActivity messenger = messenger(main);
        // The server marks message 6 as deleted, so opening the messenger removes it locally,
        // while message 1 is still absent because only pushes have arrived.
        AppFlow.await(() -> !dao().checkUnicId(6));
        assertFalse(dao().checkUnicId(1));
        row(messenger.findViewById(R.id.list), GROUP).performClick();
        settle();
        FragmentChat chat = (FragmentChat) messenger.getSupportFragmentManager().findFragmentById(R.id.frame_list);
        RecyclerView messages = chat.getView().findViewById(R.id.message_list);

        // Pulled past the top: the page before the oldest stored message comes in and shows.
        messages.scrollBy(0, -2000);
        AppFlow.await(() -> dao().checkUnicId(1) && dao().checkUnicId(2));
        settle();
        // After the load, the chat shows exactly the rows getSpecDataChat(1) returns.
        assertEquals(dao().getSpecDataChat(1).size(), messages.getAdapter().getItemCount());
        assertNotNull(shownRow(messages, (String) message(1).get("Message")));
        // Three seconds of looper time pass before the next pull.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Pulled past the top again: nothing older comes, the chat keeps what it shows.
        messages.scrollBy(0, -2000);
        // With nothing older at the server, the pull ends in a toast with the expected text and
        // the row count stays the same.
        AppFlow.await(() -> "پیامی وجود ندارد. ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(dao().getSpecDataChat(1).size(), messages.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        // After a send, pulled past the bottom: the stand-in's copy of the sent message comes in
        // and the chat shows the group as stored.
        send(chat, "موجودی انبار کنترل شد");
        // After the send, the newest group 1 message at the server is the copy of the one just
        // sent, and its Id is what the pull past the bottom must bring in.
        List<Map<String, Object>> group = atStandIn(1);
        int sentId = ((Number) group.get(group.size() - 1).get("Id")).intValue();
        messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
        settle();
        // The list is first scrolled to its last row so that this scroll pulls past the bottom and
        // loads newer messages.
        messages.scrollBy(0, 2000);
        AppFlow.await(() -> dao().checkUnicId(sentId));
        settle();
        assertEquals(dao().getSpecDataChat(1).size(), messages.getAdapter().getItemCount());
        assertNotNull(shownRow(messages, "موجودی انبار کنترل شد"));
    }

    @Test
    public void chatSettingsFromTheMessengerShowNameTokenHelpAndClearChatData() {
        Activity main = AppFlow.loggedIn();
        MessengerActivity messenger = messenger(main);
        // The settings gear starts ChatSettingActivity, which shows the account's first and last
        // name joined by a space and the user name.
        messenger.findViewById(R.id.img_settings_chat).performClick();
        Activity settings = AppFlow.next(messenger);
        assertTrue(settings instanceof ChatSettingActivity);
        Account account = new Select().from(Account.class).executeSingle();
        assertEquals(account.getFirstName() + " " + account.getLastName(), text(settings, R.id.txt_full_name));
        assertEquals("saleman1", text(settings, R.id.txt_user_name));

        settings.findViewById(R.id.txt_get_token).performClick();
        android.app.Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help instanceof DialogTokenHelper && help.isShowing());
        ExpandableListView questions = help.findViewById(R.id.expandableListView);
        // The token help lists three questions; btn_back dismisses it.
        assertEquals(3, questions.getExpandableListAdapter().getGroupCount());
        help.findViewById(R.id.btn_back).performClick();
        assertFalse(help.isShowing());

        settings.findViewById(R.id.txt_clear_database).performClick();
        // Accepting the clear empties both the message and group tables, starts MainActivity and
        // finishes the settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals(0, dao().getAll().size());
        assertEquals(0, dao().getListGroup().size());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    // ----- push -----

    @Test
    @Config(qualifiers = "sw600dp")
    public void pushIsStoredAndNotifiedItsActionsMarkReadOrOpenTheChat() throws Exception {
        Activity main = AppFlow.loggedIn();
        // The push of message 5 stores it unread, sends a NEW_MESSAGE broadcast and posts a
        // notification whose id is the message Id.
        push(message(5));
        settle();
        assertTrue(dao().checkUnicId(5));
        assertEquals(1, dao().countUnreadMessage(1, false));
        assertTrue(shadowOf(AppFlow.app()).getBroadcastIntents().stream().anyMatch(i -> "NEW_MESSAGE".equals(i.getAction())));
        Notification shown = notification(5);
        assertEquals(MANAGER, shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(message(5).get("Message"), shown.extras.getString(Notification.EXTRA_TEXT));
        // Two actions: index 0 marks the group read and cancels the notification, index 1 opens
        // the chat.
        assertEquals(2, shown.actions.length);

        // "mark as read": the group is read, the notification gone.
        shown.actions[0].actionIntent.send();
        settle();
        assertEquals(0, dao().countUnreadMessage(1, false));
        assertNull(shadowOf(notifications()).getNotification(5));

        // "view": the messenger opens with the chat of the message's group.
        push(message(5));
        settle();
        // The message is pushed again because the first notification was cancelled by the read
        // action.
        notification(5).actions[1].actionIntent.send();
        settle();
        // peekNextStartedActivity leaves the intent queued so AppFlow.next can still start the
        // messenger from it; the group id travels as the string "1".
        assertEquals("1", shadowOf(AppFlow.app()).peekNextStartedActivity().getStringExtra("FlagGroupId"));
        MessengerActivity messenger = (MessengerActivity) AppFlow.next(main);
        messengers.add(messenger);
        settle();
        FragmentChat chat = (FragmentChat) messenger.getSupportFragmentManager().findFragmentById(R.id.frame_chat);
        assertEquals(GROUP, text(chat.getView(), R.id.txt_message_sender));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void pushViewedWhenLoggedOutOpensLoginAndAfterLoginTheChat() throws Exception {
        // After a login, AppFlow.start yields a LoginActivity, and the push is viewed while that
        // screen is in front.
        AppFlow.loggedIn();
        LoginActivity login = AppFlow.start();
        push(message(5));
        settle();
        // The notification's content intent leads to a new LoginActivity whose extras carry the
        // click action, the group id and an invoice id of "0".
        notification(5).contentIntent.send();
        settle();
        LoginActivity again = (LoginActivity) AppFlow.next(login);
        assertEquals("MessengerActivity", again.getIntent().getStringExtra("extra_click_action"));
        assertEquals("1", again.getIntent().getStringExtra("extra_notif_groupid"));
        assertEquals("0", again.getIntent().getStringExtra("extra_notif_invoice_id"));

        ((EditText) again.findViewById(R.id.userName)).setText("saleman1");
        ((EditText) again.findViewById(R.id.password)).setText("1234");
        // Logging in with these extras must open MessengerActivity on the group's chat.
        again.findViewById(R.id.btn_login).performClick();
        settle();
        MessengerActivity messenger = (MessengerActivity) AppFlow.next(again);
        messengers.add(messenger);
        // Nothing else is queued, so the target is started only once.
        assertNull("the target opens once", shadowOf(AppFlow.app()).getNextStartedActivity());
        settle();
        FragmentChat chat = (FragmentChat) messenger.getSupportFragmentManager().findFragmentById(R.id.frame_chat);
        assertEquals(GROUP, text(chat.getView(), R.id.txt_message_sender));
    }

    // ----- helpers -----

    /** Main screen -> menu -> messenger, once MainUpdateChat has stored the stand-in's messages. */
    MessengerActivity messenger(Activity main) {
        // Builds the MenuModal directly on main instead of tapping the menu icon, then opens the
        // messenger through its notification entry.
        MenuModal menu = new MenuModal(main);
        menu.show();
        menu.findViewById(R.id.relative_notification).performClick();
        MessengerActivity messenger = (MessengerActivity) AppFlow.next(main);
        messengers.add(messenger);
        // Waiting for message 5 shows that the sync the messenger starts has stored the server's
        // messages.
        AppFlow.await(() -> dao().checkUnicId(5));
        // The badge thread counts every second: one count after the sync.
        settle(1200);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return messenger;
    }

    /**
     * Delivers a push as Firebase would: MyFirebaseMessagingService.onMessageReceived with the data
     * keys it reads, made from a message the stand-in holds (sent by the sales manager).
     */
    static void push(Map<String, Object> m) {
        // The message's Data field is a JSON string holding InvoiceId, click_action and ImageUrl,
        // which become push data keys.
        JsonObject data = JsonParser.parseString((String) m.get("Data")).getAsJsonObject();
        // group_type is "0" when ReciverId is 0 and "1" for any other value; every other key is
        // copied from the message map as a string.
        RemoteMessage.Builder b = new RemoteMessage.Builder("valdelin@fcm.googleapis.com")
                .addData("title", MANAGER).addData("body", (String) m.get("Message")).addData("chat_type", "1")
                .addData("sender", MANAGER).addData("sender_user_name", MANAGER)
                .addData("group_type", ((Number) m.get("ReciverId")).longValue() == 0 ? "0" : "1")
                .addData("group_id", String.valueOf(m.get("GroupId")))
                .addData("receiver_user_id", String.valueOf(m.get("ReciverId")))
                .addData("sender_user_id", String.valueOf(m.get("CreatorUserId")))
                .addData("status", "1").addData("notifdate", (String) m.get("CreationDate"))
                .addData("notifid", String.valueOf(m.get("Id")))
                .addData("invoice_id", data.get("InvoiceId").getAsString())
                .addData("click_action", data.get("click_action").getAsString());
        // image_url is added only when ImageUrl is not JSON null, so pushes without an image omit
        // the key.
        if (!data.get("ImageUrl").isJsonNull()) b.addData("image_url", data.get("ImageUrl").getAsString());
        // Robolectric builds the service and runs onCreate, then onMessageReceived is called
        // directly on the test thread.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(b.build());
    }

    static int closedPort() throws java.io.IOException {
        // Port 0 makes the system pick a free port, and try-with-resources closes the socket
        // before returning, so nothing listens on the returned port.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    static Map<String, Object> message(long id) {
        // Linear search by Id; values are read through Number because a map may hold Integer or
        // Long, and an unknown id raises an AssertionError.
        for (Map<String, Object> m : AppFlow.server().store().messages())
            if (((Number) m.get("Id")).longValue() == id) return m;
        throw new AssertionError("no message " + id + " at the stand-in");
    }

    static NotificationManager notifications() {
        return (NotificationManager) AppFlow.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static Notification notification(int id) {
        // Reads the posted notification by id through the NotificationManager shadow and fails
        // when none is posted.
        Notification n = shadowOf(notifications()).getNotification(id);
        assertNotNull("no notification " + id, n);
        return n;
    }

    /** The messages the stand-in holds (not deleted) in a group. */
    static List<Map<String, Object>> atStandIn(long groupId) {
        // Keeps the server's order and drops rows whose Deleted flag is true.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : AppFlow.server().store().messages())
            if (((Number) m.get("GroupId")).longValue() == groupId && !(Boolean) m.get("Deleted")) out.add(m);
        return out;
    }

    /** Types the text in the chat, presses send and waits until the stand-in has answered. */
    static void send(FragmentChat chat, String text) {
        // The server's message count before the send is what the wait below compares against.
        int before = AppFlow.server().store().messages().size();
        ((EditText) chat.getView().findViewById(R.id.edt_message)).setText(text);
        chat.getView().findViewById(R.id.btn_send_message).performClick();
        // A second of looper time lets the click's posted work start the request before waiting on
        // the server.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppFlow.await(() -> AppFlow.server().store().messages().size() > before);
        settle();
    }

    /** Lets the stand-in answer what the screen asked for, then runs what was posted. */
    static void settle() {
        // Six hundred milliseconds is the default window for answers to arrive and their callbacks
        // to run.
        settle(600);
    }

    static void settle(long millis) {
        // Idles the main looper every 20 ms until the window ends, so callbacks posted by
        // background threads within the window also run; an interrupt turns into an
        // AssertionError.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RoomDAO dao() {
        // The Room DAO of the process-wide NoteDatabase that the app itself uses.
        return NoteDatabase.getInstance(AppFlow.app()).getNoteDao();
    }

    /** The shown row (of the list or a chat) with a text view holding `text`. */
    static View row(RecyclerView list, String text) {
        // Checks only the children laid out now, with no scrolling; on failure the message lists
        // every text the list shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (contains(child, text)) return child;
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Scrolls the list row by row until a row with `text` shows. */
    static View shownRow(RecyclerView list, String text) {
        // Scrolls to each position and forces measure and layout at the list's current size, so
        // rows are attached without waiting for a frame; the first child holding the text is
        // returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            for (int c = 0; c < list.getChildCount(); c++)
                if (contains(list.getChildAt(c), text)) return list.getChildAt(c);
        }
        throw new AssertionError("no row with " + text);
    }

    static boolean contains(View v, String text) {
        // A TextView matches only when it contains the text and is shown, so a GONE badge never
        // matches; groups are searched depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                if (contains(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Appends the texts of the view tree through ProgramStart.collect, for failure messages.
        ProgramStart.collect(v, out);
        return out.toString();
    }

    static String text(View v, int id) {
        // The view found by id must be a TextView, or the cast throws ClassCastException.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The host's part: the device has a default notification sound for CustomNotificationBroadcast to play. */
    static void notificationSound() {
        // Registers media info for the default notification sound URI, 500 ms long with no
        // preparation delay, so ShadowMediaPlayer can play it when a notification sounds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppFlow.app(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** MessengerActivity's badge thread never ends by itself; it would post into later tests. */
    static void stopMessengers(List<Activity> messengers) throws Exception {
        // Reads MessengerActivity's private field thread by reflection; a renamed field makes the
        // @After method fail with NoSuchFieldException.
        Field thread = MessengerActivity.class.getDeclaredField("thread");
        thread.setAccessible(true);
        for (Activity a : messengers) ((Thread) thread.get(a)).interrupt();
    }
}
