/*
 * Stand-in for the app's own server (the "netearnings-online" API, the remote config, the upgrade
 * download and the event/device reports). It keeps real state in memory, seeded from
 * stubs/data/seed.json, and speaks the app's protocol encoding: bodies are gzip + Base64 both ways
 * (the same as app.retrofit.gson.Compression). Envelope {code, message, data}; 200 = success.
 * Billing is a stand-in: prePay answers unpaid; only a test's own call (makeMember) makes a member.
 * Start: java -cp <classes:gson> stubserver.StubServer [port]   (default 18080, see res/values/net.xml)
 */
package stubserver;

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

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import javax.imageio.ImageIO;

public class StubServer {
    /** The header that carries the client's device JSON (Compression-encoded). */
    static final String DEVICE_HEADER = "00lIlI1L1lL00l11LIll11I";
    static final int FREE_CHATS = 3;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject seed;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> devices = new HashMap<>();
    final Map<Integer, JsonObject> users = new HashMap<>();
    final JsonArray dishes = new JsonArray(), shares = new JsonArray(), orders = new JsonArray();
    final JsonArray events = new JsonArray(), deviceReports = new JsonArray(), appReports = new JsonArray();
    final List<String> images = new ArrayList<>();
    private int seq = 1000;

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        for (JsonElement a : arr(seed, "reviewAccounts")) {
            JsonObject u = newUser();
            u.addProperty("username", str(a.getAsJsonObject(), "username"));
            u.addProperty("password", str(a.getAsJsonObject(), "password"));
            u.addProperty("loginType", 2);
        }
        // community dishes and their works, each author a user of its own
        Map<String, String> authors = new HashMap<>();
        for (JsonElement e : arr(seed, "dishes")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("id", nextId());
            for (JsonElement w : arr(d, "works")) {
                JsonObject sh = w.getAsJsonObject().deepCopy();
                sh.addProperty("id", nextId());
                sh.addProperty("userId", authors.computeIfAbsent(str(sh, "author"), this::author));
                sh.addProperty("recipeId", intv(d, "id"));
                sh.add("likes", new JsonArray());
                shares.add(sh);
            }
            d.remove("works");
            d.addProperty("userId", authors.computeIfAbsent(str(d, "author"), this::author));
            d.remove("author");
            d.add("likes", new JsonArray());
            d.add("collectors", new JsonArray());
            dishes.add(d);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = any free port), seeded from stubs/data/seed.json. */
    public static StubServer start(int port) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", "stubs/data/seed.json"))), StandardCharsets.UTF_8);
        return new StubServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    // ---- test hooks: billing and session stand-ins ----

