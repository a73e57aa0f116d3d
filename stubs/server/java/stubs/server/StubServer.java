// Part of the stand-in for the app's backends (the main API, the authorization-rule server, OCR,
// booking, insurance, e-health card and H5 hosts): one loopback HTTP server that the app reaches
// through the JVM property homesign.server. State lives in memory for the run (Store).
package stubs.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class StubServer {

    /** Each area of the app adds its handler class here: one line each. */
    private static final List<Consumer<StubServer>> AREAS = Arrays.asList(
            AccountApi::register,
            HealthFileApi::register,
            RecordsApi::register,
            HomeApi::register,
            SignApi::register,
            FamilyApi::register,
            VitalsApi::register,
            ConsultApi::register,
            HealthCardApi::register,
            BookingApi::register,
            OrderApi::register,
            InsuranceApi::register,
            TcmApi::register,
            ProfileApi::register,
            H5Api::register
    );

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A failure the app reads as msgCode/msg (WebSuccessAction turns it into the event's error text). */
    public static final class Fail extends RuntimeException {
        final String code;
        public Fail(String msg) { this("900", msg); }
        public Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** A raw answer (H5 pages, images) instead of a JSON envelope. */
    public static final class Reply {
        final int status; final String type; final byte[] body;
        public Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    public static final ObjectMapper JSON = new ObjectMapper();
    public final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;

    /** Registers a handler under "path?act=name" (the .action APIs), a path, or a path prefix ending in "/" (but "/" alone is the root only). */
    public void on(String key, Handler h) {
        if (handlers.put(key, h) != null) throw new IllegalStateException("two handlers for " + key);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        for (Consumer<StubServer> area : AREAS) area.accept(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        return s;
    }

    private static StubServer shared;

    /**
     * The one server the tests of a class loader share, started on a free port with homesign.server
     * pointed at it: the app's clients are singletons that keep the first URL they read.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("homesign.server", shared.url());
        }
        return shared;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + s.url() + "  (run the app with -Dhomesign.server=" + s.url() + ")");
    }

    /** Envelope of a success: msgCode "800" plus the given field/value pairs (vo, rows, entity, qvo, map, ukey...). */
    public static Map<String, Object> ok(Object... fieldsAndValues) {
        return envelope("800", fieldsAndValues);
    }

    /** One page (from 1) of the records, with the page number and the page count the app's lists read (qvo). */
    static Map<String, Object> page(List<Map<String, Object>> all, int page, int size) {
        Map<String, Object> qvo = new LinkedHashMap<>();
        qvo.put("pageStartNo", page);
        qvo.put("pageCount", Math.max(1, (all.size() + size - 1) / size));
        return ok("rows", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))), "qvo", qvo);
    }

    static Map<String, Object> envelope(String msgCode, Object... fieldsAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msgCode", msgCode);
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) m.put((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = params(ex.getRequestURI().getRawQuery());
        String key = query.containsKey("act") ? path + "?act=" + query.get("act") : path;
        Handler h = handlers.get(key);
        if (h == null) h = handlers.get(path);
        for (Map.Entry<String, Handler> e : handlers.entrySet())
            if (h == null && e.getKey().endsWith("/") && e.getKey().length() > 1 && path.startsWith(e.getKey())) h = e.getValue();
        Object out;
        int status = 200;
        try {
            if (h == null) throw new Fail("404", "no stand-in for " + key);
            Req r = new Req(this, ex, path, query, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (store) {
                out = h.handle(r);
            }
        } catch (Fail f) {
            out = envelope(f.code, "msg", f.getMessage());
            if ("404".equals(f.code)) status = 404;
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope("500", "msg", String.valueOf(e));
            status = 500;
        }
        Reply reply = out instanceof Reply ? (Reply) out : new Reply(status, "application/json;charset=UTF-8",
                JSON.writeValueAsBytes(out));
        System.out.println(ex.getRequestMethod() + " " + key + " -> " + (out instanceof Map ? ((Map<?, ?>) out).get("msgCode") : reply.status));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    static Map<String, String> params(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** One request: its query, its body (a JSON map, or form fields), and the caller behind its token. */
    public static final class Req {
        public final StubServer server;
        public final HttpExchange exchange;
        public final String path, text;
        public final Map<String, String> query;
        public final Map<String, Object> body;

        @SuppressWarnings("unchecked")
        Req(StubServer server, HttpExchange exchange, String path, Map<String, String> query, String text) throws IOException {
            this.server = server; this.exchange = exchange; this.path = path; this.query = query; this.text = text;
            String t = text.trim();
            if (t.startsWith("{")) body = JSON.readValue(t, Map.class);
            else body = new LinkedHashMap<>(params(t.isEmpty() ? null : t));
        }

        /** A body field as text ("" when absent). */
        public String s(String name) {
            Object v = body.get(name);
            return v == null ? "" : String.valueOf(v);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The logged-in user whose session key, turned by the rule, is this request's token. */
        public Map<String, Object> user() {
            Map<String, Object> u = server.store.userByToken(query.get("token"));
            if (u == null) throw new Fail("用户未登录!");
            return u;
        }

        /** This server's address as the app reached it, for URLs handed back to the app. */
        public String base() {
            return "http://" + header("Host");
        }
    }
}
