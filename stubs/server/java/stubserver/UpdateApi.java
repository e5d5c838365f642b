// Stand-in for the company's tablet server (not the real service): the update archive, the app
// version check and its apk, product images and the salesman's goals report page.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class UpdateApi {

    /** Every update file, in UpdateFromWebService's order. */
    static final List<String> ALL = Arrays.asList("Product-", "CUSTOMER-", "NearExpireDate-", "UnPaidCheque-",
            "RemainDebit-", "OrderHeader-", "OrderItem-", "ExtraInfo-", "ReasonForNotOrdering-", "PaymentType-",
            "ProductUsage-", "Rewards-", "CustomerTopSelling-", "ProductCoverage-", "CustomerCoverage-");

    /** Files that are not column tables: written from their template as they are. */
    static final List<String> RAW = Arrays.asList("Rewards-", "ProductCoverage-", "CustomerCoverage-");

    private final Store store;

    UpdateApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.routePrefix("/API/UpdateFile/GetFiles/", true, this::files);
        s.route("/API/UpdateFile/GetLatestVersion", false, this::latestVersion);
        s.routePrefix("/download/", false, (http, ctx) -> sendFile(http, "download", "application/vnd.android.package-archive"));
        s.routePrefix("/Files/DrugInfoImages/", false, (http, ctx) -> sendFile(http, "images", "image/jpeg"));
        s.route("/REPORT/Report/GetWarehouseObject", false, this::goalsReport);
    }

    /** Files per update type: 1 full, 2 orders, 3 customer info, 4 rewards, 5 stocks, 6 coverage. */
    static List<String> filesOf(int type) {
        switch (type) {
            case 1: return ALL;
            case 2: return Arrays.asList("OrderHeader-", "OrderItem-");
            case 3: return Arrays.asList("CUSTOMER-", "UnPaidCheque-", "RemainDebit-", "CustomerCoverage-");
            case 4: return Arrays.asList("Rewards-");
            case 5: return Arrays.asList("Product-", "NearExpireDate-");
            case 6: return Arrays.asList("ProductCoverage-", "CustomerCoverage-");
            default: return null;
        }
    }

    /**
     * GET UpdateFile/GetFiles/{type}/{warehouseDate}/{isHistory}: a zip with one
     * <Prefix><salesManId>.txt per file of the type, built now from data/update; a template that
     * is missing leaves its file out. Header isFullUpdate: "True" for type 1.
     */
    private void files(Http http, Ctx ctx) throws IOException {
        String[] parts = http.path.substring(http.path.toLowerCase().indexOf("/getfiles/") + "/getfiles/".length()).split("/");
        int type;
        try {
            type = Integer.parseInt(parts[0]);
        } catch (RuntimeException e) {
            type = -1;
        }
        List<String> prefixes = filesOf(type);
        if (prefixes == null) {
            http.sendJson(400, Json.operation(false, "نوع بروزرسانی نامعتبر است", null, null));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, StandardCharsets.UTF_8)) {
            for (String prefix : prefixes) {
                if (!ctx.hasTemplate(prefix)) continue;
                String content = RAW.contains(prefix) ? raw(ctx, prefix) : ctx.table(prefix).render();
                zip.putNextEntry(new ZipEntry(prefix + ctx.salesManId() + ".txt"));
                zip.write(content.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        http.setHeader("isFullUpdate", type == 1 ? "True" : "False");
        http.setHeader("Content-Disposition", "attachment; filename=update" + type + ".zip");
        http.send(200, "application/zip", bytes.toByteArray());
    }

    /** A raw template without its comment lines; Rewards- also gets its Filter/Basket as strings. */
    static String raw(Ctx ctx, String prefix) {
        StringBuilder sb = new StringBuilder();
        for (String line : ctx.text(prefix).split("\r?\n"))
            if (!line.trim().startsWith("#")) sb.append(line).append('\n');
        String text = sb.toString().trim();
        if (!prefix.equals("Rewards-")) return text;
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.parse(text).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            for (String key : new String[]{"Filter", "Basket"}) {
                JsonElement v = item.get(key);
                if (v != null && !v.isJsonNull() && !v.isJsonPrimitive()) item.add(key, new JsonPrimitive(v.toString()));
            }
            for (String key : new String[]{"Id", "ProductId"}) {
                JsonElement v = item.get(key);
                if (v != null && v.isJsonPrimitive()) item.add(key, new JsonPrimitive(v.getAsString()));
            }
            out.add(item);
        }
        return Json.write(out);
    }

    /** UpdateVersionModel -> OperationResult<LatestVersionModel> from data/version.json. */
    private void latestVersion(Http http, Ctx ctx) throws IOException {
        JsonElement v = store.json("version.json", ctx);
        long sentCode = Json.num(http.json(), "VersionCode");
        long code = Json.num(v, "VersionCode");
        List<String> notes = new ArrayList<>();
        for (JsonElement n : Json.list(v, "Notes")) notes.add(n.getAsString());
        Map<String, Object> item = Json.map(
                "VersionCode", code,
                "VersionName", Json.str(v, "VersionName"),
                "UpdatePath", ctx.selfUrl + "/download/" + Json.str(v, "File"),
                "IsForce", sentCode < Json.num(v, "ForceBelowVersionCode"),
                "AppMessage", String.join("\n", notes));
        String message = code > sentCode ? "نسخه جدید " + Json.str(v, "VersionName") + " برای دریافت آماده است"
                : "نسخه برنامه بروز است";
        http.sendJson(200, Json.operation(true, message, item, null));
    }

    private void sendFile(Http http, String folder, String contentType) throws IOException {
        String name = http.path.substring(http.path.lastIndexOf('/') + 1);
        File f = store.file(folder + "/" + name);
        if (name.isEmpty() || name.contains("..") || !f.isFile()) {
            http.send(404, "text/plain; charset=utf-8", ("not found: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        http.send(200, contentType, Files.readAllBytes(f.toPath()));
    }

    /**
     * REPORT/Report/GetWarehouseObject?salesManId=..&hashCode=..: the salesman's goals for this
     * Jalali month (data/goals.json) against what his invoices and orders of the month hold. The
     * hash must be md5(userName + password + "SDCOTablet" + today's Jalali date).
     */
    private void goalsReport(Http http, Ctx anonymous) throws IOException {
        long salesManId;
        try {
            salesManId = Long.parseLong(http.param("salesManId"));
        } catch (RuntimeException e) {
            salesManId = 0;
        }
        JsonObject account = store.findAccountBySalesman(salesManId);
        if (account == null || !Store.hashMatches(http.param("hashCode"),
                Json.str(account, "UserName") + Json.str(account, "Password") + "SDCOTablet", "", anonymous.today)) {
            http.sendHtml(403, page("دسترسی غیر مجاز", "<p class='err'>کد امنیتی یا شناسه فروشنده نامعتبر است.</p>"));
            return;
        }
        Ctx ctx = new Ctx(store, account, anonymous.selfUrl);
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        Map<Long, double[]> bySupplier = new LinkedHashMap<>();
        Map<Long, String> supplierNames = new LinkedHashMap<>();
        for (Map<String, Object> p : ctx.table("Product-").rows)
            supplierNames.put(Table.l(p, "supplierCode"), Table.s(p, "supplierName"));
        for (JsonElement g : store.jsonArray("goals.json", ctx))
            if (Json.num(g, "SalesmanId") == salesManId)
                bySupplier.put(Json.num(g, "SupplierCode"), new double[]{Json.dbl(g, "Target"), 0, 0});
        for (Map<String, Object> h : ctx.headersThisMonth()) {
            boolean invoiced = Table.l(h, "invoiceNo") > 0;
            for (Map<String, Object> item : ctx.itemsOf(h)) {
                Map<String, Object> p = ctx.product(Table.l(item, "productId"));
                if (p == null) continue;
                double[] row = bySupplier.computeIfAbsent(Table.l(p, "supplierCode"), k -> new double[]{0, 0, 0});
                row[invoiced ? 1 : 2] += Table.l(item, "quantity") * Table.d(item, "saleFee");
            }
        }
        StringBuilder rows = new StringBuilder();
        double[] total = {0, 0, 0};
        for (Map.Entry<Long, double[]> e : bySupplier.entrySet()) {
            double[] r = e.getValue();
            for (int i = 0; i < 3; i++) total[i] += r[i];
            rows.append(row(supplierNames.getOrDefault(e.getKey(), "تامین کننده " + e.getKey()), r, nf));
        }
        rows.append(row("جمع کل", total, nf).replace("<tr>", "<tr class='total'>"));
        int workDays = Jalali.workDays(Jalali.monthStart(ctx.today), ctx.today);
        int allDays = Jalali.workDays(Jalali.monthStart(ctx.today), Jalali.monthEnd(ctx.today));
        String body = "<p>فروشنده: " + esc(ctx.salesmanName()) + " (" + esc(Json.str(account, "SalesmanCode")) + ")"
                + " - " + esc(Json.str(account, "WarehouseName")) + "</p>"
                + "<p>تاریخ: " + Jalali.format(ctx.today) + " - روز کاری " + workDays + " از " + allDays
                + " (" + (allDays == 0 ? 0 : workDays * 100 / allDays) + "٪ زمان ماه)</p>"
                + "<table><tr><th>تامین کننده</th><th>هدف (ریال)</th><th>فاکتور شده</th><th>سفارش در جریان</th><th>درصد تحقق</th></tr>"
                + rows + "</table>";
        http.sendHtml(200, page("گزارش اهداف فروش " + Jalali.monthName(ctx.today) + " " + Jalali.fromGregorian(ctx.today)[0], body));
    }

    private static String row(String name, double[] r, NumberFormat nf) {
        String percent = r[0] > 0 ? String.valueOf(Math.round(r[1] * 100 / r[0])) + "٪" : "-";
        return "<tr><td>" + esc(name) + "</td><td>" + nf.format(Math.round(r[0])) + "</td><td>" + nf.format(Math.round(r[1]))
                + "</td><td>" + nf.format(Math.round(r[2])) + "</td><td>" + percent + "</td></tr>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html lang='fa' dir='rtl'><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1'><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:8px}table{border-collapse:collapse;width:100%}"
                + "td,th{border:1px solid #ccc;padding:4px;text-align:center}tr.total{font-weight:bold}.err{color:#c00}</style>"
                + "</head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
