// Stand-in for the company's tablet server (not the real service): the messenger
// (Notification/* chat paths), LogApp/SendLog and TabletAppException/AddException.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MessengerApi {

    /** The form the app's chat screen parses: "3/15/2021 11:27:45 AM". */
    static final DateTimeFormatter CHAT_DATE = DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US);
    static final int PAGE = 20;

    private final Store store;

    MessengerApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("/API/Notification/LoadChatList", true, this::chatList);
        s.route("/API/Notification/LoadDataChat", true, (http, ctx) -> after(http, ctx));
        s.route("/API/Notification/LoadLastMessageGroup", true, (http, ctx) -> after(http, ctx));
        s.route("/API/Notification/LoadMessagesWithScroll", true, this::scroll);
        s.route("/API/Notification/SendMessage", true, this::send);
        s.route("/API/Notification/MainUpdateChat", true, (http, ctx) -> mainUpdate(http, ctx, false));
        s.route("/API/Notification/MainUpdateChatDelete", true, (http, ctx) -> mainUpdate(http, ctx, true));
        s.route("/API/Notification/UpdateChatMessageState", true, this::messageState);
        s.route("/API/LogApp/SendLog", true, this::sendLog);
        s.route("/API/TabletAppException/AddException", true, this::addException);
    }

    // ----- chat data: data/chat.json read once, then kept with what was sent -----

    private void load(Ctx ctx) throws IOException {
        synchronized (store) {
            if (store.chatLoaded) return;
            store.chatLoaded = true;
            for (JsonElement a : Json.parse(store.read("accounts.json")).getAsJsonArray())
                store.chatUsers.put(Json.num(a, "UserId"), Json.str(a, "FirstName") + " " + Json.str(a, "LastName"));
            if (!store.file("chat.json").exists()) return;
            JsonElement chat = store.json("chat.json", ctx);
            for (JsonElement u : Json.list(chat, "users")) store.chatUsers.put(Json.num(u, "UserId"), Json.str(u, "Name"));
            for (JsonElement g : Json.list(chat, "groups")) {
                List<Long> members = new ArrayList<>();
                for (JsonElement m : Json.list(g, "Members")) members.add(m.getAsLong());
                store.chatGroups.add(Json.map("GroupId", Json.num(g, "GroupId"), "Name", Json.str(g, "Name"),
                        "GroupType", Json.num(g, "GroupType"), "Members", members));
            }
            for (JsonElement m : Json.list(chat, "messages")) {
                LocalDateTime at = ctx.today.minusDays(Json.num(m, "DaysAgo"))
                        .atTime(LocalTime.parse(Json.str(m, "Time") == null ? "09:00:00" : Json.str(m, "Time")));
                store.messages.add(message(Json.num(m, "Id"), Json.num(m, "GroupId"), Json.num(m, "CreatorUserId"),
                        Json.num(m, "ReciverId"), Json.num(m, "Type") == 0 ? 1 : Json.num(m, "Type"),
                        Json.str(m, "Message"), Json.str(m, "Data"), Json.str(m, "FileName"), at,
                        Json.bool(m, "Deleted")));
            }
            for (JsonElement r : Json.list(chat, "read"))
                store.readUpTo.put(Json.num(r, "UserId") + "/" + Json.num(r, "GroupId"), Json.num(r, "LastMessageId"));
        }
    }

    private static Map<String, Object> message(long id, long groupId, long creator, long receiver, long type, String text,
                                               String data, String fileName, LocalDateTime at, boolean deleted) {
        return Json.map("Id", id, "GroupId", groupId, "CreatorUserId", creator, "ReciverId", receiver, "Type", type,
                "Message", text, "Data", dataObject(data), "FileName", fileName == null ? "text" : fileName,
                "CreationDate", at.format(CHAT_DATE), "Deleted", deleted);
    }

    /**
     * Data always leaves as a JSON object (InvoiceId, ImageUrl, click_action): the app parses it, and its
     * chat rows and notification actions read click_action as the screen to open (the chat itself unless
     * the message names another).
     */
    private static String dataObject(String data) {
        try {
            JsonElement e = Json.parse(data);
            if (e.isJsonObject()) return e.toString();
        } catch (RuntimeException ignored) {
            // plain text such as "none"
        }
        JsonObject o = new JsonObject();
        o.addProperty("InvoiceId", 0);
        o.add("ImageUrl", null);
        o.addProperty("click_action", "MessengerActivity");
        return o.toString();
    }

    private static long l(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).longValue();
    }

    @SuppressWarnings("unchecked")
    private static List<Long> members(Map<String, Object> group) {
        return (List<Long>) group.get("Members");
    }

    private Map<String, Object> group(long groupId) {
        for (Map<String, Object> g : store.chatGroups) if (l(g, "GroupId") == groupId) return g;
        return null;
    }

    private boolean member(long groupId, long userId) {
        Map<String, Object> g = group(groupId);
        return g != null && members(g).contains(userId);
    }

    /** A message as ResultChatBackupModel, its Status (2 read, 1 not) for this user. */
    private Map<String, Object> view(Map<String, Object> m, long userId) {
        long id = l(m, "Id"), creator = l(m, "CreatorUserId");
        Long read = store.readUpTo.get(userId + "/" + l(m, "GroupId"));
        boolean isRead = creator == userId || (read != null && read >= id);
        return Json.map("SenderName", store.chatUsers.getOrDefault(creator, "کاربر " + creator),
                "FileName", m.get("FileName"), "Id", id, "ReciverId", m.get("ReciverId"), "GroupId", m.get("GroupId"),
                "Type", m.get("Type"), "Status", isRead ? 2 : 1, "Message", m.get("Message"), "Data", m.get("Data"),
                "CreatorUserId", creator, "CreationDate", m.get("CreationDate"));
    }

    // ----- paths -----

    private void chatList(Http http, Ctx ctx) throws IOException {
        load(ctx);
        long userId = ctx.userId();
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> g : store.chatGroups) {
                if (!members(g).contains(userId)) continue;
                String name = (String) g.get("Name");
                if (l(g, "GroupType") != 0)
                    for (long other : members(g))
                        if (other != userId) name = store.chatUsers.getOrDefault(other, "کاربر " + other);
                out.add(Json.map("UserName", name, "Image", "", "GroupId", l(g, "GroupId"), "GroupType", l(g, "GroupType")));
            }
        }
        http.sendJson(200, out);
    }

    /** LoadDataChat / LoadLastMessageGroup: the group's messages after LastMessageId. */
    private void after(Http http, Ctx ctx) throws IOException {
        load(ctx);
        JsonElement body = http.json();
        long groupId = Json.num(body, "GroupId"), last = Json.num(body, "LastMessageId");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            if (member(groupId, ctx.userId()))
                for (Map<String, Object> m : store.messages)
                    if (l(m, "GroupId") == groupId && l(m, "Id") > last && !(Boolean) m.get("Deleted"))
                        out.add(view(m, ctx.userId()));
        }
        http.sendJson(200, out);
    }

    /** Direction "back": the page before LastMessageId (0: the newest page); "forward": after it. */
    private void scroll(Http http, Ctx ctx) throws IOException {
        load(ctx);
        JsonElement body = http.json();
        long groupId = Json.num(body, "GroupId"), last = Json.num(body, "LastMessageId");
        boolean back = !"forward".equalsIgnoreCase(Json.str(body, "Direction"));
        List<Map<String, Object>> picked = new ArrayList<>();
        synchronized (store) {
            if (member(groupId, ctx.userId()))
                for (Map<String, Object> m : store.messages) {
                    long id = l(m, "Id");
                    if (l(m, "GroupId") != groupId || (Boolean) m.get("Deleted")) continue;
                    if (back ? (last == 0 || id < last) : id > last) picked.add(m);
                }
            if (back && picked.size() > PAGE) picked = picked.subList(picked.size() - PAGE, picked.size());
            if (!back && picked.size() > PAGE) picked = picked.subList(0, PAGE);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : picked) out.add(view(m, ctx.userId()));
            http.sendJson(200, out);
        }
    }

    /** SendMessageModel: to a group (GroupId) or to one user (ReceiverUserId, private group). */
    private void send(Http http, Ctx ctx) throws IOException {
        load(ctx);
        JsonElement body = http.json();
        long sender = ctx.userId();
        long groupId = Json.num(body, "GroupId"), receiver = Json.num(body, "ReceiverUserId");
        String text = Json.str(body, "Message");
        if (Json.num(body, "SenderUserId") != 0 && Json.num(body, "SenderUserId") != sender) {
            http.sendJson(200, Json.operation(false, "فرستنده با کاربر وارد شده یکی نیست", false, null));
            return;
        }
        if (text == null || text.trim().isEmpty()) {
            http.sendJson(200, Json.operation(false, "متن پیام خالی است", false, null));
            return;
        }
        synchronized (store) {
            if (groupId == 0) {
                if (!store.chatUsers.containsKey(receiver) || receiver == sender) {
                    http.sendJson(200, Json.operation(false, "گیرنده پیام یافت نشد", false, null));
                    return;
                }
                for (Map<String, Object> g : store.chatGroups)
                    if (l(g, "GroupType") != 0 && members(g).contains(sender) && members(g).contains(receiver))
                        groupId = l(g, "GroupId");
                if (groupId == 0) {
                    for (Map<String, Object> g : store.chatGroups) groupId = Math.max(groupId, l(g, "GroupId"));
                    groupId++;
                    List<Long> members = new ArrayList<>();
                    members.add(sender);
                    members.add(receiver);
                    store.chatGroups.add(Json.map("GroupId", groupId, "Name", null, "GroupType", 1L, "Members", members));
                }
            } else if (!member(groupId, sender)) {
                http.sendJson(200, Json.operation(false, "شما عضو این گفتگو نیستید", false, null));
                return;
            } else {
                receiver = 0;
            }
            long id = 0;
            for (Map<String, Object> m : store.messages) id = Math.max(id, l(m, "Id"));
            long type = Json.num(body, "MessageType");
            store.messages.add(message(id + 1, groupId, sender, receiver, type == 0 ? 1 : type, text,
                    Json.str(body, "Data"), Json.str(body, "FileNames"), LocalDateTime.now().withNano(0), false));
        }
        http.sendJson(200, Json.operation(true, "پیام ارسال شد", true, null));
    }

    /** MainUpdateModel: every message of the user's chats after LastMessageReciver (or the deleted ones). */
    private void mainUpdate(Http http, Ctx ctx, boolean deleted) throws IOException {
        load(ctx);
        long last = deleted ? 0 : Json.num(http.json(), "LastMessageReciver");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            for (Map<String, Object> m : store.messages)
                if (member(l(m, "GroupId"), ctx.userId()) && (Boolean) m.get("Deleted") == deleted && l(m, "Id") > last)
                    out.add(view(m, ctx.userId()));
        }
        http.sendJson(200, out);
    }

    /** UpdateMessageStateModel: the user has read the group up to LastMessageId. */
    private void messageState(Http http, Ctx ctx) throws IOException {
        load(ctx);
        JsonElement body = http.json();
        long groupId = Json.num(body, "GroupId"), last = Json.num(body, "LastMessageId");
        int count = 0;
        synchronized (store) {
            String key = ctx.userId() + "/" + groupId;
            long before = store.readUpTo.getOrDefault(key, 0L);
            for (Map<String, Object> m : store.messages)
                if (l(m, "GroupId") == groupId && l(m, "Id") > before && l(m, "Id") <= last
                        && l(m, "CreatorUserId") != ctx.userId() && !(Boolean) m.get("Deleted")) count++;
            store.readUpTo.put(key, Math.max(before, last));
        }
        http.sendJson(200, count + " پیام خوانده شد");
    }

    private void sendLog(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        synchronized (store) {
            store.logs.add(body);
        }
        http.sendJson(200, Json.operation(true, "گزارش با موفقیت ارسال شد", true, null));
    }

    private void addException(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        synchronized (store) {
            store.exceptions.add(body);
        }
        http.sendJson(200, Json.operation(true, "خطا ثبت شد", true, null));
    }
}
