// Stand-in for the company's tablet server (not the real service): its data files and the state
// the app's requests change (sessions, orders, receipts, notes, messages, logs), kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Reads data/ on every use (so an edited or removed file shows at once) and holds what the app
 * sent. Every list is guarded by the Store's monitor.
 */
public final class Store {

    /** One account logged in through Account/Login. */
    public static final class Session {
        public final String id;
        public final JsonObject account;

        Session(String id, JsonObject account) {
            this.id = id;
            this.account = account;
        }

        public int userId() {
            return (int) Json.num(account, "UserId");
        }

        public int salesManId() {
            return (int) Json.num(account, "SalesmanId");
        }

        public int warehouseId() {
            return (int) Json.num(account, "WarehouseId");
        }
    }

    /** An order sent through Order/InsertOrder: its OrderHeader- row and OrderItem- rows. */
    public static final class StoredOrder {
        public final String guid;
        public final int salesManId;
        public Map<String, Object> header;
        public List<Map<String, Object>> items;
        public Map<String, Object> response;
        public JsonElement request;

        StoredOrder(String guid, int salesManId) {
            this.guid = guid;
            this.salesManId = salesManId;
        }
    }

    final File dataDir;
    final Map<String, Session> sessions = new HashMap<>();
    final List<StoredOrder> orders = new ArrayList<>();
    final List<Map<String, Object>> cashReceipts = new ArrayList<>();
    final List<Long> removedCashReceipts = new ArrayList<>();
    final List<Map<String, Object>> customerNotes = new ArrayList<>();
    final Map<Long, String[]> customerLocations = new LinkedHashMap<>();
    final List<Map<String, Object>> reasonsNotOrdering = new ArrayList<>();
    final List<Map<String, Object>> marketMessages = new ArrayList<>();
    final List<Map<String, Object>> returnRequests = new ArrayList<>();
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> chatGroups = new ArrayList<>();
    final Map<Long, String> chatUsers = new LinkedHashMap<>();
    final Map<String, Long> readUpTo = new HashMap<>();
    final List<JsonElement> logs = new ArrayList<>();
    final List<JsonElement> exceptions = new ArrayList<>();
    final AtomicLong sequence = new AtomicLong(1001);
    boolean chatLoaded;

    public Store(File dataDir) {
        this.dataDir = dataDir;
    }

    public File dataDir() {
        return dataDir;
    }

    // ----- files -----

    public File file(String relative) {
        return new File(dataDir, relative);
    }

    public String read(String relative) throws IOException {
        return new String(Files.readAllBytes(file(relative).toPath()), StandardCharsets.UTF_8);
    }

    /** A JSON data file after its {{placeholders}} are replaced. */
    public JsonElement json(String relative, Ctx ctx) throws IOException {
        return Json.parse(Table.substitute(read(relative), ctx::resolve));
    }

    public JsonArray jsonArray(String relative, Ctx ctx) throws IOException {
        if (!file(relative).exists()) return new JsonArray();
        JsonElement e = json(relative, ctx);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ----- accounts and sessions -----

    public JsonObject findAccount(String userName) throws IOException {
        for (JsonElement e : Json.parse(read("accounts.json")).getAsJsonArray()) {
            String name = Json.str(e, "UserName");
            if (name != null && userName != null && name.trim().equalsIgnoreCase(userName.trim()))
                return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject findAccountBySalesman(long salesManId) throws IOException {
        for (JsonElement e : Json.parse(read("accounts.json")).getAsJsonArray())
            if (Json.num(e, "SalesmanId") == salesManId) return e.getAsJsonObject();
        return null;
    }

    public synchronized Session newSession(JsonObject account) {
        Session s = new Session(UUID.randomUUID().toString(), account);
        sessions.put(s.id, s);
        return s;
    }

    public synchronized Session session(String id) {
        return id == null ? null : sessions.get(id.trim());
    }

    public long nextId() {
        return sequence.getAndIncrement();
    }

    /** MD5 as 32 lowercase hex digits, the digest the app's StringCryptor.makeHashCode makes. */
    public static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when hash is md5(prefix + Jalali date + suffix) for today or yesterday (midnight). */
    public static boolean hashMatches(String hash, String before, String after, LocalDate today) {
        if (hash == null) return false;
        for (int back = 0; back <= 1; back++)
            if (md5(before + Jalali.format(today.minusDays(back)) + after).equalsIgnoreCase(hash.trim()))
                return true;
        return false;
    }

    // ----- state seen by tests -----

    public synchronized List<StoredOrder> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized List<Map<String, Object>> cashReceipts() {
        return new ArrayList<>(cashReceipts);
    }

    public synchronized List<Map<String, Object>> customerNotes() {
        return new ArrayList<>(customerNotes);
    }

    public synchronized List<Map<String, Object>> reasonsNotOrdering() {
        return new ArrayList<>(reasonsNotOrdering);
    }

    public synchronized List<Map<String, Object>> marketMessages() {
        return new ArrayList<>(marketMessages);
    }

    public synchronized List<Map<String, Object>> returnRequests() {
        return new ArrayList<>(returnRequests);
    }

    public synchronized Map<Long, String[]> customerLocations() {
        return new LinkedHashMap<>(customerLocations);
    }

    public synchronized List<JsonElement> logs() {
        return new ArrayList<>(logs);
    }

    public synchronized List<JsonElement> exceptions() {
        return new ArrayList<>(exceptions);
    }

    public synchronized List<Map<String, Object>> messages() {
        return new ArrayList<>(messages);
    }
}