    /** Makes the user a member for the given days (the billing stand-in's only way to pay). */
    public synchronized void makeMember(String userId, int days) {
        JsonObject u = users.get(Integer.parseInt(userId));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        u.addProperty("memberFlag", 1);
        u.addProperty("memberDays", days);
        u.addProperty("expireDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
    }

    /** Ends every session: the next call with an old token gets 401001. */
    public synchronized void expireSessions() { tokens.clear(); }

    public synchronized int requestCount(String endpoint) {
        int n = 0;
        for (JsonElement e : calls) if (e.getAsString().equals(endpoint)) n++;
        return n;
    }

    private final JsonArray calls = new JsonArray();

    // ---- protocol ----

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(out)) { z.write(data); }
        return Base64.getEncoder().encode(out.toByteArray());
    }

    public static byte[] transform(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(data)))) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    private static JsonObject decodeJson(byte[] raw) {
        if (raw == null || raw.length == 0) return new JsonObject();
        String text;
        try { text = new String(transform(raw), StandardCharsets.UTF_8); } catch (Exception e) { text = new String(raw, StandardCharsets.UTF_8); }
        try {
            JsonElement el = JsonParser.parseString(text);
            return el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
        } catch (Exception e) { return new JsonObject(); }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "text/plain; charset=utf-8";
        try {
            if (path.startsWith("/upgrade/") || path.startsWith("/img/")) {
                out = path.startsWith("/img/") ? Base64.getMimeDecoder().decode(images.get(Integer.parseInt(path.substring(5)))) : upgradePackage(path.substring(9));
                type = "application/octet-stream";
            } else {
                JsonObject body = decodeJson(readAll(ex.getRequestBody()));
                JsonObject env;
                synchronized (this) { env = route(path, body, ex); }
                out = compress(GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            out = compress(GSON.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) { return envelope(200, "success", data); }

    // ---- routing ----

    private String deviceKey(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst(DEVICE_HEADER);
        if (h == null) return null;
        JsonObject d = obj(decodeJson(h.getBytes(StandardCharsets.US_ASCII)), "device");
        String k = str(d, "dmid");
        return k.isEmpty() ? (str(d, "device_id").isEmpty() ? null : str(d, "device_id")) : k;
    }

    private String bearer(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        return a != null && a.startsWith("Bearer ") ? a.substring(7) : "";
    }

    private JsonObject route(String path, JsonObject p, HttpExchange ex) throws Exception {
        String api = path.replaceFirst("^/netearnings-online/", "");
        calls.add(api);
        switch (api) {
            case "/app/config": return ok(seed.get("config"));
            case "/report/event": events.addAll(arr(p, "events")); return ok(true);
            case "/report/apps": appReports.addAll(arr(p, "apps")); return ok(true);
            case "/report/device": {
                deviceReports.add(p);
                JsonObject r = new JsonObject();
                String udid = str(obj(p, "device"), "device_id");
                r.addProperty("udid", udid.isEmpty() ? UUID.randomUUID().toString() : udid);
                r.addProperty("activation_time", now());
                r.addProperty("risk_level", 0);
                return ok(r);
            }
            case "eoUser/register": return register(ex);
            case "eoVipConfig/getVipConfigs": case "eoGoods/getGoodsConfigs": return ok(seed.get("vipPlans"));
            case "eoUserWithdrawMsg/list": case "eoUserWithdrawRecord/getRecords": case "eoUser/getInspireTask": return ok(new JsonArray());
            case "healthManager/getServerTime": { JsonObject t = new JsonObject(); t.addProperty("recordTime", now()); return ok(t); }
            case "healthRecipe/recipeList": return ok(recipeGroups());
        }
        Integer uid = tokens.get(bearer(ex));
        if (uid == null) return envelope(401001, "登录已过期", null);
        JsonObject u = users.get(uid);
        return Api.call(this, api, p, u, ex);
    }

    private JsonObject register(HttpExchange ex) {
        String device = deviceKey(ex);
        Integer uid = device == null ? null : devices.get(device);
        if (uid == null || bool(users.get(uid), "deleted")) {
            uid = Integer.parseInt(str(newUser(), "userId"));
            if (device != null) devices.put(device, uid);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        JsonObject r = new JsonObject();
        r.addProperty("accessToken", token);
        r.addProperty("hashId", Integer.toHexString((uid + "").hashCode()));
        r.addProperty("userId", uid + "");
        return ok(r);
    }

    /** Signs the device and the current session in as the given user. */
    void signIn(HttpExchange ex, JsonObject user) {
        int id = Integer.parseInt(str(user, "userId"));
        tokens.put(bearer(ex), id);
        String device = deviceKey(ex);
        if (device != null) devices.put(device, id);
    }

    void signOutDevice(HttpExchange ex) {
        tokens.remove(bearer(ex));
        String device = deviceKey(ex);
        if (device != null) devices.remove(device);
    }

    JsonObject newUser() {
        int id = ++seq;
        JsonObject u = new JsonObject();
        u.addProperty("userId", id + "");
        u.addProperty("nickName", "用户" + id);
        u.addProperty("headImg", "");
        u.addProperty("loginType", 1);
        u.addProperty("memberFlag", 0);
        u.addProperty("recommendIntake", 1800);
        u.addProperty("remark", "");
        for (String k : new String[]{"weights", "targets", "diets", "motions", "foodCollect", "sportCollect", "customFoods", "customSports", "unlocked", "follows", "dishCollect"})
            u.add(k, new JsonArray());
        users.put(id, u);
        return u;
    }

    private String author(String nickName) {
        JsonObject u = newUser();
        u.addProperty("nickName", nickName);
        return str(u, "userId");
    }

    int nextId() { return ++seq; }

    /** Keeps a picture (Base64) and gives the address it is served at. */
    String storeImage(String base64) {
        images.add(base64);
        return "http://127.0.0.1:" + port() + "/img/" + (images.size() - 1);
    }

    JsonObject seed() { return seed; }

    private JsonArray recipeGroups() {
        Map<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        for (JsonElement e : arr(seed, "mealPlans")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.remove("meals");
            r.remove("days");
            groups.computeIfAbsent(str(r, "recipeType"), k -> new JsonArray()).add(r);
        }
        JsonArray out = new JsonArray();
        groups.forEach((k, v) -> { JsonObject g = new JsonObject(); g.addProperty("recipeType", k); g.add("recipeList", v); out.add(g); });
        return out;
    }

    /** The upgrade package: a generated archive named after the requested file. */
    private byte[] upgradePackage(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
            z.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            z.write(("<manifest package=\"com.qmhql.cook\" versionName=\"" + name + "\"/>").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    /** A PNG made from the text: finder squares and a SHA-256 module grid (the invite picture). */
    static String codeImage(String text) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        int n = 21, s = 8;
        BufferedImage img = new BufferedImage((n + 2) * s, (n + 2) * s, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, Color.WHITE.getRGB());
        for (int y = 0; y < n; y++) for (int x = 0; x < n; x++) {
            boolean finder = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
            boolean dark;
            if (finder) {
                int fx = x >= n - 7 ? x - (n - 7) : x, fy = y >= n - 7 ? y - (n - 7) : y;
                dark = fx == 0 || fy == 0 || fx == 6 || fy == 6 || (fx >= 2 && fx <= 4 && fy >= 2 && fy <= 4);
            } else {
                int bit = (y * n + x) % (h.length * 8);
                dark = ((h[bit / 8] >> (bit % 8)) & 1) == 1;
            }
            if (dark) for (int dy = 0; dy < s; dy++) for (int dx = 0; dx < s; dx++) img.setRGB((x + 1) * s + dx, (y + 1) * s + dy, Color.BLACK.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    // ---- small JSON and date helpers ----

    static String str(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static double num(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); try { return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); } catch (Exception x) { return 0; } }
    static int intv(JsonObject o, String k) { return (int) Math.round(num(o, k)); }
    static boolean bool(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    static JsonArray arr(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    static JsonObject obj(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    static boolean has(JsonArray a, int v) { return a.contains(new JsonPrimitive(v)); }
    static void toggle(JsonArray a, int v, boolean on) { a.remove(new JsonPrimitive(v)); if (on) a.add(v); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()); }
    static String today() { return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()); }
    static String day(String s) { String d = s == null ? "" : s.replaceAll("\\D", ""); return d.length() >= 8 ? d.substring(0, 8) : today(); }
}
