// Stand-in for the company's tablet server (not the real service): Order/*, EditOrder/*,
// ReturnInvoiceRequest/* and Notification/EventInvoices, answered from the order tables of
// data/update and the orders the app sent.
package stubserver;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class OrderApi {

    static final int DOC_SALE = 20;
    static final int DOC_REWARD = 22;
    static final int ORDER_TYPE = 320;

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("/API/Order/InsertOrder", true, this::insertOrder);
        s.route("/API/Order/GetOrderDeletedBySaleManId", true, this::deletedOrders);
        s.route("/API/EditOrder/GetOrderFromServer", true, this::orderForEdit);
        s.route("/API/Notification/EventInvoices", true, this::invoiceEvents);
        s.route("/API/ReturnInvoiceRequest/GetReturnRequestList", true, this::returnRequests);
        s.route("/API/ReturnInvoiceRequest/GetInvoiceForReturn", true, this::invoiceForReturn);
        s.route("/API/ReturnInvoiceRequest/InsertReturnInvoice", true, this::insertReturn);
    }

    // ----- Order/InsertOrder -----

    /**
     * SendOrderModel -> ResultModel<OrderResponseModel>. Prices, tax and pay time come from the
     * product table; each line is checked against the stock left; a chosen reward condition (or
     * the product's only one) adds its reward line. The order is kept (OrderHeader-/OrderItem- rows
     * of the next update). The same order id again replaces a pending order; an invoiced one
     * answers ErrorCode 9.
     */
    private void insertOrder(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        String guid = Json.str(body, "id");
        guid = guid == null ? UUID.randomUUID().toString().toUpperCase(Locale.ROOT) : guid.trim().toUpperCase(Locale.ROOT);
        long customerId = Json.num(body, "customerId");
        Map<String, Object> customer = ctx.customer(customerId);
        if (customer == null) {
            http.sendJson(200, Json.result(false, "مشتری برای این فروشنده تعریف نشده است", 1, null, null, null));
            return;
        }
        for (Map<String, Object> h : ctx.table("OrderHeader-").rows)
            if (guid.equalsIgnoreCase(Table.s(h, "orderGuid")) && Table.l(h, "invoiceNo") > 0) {
                http.sendJson(200, Json.result(false, "این سفارش قبلا با شماره فاکتور " + Table.l(h, "invoiceNo")
                        + " ثبت شده است", 9, null, null, null));
                return;
            }
        Store.StoredOrder previous = null;
        synchronized (store) {
            for (Store.StoredOrder o : store.orders) if (o.guid.equals(guid)) previous = o;
        }

        // quantities asked per product, and the lines in the order sent
        Map<Long, Long> asked = new LinkedHashMap<>();
        List<JsonElement> lines = new ArrayList<>();
        for (JsonElement d : Json.list(body, "orderDetails")) {
            long q = Json.num(d, "quantity");
            if (q <= 0) continue;
            lines.add(d);
            asked.merge(Json.num(d, "productId"), q, Long::sum);
        }
        if (lines.isEmpty()) {
            http.sendJson(200, Json.result(false, "سفارش هیچ قلم کالایی ندارد", 1, null, null, null));
            return;
        }
        List<Map<String, Object>> errors = new ArrayList<>();
        Map<Long, Long> available = new LinkedHashMap<>();
        for (Map.Entry<Long, Long> e : asked.entrySet()) {
            Map<String, Object> p = ctx.product(e.getKey());
            if (p == null) {
                errors.add(Json.map("ErrorCode", 3, "ProductId", e.getKey(), "ProductName", null, "Inventory", 0,
                        "Message", "کالای " + e.getKey() + " یافت نشد"));
                continue;
            }
            long left = ctx.stock(e.getKey()) + (previous == null ? 0 : quantityOf(previous, e.getKey()));
            available.put(e.getKey(), left);
            if (e.getValue() > left)
                errors.add(Json.map("ErrorCode", 2, "ProductId", e.getKey(), "ProductName", Table.s(p, "productName"),
                        "Inventory", left, "Message", "موجودی " + Table.s(p, "productName") + " کافی نیست (موجودی: "
                                + left + ")"));
        }
        if (!errors.isEmpty()) {
            http.sendJson(200, Json.result(false, "خطا در ثبت سفارش", 2, null, null, errors));
            return;
        }

        long dbOrderId, orderNo;
        if (previous != null) {
            dbOrderId = Table.l(previous.header, "dbOrderId");
            orderNo = Table.l(previous.header, "orderNo");
        } else {
            long[] max = maxOrderNumbers(ctx);
            dbOrderId = max[0] + 1;
            orderNo = max[1] + 1;
        }
        boolean cash = Json.bool(body, "cashSettlement");
        double value = 0, tax = 0;
        int payTime = Integer.MAX_VALUE;
        boolean anyReward = false;
        List<Map<String, Object>> responseItems = new ArrayList<>();
        List<Map<String, Object>> itemRows = new ArrayList<>();
        Table itemTable = ctx.table("OrderItem-");
        long lineId = 1;
        for (JsonElement d : lines) {
            long productId = Json.num(d, "productId");
            long q = Json.num(d, "quantity");
            Map<String, Object> p = ctx.product(productId);
            double fee = Table.d(p, "saleFee");
            int payback = (int) Table.l(p, "payBack");
            long rewardId = Json.num(d, "rewardId"), conditionId = Json.num(d, "rewardConditionId");
            JsonElement condition = conditionId > 0 ? rewardCondition(ctx, productId, conditionId)
                    : soleCondition(ctx, productId, Table.l(customer, "customerTypeId"));
            if (condition != null && Json.num(condition, "Payback") > 0) payback = (int) Json.num(condition, "Payback");
            value += q * fee;
            tax += q * fee * Table.l(p, "tax") / 100.0;
            payTime = Math.min(payTime, payback);
            boolean nearExpire = Json.bool(d, "isNearExpire");
            Map<String, Object> batch = batchOf(ctx, productId, nearExpire);
            responseItems.add(item(lineId++, dbOrderId, p, q, false, rewardId, conditionId, batch, fee, payback));
            itemRows.add(itemTable.newRow("orderType", 0L, "documentType", (long) DOC_SALE, "orderNo", dbOrderId,
                    "productId", productId, "quantity", q, "payBack", (long) payback, "saleFee", fee));
            if (condition != null) {
                long buy = parseLong(Json.str(condition, "BuyCondition"));
                long reward = buy > 0 ? (q / buy) * Json.num(condition, "Quantity") : 0;
                long stockLeft = available.getOrDefault(productId, 0L) - asked.getOrDefault(productId, 0L);
                reward = Math.max(0, Math.min(reward, stockLeft));
                if (reward > 0) {
                    anyReward = true;
                    available.put(productId, available.get(productId) - reward);
                    responseItems.add(item(lineId++, dbOrderId, p, reward, true, rewardId, conditionId, batch, 0, payback));
                    itemRows.add(itemTable.newRow("orderType", 0L, "documentType", (long) DOC_REWARD, "orderNo", dbOrderId,
                            "productId", productId, "quantity", reward, "payBack", (long) payback, "saleFee", 0.0));
                }
            }
        }
        if (cash) payTime = 0;
        double total = value + tax;
        LocalDate payDate = ctx.today.plusDays(payTime);

        Table headerTable = ctx.table("OrderHeader-");
        Map<String, Object> header = headerTable.newRow(
                "orderNo", orderNo, "invoiceNo", 0L, "customerId", customerId, "status", "در انتظار تایید",
                "orderDate", Jalali.format(ctx.today), "endOrderingTime", ctx.resolve("time"),
                "orderValue", total, "invoiceValue", 0.0, "orderDateInt", (long) Jalali.gregorianInt(ctx.today),
                "orderGuid", guid, "orderTypeId", (long) ORDER_TYPE, "dbOrderId", dbOrderId, "invoiceId", 0L,
                "payBack", (long) payTime, "paymentTypeId", cash ? 1L : 2L);
        Map<String, Object> response = Json.map(
                "Id", dbOrderId,
                "InvoiceValue", value,
                "InvoiceCashValue", total,
                "PayedValue", 0,
                "Discount", 0,
                "Tax", Math.round(tax),
                "InvoiceTotalValue", Math.round(total),
                "IsReward", anyReward,
                "InvoiceRefId", 0,
                "PayTime", payTime,
                "PayDatePersian", Jalali.format(payDate),
                "OrderNo", orderNo,
                "SaleManId", ctx.salesManId(),
                "Items", responseItems);
        synchronized (store) {
            Store.StoredOrder order = previous != null ? previous : new Store.StoredOrder(guid, ctx.salesManId());
            order.header = header;
            order.items = itemRows;
            order.response = response;
            order.request = body;
            if (previous == null) store.orders.add(order);
        }
        String message = (previous == null ? "سفارش شماره " : "سفارش ویرایش شده شماره ") + orderNo + " با موفقیت ثبت شد";
        http.sendJson(200, Json.result(true, message, 0, response, null, null));
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long quantityOf(Store.StoredOrder o, long productId) {
        long sum = 0;
        for (Map<String, Object> item : o.items) if (Table.l(item, "productId") == productId) sum += Table.l(item, "quantity");
        return sum;
    }

    /** Largest dbOrderId and orderNo over every salesman's orders, sent ones included. */
    private long[] maxOrderNumbers(Ctx ctx) {
        long[] max = {0, 0};
        if (ctx.hasTemplate("OrderHeader-"))
            for (Map<String, Object> h : Table.parse("OrderHeader-", ctx.text("OrderHeader-")).rows) {
                max[0] = Math.max(max[0], Table.l(h, "dbOrderId"));
                max[1] = Math.max(max[1], Table.l(h, "orderNo"));
            }
        synchronized (store) {
            for (Store.StoredOrder o : store.orders) {
                max[0] = Math.max(max[0], Table.l(o.header, "dbOrderId"));
                max[1] = Math.max(max[1], Table.l(o.header, "orderNo"));
            }
        }
        return max;
    }

    /** The reward condition of a product in data/update/Rewards-.txt. */
    static JsonElement rewardCondition(Ctx ctx, long productId, long conditionId) {
        if (!ctx.hasTemplate("Rewards-")) return null;
        for (JsonElement reward : Json.parse(UpdateApi.raw(ctx, "Rewards-")).getAsJsonArray()) {
            if (Json.num(reward, "ProductId") != productId) continue;
            String filter = Json.str(reward, "Filter");
            if (filter == null) continue;
            for (JsonElement f : Json.parse(filter).getAsJsonArray())
                for (JsonElement c : Json.list(f, "RewardConditions"))
                    if (Json.num(c, "Id") == conditionId) return c;
        }
        return null;
    }

    /**
     * The product's only ordinary condition for the customer's type. The tablet asks for a choice
     * only among several conditions and sends none otherwise; the server then applies this one.
     */
    static JsonElement soleCondition(Ctx ctx, long productId, long customerTypeId) {
        if (!ctx.hasTemplate("Rewards-")) return null;
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement reward : Json.parse(UpdateApi.raw(ctx, "Rewards-")).getAsJsonArray()) {
            String filter = Json.str(reward, "Filter");
            if (Json.num(reward, "ProductId") != productId || Json.bool(reward, "IsSpecial") || filter == null) continue;
            for (JsonElement f : Json.parse(filter).getAsJsonArray()) {
                JsonElement type = Json.get(f, "Filter");
                if (type == null || Json.num(type, "CustomerTypeId") == customerTypeId) found.addAll(Json.list(f, "RewardConditions"));
            }
        }
        return found.size() == 1 ? found.get(0) : null;
    }

    /** The batch a line is served from: the near-expire one when asked, else the latest expiry. */
    static Map<String, Object> batchOf(Ctx ctx, long productId, boolean nearExpire) {
        List<Map<String, Object>> batches = new ArrayList<>(ctx.table("NearExpireDate-").where("productId", productId));
        if (batches.isEmpty()) return null;
        batches.sort(Comparator.comparingLong(b -> Table.l(b, "expireDate")));
        if (nearExpire) {
            for (Map<String, Object> b : batches) if (Table.l(b, "emphasisNearExpire") > 0) return b;
            return batches.get(0);
        }
        return batches.get(batches.size() - 1);
    }

    private static Map<String, Object> item(long id, long orderId, Map<String, Object> p, long quantity, boolean reward,
                                            long rewardId, long conditionId, Map<String, Object> batch, double fee,
                                            int payback) {
        return Json.map(
                "Id", id,
                "RefId", 0,
                "OrderId", orderId,
                "ProductId", Table.l(p, "productId"),
                "ProductCode", Table.s(p, "productCode"),
                "ProductName", Table.s(p, "productName"),
                "Quantity", quantity,
                "IsReward", reward,
                "RewardId", rewardId,
                "BatchNo", batch == null ? null : Table.s(batch, "batchNo"),
                "ExpireDate", batch == null ? 0 : Table.l(batch, "expireDate"),
                "RewardConditionId", conditionId,
                "EndUserFee", Table.d(p, "endUserFee"),
                "SaleFee", fee,
                "Payback", payback);
    }

    // ----- deleted orders, order for edit, invoice events -----

    private void deletedOrders(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = Json.num(body, "CustomerId"), from = Json.num(body, "FromDate"), to = Json.num(body, "ToDate");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.jsonArray("deleted_orders.json", ctx)) {
            long c = Json.num(e, "customerId");
            long date = Json.num(e, "orderDateInt");
            Map<String, Object> customer = ctx.customer(c);
            if (customer == null || (customerId > 0 && c != customerId)) continue;
            if ((from > 0 && date < from) || (to > 0 && date > to)) continue;
            LocalDate d = Jalali.parseGregorianInt(date);
            out.add(Json.map(
                    "customerId", c,
                    "drugStoreName", Table.s(customer, "drugStoreName"),
                    "orderDate", d == null ? "" : Jalali.format(d),
                    "endOrderingTime", Json.str(e, "endOrderingTime"),
                    "orderValue", Json.dbl(e, "orderValue"),
                    "invoiceValue", Json.dbl(e, "invoiceValue"),
                    "orderDateInt", date,
                    "dbOrderId", Json.num(e, "dbOrderId"),
                    "orderGuid", Json.str(e, "orderGuid"),
                    "payBack", Json.num(e, "payBack"),
                    "orderNo", Json.num(e, "orderNo"),
                    "invoiceNo", Json.num(e, "invoiceNo")));
        }
        http.sendJson(200, Json.operation(true, out.isEmpty() ? "سفارش حذف شده ای در این بازه وجود ندارد" : null, null, out));
    }

    private void orderForEdit(Http http, Ctx ctx) throws IOException {
        long dbOrderId = Json.num(http.json(), "DbOrderId");
        Map<String, Object> h = ctx.table("OrderHeader-").first("dbOrderId", dbOrderId);
        if (h == null || dbOrderId == 0) {
            http.sendJson(200, Json.operation(false, "سفارش یافت نشد", null, null));
            return;
        }
        if (Table.l(h, "invoiceNo") > 0) {
            http.sendJson(200, Json.operation(false, "سفارش فاکتور شده است و قابل ویرایش نیست", null, null));
            return;
        }
        Store.StoredOrder stored = null;
        synchronized (store) {
            for (Store.StoredOrder o : store.orders) if (o.header == h) stored = o;
        }
        double value = 0, tax = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> rows = ctx.itemsOf(h);
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> r = rows.get(i);
            Map<String, Object> p = ctx.product(Table.l(r, "productId"));
            long q = Table.l(r, "quantity");
            double fee = Table.d(r, "saleFee");
            long taxPercent = p == null ? 0 : Table.l(p, "tax");
            value += q * fee;
            tax += q * fee * taxPercent / 100.0;
            long rewardId = 0, conditionId = 0;
            boolean nearExpire = false;
            if (stored != null && stored.request != null) {
                JsonElement sent = sentLine(stored.request, Table.l(r, "productId"));
                if (sent != null) {
                    rewardId = Json.num(sent, "rewardId");
                    conditionId = Json.num(sent, "rewardConditionId");
                    nearExpire = Json.bool(sent, "isNearExpire");
                }
            }
            Map<String, Object> batch = batchOf(ctx, Table.l(r, "productId"), nearExpire);
            items.add(Json.map(
                    "Id", i + 1,
                    "OrderId", dbOrderId,
                    "ProductId", Table.l(r, "productId"),
                    "BatchNo", batch == null ? null : Table.s(batch, "batchNo"),
                    "ExpireDate", batch == null ? 0 : Table.l(batch, "expireDate"),
                    "Quantity", q,
                    "CustomerQuantity", q,
                    "SaleFee", fee,
                    "BuyFee", fee,
                    "EndUserFee", p == null ? 0 : Table.d(p, "endUserFee"),
                    "Payback", Table.l(r, "payBack"),
                    "Tax", taxPercent,
                    "Discount", 0,
                    "DocumentTypeId", Table.l(r, "documentType"),
                    "RewardId", rewardId,
                    "RewardConditionId", conditionId,
                    "IsNearExpire", nearExpire));
        }
        Map<String, Object> order = Json.map(
                "Id", dbOrderId,
                "OrderId", Table.s(h, "orderGuid"),
                "WarehouseId", ctx.warehouseId(),
                "SaleManId", ctx.salesManId(),
                "OrderNo", Table.l(h, "orderNo"),
                "ActionDate", Table.l(h, "orderDateInt"),
                "Payback", Table.l(h, "payBack"),
                "InvoiceTotalValue", (double) Math.round(value + tax),
                "InvoiceValue", value,
                "Tax", (double) Math.round(tax),
                "Discount", 0.0,
                "OrderTypeId", Table.l(h, "orderTypeId"),
                "IsFinished", false,
                "Deleted", false,
                "CustomerId", Table.l(h, "customerId"));
        http.sendJson(200, Json.operation(true, null, Json.map("Orders", order, "OrderItems", items), null));
    }

    private static JsonElement sentLine(JsonElement request, long productId) {
        for (JsonElement d : Json.list(request, "orderDetails"))
            if (Json.num(d, "productId") == productId) return d;
        return null;
    }

    /** InvoiceModelNotification -> one ResultInvoiceConfirmedModel per line of the invoice. */
    private void invoiceEvents(Http http, Ctx ctx) throws IOException {
        long invoiceId = Json.num(http.json(), "InvoiceId");
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> h = invoiceId == 0 ? null : ctx.table("OrderHeader-").first("invoiceId", invoiceId);
        if (h != null) {
            Map<String, Object> c = ctx.customer(Table.l(h, "customerId"));
            List<Map<String, Object>> rows = ctx.itemsOf(h);
            for (int i = 0; i < rows.size(); i++) {
                Map<String, Object> r = rows.get(i);
                Map<String, Object> p = ctx.product(Table.l(r, "productId"));
                out.add(Json.map(
                        "InvoiceId", invoiceId,
                        "InvoiceNo", Table.l(h, "invoiceNo"),
                        "Id", i + 1,
                        "OrderGuid", Table.s(h, "orderGuid"),
                        "OrderTypeId", Table.l(h, "orderTypeId"),
                        "DocumentTypeId", Table.l(r, "documentType"),
                        "InvoiceValue", Math.round(Table.d(h, "orderValue")),
                        "InvoiceTotalValue", Math.round(Table.d(h, "invoiceValue")),
                        "SaleFee", Math.round(Table.d(r, "saleFee")),
                        "ShamsiFullDate", Table.s(h, "orderDate"),
                        "ProductId", Table.l(r, "productId"),
                        "OrderNo", Table.l(h, "orderNo"),
                        "CustomerId", Table.l(h, "customerId"),
                        "invoicePayTime", Table.l(h, "payBack"),
                        "DrugstoreName", c == null ? null : Table.s(c, "drugStoreName"),
                        "Quantity", Table.l(r, "quantity"),
                        "PayTime", Table.l(r, "payBack"),
                        "ProductCode", p == null ? 0 : parseLong(Table.s(p, "productCode")),
                        "PersianName", p == null ? null : Table.s(p, "productName"),
                        "status", Table.s(h, "status")));
            }
        }
        http.sendJson(200, out);
    }

    // ----- return invoice requests -----
    // The app reads these answers through BaseCallback, which shows the Message of a non-2xx
    // answer; so a refused request is answered 400 with the ResultModel.

    /** data/return_requests.json plus the requests sent, of one customer. */
    private List<Map<String, Object>> requestsOf(Ctx ctx, long customerId) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : store.jsonArray("return_requests.json", ctx))
            if (Json.num(e, "CustomerId") == customerId) {
                Map<String, Object> r = Json.toMap(e);
                out.add(r);
            }
        synchronized (store) {
            for (Map<String, Object> r : store.returnRequests)
                if (((Number) r.get("CustomerId")).longValue() == customerId) out.add(r);
        }
        return out;
    }

    private void returnRequests(Http http, Ctx ctx) throws IOException {
        long customerId = Json.num(http.json(), "CustomerId");
        Map<String, Object> customer = ctx.customer(customerId);
        if (customer == null) {
            http.sendJson(400, Json.result(false, "مشتری برای این فروشنده تعریف نشده است", 1, null, null, null));
            return;
        }
        List<Map<String, Object>> requests = new ArrayList<>(), items = new ArrayList<>();
        for (Map<String, Object> r : requestsOf(ctx, customerId)) {
            Map<String, Object> copy = new LinkedHashMap<>(r);
            Object requestItems = copy.remove("Items");
            copy.put("CustomerName", Table.s(customer, "drugStoreName"));
            requests.add(copy);
            if (requestItems instanceof List)
                for (Object item : (List<?>) requestItems) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) item);
                    m.put("ReturnInvoiceRequestId", copy.get("ReturnInvoiceRequestId"));
                    items.add(m);
                }
        }
        http.sendJson(200, Json.result(true, null, 0, Json.map("Requests", requests, "RequestItems", items), null, null));
    }

    /** Quantity of a product of an invoice already asked back. */
    private long returned(Ctx ctx, long customerId, long invoiceId, long productId) throws IOException {
        long sum = 0;
        for (Map<String, Object> r : requestsOf(ctx, customerId)) {
            if (((Number) r.get("InvoiceId")).longValue() != invoiceId) continue;
            Object items = r.get("Items");
            if (items instanceof List)
                for (Object item : (List<?>) items) {
                    Map<?, ?> m = (Map<?, ?>) item;
                    if (((Number) m.get("ProductId")).longValue() == productId) sum += ((Number) m.get("Quantity")).longValue();
                }
        }
        return sum;
    }

    private Map<String, Object> findInvoice(Ctx ctx, long customerId, long invoiceNo, long invoiceId, long financialId) {
        for (Map<String, Object> h : ctx.table("OrderHeader-").rows) {
            if (Table.l(h, "invoiceNo") <= 0 || Table.l(h, "customerId") != customerId) continue;
            if (invoiceId > 0 && Table.l(h, "invoiceId") != invoiceId) continue;
            if (invoiceNo > 0 && Table.l(h, "invoiceNo") != invoiceNo) continue;
            LocalDate date = Jalali.parseGregorianInt(Table.l(h, "orderDateInt"));
            if (financialId > 0 && (date == null || Jalali.fromGregorian(date)[0] != financialId)) continue;
            return h;
        }
        return null;
    }

    private void invoiceForReturn(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = Json.num(body, "CustomerId");
        Map<String, Object> h = findInvoice(ctx, customerId, Json.num(body, "InvoiceNo"), 0, Json.num(body, "FinancialId"));
        if (h == null) {
            http.sendJson(400, Json.result(false, "فاکتوری با این شماره و سال مالی برای مشتری یافت نشد", 4, null, null, null));
            return;
        }
        long invoiceId = Table.l(h, "invoiceId");
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> rows = ctx.itemsOf(h);
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> r = rows.get(i);
            long productId = Table.l(r, "productId");
            Map<String, Object> p = ctx.product(productId);
            Map<String, Object> batch = batchOf(ctx, productId, false);
            long left = Table.l(r, "quantity") - returned(ctx, customerId, invoiceId, productId);
            items.add(Json.map(
                    "InvoiceItemId", invoiceId * 100 + i + 1,
                    "ProductCode", p == null ? null : Table.s(p, "productCode"),
                    "ProductName", p == null ? null : Table.s(p, "productName"),
                    "DocumentTypeId", Table.l(r, "documentType"),
                    "InvoiceId", invoiceId,
                    "ProductId", productId,
                    "BatchNo", batch == null ? null : Table.s(batch, "batchNo"),
                    "Quantity", Math.max(0, left),
                    "ReturnQuantity", 0,
                    "ExpireDate", batch == null ? 0 : Table.l(batch, "expireDate")));
        }
        Map<String, Object> invoice = Json.map(
                "InvoiceId", invoiceId,
                "InvoiceDate", Table.s(h, "orderDate"),
                "TotalValue", Table.d(h, "invoiceValue"),
                "Status", Table.s(h, "status"),
                "Paytime", Table.l(h, "payBack"),
                "Items", items);
        http.sendJson(200, Json.result(true, null, 0, invoice, null, null));
    }

    private void insertReturn(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        long customerId = Json.num(body, "CustomerId");
        long invoiceId = Json.num(body, "InvoiceId");
        Map<String, Object> customer = ctx.customer(customerId);
        Map<String, Object> h = customer == null ? null : findInvoice(ctx, customerId, 0, invoiceId, 0);
        if (h == null) {
            http.sendJson(400, Json.result(false, "فاکتور برای این مشتری یافت نشد", 4, null, null, null));
            return;
        }
        boolean total = Json.bool(body, "Total");
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        Map<Long, Long> sold = new LinkedHashMap<>();
        for (Map<String, Object> r : ctx.itemsOf(h)) sold.merge(Table.l(r, "productId"), Table.l(r, "quantity"), Long::sum);
        if (total) {
            for (Map.Entry<Long, Long> e : sold.entrySet()) {
                long left = e.getValue() - returned(ctx, customerId, invoiceId, e.getKey());
                if (left > 0) items.add(returnItem(ctx, e.getKey(), left, null, 0));
            }
        } else {
            for (JsonElement i : Json.list(body, "Items")) {
                long productId = Json.num(i, "ProductId");
                long q = Json.num(i, "ReturnQuantity");
                long left = sold.getOrDefault(productId, 0L) - returned(ctx, customerId, invoiceId, productId);
                if (q <= 0) continue;
                if (q > left) {
                    Map<String, Object> p = ctx.product(productId);
                    errors.add(Json.map("ErrorCode", 5, "ProductId", productId,
                            "ProductName", p == null ? null : Table.s(p, "productName"), "Inventory", left,
                            "Message", "تعداد برگشتی بیشتر از مقدار قابل برگشت (" + left + ") است"));
                    continue;
                }
                items.add(returnItem(ctx, productId, q, Json.str(i, "BatchNo"), Json.num(i, "ExpireDate")));
            }
        }
        if (!errors.isEmpty() || items.isEmpty()) {
            http.sendJson(400, Json.result(false, items.isEmpty() && errors.isEmpty() ? "کالایی برای برگشت وجود ندارد"
                    : "خطا در ثبت درخواست برگشت", 5, null, null, errors));
            return;
        }
        long id = store.nextId();
        Map<String, Object> request = Json.map(
                "Total", total,
                "Status", 1,
                "RequestNo", 7000 + id,
                "ReturnInvoiceRequestId", id,
                "InvoiceId", invoiceId,
                "InvoiceNo", Table.l(h, "invoiceNo"),
                "StatusName", "در انتظار بررسی",
                "ActionDate", Jalali.format(ctx.today),
                "CustomerName", Table.s(customer, "drugStoreName"),
                "CustomerId", customerId,
                "ReturnTypeId", Json.num(body, "ReturnTypeId"),
                "RejectReasonId", Json.num(body, "RejectReasonId"),
                "Items", items);
        synchronized (store) {
            store.returnRequests.add(request);
        }
        http.sendJson(200, Json.result(true, "درخواست برگشت از فروش شماره " + (7000 + id) + " ثبت شد", 0, Json.map(), null, null));
    }

    private static Map<String, Object> returnItem(Ctx ctx, long productId, long quantity, String batchNo, long expireDate) {
        Map<String, Object> p = ctx.product(productId);
        if (batchNo == null) {
            Map<String, Object> batch = batchOf(ctx, productId, false);
            batchNo = batch == null ? null : Table.s(batch, "batchNo");
            expireDate = batch == null ? 0 : Table.l(batch, "expireDate");
        }
        return Json.map("ProductName", p == null ? null : Table.s(p, "productName"), "BatchNo", batchNo,
                "ProductId", productId, "Quantity", quantity, "ExpireDate", expireDate);
    }
}
