// Stand-in for the company's tablet server (not the real service): login, the server address
// list, and the connection and session probes.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountApi {

    static final String WRONG_LOGIN = "نام کاربری یا رمز عبور اشتباه است";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(StubServer s) {
        s.route("/API/Account/Login", false, this::login);
        s.route("/API/Account/GetIpServerAddressTablet", true, this::serverAddresses);
        s.route("/API/Account/CheckConnection", false, (http, ctx) -> http.sendJson(200, true));
        s.route("/API/Setting/CheckConnection", false, (http, ctx) -> http.sendJson(200, true));
        s.route("/API/Setting/GetServerIp", false, this::serverIps);
        s.route("/API/Test/TestSession", true, (http, ctx) ->
                http.sendJson(200, Json.result(true, "نشست معتبر است", 0, Json.map(), null, null)));
    }

    /** UserLoginParam -> OperationResult<UserLoginMeta> with a new session id. */
    private void login(Http http, Ctx ctx) throws IOException {
        JsonElement body = http.json();
        String userName = Json.str(body, "UserName");
        String password = Json.str(body, "Password");
        if (userName == null || userName.trim().isEmpty() || password == null || password.isEmpty()) {
            http.sendJson(200, Json.operation(false, "نام کاربری و رمز عبور را وارد کنید", null, null));
            return;
        }
        JsonObject account = store.findAccount(userName);
        if (account == null || !password.equals(Json.str(account, "Password"))) {
            http.sendJson(200, Json.operation(false, WRONG_LOGIN, null, null));
            return;
        }
        if (Json.bool(account, "Disabled")) {
            http.sendJson(200, Json.operation(false, "حساب کاربری غیر فعال است", null, null));
            return;
        }
        Store.Session session = store.newSession(account);
        Map<String, Object> meta = Json.map(
                "SessionId", session.id,
                "Token", Json.str(body, "Token"),
                "UserId", Json.num(account, "UserId"),
                "RoleId", Json.num(account, "RoleId"),
                "FirstName", Json.str(account, "FirstName"),
                "LastName", Json.str(account, "LastName"),
                "JobTitle", Json.str(account, "JobTitle"),
                "WarehouseId", Json.num(account, "WarehouseId"),
                "WarehouseCode", Json.str(account, "WarehouseCode"),
                "WarehouseName", Json.str(account, "WarehouseName"),
                "SalesmanId", Json.num(account, "SalesmanId"),
                "SalesmanCode", Json.str(account, "SalesmanCode"),
                "IMEI", Json.str(account, "IMEI"),
                "SimSerialNumber", Json.str(account, "SimSerialNumber"),
                "UserName", Json.str(account, "UserName"));
        http.sendJson(200, Json.operation(true, "ورود با موفقیت انجام شد", meta, null));
    }

    /**
     * InputTabletServerAddress -> OperationResult<ResultTabletServerAddress>. Each serverAddress
     * entry is one ServerIp record in the update-file form "k,('Ip','status','active')$" that
     * ServerIpRepository.UpdateFilesNew inserts; the address the request came to is the active one.
     */
    private void serverAddresses(Http http, Ctx ctx) throws IOException {
        long applicationId = Json.num(http.json(), "ApplicationId");
        List<String> records = new ArrayList<>();
        int k = 1;
        for (JsonElement s : ctx.serverList()) {
            long app = Json.num(s, "applicationId");
            if (applicationId != 0 && app != 0 && app != applicationId) continue;
            String address = Json.str(s, "address");
            String status = Json.str(s, "status");
            String active = address.equalsIgnoreCase(ctx.selfUrl) ? "active" : "none";
            records.add(k++ + ",(" + Table.sqlValue(address) + "," + Table.sqlValue(status == null ? "none" : status)
                    + "," + Table.sqlValue(active) + ")$");
        }
        if (records.isEmpty()) {
            http.sendJson(200, Json.operation(false, "آدرس سروری برای این برنامه تعریف نشده است", null, null));
            return;
        }
        http.sendJson(200, Json.operation(true, "لیست سرورها با موفقیت بروزرسانی شد",
                Json.map("serverAddress", records), null));
    }

    /** Setting/GetServerIp: the bare list of server addresses. */
    private void serverIps(Http http, Ctx ctx) throws IOException {
        List<String> ips = new ArrayList<>();
        for (JsonElement s : ctx.serverList()) ips.add(Json.str(s, "address"));
        http.sendJson(200, ips);
    }
}
