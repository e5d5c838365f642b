// Stand-in for the company's tablet server (not the real service): one HTTP exchange - what the
// app sent (path, query, Sdco-* headers, JSON body) and the ways to answer it.
package stubserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Http {

    public final HttpExchange exchange;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    private byte[] body;
    private JsonElement json;

    Http(HttpExchange exchange) {
        this.exchange = exchange;
        this.path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null)
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k).toLowerCase(), decode(v));
            }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String param(String name) {
        return query.get(name.toLowerCase());
    }

    /** "http://host:port" as the app addressed the stand-in. */
    public String selfUrl() {
        String host = header("Host");
        if (host == null) host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        return "http://" + host;
    }

    public byte[] body() throws IOException {
        if (body == null) {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            body = out.toByteArray();
        }
        return body;
    }

    public JsonElement json() throws IOException {
        if (json == null) json = Json.parse(new String(body(), StandardCharsets.UTF_8));
        return json;
    }

    public void sendJson(int status, Object value) throws IOException {
        send(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    public void sendHtml(int status, String html) throws IOException {
        send(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = exchange.getResponseBody();
            os.write(bytes);
            os.close();
        }
        exchange.close();
    }

    public void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }
}
