// Stand-in for the company's tablet server (not the real service): JSON reading and the answer
// envelopes (OperationResult, ResultModel) shaped like the app's meta-models.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads what the app sent (names matched without regard to case) and builds the envelopes. */
public final class Json {

    /** Whole doubles leave as integers (1500000, not 1.5E6), others without exponent. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (value, type, context) ->
                    value == Math.rint(value) && Math.abs(value) < 1e15 ? new JsonPrimitive(value.longValue())
                            : new JsonPrimitive(new BigDecimal(Table.plain(value))))
            .create();

    private Json() {
    }

    public static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) return JsonNull.INSTANCE;
        return new JsonParser().parse(text);
    }

    public static String write(Object value) {
        return GSON.toJson(value);
    }

    /** The member whose name equals one of the names, ignoring case; null when absent. */
    public static JsonElement get(JsonElement obj, String... names) {
        if (obj == null || !obj.isJsonObject()) return null;
        for (String name : names)
            for (Map.Entry<String, JsonElement> e : obj.getAsJsonObject().entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    public static String str(JsonElement obj, String... names) {
        JsonElement e = get(obj, names);
        if (e == null) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonElement obj, String... names) {
        JsonElement e = get(obj, names);
        return asLong(e);
    }

    public static double dbl(JsonElement obj, String... names) {
        JsonElement e = get(obj, names);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    public static boolean bool(JsonElement obj, String... names) {
        JsonElement e = get(obj, names);
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsInt() != 0;
        return "true".equalsIgnoreCase(p.getAsString());
    }

    public static long asLong(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsJsonPrimitive().isNumber() ? (long) e.getAsDouble() : Long.parseLong(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    public static List<JsonElement> list(JsonElement obj, String... names) {
        JsonElement e = get(obj, names);
        List<JsonElement> out = new ArrayList<>();
        if (e != null && e.isJsonArray())
            for (JsonElement item : e.getAsJsonArray()) out.add(item);
        return out;
    }

    /** Ordered map literal: map("A", 1, "B", "x"). */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** OperationResult: Message, IsSuccess, Exception, Items, TotalItems, Item. */
    public static Map<String, Object> operation(boolean success, String message, Object item, Collection<?> items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", message);
        m.put("IsSuccess", success);
        m.put("Exception", null);
        m.put("Items", items);
        m.put("TotalItems", items == null ? 0 : items.size());
        m.put("Item", item);
        return m;
    }

    /** ResultModel: Items, Item, Success, Messages, Errors, Message, ErrorCode. */
    public static Map<String, Object> result(boolean success, String message, int errorCode, Object item,
                                             Collection<?> items, List<?> errors) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Items", items);
        m.put("Item", item);
        m.put("Success", success);
        List<String> messages = new ArrayList<>();
        if (message != null) messages.add(message);
        m.put("Messages", messages);
        m.put("Errors", errors == null ? new ArrayList<>() : errors);
        m.put("Message", message);
        m.put("ErrorCode", errorCode);
        return m;
    }

    /** A JSON object as an ordered map; whole numbers become Long, others Double. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> toMap(JsonElement e) {
        Object v = plain(e);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) m.put(en.getKey(), plain(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) l.add(plain(item));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    public static JsonArray array(Collection<?> values) {
        return GSON.toJsonTree(values).getAsJsonArray();
    }

    public static JsonObject object(Object value) {
        return GSON.toJsonTree(value).getAsJsonObject();
    }
}
