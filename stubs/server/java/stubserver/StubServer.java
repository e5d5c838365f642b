// Stand-in for the company's tablet server (not the real service). The real one can't be had, so
// this small HTTP server answers the paths the app calls (IApiService under /API/, the update
// download, the goals report, the apk and product images) from the plain files in
// stubs/server/data and from what the app sent. Start: java stubserver.StubServer <port> [dataDir]
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One path's answer. */
    interface Handler {
        void handle(Http http, Ctx ctx) throws IOException;
    }

    private static final class Route {
        final boolean needsSession;
        final Handler handler;

        Route(boolean needsSession, Handler handler) {
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefixed = new LinkedHashMap<>();
    private volatile boolean verbose;

    private StubServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> dispatch(new Http(exchange)));
        new AccountApi(store).register(this);
        new UpdateApi(store).register(this);
        new CustomerApi(store).register(this);
        new OrderApi(store).register(this);
        new MessengerApi(store).register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port (see port()). */
    public static StubServer start(int port, File dataDir) throws IOException {
        StubServer s = new StubServer(port, dataDir);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the address to give the app as its server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The data and the state the app's requests changed. */
    public Store store() {
        return store;
    }

    void route(String path, boolean needsSession, Handler handler) {
        exact.put(path.toLowerCase(), new Route(needsSession, handler));
    }

    void routePrefix(String path, boolean needsSession, Handler handler) {
        prefixed.put(path.toLowerCase(), new Route(needsSession, handler));
    }

    private void dispatch(Http http) {
        try {
            String key = http.path.toLowerCase();
            while (key.endsWith("/") && key.length() > 1) key = key.substring(0, key.length() - 1);
            Route route = exact.get(key);
            if (route == null)
                for (Map.Entry<String, Route> e : prefixed.entrySet())
                    if (key.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
            if (verbose) System.out.println(http.method() + " " + http.exchange.getRequestURI());
            if (route == null) {
                http.sendJson(404, Json.operation(false, "مسیر یافت نشد: " + http.path, null, null));
                return;
            }
            Ctx ctx;
            if (route.needsSession) {
                Store.Session session = checkSession(http);
                if (session == null) {
                    Map<String, Object> body = Json.operation(false, "نشست کاربر معتبر نیست. لطفا دوباره وارد شوید.", null, null);
                    body.put("ErrorCode", 2); // BaseCallback: error code 2 drops the stored session
                    http.sendJson(401, body);
                    return;
                }
                ctx = new Ctx(store, session.account, http.selfUrl());
            } else {
                ctx = new Ctx(store, null, http.selfUrl());
            }
            route.handler.handle(http, ctx);
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            if (verbose) System.out.println(sw);
            try {
                Map<String, Object> body = Json.operation(false, "خطای سرور: " + t.getMessage(), null, null);
                body.put("Exception", sw.toString());
                http.sendJson(500, body);
            } catch (Throwable ignored) {
                http.exchange.close();
            }
        }
    }

    /**
     * The session the app got at login, from HttpHelpers' headers: Sdco-SessionId names it,
     * Sdco-UserId (when sent) must be its user, and Sdco-HashCode (when sent) must be
     * md5("Cinna" + userId + "TabletService" + today's Jalali date).
     */
    private Store.Session checkSession(Http http) {
        Store.Session s = store.session(http.header("Sdco-SessionId"));
        if (s == null) return null;
        String userId = http.header("Sdco-UserId");
        if (userId != null && !userId.trim().equals(String.valueOf(s.userId()))) return null;
        String hash = http.header("Sdco-HashCode");
        if (hash != null && !Store.hashMatches(hash, "Cinna" + s.userId() + "TabletService", "",
                java.time.LocalDate.now()))
            return null;
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8585;
        File dataDir = args.length > 1 ? new File(args[1]) : defaultDataDir();
        StubServer s = start(port, dataDir);
        s.verbose = true;
        System.out.println("Stand-in tablet server on " + s.url() + " (data: " + dataDir.getAbsolutePath() + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    private static File defaultDataDir() {
        File f = new File("stubs/server/data");
        return f.isDirectory() ? f : new File("data");
    }
}
