/*
 * Stand-in for the app's own backend server, which can't be had here: a small working HTTP server
 * (plain JDK com.sun.net.httpserver plus Gson) that serves every endpoint the app's request
 * classes call. Users, tokens, SMS codes, bound devices, dials, uploaded health records, cars,
 * feedback and files are kept in memory, and in the JSON file named by the system property
 * "quasaria.backend.data" when it is set. The SMS code it "sends" is printed on System.out as
 * "SMS code for <mobile>: <code>". Catalog data (products, dials, help articles, firmware...) is
 * the small static list in Catalog.
 *
 * Envelope: {"code":0,"msg":"ok","data":...}; failures carry a non-zero code and a message.
 * Token: header "Authorization: Bearer <token>" or "token: <token>".
 * Parameters: query string, form body and JSON body are merged (JSON wins).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    /** Failure answered as {"code":code,"msg":message,"data":null}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body sent as it is, outside the envelope (vendor lists, file downloads). */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One request: merged parameters, the signed-in user (or null) and the raw body. */
    static final class Req {
        final String path;
        final String method;
        final JsonObject p;
        final byte[] body;
        final String base;
        JsonObject user;

        Req(String path, String method, JsonObject p, byte[] body, String base) {
            this.path = path;
            this.method = method;
            this.p = p;
            this.body = body;
            this.base = base;
        }

        String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonArray() && e.getAsJsonArray().size() > 0 && e.getAsJsonArray().get(0).isJsonPrimitive())
                return e.getAsJsonArray().get(0).getAsString();
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) {
            String v = s(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(10400, key + " is required");
            return v.trim();
        }

        int i(String key, int def) {
            String v = s(key);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonArray arr(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return new JsonArray();
            if (e.isJsonArray()) return e.getAsJsonArray();
            String v = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            if (v.startsWith("[")) return JsonParser.parseString(v).getAsJsonArray();
            JsonArray a = new JsonArray();
            for (String part : v.split(",")) if (!part.trim().isEmpty()) a.add(part.trim());
            return a;
        }

        JsonObject me() {
            if (user == null) throw new ApiError(10401, "please log in");
            return user;
        }
    }

    interface Handler {
        Object run(Req r) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> authRoutes = new HashMap<>();
    private final File dataFile;
    final Path filesDir;
    JsonObject db;

    private BackendServer(int port) throws IOException {
        String data = System.getProperty("quasaria.backend.data");
        dataFile = data == null || data.isEmpty() ? null : new File(data);
        if (dataFile != null && dataFile.isFile()) {
            db = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } else {
            db = new JsonObject();
        }
        for (String k : new String[]{"users", "tokens", "refresh", "sms"}) if (!db.has(k)) db.add(k, new JsonObject());
        if (!db.has("seq")) db.addProperty("seq", 1000);
        filesDir = dataFile != null ? new File(dataFile.getAbsolutePath() + ".files").toPath()
                : Files.createTempDirectory("quasaria-backend");
        Files.createDirectories(filesDir);
        Accounts.register(this);
        Health.register(this);
        Catalog.register(this);
        Weather.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = Integer.getInteger("quasaria.backend.port", 8089);
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** A route that needs a signed-in user. */
    void auth(String path, Handler h) {
        routes.put(path, h);
        authRoutes.put(path, true);
    }

    /** A route open to anyone. */
    void open(String path, Handler h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- shared state helpers

    long nextId() {
        long id = db.get("seq").getAsLong() + 1;
        db.addProperty("seq", id);
        return id;
    }

    JsonObject users() {
        return db.getAsJsonObject("users");
    }

    JsonObject userBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map.Entry<String, JsonElement> e : users().entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (u.has(field) && !u.get(field).isJsonNull() && value.equals(u.get(field).getAsString())) return u;
        }
        return null;
    }

    static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonArray()) owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            String v = str(o, key);
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** Logs a new SMS code for the mobile number and keeps it for ten minutes. */
    void sendSms(String mobile) {
        String code = digits(6);
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + 10 * 60_000L);
        db.getAsJsonObject("sms").add(mobile, entry);
        System.out.println("SMS code for " + mobile + ": " + code);
    }

    /** Checks the code last sent to the mobile number; a used code is dropped when consume is set. */
    void checkSms(String mobile, String code, boolean consume) {
        JsonObject sms = db.getAsJsonObject("sms");
        JsonObject entry = sms.has(mobile) ? sms.getAsJsonObject(mobile) : null;
        if (entry == null || code == null || !code.trim().equals(entry.get("code").getAsString())) {
            throw new ApiError(10403, "verification code is wrong");
        }
        if (entry.get("expires").getAsLong() < System.currentTimeMillis()) {
            sms.remove(mobile);
            throw new ApiError(10403, "verification code has expired");
        }
        if (consume) sms.remove(mobile);
    }

    /** Saves a file under its object name and answers its download URL. */
    String saveFile(String name, byte[] bytes, String base) throws IOException {
        Path target = safe(name);
        Files.createDirectories(target.getParent());
        Files.write(target, bytes);
        return base + "files/" + name;
    }

    Path safe(String name) {
        Path target = filesDir.resolve(name).normalize();
        if (!target.startsWith(filesDir) || name.isEmpty()) throw new ApiError(10400, "bad file name");
        return target;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            // the raw target, since URI reads a leading "//x" as an authority
            String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            int q = target.indexOf('?');
            String query = q < 0 ? null : target.substring(q + 1);
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
            path = URLDecoder.decode(path.replaceAll("^/+|/+$", ""), "UTF-8");
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Req r = new Req(path, ex.getRequestMethod(), new JsonObject(), body, base);
            parseParams(r, query, ex.getRequestHeaders().getFirst("Content-Type"));
            Object result;
            synchronized (this) {
                r.user = userFor(ex);
                result = dispatch(r);
                if (!"GET".equals(r.method) && !"HEAD".equals(r.method)) persist();
            }
            if (result instanceof Raw) {
                out = ((Raw) result).bytes;
                type = ((Raw) result).type;
            } else {
                out = envelope(0, "ok", result);
            }
        } catch (ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
            if (e.code == 404) status = 404;
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(10500, "server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Req r) throws Exception {
        // The route is the path, or its tail when a base URL adds a prefix in front of it.
        String path = r.path;
        while (true) {
            Handler h = routes.get(path);
            if (h != null) {
                if (authRoutes.containsKey(path)) r.me();
                return h.run(r);
            }
            for (String prefix : new String[]{"upload/", "files/", "oss/"}) {
                if (path.startsWith(prefix)) return routes.get(prefix).run(withPath(r, path.substring(prefix.length())));
            }
            int slash = path.indexOf('/');
            if (slash < 0) throw new ApiError(404, "no such endpoint: " + r.path);
            path = path.substring(slash + 1);
        }
    }

    private static Req withPath(Req r, String rest) {
        Req copy = new Req(rest, r.method, r.p, r.body, r.base);
        copy.user = r.user;
        return copy;
    }

    private JsonObject userFor(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
        if (token == null || token.trim().isEmpty()) token = ex.getRequestHeaders().getFirst("token");
        if (token == null) return null;
        JsonElement id = db.getAsJsonObject("tokens").get(token.trim());
        return id == null ? null : users().getAsJsonObject(id.getAsString());
    }

    private static void parseParams(Req r, String query, String contentType) {
        addForm(r.p, query);
        if (r.path.startsWith("upload/") || r.path.contains("/upload/") || r.body.length == 0) return;
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                r.p.add(e.getKey(), e.getValue());
            }
        } else if (text.contains("=") || (contentType != null && contentType.contains("x-www-form-urlencoded"))) {
            addForm(r.p, text);
        }
    }

    private static void addForm(JsonObject p, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).replace("[]", "");
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            JsonElement old = p.get(k);
            if (old == null) {
                p.addProperty(k, v);
            } else {
                JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (!old.isJsonArray()) a.add(old);
                a.add(v);
                p.add(k, a);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data
                : data instanceof String ? new JsonPrimitive((String) data) : GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private void persist() throws IOException {
        if (dataFile == null) return;
        File tmp = new File(dataFile.getAbsolutePath() + ".tmp");
        Files.write(tmp.toPath(), GSON.toJson(db).getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), dataFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
