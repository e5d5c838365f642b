// Stand-in for the company's tablet server (not the real service): the CUSTOMER/* paths - cash
// receipts, notes, locations, reasons for not ordering, market messages, negative-credit
// permissions and the payment penalty/reward figures.
package stubserver;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CustomerApi {

    private final Store store;

    CustomerApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("/API/CUSTOMER/InsertCashReceipt", true, this::insertCashReceipt);
        s.route("/API/CUSTOMER/GetCashReceipt", true, this::getCashReceipt);
        s.route("/API/CUSTOMER/RemoveCashReceipt", true, this::removeCashReceipt);
        s.route("/API/CUSTOMER/InsertCustomerLocation", true, this::insertLocation);
        s.route("/API/CUSTOMER/InsertCustomerNote", true, this::insertNote);
        s.route("/API/CUSTOMER/RemoveCustomerNote", true, this::removeNote);
        s.route("/API/CUSTOMER/InsertReasonNotOrdering", true, this::insertReasonNotOrdering);
        s.route("/API/CUSTOMER/InsertMarketMessage", true, this::insertMarketMessage);
        s.route("/API/CUSTOMER/GetNegativePermissionCredit", true, this::negativePermission);
        s.route("/API/CUSTOMER/GetAllNegativePermissionCreditForSaleMan", true, this::negativePermissionsOfSalesman);
        s.route("/API/CUSTOMER/GetListOfPenaltyForCustomerWithSaleManId", true, this::penaltyList);
        s.route("/API/CUSTOMER/GetListOfPenaltyForCustomerWithSaleManIdForHeaderInfo", true, this::penaltyHeader);
        s.route("/API/CUSTOMER/GetAllPenaltyRewardCondition", true, this::penaltyRewardConditions);
    }

    private static void ok(Http http, String message) throws IOException {
        http.sendJson(200, Json.operation(true, message, true, null));
    }

    private static void fail(Http http, String message) throws IOException {
        http.sendJson(200, Json.operation(false, message, false, null));
    }

    /** The body as a customer id of this salesman: a bare number or an object's CustomerId. */
    private static long customerOf(JsonElement body) {
        if (body != null && body.isJsonPrimitive()) return Json.asLong(body);
        return Json.num(body, "CustomerId");
    }

    // ----- cash receipts -----

    private void insertCashReceipt(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = customerOf(body);
        double value = Json.dbl(body, "cashReceiptValue");
        Map<String, Object> customer = ctx.customer(customerId);
        if (customer == null) {
            fail(http, "مشتری برای این فروشنده تعریف نشده است");
            return;
        }
        if (value <= 0) {
            fail(http, "مبلغ دریافتی باید بیشتر از صفر باشد");
            return;
        }
        long id = store.nextId();
        Map<String, Object> receipt = Json.map(
                "Id", id,
                "FinancialPeriodId", Jalali.fromGregorian(ctx.today)[0],
                "WarehouseId", ctx.warehouseId(),
                "DocumentNo", 9000 + id,
                "ActionDate", Jalali.format(ctx.today),
                "CustomerId", customerId,
                "CashReceiptValue", value,
                "Note", Json.str(body, "note"),
                "PaymentId", null,
                "CreatorUserId", ctx.userId(),
                "CreationDate", Jalali.format(ctx.today) + " " + ctx.resolve("time"),
                "IsConfirm", 0,
                "ConfirmStatus", "در انتظار تایید",
                "ConfirmDate", null,
                "DrugstoreName", Table.s(customer, "drugStoreName"),
                "InvoicesNoList", Json.str(body, "invoicesNoList"),
                "SalesManId", ctx.salesManId());
        synchronized (store) {
            store.cashReceipts.add(receipt);
        }
        ok(http, "دریافت وجه به مبلغ " + Table.plain(value) + " ریال ثبت شد");
    }

    /** data/cash_receipts.json plus the ones sent, without the removed ones. */
    private List<Map<String, Object>> receiptsOf(Ctx ctx, long customerId) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.jsonArray("cash_receipts.json", ctx)) {
            if (Json.num(e, "CustomerId") != customerId) continue;
            Map<String, Object> r = Json.toMap(e);
            r.put("Id", Json.num(e, "Id"));
            r.put("CustomerId", customerId);
            Map<String, Object> c = ctx.customer(customerId);
            if (c != null) r.put("DrugstoreName", Table.s(c, "drugStoreName"));
            out.add(r);
        }
        synchronized (store) {
            for (Map<String, Object> r : store.cashReceipts)
                if (((Number) r.get("CustomerId")).longValue() == customerId) out.add(r);
            out.removeIf(r -> store.removedCashReceipts.contains(((Number) r.get("Id")).longValue()));
        }
        return out;
    }

    private void getCashReceipt(Http http, Ctx ctx) throws IOException {
        long customerId = customerOf(http.json());
        if (ctx.customer(customerId) == null) {
            http.sendJson(200, Json.operation(false, "مشتری برای این فروشنده تعریف نشده است", null, new ArrayList<>()));
            return;
        }
        List<Map<String, Object>> list = receiptsOf(ctx, customerId);
        http.sendJson(200, Json.operation(true, list.isEmpty() ? "دریافتی ثبت نشده است" : null, null, list));
    }

    private void removeCashReceipt(Http http, Ctx ctx) throws IOException {
        long id = customerOf(http.json());
        for (long customerId : ctx.customerIds())
            for (Map<String, Object> r : receiptsOf(ctx, customerId)) {
                if (((Number) r.get("Id")).longValue() != id) continue;
                if (((Number) r.get("IsConfirm")).intValue() != 0) {
                    fail(http, "دریافت تایید شده قابل حذف نیست");
                    return;
                }
                synchronized (store) {
                    store.removedCashReceipts.add(id);
                }
                ok(http, "دریافت وجه حذف شد");
                return;
            }
        fail(http, "دریافت وجه یافت نشد");
    }

    // ----- notes, location, reasons, market messages -----

    private void insertLocation(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = customerOf(body);
        String lat = Json.str(body, "Latitude"), lng = Json.str(body, "Longitude");
        if (ctx.customer(customerId) == null) {
            fail(http, "مشتری برای این فروشنده تعریف نشده است");
            return;
        }
        double la, lo;
        try {
            la = Double.parseDouble(lat);
            lo = Double.parseDouble(lng);
        } catch (RuntimeException e) {
            fail(http, "موقعیت مکانی نامعتبر است");
            return;
        }
        if (la == 0 && lo == 0 || Math.abs(la) > 90 || Math.abs(lo) > 180) {
            fail(http, "موقعیت مکانی نامعتبر است");
            return;
        }
        synchronized (store) {
            store.customerLocations.put(customerId, new String[]{lat, lng});
        }
        ok(http, "موقعیت مشتری ثبت شد");
    }

    private void insertNote(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = customerOf(body);
        String note = Json.str(body, "Note");
        if (ctx.customer(customerId) == null) {
            fail(http, "مشتری برای این فروشنده تعریف نشده است");
            return;
        }
        if (note == null || note.trim().isEmpty()) {
            fail(http, "متن یادداشت خالی است");
            return;
        }
        long id = Json.num(body, "Id");
        synchronized (store) {
            for (Map<String, Object> n : store.customerNotes)
                if (id > 0 && ((Number) n.get("Id")).longValue() == id) {
                    n.put("Note", note);
                    ok(http, "یادداشت ویرایش شد");
                    return;
                }
            store.customerNotes.add(Json.map("Id", store.nextId(), "CustomerId", customerId, "Note", note,
                    "ActionDate", Jalali.format(ctx.today), "UserId", ctx.userId()));
        }
        ok(http, "یادداشت ثبت شد");
    }

    private void removeNote(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = customerOf(body);
        long id = Json.num(body, "Id");
        boolean removed;
        synchronized (store) {
            removed = store.customerNotes.removeIf(n -> id > 0 ? ((Number) n.get("Id")).longValue() == id
                    : ((Number) n.get("CustomerId")).longValue() == customerId);
        }
        if (removed) ok(http, "یادداشت حذف شد");
        else fail(http, "یادداشتی برای حذف یافت نشد");
    }

    private void insertReasonNotOrdering(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = customerOf(body);
        long reasonId = Json.num(body, "reasonTypeId");
        if (ctx.customer(customerId) == null) {
            fail(http, "مشتری برای این فروشنده تعریف نشده است");
            return;
        }
        Map<String, Object> reason = ctx.table("ReasonForNotOrdering-").first("reasonId", reasonId);
        if (reason == null) {
            fail(http, "علت عدم سفارش نامعتبر است");
            return;
        }
        synchronized (store) {
            store.reasonsNotOrdering.add(Json.map("Id", store.nextId(), "CustomerId", customerId, "ReasonTypeId", reasonId,
                    "Title", Table.s(reason, "title"), "Dsc", Json.str(body, "Dsc"),
                    "ActionDate", Json.num(body, "actionDate"), "SalesManId", ctx.salesManId()));
        }
        ok(http, "علت عدم سفارش (" + Table.s(reason, "title") + ") ثبت شد");
    }

    private void insertMarketMessage(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long productId = Json.num(body, "ProductId");
        if (productId != 0 && ctx.product(productId) == null) {
            fail(http, "کالا یافت نشد");
            return;
        }
        Map<String, Object> m = Json.toMap(body);
        synchronized (store) {
            m.put("Id", store.nextId());
            m.put("SalesManId", ctx.salesManId());
            m.put("ActionDate", Jalali.format(ctx.today));
            store.marketMessages.add(m);
        }
        ok(http, "پیام بازار ثبت شد");
    }

    // ----- negative credit permissions -----

    /** data/negative_permissions.json rows of the salesman's customers still valid today. */
    private List<Map<String, Object>> permissions(Ctx ctx) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        int today = Jalali.gregorianInt(ctx.today);
        for (JsonElement e : store.jsonArray("negative_permissions.json", ctx)) {
            long customerId = Json.num(e, "CustomerId");
            Map<String, Object> c = ctx.customer(customerId);
            long validDate = Json.num(e, "ValidDate");
            if (c == null || validDate < today) continue;
            LocalDate valid = Jalali.parseGregorianInt(validDate);
            out.add(Json.map(
                    "CustomerId", customerId,
                    "PermissionId", Json.num(e, "PermissionId"),
                    "PermissionNo", Json.num(e, "PermissionNo"),
                    "PayDate", Json.num(e, "PayDate"),
                    "ValidDate", validDate,
                    "Amount", Json.dbl(e, "Amount"),
                    "ValidDateFarsi", valid == null ? "" : Jalali.format(valid),
                    "CustomerCode", Table.s(c, "customerCode"),
                    "CustomerName", Table.s(c, "drugStoreName")));
        }
        return out;
    }

    private void negativePermission(Http http, Ctx ctx) throws IOException {
        long customerId = customerOf(http.json());
        for (Map<String, Object> p : permissions(ctx))
            if (((Number) p.get("CustomerId")).longValue() == customerId) {
                http.sendJson(200, Json.operation(true, null, p, null));
                return;
            }
        http.sendJson(200, Json.operation(false, "مجوز اعتبار منفی برای این مشتری وجود ندارد", null, null));
    }

    private void negativePermissionsOfSalesman(Http http, Ctx ctx) throws IOException {
        List<Map<String, Object>> list = permissions(ctx);
        if (list.isEmpty()) http.sendJson(200, Json.operation(false, "مجوز اعتبار منفی وجود ندارد", null, list));
        else http.sendJson(200, Json.operation(true, null, null, list));
    }

    // ----- penalty / reward -----

    private void penaltyRewardConditions(Http http, Ctx ctx) throws IOException {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.jsonArray("penalty_reward.json", ctx)) list.add(e);
        if (list.isEmpty()) http.sendJson(200, Json.operation(false, "شرایط جریمه و پاداش تعریف نشده است", null, list));
        else http.sendJson(200, Json.operation(true, null, null, list));
    }

    /**
     * One row per payment of the salesman's customers received between FromDate and ToDate: the
     * days between the invoice's due date and the receipt (DateDiffs; late is a penalty) and the
     * amount the matching band of penalty_reward.json gives: value * percentage * days / 30.
     */
    private List<Map<String, Object>> penaltyRows(Ctx ctx, JsonElement body) throws IOException {
        long from = Json.num(body, "FromDate"), to = Json.num(body, "ToDate");
        List<JsonElement> bands = new ArrayList<>();
        for (JsonElement b : store.jsonArray("penalty_reward.json", ctx)) bands.add(b);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement p : store.jsonArray("payments.json", ctx)) {
            long customerId = Json.num(p, "CustomerId");
            Map<String, Object> c = ctx.customer(customerId);
            long receipt = Json.num(p, "ReceiptDate");
            if (c == null || (from > 0 && receipt < from) || (to > 0 && receipt > to)) continue;
            LocalDate invoiceDate = Jalali.parseGregorianInt(Json.num(p, "InvoiceDate"));
            LocalDate receiptDate = Jalali.parseGregorianInt(receipt);
            if (invoiceDate == null || receiptDate == null) continue;
            LocalDate due = invoiceDate.plusDays(Json.num(p, "PayTime"));
            int diff = (int) ChronoUnit.DAYS.between(due, receiptDate);
            double value = Json.dbl(p, "TotalValue");
            double amount = 0;
            for (JsonElement b : bands)
                if (Math.abs(diff) >= Json.num(b, "StartDateDiff") && Math.abs(diff) <= Json.num(b, "EndDateDiff"))
                    amount = value * Json.dbl(b, diff > 0 ? "PenaltyPercentage" : "RewardPercentage") * Math.abs(diff) / 30;
            if (diff < 0) amount = -amount;
            rows.add(Json.map(
                    "CustomerId", customerId,
                    "CustomerCode", Table.s(c, "customerCode"),
                    "CustomerName", Table.s(c, "drugStoreName"),
                    "SaleManId", ctx.salesManId(),
                    "SalemManFullName", ctx.salesmanName(),
                    "PayerId", customerId,
                    "PaymentId", Json.num(p, "PaymentId"),
                    "PaymentNo", Json.num(p, "PaymentNo"),
                    "TotalValue", value,
                    "ActionDate", receipt,
                    "ActionDateFarsi", Jalali.format(receiptDate),
                    "PenaltyPrice", Math.round(amount),
                    "DateDiffs", diff,
                    "IsPenalty", diff > 0 ? 1 : 0,
                    "GroupName", Table.s(c, "customerGroupName"),
                    "InvoiceDateFarsi", Jalali.format(invoiceDate),
                    "ReceiptDateFarsi", Jalali.format(receiptDate)));
        }
        return rows;
    }

    private void penaltyList(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long isPenalty = Json.num(body, "IsPenalty");
        List<Map<String, Object>> rows = penaltyRows(ctx, body);
        rows.removeIf(r -> ((Number) r.get("IsPenalty")).longValue() != isPenalty);
        http.sendJson(200, Json.operation(true, rows.isEmpty() ? "موردی یافت نشد" : null, null, rows));
    }

    /**
     * One summary row for the rewards and one for the penalties of the period, rewards first (the
     * order the app's chart colours follow).
     */
    private void penaltyHeader(Http http, Ctx ctx) throws IOException {
        List<Map<String, Object>> rows = penaltyRows(ctx, http.json());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int kind = 0; kind <= 1; kind++) {
            int count = 0;
            double sumPayment = 0, sumPenalty = 0;
            for (Map<String, Object> r : rows)
                if (((Number) r.get("IsPenalty")).intValue() == kind) {
                    count++;
                    sumPayment += (Double) r.get("TotalValue");
                    sumPenalty += ((Number) r.get("PenaltyPrice")).doubleValue();
                }
            if (count == 0) continue;
            out.add(Json.map(
                    "SaleManId", ctx.salesManId(),
                    "SalemManFullName", ctx.salesmanName(),
                    "IsPenalty", kind,
                    "CountNumberDoc", count,
                    "CountAll", rows.size(),
                    "Precent", Math.round(count * 10000.0 / rows.size()) / 100.0,
                    "SumPayment", sumPayment,
                    "SumPenaltyPrice", sumPenalty));
        }
        http.sendJson(200, Json.operation(true, out.isEmpty() ? "موردی یافت نشد" : null, null, out));
    }
}
