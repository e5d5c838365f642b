// Stand-in for the company's tablet server (not the real service): what one request is answered
// from - the salesman, today's date, the stand-in's own address - and the salesman's view of the
// update tables (his customers only, with what the app sent since merged in).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Ctx {

    private static final Pattern DATE_FUNC = Pattern.compile("(date|pdate|pdateInt)\\s*(?:([+-])\\s*(\\d+))?");

    public final Store store;
    public final JsonObject account;
    public final String selfUrl;
    public final LocalDate today = LocalDate.now();
    private final Map<String, Table> tables = new HashMap<>();
    private final Map<String, String> computed = new HashMap<>();

    public Ctx(Store store, JsonObject account, String selfUrl) {
        this.store = store;
        this.account = account;
        this.selfUrl = selfUrl;
    }

    public int salesManId() {
        return account == null ? 0 : (int) Json.num(account, "SalesmanId");
    }

    public int userId() {
        return account == null ? 0 : (int) Json.num(account, "UserId");
    }

    public int warehouseId() {
        return account == null ? 0 : (int) Json.num(account, "WarehouseId");
    }

    public String salesmanName() {
        return account == null ? "" : Json.str(account, "FirstName") + " " + Json.str(account, "LastName");
    }

    // ----- placeholders -----

    /** Value of one {{placeholder}}; null when the name is unknown. */
    public String resolve(String name) {
        Matcher m = DATE_FUNC.matcher(name);
        if (m.matches()) {
            int offset = m.group(3) == null ? 0 : Integer.parseInt(m.group(3)) * ("-".equals(m.group(2)) ? -1 : 1);
            LocalDate d = today.plusDays(offset);
            switch (m.group(1)) {
                case "date": return String.valueOf(Jalali.gregorianInt(d));
                case "pdate": return Jalali.format(d);
                default: return String.valueOf(Jalali.asInt(d));
            }
        }
        switch (name) {
            case "self": return selfUrl;
            case "pyear": return String.valueOf(Jalali.fromGregorian(today)[0]);
            case "time": return LocalTime.now().withSecond(0).withNano(0).toString();
            case "salesManId": return String.valueOf(salesManId());
            case "userId": return String.valueOf(userId());
            case "warehouseId": return String.valueOf(warehouseId());
            case "dayName": return Jalali.dayName(today);
            case "monthName": return Jalali.monthName(today);
            case "totalWorkDayCount": return String.valueOf(Jalali.workDays(Jalali.monthStart(today), Jalali.monthEnd(today)));
            case "workDayCount": return String.valueOf(Jalali.workDays(Jalali.monthStart(today), today));
            case "remainWorkCount":
                return String.valueOf(Jalali.workDays(Jalali.monthStart(today), Jalali.monthEnd(today))
                        - Jalali.workDays(Jalali.monthStart(today), today));
            default:
                return computed(name);
        }
    }

    private String computed(String name) {
        if (computed.containsKey(name)) return computed.get(name);
        String value;
        switch (name) {
            case "remainDebit":
                value = Table.plain(sum("RemainDebit-", "remainValue"));
                break;
            case "unPaidCheque":
                value = Table.plain(sum("UnPaidCheque-", "chequePrice"));
                break;
            case "chequeRemain":
                value = Table.plain(sum("UnPaidCheque-", "remainReceivedCheque"));
                break;
            case "unPaidChequePercent": {
                double debit = sum("RemainDebit-", "remainValue"), cheque = sum("UnPaidCheque-", "chequePrice");
                value = debit + cheque == 0 ? "0" : Table.plain(Math.round(cheque * 10000 / (debit + cheque)) / 100.0);
                break;
            }
            case "serverIps": {
                List<String> ips = new ArrayList<>();
                for (JsonElement s : serverList()) ips.add(Json.str(s, "address"));
                value = String.join(",", ips);
                break;
            }
            case "coveredCustomers":
                value = joinIds(coveredCustomers());
                break;
            case "coveredProducts":
                value = joinIds(coveredProducts());
                break;
            default:
                return null;
        }
        computed.put(name, value);
        return value;
    }

    private static String joinIds(Set<Long> ids) {
        StringBuilder sb = new StringBuilder();
        for (long id : ids) {
            if (sb.length() > 0) sb.append(',');
            sb.append(id);
        }
        return sb.toString();
    }

    /** servers.json with {{self}} replaced: objects with address, status and name. */
    public JsonArray serverList() {
        try {
            JsonElement e = store.json("servers.json", this);
            List<JsonElement> list = Json.list(e, "servers");
            JsonArray out = new JsonArray();
            for (JsonElement s : list) out.add(s);
            return out;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    // ----- update tables -----

    public boolean hasTemplate(String prefix) {
        return store.file("update/" + prefix + ".txt").exists();
    }

    /** A template after its placeholders are replaced (used as is for raw files: JSON, id lists). */
    public String text(String prefix) {
        try {
            return Table.substitute(store.read("update/" + prefix + ".txt"), this::resolve);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** The rows of a column template as this salesman gets them. */
    public Table table(String prefix) {
        Table cached = tables.get(prefix);
        if (cached != null) return cached;
        Table t;
        if (!hasTemplate(prefix)) {
            t = new Table(prefix, new ArrayList<String>());
        } else {
            t = Table.parse(prefix, text(prefix));
            filterAndMerge(t);
        }
        tables.put(prefix, t);
        return t;
    }

    /** The salesman's customer ids. */
    public Set<Long> customerIds() {
        Set<Long> ids = new LinkedHashSet<>();
        for (Map<String, Object> c : table("CUSTOMER-").rows) ids.add(Table.l(c, "customerId"));
        return ids;
    }

    public Map<String, Object> customer(long customerId) {
        return table("CUSTOMER-").first("customerId", customerId);
    }

    /** A customer of any salesman (for answers that only name the customer). */
    public Map<String, Object> anyCustomer(long customerId) {
        if (!hasTemplate("CUSTOMER-")) return null;
        return Table.parse("CUSTOMER-", text("CUSTOMER-")).first("customerId", customerId);
    }

    public Map<String, Object> product(long productId) {
        return table("Product-").first("productId", productId);
    }

    private void filterAndMerge(Table t) {
        String customerCol = t.columns.contains("customerId") ? "customerId"
                : t.columns.contains("CustomerId") ? "CustomerId" : null;
        if (t.prefix.equals("CUSTOMER-")) {
            t.rows.removeIf(r -> Table.l(r, "salesManId") != salesManId());
            synchronized (store) {
                for (Map<String, Object> r : t.rows) {
                    long id = Table.l(r, "customerId");
                    String[] loc = store.customerLocations.get(id);
                    if (loc != null) {
                        r.put("latitude", loc[0]);
                        r.put("longitude", loc[1]);
                    }
                    for (Map<String, Object> note : store.customerNotes)
                        if (((Number) note.get("CustomerId")).longValue() == id) r.put("note", note.get("Note"));
                }
            }
            return;
        }
        if (customerCol != null) {
            Set<Long> ids = customerIds();
            t.rows.removeIf(r -> !ids.contains(Table.l(r, customerCol)));
        }
        if (t.prefix.equals("OrderHeader-")) {
            Set<Long> ids = customerIds();
            synchronized (store) {
                for (Store.StoredOrder o : store.orders)
                    if (ids.contains(Table.l(o.header, "customerId"))) t.rows.add(o.header);
            }
        } else if (t.prefix.equals("OrderItem-")) {
            synchronized (store) {
                for (Store.StoredOrder o : store.orders) t.rows.addAll(o.items);
            }
            Set<String> keys = new LinkedHashSet<>();
            for (Map<String, Object> h : table("OrderHeader-").rows) {
                keys.add("0/" + Table.l(h, "dbOrderId"));
                if (Table.l(h, "invoiceId") > 0) keys.add("1/" + Table.l(h, "invoiceId"));
            }
            t.rows.removeIf(r -> !keys.contains(Table.l(r, "orderType") + "/" + Table.l(r, "orderNo")));
        } else if (t.prefix.equals("NearExpireDate-")) {
            for (Map<String, Object> r : t.rows) {
                long left = Math.max(0, Table.l(r, "inventory") - reserved(Table.l(r, "productId")));
                r.put("inventory", left);
            }
        }
    }

    /** Quantity of a product held by the orders sent to the stand-in (not yet invoiced). */
    public long reserved(long productId) {
        long sum = 0;
        synchronized (store) {
            for (Store.StoredOrder o : store.orders)
                for (Map<String, Object> item : o.items)
                    if (Table.l(item, "productId") == productId) sum += Table.l(item, "quantity");
        }
        return sum;
    }

    /** What is left of a product to sell: the largest inventory of its batches. */
    public long stock(long productId) {
        long max = 0;
        for (Map<String, Object> r : table("NearExpireDate-").where("productId", productId))
            max = Math.max(max, Table.l(r, "inventory"));
        return max;
    }

    public double sum(String prefix, String col) {
        double s = 0;
        for (Map<String, Object> r : table(prefix).rows) s += Table.d(r, col);
        return s;
    }

    /** Headers (orders and invoices) dated in the current Jalali month. */
    public List<Map<String, Object>> headersThisMonth() {
        int from = Jalali.gregorianInt(Jalali.monthStart(today)), to = Jalali.gregorianInt(Jalali.monthEnd(today));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> h : table("OrderHeader-").rows) {
            long d = Table.l(h, "orderDateInt");
            if (d >= from && d <= to) out.add(h);
        }
        return out;
    }

    /** The item rows of one header: invoice items when invoiced, else the order's items. */
    public List<Map<String, Object>> itemsOf(Map<String, Object> header) {
        boolean invoiced = Table.l(header, "invoiceNo") > 0;
        long type = invoiced ? 1 : 0;
        long no = invoiced ? Table.l(header, "invoiceId") : Table.l(header, "dbOrderId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table("OrderItem-").rows)
            if (Table.l(r, "orderType") == type && Table.l(r, "orderNo") == no) out.add(r);
        return out;
    }

    public Set<Long> coveredCustomers() {
        Set<Long> ids = new LinkedHashSet<>();
        for (Map<String, Object> h : headersThisMonth()) ids.add(Table.l(h, "customerId"));
        return ids;
    }

    public Set<Long> coveredProducts() {
        Set<Long> ids = new LinkedHashSet<>();
        for (Map<String, Object> h : headersThisMonth())
            for (Map<String, Object> item : itemsOf(h)) ids.add(Table.l(item, "productId"));
        return ids;
    }
}
