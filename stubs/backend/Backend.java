// Stand-in for the Mone Task backend (api.example / socket.server.example), which can't be had: a small localhost server
// answering every CommonApi.kt endpoint in the app's BaseResponse form {code, msg, data} and pushing socket messages on /wss.
// All answers come from in-memory state seeded from stubs/backend/backend-data.json (users, offers, coins, cash-outs,
// invites, feedback...). Codes are the ones the app's api/ handles: 200 success, 1001 bad or superseded token
// (MultipleLoginConverter), -2 blocked account (ActiveError), 10001 GAID missing (GaidError), 10002 task timed out
// (DialogErrorMsg); any other refusal is 400 with a message, which the app shows as a toast.
// Point the app at it with -Dmone.api.url=<Backend.start(port)> and -Dmone.socket.url=<Backend.socketUrl()>.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class Backend {
    // Task states of a user's offer
    static final int NONE = 0, DOING = 2, REVIEW = 3, DONE = 4, FAILED = 5;
    static final int OK = 200, BAD = 400, TOKEN = 1001, BLOCKED = -2, NO_GAID = 10001, TIMEOUT = 10002;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static Backend current;

    // ---------------------------------------------------------------- lifecycle

    /** Starts the server on localhost (port 0 picks free ports; the socket listens on port+1) and returns the API base URL. */
    public static synchronized String start(int port) throws IOException {
        if (current != null) stop();
        current = new Backend(loadSeed(), port);
        return current.base;
    }

    public static synchronized void stop() {
        if (current == null) return;
        current.http.stop(0);
        try { current.sockets.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        current = null;
    }

    public static String baseUrl() { return running().base; }

    public static String socketUrl() { return "ws://127.0.0.1:" + running().sockets.getPort() + "/wss"; }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("-Dmone.api.url=" + url + " -Dmone.socket.url=" + socketUrl());
    }

    // ---------------------------------------------------------------- hooks for tests and operators

    /** Sends a socket message (JSON text, e.g. {"type":131,...}) to every connection of the user; returns how many got it. */
    public static int push(int uid, String json) { return running().send(uid, json); }

    /** The verification code last sent to the phone (country code + number), or null. */
    public static String phoneCode(String phone) {
        Backend b = running();
        synchronized (b) { JsonObject c = b.phoneCodes.get(phone); return c == null ? null : str(c, "code"); }
    }

    /** The events the server recorded for the user (heartbeats, reports), oldest first. */
    public static List<String> events(int uid) {
        Backend b = running();
        synchronized (b) { List<String> out = new ArrayList<>(); for (JsonObject e : b.events) if (in(e, "uid") == uid) out.add(str(e, "event")); return out; }
    }

    /** The advertiser's postback: the install/event of the offer was seen; finishes offers that only need it. */
    public static void postback(int uid, String no, int eventId) {
        Backend b = running();
        synchronized (b) { b.onPostback(b.user(uid), b.offer(no), eventId); }
    }

    /** Reviews a submitted offer: pass pays the reward, fail sets it failed. */
    public static void review(int uid, String no, boolean pass) {
        Backend b = running();
        synchronized (b) {
            JsonObject t = b.task(uid, no);
            if (t == null || in(t, "status") != REVIEW) throw new IllegalStateException("not under review");
            if (pass) b.complete(b.user(uid), b.offer(no), t);
            else { t.addProperty("status", FAILED); t.addProperty("error_reason", "The screenshots did not match the task."); }
        }
    }

    /** Pays (or refuses, refunding the coins) a cash-out that is being processed. */
    public static void settleWithdrawal(int id, boolean paid) {
        Backend b = running();
        synchronized (b) { b.settle(b.withdrawal(id), paid, paid ? "" : "The payee account was rejected."); }
    }

    /** Staff answer to a feedback; it counts as unread until the user opens it. */
    public static void replyFeedback(int id, String text) {
        Backend b = running();
        synchronized (b) {
            for (JsonObject f : b.feedback) if (in(f, "id") == id) { f.addProperty("reply", text); f.addProperty("read", false); f.addProperty("status", 1); return; }
            throw new IllegalArgumentException("no feedback " + id);
        }
    }

    /** Adds or replaces an offer (JSON in the seed's form). */
    public static void putOffer(String json) {
        Backend b = running();
        synchronized (b) {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            b.offers.put(str(o, "no"), o);
        }
    }

    /** Publishes a new app version (JSON in the seed's "update" form: version_code, newest_version, force, download_url, text). */
    public static void release(String json) {
        Backend b = running();
        synchronized (b) { b.cfg.add("update", JsonParser.parseString(json).getAsJsonObject()); }
    }

    private static Backend running() {
        Backend b = current;
        if (b == null) throw new IllegalStateException("Backend not started");
        return b;
    }

    // ---------------------------------------------------------------- state

    final JsonObject cfg;
    final String base;
    final HttpServer http;
    final Sockets sockets;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> replacedTokens = new HashMap<>();
    final Map<String, JsonObject> offers = new LinkedHashMap<>();
    final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    final List<JsonObject> coins = new ArrayList<>(), withdrawals = new ArrayList<>(), invites = new ArrayList<>(),
            feedback = new ArrayList<>(), answers = new ArrayList<>(), events = new ArrayList<>();
    final List<JsonObject> options = new ArrayList<>();
    final Map<String, JsonObject> phoneCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> fileOwner = new HashMap<>();
    final Map<Integer, Set<WebSocket>> conns = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    int nextUid = 20001, nextId = 1;

    private Backend(JsonObject seed, int port) throws IOException {
        this.seed = seed;
        cfg = seed.getAsJsonObject("config");
        long now = now();
        for (JsonObject u : list(seed, "users")) {
            u = u.deepCopy();
            u.addProperty("create_time", now - 86400L * in(u, "created_days_ago"));
            users.put(in(u, "uid"), u);
            tokens.put(str(u, "token"), in(u, "uid"));
            nextUid = Math.max(nextUid, in(u, "uid") + 1);
        }
        for (JsonObject o : list(seed, "offers")) offers.put(str(o, "no"), o.deepCopy());
        for (JsonObject o : list(seed, "withdraw_options")) options.add(o.deepCopy());
        for (JsonObject t : list(seed, "user_tasks")) {
            JsonObject task = newTask(in(t, "uid"), str(t, "no"), now - 86400L * in(t, "days_ago"));
            task.addProperty("status", in(t, "status"));
            if (in(t, "status") == DONE) { task.addProperty("finish_time", in(task, "start_time") + 3600); task.addProperty("paid", in(offer(str(t, "no")), "reward")); }
        }
        for (JsonObject c : list(seed, "coin_history"))
            coins.add(o("id", nextId++, "uid", in(c, "uid"), "amount", in(c, "amount"), "type", in(c, "type"), "remark", str(c, "remark"),
                    "time", now - 86400L * in(c, "days_ago"), "old_balance", 0));
        for (JsonObject w : list(seed, "withdrawals")) {
            JsonObject opt = option(in(w, "option_id"));
            JsonObject rec = o("id", nextId++, "uid", in(w, "uid"), "option_id", in(opt, "id"), "jf", in(opt, "jf"), "money", num(opt, "money"),
                    "status", in(w, "status"), "order_no", "TX" + (100000 + nextId), "time", now - 86400L * in(w, "days_ago"),
                    "pay_account", str(w, "pay_account"), "real_name", str(w, "real_name"), "bank", str(opt, "pay_name"), "notice", "", "clicked", true);
            withdrawals.add(rec);
        }
        for (JsonObject i : list(seed, "invite_records"))
            invites.add(o("inviter", in(i, "inviter"), "invitee", in(i, "invitee"), "reward", in(i, "reward"), "commission", 0, "time", now - 86400L * in(i, "days_ago")));
        for (JsonObject f : list(seed, "feedback")) {
            JsonObject rec = f.deepCopy();
            rec.addProperty("id", nextId++);
            rec.addProperty("time", now - 86400L * in(f, "days_ago"));
            rec.addProperty("status", has(f, "reply") ? 1 : 2);
            feedback.add(rec);
        }
        routes();
        InetSocketAddress addr = new InetSocketAddress("127.0.0.1", port);
        http = HttpServer.create(addr, 0);
        http.createContext("/", this::serve);
        http.start();
        int httpPort = http.getAddress().getPort();
        base = "http://127.0.0.1:" + httpPort;
        sockets = new Sockets(port == 0 ? 0 : port + 1);
        sockets.setReuseAddr(true);
        sockets.start();
        try {
            if (!sockets.started.await(10, TimeUnit.SECONDS)) throw new IOException("socket server did not start");
        } catch (InterruptedException e) { throw new IOException(e); }
        if (sockets.failure != null) { http.stop(0); throw new IOException("socket server failed", sockets.failure); }
    }

    static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("mone.backend.data");
        Path p = prop != null ? Paths.get(prop) : Paths.get("stubs", "backend", "backend-data.json");
        if (Files.exists(p)) return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
        try (InputStream in = Backend.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new IOException("seed data not found: " + p.toAbsolutePath() + " (set -Dmone.backend.data)");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError bad(String msg) { return new ApiError(BAD, msg); }

    final class Req {
        final JsonObject body;
        final Map<String, byte[]> parts = new HashMap<>();
        final String token;
        Req(JsonObject body, String token) { this.body = body; this.token = token; }

        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        String need(String k) { String v = s(k).trim(); if (v.isEmpty()) throw bad("Missing " + k); return v; }
        int i(String k, int def) {
            String v = s(k).trim();
            if (v.isEmpty()) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw bad("Bad " + k + ": " + v); }
        }
        int needInt(String k) { need(k); return i(k, 0); }

        JsonObject user() {
            String t = token.isEmpty() ? s("token") : token;
            Integer uid = tokens.get(t);
            if (uid == null) {
                if (replacedTokens.containsKey(t)) throw new ApiError(TOKEN, "Your account has logged in on another device. Please log in again.");
                throw new ApiError(TOKEN, "Your login has expired. Please log in again.");
            }
            JsonObject u = users.get(uid);
            checkAllowed(u, this);
            return u;
        }
    }

    void checkAllowed(JsonObject u, Req r) {
        if ("banned".equals(str(u, "status"))) throw new ApiError(BLOCKED, str(u, "ban_reason"));
        if (bool(cfg, "block_vpn") && "true".equals(r.s("is_vpn"))) throw new ApiError(BLOCKED, "Please turn off the VPN to use Mone Task.");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/uploads/")) {
                byte[] f;
                synchronized (this) { f = files.get(path.substring("/uploads/".length())); }
                if (f == null) { reply(ex, 404, "application/json", "{\"code\":404,\"msg\":\"Not found\",\"data\":null}".getBytes(StandardCharsets.UTF_8)); return; }
                reply(ex, 200, "image/jpeg", f);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String token = ex.getRequestHeaders().getFirst("token");
            Function<Req, Object> route = routes.get(path);
            JsonObject out;
            if (route == null) out = o("code", 404, "msg", "Unknown endpoint " + path, "data", null);
            else {
                String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                Req r;
                if (raw.length > 2 && raw[0] == '-' && raw[1] == '-') {
                    r = new Req(new JsonObject(), token == null ? "" : token);
                    multipart(raw, ctype, r);
                } else {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    JsonObject body = new JsonObject();
                    if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
                    else if (!text.isEmpty()) for (String kv : text.split("&")) {
                        String[] p = kv.split("=", 2);
                        body.addProperty(java.net.URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? java.net.URLDecoder.decode(p[1], "UTF-8") : "");
                    }
                    r = new Req(body, token == null ? "" : token);
                }
                try {
                    Object data;
                    synchronized (this) { data = route.apply(r); }
                    out = o("code", OK, "msg", "success", "data", data);
                } catch (ApiError e) {
                    out = o("code", e.code, "msg", e.getMessage(), "data", null);
                } catch (RuntimeException e) {
                    out = o("code", BAD, "msg", "Bad request: " + e.getMessage(), "data", null);
                }
            }
            reply(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply(ex, 500, "application/json", ("{\"code\":500,\"msg\":" + GSON.toJson(String.valueOf(e)) + ",\"data\":null}").getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** multipart/form-data: text parts go to the body, file parts to parts (by field name). */
    private static void multipart(byte[] raw, String ctype, Req r) {
        int eol = indexOf(raw, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        String boundary = ctype.contains("boundary=") ? "--" + ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim()
                : new String(raw, 0, eol, StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, boundary.getBytes(StandardCharsets.ISO_8859_1), 0) + boundary.length();
        while (pos > 0 && pos + 2 <= raw.length && !(raw[pos] == '-' && raw[pos + 1] == '-')) {
            int headStart = pos + 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int end = indexOf(raw, delim, headEnd + 4);
            if (end < 0) break;
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, end);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) r.parts.put(name == null ? "file" : name, content);
            else if (name != null) r.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            pos = end + delim.length;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- websocket

    final class Sockets extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Sockets(int port) { super(new InetSocketAddress("127.0.0.1", port)); }

        @Override public void onStart() { started.countDown(); }

        @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
            if (!hs.getResourceDescriptor().startsWith("/wss")) conn.close(1008, "Unknown path");
        }

        @Override public void onMessage(WebSocket conn, String message) {
            JsonObject m;
            try { m = JsonParser.parseString(message).getAsJsonObject(); } catch (RuntimeException e) { return; }
            if (!"-99".equals(str(m, "type"))) return;
            // The app's hello and heartbeat: {"type":"-99","token":"..."}
            Integer uid;
            synchronized (Backend.this) {
                uid = tokens.get(str(m, "token"));
                if (uid != null) conns.computeIfAbsent(uid, k -> new HashSet<>()).add(conn);
            }
            conn.send(GSON.toJson(uid == null ? o("type", -99, "code", TOKEN, "msg", "Unknown token")
                    : o("type", -99, "code", OK, "msg", "ok", "uid", uid)));
        }

        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (Backend.this) { for (Set<WebSocket> s : conns.values()) s.remove(conn); }
        }

        @Override public void onError(WebSocket conn, Exception ex) {
            if (conn == null) { failure = ex; started.countDown(); }
        }
    }

    synchronized int send(int uid, String json) {
        int n = 0;
        for (WebSocket c : conns.getOrDefault(uid, new HashSet<>())) if (c.isOpen()) { c.send(json); n++; }
        return n;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean has(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull(); }
    static String str(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : ""; }
    static int in(JsonObject o, String k) { return has(o, k) ? (int) o.get(k).getAsDouble() : 0; }
    static long lg(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsLong() : 0; }
    static double num(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : 0; }
    static boolean bool(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }
    static long now() { return System.currentTimeMillis() / 1000; }
    static String date(long secs) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(secs * 1000)); }

    String sym() { return str(cfg, "symbol"); }
    double toMoney(int coins) { return coins / num(cfg, "coins_per_unit"); }
    String money(int coins) { return String.format(Locale.US, "%.2f", toMoney(coins)); }
    String money(double m) { return String.format(Locale.US, "%.2f", m); }

    JsonObject user(int uid) { JsonObject u = users.get(uid); if (u == null) throw bad("No user " + uid); return u; }
    JsonObject offer(String no) { JsonObject o = offers.get(no); if (o == null) throw bad("Offer " + no + " does not exist"); return o; }
    JsonObject option(int id) { for (JsonObject o : options) if (in(o, "id") == id) return o; throw bad("Cash-out option " + id + " does not exist"); }
    JsonObject withdrawal(int id) { for (JsonObject w : withdrawals) if (in(w, "id") == id) return w; throw bad("Cash-out " + id + " does not exist"); }
    JsonObject task(int uid, String no) { return tasks.get(uid + ":" + no); }

    JsonObject newTask(int uid, String no, long start) {
        JsonObject t = o("uid", uid, "no", no, "status", DOING, "start_time", start, "finish_time", 0, "paid", 0, "installed", false,
                "callback", false, "play_times", 0, "check_id", "CK" + uid + no + start, "error_reason", "");
        t.add("steps", new JsonObject());
        t.add("events", new JsonArray());
        t.add("imgs", new JsonArray());
        tasks.put(uid + ":" + no, t);
        return t;
    }

    static <T> List<T> page(List<T> all, Req r, int defLimit) {
        int page = Math.max(1, r.i("page", 1)), limit = Math.max(1, r.i("limit", defLimit));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    // ---------------------------------------------------------------- coins and pushes

    void addCoins(JsonObject u, int amount, int type, String remark) {
        int old = in(u, "balance");
        u.addProperty("balance", old + amount);
        if (amount > 0 && type != 2) u.addProperty("earned", in(u, "earned") + amount);
        coins.add(o("id", nextId++, "uid", in(u, "uid"), "amount", amount, "type", type, "remark", remark, "time", now(), "old_balance", old));
    }

    /** Pays task coins; the inviter gets the proxy commission on it (pushed as refer income, type 132, and as the refer reward in coins, type 100). */
    void payTask(JsonObject u, JsonObject offer, JsonObject t, int amount, String remark) {
        if (amount <= 0) return;
        addCoins(u, amount, 1, remark + ": " + str(offer, "name"));
        t.addProperty("paid", in(t, "paid") + amount);
        int proxy = in(u, "proxy_uid");
        if (proxy != 0 && users.containsKey(proxy)) {
            int commission = amount * in(cfg, "proxy_rate") / 100;
            if (commission > 0) {
                addCoins(users.get(proxy), commission, 3, "Invite commission from " + str(u, "nickname"));
                for (JsonObject i : invites) if (in(i, "invitee") == in(u, "uid")) i.addProperty("commission", in(i, "commission") + commission);
                send(proxy, GSON.toJson(o("type", 132, "code", OK, "task_currency", money(commission))));
                send(proxy, GSON.toJson(o("type", 100, "code", OK, "reward", commission)));
            }
        }
    }

    /** Finishes an offer: pays what is left of its reward, tells the app (105 task income). */
    void complete(JsonObject u, JsonObject offer, JsonObject t) {
        int left = Math.max(0, in(offer, "reward") - in(t, "paid"));
        payTask(u, offer, t, left, "Task reward");
        t.addProperty("status", DONE);
        t.addProperty("finish_time", now());
        int uid = in(u, "uid");
        send(uid, GSON.toJson(o("type", 105, "code", OK, "task_currency", money(num(offer, "pay_money")))));
    }

    int doneCount(int uid) {
        int n = 0;
        for (JsonObject t : tasks.values()) if (in(t, "uid") == uid && in(t, "status") == DONE) n++;
        return n;
    }

    /** A running task past its time limit fails. */
    JsonObject live(JsonObject t, JsonObject offer) {
        if (t != null && in(t, "status") == DOING && in(offer, "task_time") > 0 && now() > lg(t, "start_time") + 60L * in(offer, "task_time")) {
            t.addProperty("status", FAILED);
            t.addProperty("error_reason", "The task timed out.");
        }
        return t;
    }

    int remaining(JsonObject offer) {
        int taken = 0;
        for (JsonObject t : tasks.values()) if (str(t, "no").equals(str(offer, "no")) && in(t, "status") != FAILED) taken++;
        return Math.max(0, in(offer, "num") - taken);
    }

    JsonObject start(JsonObject u, JsonObject offer) {
        int uid = in(u, "uid");
        JsonObject t = live(task(uid, str(offer, "no")), offer);
        if (t != null && in(t, "status") == DONE) throw bad("You have already completed this offer.");
        if (t != null && in(t, "status") == REVIEW) throw bad("Your submission is under review.");
        if (t == null || in(t, "status") == FAILED) {
            if (remaining(offer) <= 0) throw bad("This offer is no longer available.");
            t = newTask(uid, str(offer, "no"), now());
        }
        return t;
    }

    JsonObject running(JsonObject u, String no) {
        JsonObject offer = offer(no);
        JsonObject t = live(task(in(u, "uid"), no), offer);
        if (t == null || in(t, "status") == NONE) throw bad("Please start the offer first.");
        if (in(t, "status") == FAILED) throw new ApiError(TIMEOUT, t.get("error_reason").getAsString().isEmpty() ? "The task has ended." : str(t, "error_reason"));
        if (in(t, "status") != DOING) throw bad(in(t, "status") == DONE ? "You have already completed this offer." : "Your submission is under review.");
        return t;
    }

    void onPostback(JsonObject u, JsonObject offer, int eventId) {
        JsonObject t = running(u, str(offer, "no"));
        t.addProperty("callback", true);
        t.addProperty("installed", true);
        if (eventId != 0) completeEvent(u, offer, t, eventId);
        else if (list(offer, "steps").isEmpty() || in(offer, "img_num") == 0 && list(offer, "events").isEmpty() && in(offer, "type") != 22 && in(offer, "type") != 10) complete(u, offer, t);
    }

    void completeEvent(JsonObject u, JsonObject offer, JsonObject t, int eventId) {
        JsonObject ev = null;
        for (JsonObject g : list(offer, "events")) for (JsonObject e : list(g, "data")) if (in(e, "id") == eventId) ev = e;
        if (ev == null) throw bad("Unknown event " + eventId);
        JsonArray done = t.getAsJsonArray("events");
        for (JsonElement e : done) if (e.getAsInt() == eventId) return;
        done.add(eventId);
        payTask(u, offer, t, in(ev, "reward"), "Game event " + str(ev, "title"));
        int all = 0;
        for (JsonObject g : list(offer, "events")) all += list(g, "data").size();
        if (done.size() >= all) complete(u, offer, t);
    }

    // ---------------------------------------------------------------- response shapes (fields as the app's beans read them)

    static String statusName(int s) {
        switch (s) {
            case DOING: return "In progress";
            case REVIEW: return "Under review";
            case DONE: return "Completed";
            case FAILED: return "Failed";
            default: return "Not started";
        }
    }

    int isGet(JsonObject offer, JsonObject t) {
        int s = t == null ? NONE : in(t, "status");
        if (s == DOING) return 1;
        if (s == REVIEW || s == DONE) return 2;
        if (s == FAILED) return remaining(offer) > 0 ? 0 : 5;
        return remaining(offer) > 0 ? 0 : 5;
    }

    int stepStatus(JsonObject t, int stepId) {
        return t != null && has(t.getAsJsonObject("steps"), "" + stepId) ? t.getAsJsonObject("steps").get("" + stepId).getAsInt() : 0;
    }

    int stepsDone(JsonObject offer, JsonObject t) {
        int n = 0;
        for (JsonObject s : list(offer, "steps")) if (stepStatus(t, in(s, "id")) == 1) n++;
        if (t != null && in(t, "status") == DONE) n = list(offer, "steps").size();
        return n;
    }

    JsonArray stepMulti(JsonObject offer, JsonObject t) {
        JsonArray a = new JsonArray();
        int sort = 0;
        for (JsonObject s : list(offer, "steps")) {
            int st = stepStatus(t, in(s, "id"));
            a.add(o("action", str(s, "action"), "action_name", str(s, "title"), "area", 0, "comment", str(offer, "comment"), "condition", in(s, "play_num"),
                    "destination_page", "", "destination_status", st, "event_name", str(s, "title"), "full_time", in(offer, "task_time"), "id", in(s, "id"),
                    "img_example_icon", "", "img_example_url", "", "is_upload", in(s, "is_upload"), "no", str(offer, "no"), "play_days", 0,
                    "play_num", in(s, "play_num"), "play_reward", in(s, "reward"), "reward", in(s, "reward"), "reward_flag", st == 1 ? 1 : 0, "sort", ++sort,
                    "start_time", t == null ? "" : date(lg(t, "start_time")), "status", st, "step_button", str(s, "button"), "step_desc", str(s, "desc"),
                    "step_flag", st, "step_title", str(s, "title"), "tom_date", "", "tom_time", 0));
        }
        return a;
    }

    JsonObject offerCard(JsonObject offer, JsonObject u, int serial) {
        JsonObject t = live(task(in(u, "uid"), str(offer, "no")), offer);
        int status = t == null ? NONE : in(t, "status");
        long left = t == null || status != DOING ? 0 : Math.max(0, lg(t, "start_time") + 60L * in(offer, "task_time") - now());
        JsonArray labels = new JsonArray(), labelIcons = new JsonArray();
        for (JsonObject l : list(seed, "labels")) for (JsonElement id : offer.getAsJsonArray("label_ids")) if (id.getAsInt() == in(l, "id")) { labels.add(str(l, "name")); labelIcons.add(l); }
        JsonArray faces = new JsonArray();
        int fa = 0, got = 0;
        for (JsonObject other : tasks.values()) if (str(other, "no").equals(str(offer, "no"))) {
            got++;
            if (in(other, "status") == DONE) { fa++; if (faces.size() < 3) faces.add(str(users.get(in(other, "uid")), "touxiang")); }
        }
        JsonArray steps = stepMulti(offer, t);
        JsonObject c = o("app_name", str(offer, "app_name"), "is_preview", 0, "preview_start_time_text", "", "app_url", str(offer, "app_url"), "fa_num", fa,
                "gaid_flag", 0, "ing_flag", status == DOING ? 1 : 0, "icon", str(offer, "icon"), "is_new_user_flag", bool(offer, "new_user") ? 1 : 0, "is_red", 0,
                "is_get", isGet(offer, t), "is_spare_tire", 0, "lock_task_flag", 0, "name", str(offer, "name"), "no", str(offer, "no"), "now_time", now(),
                "guaranteed_success_flag", 0, "is_new_user_first_show", false, "num", String.valueOf(remaining(offer)), "package_name", str(offer, "package_name"),
                "red", 0, "reward", in(offer, "reward"), "reward_v1", sym() + money(in(offer, "reward")), "status", status,
                "step_rate", steps.size() == 0 ? (status == DONE ? 100 : 0) : stepsDone(offer, t) * 100 / steps.size(), "status_name", statusName(status),
                "count_down", String.valueOf(left), "my_count_down", left, "step_1_num", 0, "step_2_num", 0,
                "task_end_time", t == null ? "" : date(lg(t, "start_time") + 60L * in(offer, "task_time")), "task_label", labels.size() > 0 ? labels.get(0).getAsString() : "",
                "task_label_res", labels, "task_label_icon_res", labelIcons, "task_start_time", t == null ? "" : date(lg(t, "start_time")), "ad_identification", "",
                "task_time", in(offer, "task_time"), "task_star", in(offer, "task_star"), "task_type", in(offer, "type"),
                "task_time_out", t != null && status == FAILED ? 1 : 0, "success_step_num", stepsDone(offer, t), "total_step_num", steps.size(),
                "task_details_expanded", 0, "task_reward", t == null ? 0 : in(t, "paid"), "task_step", steps, "step", steps, "sdk_flag", 0, "type", in(offer, "type"),
                "button_title", status == DOING ? "Continue" : status == NONE ? "Start" : statusName(status), "get_task_sum", got, "serial_no", serial,
                "create_time", t == null ? 0 : lg(t, "start_time"), "pay_money", num(offer, "pay_money"), "local_money_no_symbol", toMoney(in(offer, "reward")),
                "local_money", sym() + money(in(offer, "reward")), "offer_id", str(offer, "no"), "touxiang", faces);
        if (t != null) {
            c.addProperty("view_time", date(lg(t, "start_time")));
            c.addProperty("remark", statusName(status));
            c.addProperty("error_reason", str(t, "error_reason"));
            c.addProperty("high_value_available_cap", 0);
            c.addProperty("is_high_value", 0);
        }
        return c;
    }

    JsonObject offerEntity(JsonObject offer, JsonObject u) {
        JsonObject t = live(task(in(u, "uid"), str(offer, "no")), offer);
        int status = t == null ? NONE : in(t, "status");
        List<JsonObject> steps = list(offer, "steps");
        JsonArray stepArr = new JsonArray(), examples = new JsonArray(), exampleUrls = new JsonArray();
        for (JsonElement e : offer.has("img_example") ? offer.getAsJsonArray("img_example") : new JsonArray()) { examples.add(o("img", e.getAsString())); exampleUrls.add(e.getAsString()); }
        int sort = 0;
        boolean reached = false; // destination_status 1 marks the step the user is at: the first one not done
        for (JsonObject s : steps) {
            int st = stepStatus(t, in(s, "id"));
            int dest = t != null && !reached && st != 1 ? 1 : 0;
            reached |= dest == 1;
            long limit = 60L * (in(s, "time_limit") > 0 ? in(s, "time_limit") : in(offer, "task_time"));
            stepArr.add(o("action", str(s, "action"), "action_name", str(s, "title"), "area", 0, "available_tasks", remaining(offer), "comment", str(offer, "comment"),
                    "task_step_time_out", t == null ? 0 : Math.max(0, lg(t, "start_time") + limit - now()), "condition", in(s, "play_num"), "destination_page", "",
                    "event_name", str(s, "title"), "full_time", in(offer, "task_time"), "id", in(s, "id"), "img_example_icon", "", "img_example_url", exampleUrls,
                    "is_upload", in(s, "is_upload"), "local_money", sym() + money(in(s, "reward")), "img_example", in(s, "is_upload") == 1 ? exampleUrls : new JsonArray(), "no", str(offer, "no"),
                    "reward", String.valueOf(in(s, "reward")), "reward_flag", st == 1 ? 1 : 0, "sort", ++sort, "start_time", t == null ? "" : date(lg(t, "start_time")),
                    "status", st, "destination_status", dest, "step_button", str(s, "button"), "step_desc", str(s, "desc"), "step_flag", st, "step_title", str(s, "title")));
        }
        JsonObject faq = null;
        for (JsonObject f : list(seed, "task_faq")) if (in(f, "task_type") == in(offer, "type")) faq = f;
        JsonObject e = o("step", stepArr, "app_name", str(offer, "app_name"), "app_url", str(offer, "app_url"), "comment", str(offer, "comment"),
                "cp_content", str(offer, "comment"), "cp_flag", has(offer, "comment") ? 1 : 0, "cpa_step3_flag", 0, "cpl_step2_flag", 0, "currency", sym(),
                "customerService", str(cfg, "customer_service_email"), "fa_num", offerCard(offer, u, 0).get("fa_num").getAsInt(),
                "first_download_flag", t != null && bool(t, "installed") ? 1 : 2, "full_time", in(offer, "task_time"), "gif1", "", "gif2", "", "gif3", "",
                "guide_task_type", 0, "icon", str(offer, "icon"), "faq", faq == null ? "" : str(faq, "detail"), "img_example", examples,
                "img_example_url", exampleUrls, "img_num", in(offer, "img_num"), "is_get", isGet(offer, t), "js_task_count", 0, "jumpFlag", "",
                "keyword", offer.has("keyword") ? offer.get("keyword") : new JsonArray(), "name", str(offer, "name"), "no", str(offer, "no"), "now_time", now(),
                "ok_time", in(offer, "task_time"), "package_name", str(offer, "package_name"), "reward", in(offer, "reward"),
                "search_word", offer.has("keyword") && offer.getAsJsonArray("keyword").size() > 0 ? offer.getAsJsonArray("keyword").get(0).getAsString() : "",
                "start_time", t == null ? 0 : lg(t, "start_time"), "step1_callback_flag", t != null && bool(t, "callback") ? 1 : 0,
                "step1_callback_time", 0, "step2_img_example", steps.size() > 1 && in(steps.get(1), "is_upload") == 1 ? examples : new JsonArray(), "step3_img_example", examples, "type", in(offer, "type"),
                "task_star", in(offer, "task_star"), "channel_task_type", 0, "watas", "", "local_money", sym() + money(in(offer, "reward")),
                "auto_task_flag", 0, "touxiang", offerCard(offer, u, 0).get("touxiang"), "completion_conditions", steps.size() > 1 ? 1 : 0,
                "success_conditions", steps.size() > 1 ? 2 : 0, "money", money(in(offer, "reward")), "pay_money", num(offer, "pay_money"),
                "task_time_out", status == FAILED ? 1 : 0, "success_step_num", stepsDone(offer, t), "total_step_num", steps.size(), "task_details_expanded", 0,
                "reset_pay_task_step4_flag", 0, "additional_reward", status == DONE && has(offer, "additional_reward") && !bool(t, "extra_paid") ? 1 : 0);
        String[] names = {"one", "two", "three", "four"};
        for (int i = 0; i < names.length; i++) {
            JsonObject s = i < steps.size() ? steps.get(i) : new JsonObject();
            e.addProperty("step_" + names[i] + "_title", str(s, "title"));
            e.addProperty("step_" + names[i] + "_desc", str(s, "desc"));
            e.addProperty("step_" + names[i] + "_button", str(s, "button"));
            e.addProperty("step_" + names[i] + "_reward", in(s, "reward"));
        }
        return e;
    }

    JsonObject userInfo(JsonObject u) {
        int uid = in(u, "uid"), done = doneCount(uid), earned = 0;
        for (JsonObject c : coins) if (in(c, "uid") == uid && in(c, "amount") > 0) earned += in(c, "amount");
        int level = 1 + earned / 1000;
        JsonObject first = options.get(0);
        for (JsonObject op : options) if (in(op, "jf") > 0 && in(op, "jf") < in(first, "jf")) first = op;
        double max = 0;
        for (JsonObject op : options) max = Math.max(max, num(op, "money"));
        boolean fresh = now() - lg(u, "create_time") < 86400;
        return o("balance", in(u, "balance"), "cash_group_url", str(cfg, "cash_group_url"), "cash_group_status", 1, "proxy_group_money", money(inviteIncome(uid)),
                "prxoy_num", str(u, "invite_code"), "user_tag_code", done == 0 ? "user_level_0" : "user_level_1", "money", money(in(u, "balance")),
                "money_fuhao_res", sym(), "new_user_reward_flag", bool(u, "gift_claimed") ? 1 : 0, "new_reward", in(cfg, "new_user_coins"),
                "reg_flag", fresh ? 1 : 0, "new_user_flag", fresh, "new_user_local_money", toMoney(in(cfg, "new_user_coins")), "bind_google_reward", "",
                "symbol", sym(), "share_txt", shareTexts(u).get(0).getAsString(),
                "touxiang", str(u, "touxiang"), "area", 0, "pay_bank_verification", o("type", 1, "size", 18), "pay_wallet_verification", o("type", 2, "size", 64),
                "email", str(u, "email"), "first_money", money(num(first, "money")), "first_jf", in(first, "jf"), "uid", uid,
                "novice_guide_switch", done == 0 ? 1 : 0, "proxy_uid", in(u, "proxy_uid"), "is_bind_proxy", in(u, "proxy_uid") != 0 ? 1 : 0,
                "check_version_flag", 0, "pay_config_max_money", (int) max, "pertukaran", in(cfg, "coins_per_unit") + " coins = " + sym() + "1.00",
                "customer_service_email", str(cfg, "customer_service_email"), "avatar", str(u, "touxiang"), "frame", "", "level", "Lv" + level,
                "app_version", str(cfg.getAsJsonObject("update"), "newest_version"), "pertukaran_balance", sym() + money(in(u, "balance")),
                "exp", String.valueOf(earned), "next_level_exp", String.valueOf(level * 1000), "complete_exp", String.valueOf(earned % 1000),
                "first_pay_ad_flag", 0, "local_money", sym() + money(in(u, "balance")), "phone", str(u, "phone"), "nickname", str(u, "nickname"),
                "phone_bind_flag", has(u, "phone") ? 1 : 0, "bind_phone_switch", in(cfg, "bind_phone_switch"));
    }

    JsonObject loginBean(JsonObject u, boolean isNew) {
        return o("bind_goog_flag", has(u, "google_sub"), "new_user_flag", isNew, "init_install_package", "", "nickname", str(u, "nickname"),
                "proxy_t", in(u, "proxy_uid") != 0 ? 1 : 0, "token", str(u, "token"), "touxiang", str(u, "touxiang"), "type", has(u, "google_sub") ? 1 : 0,
                "uuid", in(u, "uid"));
    }

    // ---------------------------------------------------------------- users, login, invites

    JsonObject newUser(String device, String nickname) {
        int uid = nextUid++;
        String code;
        do { code = Integer.toString(36 * 36 * 36 * 36 + random.nextInt(30 * 36 * 36 * 36 * 36), 36).toUpperCase(Locale.US); } while (byCode(code) != null);
        JsonObject u = o("uid", uid, "device_id", device, "nickname", nickname.isEmpty() ? "Guest " + uid : nickname, "touxiang", "", "invite_code", code,
                "area_code", list(seed, "phone_areas").get(0).get("area_code").getAsString(), "balance", 0, "create_time", now());
        users.put(uid, u);
        return u;
    }

    void issueToken(JsonObject u) {
        String old = str(u, "token");
        if (!old.isEmpty()) { tokens.remove(old); replacedTokens.put(old, str(u, "uid")); }
        byte[] b = new byte[18];
        random.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        u.addProperty("token", t);
        tokens.put(t, in(u, "uid"));
    }

    JsonObject byCode(String code) {
        for (JsonObject u : users.values()) if (str(u, "invite_code").equalsIgnoreCase(code)) return u;
        return null;
    }

    JsonObject bindInvite(JsonObject u, String code) {
        if (code.trim().isEmpty()) throw bad("Please enter an invitation code.");
        if (in(u, "proxy_uid") != 0) throw bad("You have already bound an invitation code.");
        JsonObject inviter = byCode(code.trim());
        if (inviter == null) throw bad("This invitation code does not exist.");
        if (in(inviter, "uid") == in(u, "uid")) throw bad("You cannot bind your own invitation code.");
        if (in(inviter, "proxy_uid") == in(u, "uid")) throw bad("You cannot bind the code of someone you invited.");
        u.addProperty("proxy_uid", in(inviter, "uid"));
        int reward = in(tier(inviteCount(in(inviter, "uid"))), "register_reward");
        addCoins(inviter, reward, 3, "Invite reward: " + str(u, "nickname"));
        invites.add(o("inviter", in(inviter, "uid"), "invitee", in(u, "uid"), "reward", reward, "commission", 0, "time", now()));
        send(in(inviter, "uid"), GSON.toJson(o("type", 132, "code", OK, "task_currency", money(reward))));
        send(in(inviter, "uid"), GSON.toJson(o("type", 100, "code", OK, "reward", reward)));
        return o("can_manual_bind_proxy", 0, "proxy_num", str(inviter, "invite_code"), "bind_status", "1");
    }

    int inviteCount(int uid) { int n = 0; for (JsonObject i : invites) if (in(i, "inviter") == uid) n++; return n; }

    int inviteIncome(int uid) {
        int n = 0;
        for (JsonObject i : invites) if (in(i, "inviter") == uid) n += in(i, "reward") + in(i, "commission");
        return n;
    }

    int validInvites(int uid) {
        int n = 0;
        for (JsonObject i : invites) if (in(i, "inviter") == uid && doneCount(in(i, "invitee")) >= in(cfg, "invite_task_count")) n++;
        return n;
    }

    JsonObject tier(int count) {
        JsonObject best = list(seed, "invite_tiers").get(0);
        for (JsonObject t : list(seed, "invite_tiers")) if (count >= in(t, "min_valid_count")) best = t;
        return best;
    }

    /** Invite ranking over the invites made since [from, to): entries {uid, count}. */
    List<int[]> ranking(long from, long to) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject i : invites) if (lg(i, "time") >= from && lg(i, "time") < to) counts.merge(in(i, "inviter"), 1, Integer::sum);
        List<int[]> l = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) l.add(new int[]{e.getKey(), e.getValue()});
        l.sort((a, b) -> b[1] != a[1] ? b[1] - a[1] : a[0] - b[0]);
        return l;
    }

    static long weekStart(int weeksAgo) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0); c.set(java.util.Calendar.MINUTE, 0); c.set(java.util.Calendar.SECOND, 0); c.set(java.util.Calendar.MILLISECOND, 0);
        if (c.getTimeInMillis() > System.currentTimeMillis()) c.add(java.util.Calendar.DATE, -7);
        c.add(java.util.Calendar.DATE, -7 * weeksAgo);
        return c.getTimeInMillis() / 1000;
    }

    String rankReward(int rank) {
        JsonArray r = cfg.getAsJsonArray("ranking_rewards");
        return rank >= 1 && rank <= r.size() ? r.get(rank - 1).getAsString() : "0.00";
    }

    JsonArray rankList(List<int[]> l) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < l.size(); i++) {
            JsonObject u = users.get(l.get(i)[0]);
            a.add(o("invite_count", l.get(i)[1], "nickname", str(u, "nickname"), "proxy_uid", in(u, "uid"), "ranking", i + 1,
                    "ranking_reward_money", rankReward(i + 1), "reward_money", money(inviteIncome(in(u, "uid"))), "touxiang", str(u, "touxiang")));
        }
        return a;
    }

    int rankOf(List<int[]> l, int uid) { for (int i = 0; i < l.size(); i++) if (l.get(i)[0] == uid) return i + 1; return 0; }

    // ---------------------------------------------------------------- cash-out

    boolean smallUsedToday(int uid, JsonObject opt) {
        long day = now() - now() % 86400;
        for (JsonObject w : withdrawals) if (in(w, "uid") == uid && in(w, "option_id") == in(opt, "id") && lg(w, "time") >= day) return true;
        return false;
    }

    boolean specialDone(int uid, JsonObject opt) {
        JsonObject t = task(uid, str(opt, "task_no"));
        return t != null && in(t, "status") == DONE;
    }

    boolean withdrawn(int uid, JsonObject opt) {
        for (JsonObject w : withdrawals) if (in(w, "uid") == uid && in(w, "option_id") == in(opt, "id") && in(w, "status") != 5) return true;
        return false;
    }

    JsonObject optionCard(JsonObject opt, JsonObject u) {
        int uid = in(u, "uid");
        boolean special = has(opt, "task_no");
        int done = special ? (specialDone(uid, opt) ? 1 : 0) : doneCount(uid), need = special ? 1 : in(opt, "task_num");
        boolean small = in(opt, "small_pay_status") == 1, tomorrow = small && !special && smallUsedToday(uid, opt);
        int status = in(u, "balance") >= in(opt, "jf") && done >= need && !tomorrow ? 1 : 0;
        return o("area", 0, "id", in(opt, "id"), "img", str(opt, "img"), "jf", in(opt, "jf"), "local_money", sym() + money(num(opt, "money")),
                "completion_conditions", need, "success_conditions", Math.min(done, need), "money", num(opt, "money"), "pay_name", str(opt, "pay_name"),
                "remark", str(opt, "remark"), "small_pay_status", in(opt, "small_pay_status"), "status", status, "symbol", sym(), "tx_type", in(opt, "tx_type"),
                "get_task_sum", doneCount(uid), "type", in(opt, "type"), "tomorrow_flag", tomorrow ? 1 : 0, "pay_ad_flag", in(opt, "pay_ad_flag"),
                "event_type", in(opt, "event_type"), "event_name", str(opt, "event_name"));
    }

    JsonObject withdraw(JsonObject u, Req r) {
        JsonObject opt = option(r.needInt("id"));
        int uid = in(u, "uid");
        if (r.i("jf", in(opt, "jf")) != in(opt, "jf")) throw bad("The coins do not match this cash-out option.");
        if (!r.s("money").isEmpty() && Math.abs(Double.parseDouble(r.s("money")) - num(opt, "money")) > 0.001) throw bad("The amount does not match this cash-out option.");
        String account = r.s("pay_account").trim();
        if (account.isEmpty()) throw bad("Please enter the payee account.");
        if (in(opt, "type") != 4 && r.s("real_name").trim().isEmpty()) throw bad("Please enter the payee name.");
        if (has(opt, "task_no")) {
            if (!specialDone(uid, opt)) throw bad("Finish the offer first to unlock this cash-out.");
            if (withdrawn(uid, opt)) throw bad("You have already used this cash-out.");
        } else if (doneCount(uid) < in(opt, "task_num")) throw bad("Complete " + (in(opt, "task_num") - doneCount(uid)) + " more offers to cash out.");
        if (in(opt, "small_pay_status") == 1 && !has(opt, "task_no") && smallUsedToday(uid, opt)) throw bad("This cash-out can be used once a day. Come back tomorrow.");
        if (in(u, "balance") < in(opt, "jf")) throw bad("Insufficient coins.");
        if (in(opt, "jf") > 0) addCoins(u, -in(opt, "jf"), 2, "Cash out " + str(opt, "pay_name"));
        JsonObject w = o("id", nextId++, "uid", uid, "option_id", in(opt, "id"), "jf", in(opt, "jf"), "money", num(opt, "money"), "status", 2,
                "order_no", "TX" + (100000 + nextId), "time", now(), "pay_account", account, "real_name", r.s("real_name"), "bank", r.s("bank").isEmpty() ? str(opt, "pay_name") : r.s("bank"),
                "doc_type", r.s("payee_documentType"), "doc_id", r.s("payee_documentId"), "doc_id2", r.s("payee_documentId2"), "notice", "", "clicked", false);
        withdrawals.add(w);
        if (in(opt, "small_pay_status") == 1) {
            settle(w, true, "");
            send(uid, GSON.toJson(o("type", 15, "code", OK, "coins", String.valueOf(in(opt, "jf")), "uwId", String.valueOf(in(w, "id")),
                    "crash", (float) num(opt, "money"), "symbol", sym(), "task_type", has(opt, "task_no") ? in(offer(str(opt, "task_no")), "type") : 0, "type", 15)));
        }
        return o("id", in(w, "id"), "order_no", str(w, "order_no"), "status", in(w, "status"), "balance", in(u, "balance"));
    }

    void settle(JsonObject w, boolean paid, String notice) {
        if (in(w, "status") != 2) throw bad("This cash-out is already settled.");
        w.addProperty("status", paid ? 4 : 5);
        w.addProperty("notice", notice);
        JsonObject u = users.get(in(w, "uid"));
        if (paid) send(in(u, "uid"), GSON.toJson(o("type", 133, "code", OK, "task_currency", money(num(w, "money")))));
        else if (in(w, "jf") > 0) addCoins(u, in(w, "jf"), 7, "Cash-out refund");
    }

    static String withdrawStatus(int s) { return s == 4 ? "Success" : s == 5 ? "Failed" : "Processing"; }

    static String mask(String s) { return s.length() <= 4 ? s : "****" + s.substring(s.length() - 4); }

    // ---------------------------------------------------------------- endpoints

    private void on(String path, Function<Req, Object> f) { routes.put(path.startsWith("/") ? path : "/offer_earn/" + path, f); }

    private void routes() {
        // --- login and account
        on("login_get_guest_mode_config", r -> o("enable_guest_mode", in(cfg, "enable_guest_mode")));
        on("daily_login", r -> {
            if (in(cfg, "enable_guest_mode") != 1) throw bad("Guest mode is closed. Please sign in with Google.");
            String device = r.s("deviceId").isEmpty() ? r.s("android") : r.s("deviceId");
            if (device.isEmpty()) device = r.s("randomUUID");
            if (device.isEmpty()) throw bad("Missing deviceId");
            JsonObject u = null;
            for (JsonObject x : users.values()) if (device.equals(str(x, "device_id")) && !has(x, "google_sub")) u = x;
            boolean isNew = u == null;
            if (isNew) u = newUser(device, "");
            checkAllowed(u, r);
            issueToken(u);
            return loginBean(u, isNew);
        });
        on("login_index", r -> {
            String idToken = r.s("google_id_token").isEmpty() ? r.s("auth") : r.s("google_id_token");
            if (idToken.trim().isEmpty() || "null".equals(idToken)) throw bad("Google sign-in failed: empty id token.");
            String sub = idToken, email = r.s("email");
            String[] jwt = idToken.split("\\.", -1);
            if (jwt.length == 3) try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (has(claims, "sub")) sub = str(claims, "sub");
                if (has(claims, "email")) email = str(claims, "email");
            } catch (RuntimeException ignored) { /* not a JWT: the token itself names the account */ }
            JsonObject u = null;
            for (JsonObject x : users.values()) if (sub.equals(str(x, "google_sub"))) u = x;
            boolean isNew = u == null;
            if (isNew) {
                u = newUser(r.s("deviceId"), r.s("nickname").equals("null") ? "" : r.s("nickname"));
                u.addProperty("google_sub", sub);
                u.addProperty("email", email);
                u.addProperty("touxiang", r.s("touxiang").equals("null") ? "" : r.s("touxiang"));
                if (!r.s("proxy_code").trim().isEmpty()) try { bindInvite(u, r.s("proxy_code")); } catch (ApiError e) { users.remove(in(u, "uid")); nextUid--; throw e; }
            }
            checkAllowed(u, r);
            if (!r.s("deviceId").isEmpty()) u.addProperty("device_id", r.s("deviceId"));
            issueToken(u);
            return loginBean(u, isNew);
        });
        on("user_info", r -> userInfo(r.user()));
        on("me_id_token", r -> { JsonObject u = r.user(); u.addProperty("fcm_token", r.need("id_token")); return o("uid", in(u, "uid")); });
        on("me_check_update", r -> {
            JsonObject up = cfg.getAsJsonObject("update");
            int mine = r.i("versionCode", 0);
            int flag = mine >= in(up, "version_code") ? 2 : in(up, "force") == 1 ? 1 : 0; // the app reads 0 optional, 1 forced, 2 up to date
            return o("download_url", str(up, "download_url"), "flag", flag, "newest_version", str(up, "newest_version"), "text", str(up, "text"));
        });
        for (String beat : new String[]{"verify_one_heart", "verify_two_heart", "verify_three_heart"})
            on(beat, r -> { JsonObject u = r.user(); u.addProperty("last_" + beat, now()); events.add(o("uid", in(u, "uid"), "event", beat, "key", r.s("key"), "time", now())); return o("time", now()); });
        on("index_attribution", r -> { JsonObject u = r.user(); u.addProperty("attribution", r.s("key")); return o("uid", in(u, "uid")); });
        on("report_invite_behavior_event", r -> { JsonObject u = r.user(); events.add(o("uid", in(u, "uid"), "event", r.need("event_code"), "time", now())); return o("count", events.size()); });
        on("offer_ad_notice", r -> { JsonObject u = r.user(); events.add(o("uid", in(u, "uid"), "event", "ad_profit", "body", r.body, "time", now())); return o("count", events.size()); });

        // --- offers
        on("task_category_and_tag", r -> { r.user(); return o("task_category", seed.get("categories"), "task_label", seed.get("labels")); });
        on("daily_task_list", r -> {
            JsonObject u = r.user();
            Set<String> types = new HashSet<>();
            for (String s : r.s("task_type_id").split(",")) if (!s.trim().isEmpty()) types.add(s.trim());
            String cat = r.s("task_category_id").trim(), label = r.s("task_label_id").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject offer : offers.values()) {
                JsonObject t = live(task(in(u, "uid"), str(offer, "no")), offer);
                int s = t == null ? NONE : in(t, "status");
                if (s == DONE || s == REVIEW || (s != DOING && remaining(offer) <= 0)) continue;
                if (!types.isEmpty() && !types.contains(String.valueOf(in(offer, "type")))) continue;
                if (!cat.isEmpty() && !cat.equals("7") && !cat.equals(String.valueOf(in(offer, "category_id")))) continue;
                if (!label.isEmpty() && !label.equals("18") && !offer.getAsJsonArray("label_ids").toString().matches(".*\\b" + label + "\\b.*")) continue;
                l.add(offer);
            }
            List<Object> out = new ArrayList<>();
            int serial = 0;
            for (JsonObject offer : page(l, r, 20)) out.add(offerCard(offer, u, ++serial));
            return out;
        });
        on("daily_my_task_list_v2", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : tasks.values()) if (in(t, "uid") == in(u, "uid")) mine.add(t);
            mine.sort((a, b) -> Long.compare(lg(b, "start_time"), lg(a, "start_time")));
            List<Object> out = new ArrayList<>();
            int serial = 0;
            for (JsonObject t : page(mine, r, 10)) out.add(offerCard(offer(str(t, "no")), u, ++serial));
            return out;
        });
        on("daily_offer_info", r -> offerEntity(offer(r.need("no")), r.user()));
        on("daily_task_start", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            JsonObject t = start(u, offer);
            return o("check_id", str(t, "check_id"), "app_url", str(offer, "app_url"), "key_word", offer.has("keyword") ? offer.get("keyword") : new JsonArray(),
                    "limit_time", Math.max(0, lg(t, "start_time") + 60L * in(offer, "task_time") - now()));
        });
        on("offer_add_user_task_packagegame", r -> {
            JsonObject u = r.user(), t = running(u, r.need("no"));
            t.addProperty("installed", true);
            return true;
        });
        on("index_check_task_remain_flag", r -> {
            JsonObject u = r.user();
            JsonObject t = task(in(u, "uid"), r.need("no"));
            return o("flag", t != null && (bool(t, "callback") || in(t, "status") == DONE) ? 1 : 0);
        });
        on("well_task_step_bak", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no")), t = running(u, r.s("no"));
            List<JsonObject> steps = list(offer, "steps");
            int idx = r.needInt("step");
            if (steps.isEmpty()) throw bad("This offer has no steps.");
            JsonObject s = steps.get(Math.max(0, Math.min(steps.size() - 1, idx >= 1 && idx <= steps.size() ? idx - 1 : idx)));
            int reward = 0;
            if (stepStatus(t, in(s, "id")) != 1) {
                t.getAsJsonObject("steps").addProperty("" + in(s, "id"), 1);
                reward = in(s, "reward");
                payTask(u, offer, t, reward, "Step reward");
            }
            return o("crash", money(reward), "reward", reward, "symbol", sym());
        });
        on("index_task_submit", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no")), t = running(u, r.s("no"));
            JsonArray imgs = new JsonArray();
            for (String img : r.s("img").split("\\|")) if (!img.trim().isEmpty()) {
                String id = img.substring(img.lastIndexOf('/') + 1);
                if (!files.containsKey(id) || fileOwner.get(id) != in(u, "uid")) throw bad("Please upload the screenshots again.");
                imgs.add(img.trim());
            }
            if (imgs.size() < in(offer, "img_num")) throw bad("Please upload " + in(offer, "img_num") + " screenshot(s).");
            t.add("imgs", imgs);
            t.addProperty("submit_time", now());
            boolean auto = bool(offer, "auto_success");
            if (auto) complete(u, offer, t); else t.addProperty("status", REVIEW);
            return o("is_auto_success", auto ? 1 : 0, "fetch_task_index_flag", 1, "reward", in(offer, "reward"), "completion_conditions", 1,
                    "money", (float) toMoney(in(offer, "reward")), "success_conditions", auto ? 1 : 0, "additional_reward", has(offer, "additional_reward") ? 1 : 0,
                    "no", str(offer, "no"));
        });
        on("img_upload", r -> {
            JsonObject u = r.user();
            byte[] img = null;
            for (byte[] b : r.parts.values()) if (b.length > 0) img = b;
            if (img == null) throw bad("No image in the upload.");
            if (files.size() > 500) throw bad("Too many uploads.");
            String id = "u" + (nextId++) + ".jpg";
            files.put(id, img);
            fileOwner.put(id, in(u, "uid"));
            return o("src", "/uploads/" + id, "url", base + "/uploads/" + id);
        });
        on("task_faq", r -> {
            r.user();
            for (JsonObject f : list(seed, "task_faq")) if (String.valueOf(in(f, "task_type")).equals(r.s("task_type"))) return o("detail", str(f, "detail"));
            return o("detail", "");
        });
        on("task_feedback_tag_conf", r -> { r.user(); return seed.get("task_feedback_tags"); });
        on("task_feedback_submit", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            List<String> names = new ArrayList<>();
            for (String id : r.need("tag_ids").split(",")) {
                boolean found = false;
                for (JsonObject tag : list(seed, "task_feedback_tags")) if (String.valueOf(in(tag, "id")).equals(id.trim())) { names.add(str(tag, "tag_name")); found = true; }
                if (!found) throw bad("Unknown reason " + id);
            }
            JsonObject t = task(in(u, "uid"), str(offer, "no"));
            if (t != null && in(t, "status") == DOING) { t.addProperty("status", FAILED); t.addProperty("error_reason", "Given up: " + String.join(", ", names)); }
            events.add(o("uid", in(u, "uid"), "event", "task_feedback", "no", str(offer, "no"), "reasons", names, "time", now()));
            return o("no", str(offer, "no"), "reasons", names);
        });
        on("task_no_callback_guide", r -> {
            JsonObject u = r.user();
            List<Object> out = new ArrayList<>();
            // the user's other started tasks (still running) that the advertiser has not called back yet
            for (JsonObject t : new ArrayList<>(tasks.values())) if (in(t, "uid") == in(u, "uid") && !str(t, "no").equals(r.s("no"))
                    && in(live(t, offer(str(t, "no"))), "status") == DOING && !bool(t, "callback")) out.add(offerCard(offer(str(t, "no")), u, out.size() + 1));
            return out;
        });
        // type 18: CPL games
        on("daily_gamecpl_task_info", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            if (r.s("gaid").trim().isEmpty() || r.s("gaid").startsWith("00000000")) throw new ApiError(NO_GAID, "Your Google advertising ID is unavailable. Please allow ad tracking and try again.");
            JsonObject t = live(task(in(u, "uid"), str(offer, "no")), offer);
            JsonArray all = new JsonArray();
            for (JsonObject g : list(offer, "events")) {
                JsonArray data = new JsonArray();
                for (JsonObject e : list(g, "data")) {
                    boolean done = t != null && t.getAsJsonArray("events").toString().matches(".*\\b" + in(e, "id") + "\\b.*");
                    data.add(o("title", str(e, "title"), "action", str(e, "action"), "condition", num(e, "condition"), "id", in(e, "id"), "reward", in(e, "reward"), "status", done ? 1 : 0));
                }
                all.add(o("server_name", str(g, "server_name"), "data", data));
            }
            JsonObject card = offerCard(offer, u, 0);
            JsonArray role = new JsonArray();
            if (t != null && bool(t, "installed")) role.add(o("name", "Game ID", "value", "G" + in(u, "uid")));
            return o("no", str(offer, "no"), "name", str(offer, "name"), "icon", str(offer, "icon"), "reward", in(offer, "reward"),
                    "local_money", sym() + money(in(offer, "reward")), "game_role_info", role, "all", all, "task_reward", t == null ? 0 : in(t, "paid"),
                    "is_get", isGet(offer, t), "type", in(offer, "type"), "package_name", str(offer, "package_name"), "app_url", str(offer, "app_url"),
                    "ad_identification", "", "success_step_num", card.get("success_step_num"), "total_step_num", card.get("total_step_num"), "status", card.get("status"));
        });
        on("daily_task_game_event", r -> {
            // the h5 game has no start call: its first event starts the task
            JsonObject u = r.user(), offer = offer(r.need("no")), t = start(u, offer);
            // event2 is the number of videos the player has watched in the game: each event whose condition it reaches pays once
            double watched = Double.parseDouble(r.need("event2"));
            int reward = 0;
            for (JsonObject g : list(offer, "events")) for (JsonObject e : list(g, "data"))
                if (num(e, "condition") <= watched && !t.getAsJsonArray("events").contains(e.get("id"))) {
                    reward += in(e, "reward");
                    completeEvent(u, offer, t, in(e, "id"));
                }
            return o("watched", watched, "reward", reward);
        });
        // type 21: questionnaire offers
        on("daily_wjdc_info", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            JsonObject t = live(task(in(u, "uid"), str(offer, "no")), offer);
            JsonArray qs = new JsonArray();
            for (JsonObject q : list(offer, "questions")) {
                JsonArray opts = new JsonArray();
                for (JsonObject op : list(q, "options")) opts.add(o("id", in(op, "id"), "isSelect", false, "option_img", str(op, "option_img"), "isCorrect", false, "name", str(op, "name")));
                qs.add(o("id", in(q, "id"), "options", opts, "title", str(q, "title"), "tips", str(q, "tips"), "type", in(q, "type")));
            }
            return o("id", in(offer, "reward"), "logo", str(offer, "icon"), "no", str(offer, "no"), "type", in(offer, "type"), "name", str(offer, "name"),
                    "local_money", sym() + money(in(offer, "reward")), "questions", qs, "reward", in(offer, "reward"),
                    "task_time_out", t == null || in(t, "status") != DOING ? 0 : Math.max(0, lg(t, "start_time") + 60L * in(offer, "task_time") - now()),
                    "customerService", str(cfg, "customer_service_email"), "touxiang", new JsonArray());
        });
        on("daily_new_submit", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            JsonObject t = task(in(u, "uid"), str(offer, "no"));
            if (t == null || in(t, "status") == FAILED) t = start(u, offer);
            else running(u, str(offer, "no"));
            JsonArray given = JsonParser.parseString(r.need("data")).getAsJsonArray();
            // the app sends the answers one question at a time; the offer completes with the last one
            if (!t.has("answers")) t.add("answers", new JsonObject());
            for (JsonElement a : given) {
                boolean known = false;
                for (JsonObject q : list(offer, "questions")) if (in(a.getAsJsonObject(), "id") == in(q, "id")) known = true;
                if (!known) throw bad("Unknown question " + str(a.getAsJsonObject(), "id"));
                if (str(a.getAsJsonObject(), "answers").isEmpty()) throw bad("Please choose an answer.");
                t.getAsJsonObject("answers").add(str(a.getAsJsonObject(), "id"), a);
            }
            answers.add(o("uid", in(u, "uid"), "no", str(offer, "no"), "answers", given, "time", now()));
            for (JsonObject q : list(offer, "questions")) if (!has(t.getAsJsonObject("answers"), String.valueOf(in(q, "id"))))
                return o("crash", money(0), "reward", 0, "symbol", sym(), "completion_conditions", 1, "money", 0f, "success_conditions", 0, "additional_reward", 0);
            complete(u, offer, t);
            return o("crash", money(in(offer, "reward")), "reward", in(offer, "reward"), "symbol", sym(), "completion_conditions", 1,
                    "money", (float) toMoney(in(offer, "reward")), "success_conditions", 1, "additional_reward", has(offer, "additional_reward") ? in(offer, "additional_reward") : 0);
        });
        // type 22: multi-event play offers
        on("index_new_events_task_info", r -> offerCard(offer(r.need("no")), r.user(), 0));
        on("index_events_task_step", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no")), t = running(u, r.s("no"));
            String action = r.need("action");
            t.addProperty("play_times", Math.max(lg(t, "play_times"), r.i("play_times", 0)));
            int reward = 0, done = 0;
            for (JsonObject s : list(offer, "steps")) {
                boolean reached = action.equals(str(s, "action")) || action.equals(String.valueOf(in(s, "id")));
                if (reached && stepStatus(t, in(s, "id")) != 1 && lg(t, "play_times") >= in(s, "play_num")) {
                    t.getAsJsonObject("steps").addProperty("" + in(s, "id"), 1);
                    reward += in(s, "reward");
                }
                if (stepStatus(t, in(s, "id")) == 1) done++;
            }
            payTask(u, offer, t, reward, "Play reward");
            if (done == list(offer, "steps").size()) complete(u, offer, t);
            return o("task_info_event_detail_total", done, "success_conditions", done, "completion_conditions", list(offer, "steps").size(),
                    "reward", reward, "money", (int) toMoney(reward), "local_money", sym() + money(reward));
        });
        // types 25/26: pay (recharge) offers with uploaded receipts; 27: timed steps
        on("index_remain_pay_task_info", r -> offerEntity(offer(r.need("no")), r.user()));
        on("remain_task_type_27_info", r -> offerEntity(offer(r.need("no")), r.user()));
        on("index_remain_pay_task_step", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no")), t = running(u, r.s("no"));
            JsonObject step = null;
            for (JsonObject s : list(offer, "steps")) if (in(s, "id") == r.needInt("step_id") || str(s, "action").equals(r.s("action")) && step == null) step = s;
            if (step == null) throw bad("Unknown step " + r.s("step_id"));
            String imgs = r.s("img_example");
            if (in(step, "is_upload") == 1 && imgs.trim().isEmpty()) throw bad("Please upload the screenshot for this step.");
            t.getAsJsonObject("steps").addProperty("" + in(step, "id"), bool(offer, "auto_success") || in(step, "is_upload") != 1 ? 1 : 2);
            t.add("imgs", GSON.toJsonTree(imgs.split("\\|")));
            int open = 0;
            for (JsonObject s : list(offer, "steps")) if (stepStatus(t, in(s, "id")) == 0) open++;
            if (open == 0) { if (bool(offer, "auto_success")) complete(u, offer, t); else t.addProperty("status", REVIEW); }
            return o("step_id", in(step, "id"), "status", stepStatus(t, in(step, "id")), "task_status", in(t, "status"));
        });
        on("task_step_start", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            if (task(in(u, "uid"), str(offer, "no")) == null) start(u, offer);
            JsonObject t = running(u, str(offer, "no"));
            JsonObject step = null;
            for (JsonObject s : list(offer, "steps")) if (in(s, "id") == r.needInt("step_id")) step = s;
            if (step == null) throw bad("Unknown step " + r.s("step_id"));
            long limit = 60L * (in(step, "time_limit") > 0 ? in(step, "time_limit") : in(offer, "task_time"));
            if (now() > lg(t, "start_time") + limit) throw new ApiError(TIMEOUT, "This step has timed out.");
            if (stepStatus(t, in(step, "id")) == 0) t.getAsJsonObject("steps").addProperty("" + in(step, "id"), 3);
            return o("check_id", str(t, "check_id"), "app_url", str(offer, "app_url"), "key_word", offer.has("keyword") ? offer.get("keyword") : new JsonArray(),
                    "limit_time", Math.max(0, lg(t, "start_time") + limit - now()));
        });
        on("welfare_additional_reward", r -> {
            JsonObject u = r.user(), offer = offer(r.need("no"));
            JsonObject t = task(in(u, "uid"), str(offer, "no"));
            if (t == null || in(t, "status") != DONE) throw bad("Finish the offer first.");
            if (bool(t, "extra_paid")) throw bad("The extra reward was already claimed.");
            int extra = has(offer, "additional_reward") ? in(offer, "additional_reward") : in(offer, "reward") / 10;
            t.addProperty("extra_paid", true);
            addCoins(u, extra, 4, "Extra reward: " + str(offer, "name"));
            return o("reward", extra, "balance", in(u, "balance"));
        });

        // --- rewards for new users and ads
        on("daily_send_new_user_coins", r -> {
            JsonObject u = r.user();
            if (!bool(u, "gift_claimed")) { u.addProperty("gift_claimed", true); addCoins(u, in(cfg, "new_user_coins"), 5, "New user reward"); }
            String no = "";
            for (JsonObject offer : offers.values()) if (bool(offer, "new_user") && no.isEmpty()) no = str(offer, "no");
            int got = 0;
            for (JsonObject t : tasks.values()) if (in(t, "uid") == in(u, "uid")) got++;
            return o("no", no, "get_task_sum", got);
        });
        on("daily_new_user_package", r -> {
            JsonObject u = r.user();
            int earnedTasks = 0;
            for (JsonObject c : coins) if (in(c, "uid") == in(u, "uid") && in(c, "type") == 1) earnedTasks += in(c, "amount");
            JsonArray steps = new JsonArray();
            boolean allClaimed = true;
            int first = 0;
            for (JsonObject p : list(cfg, "new_user_package")) {
                boolean claimed = u.has("pkg_" + in(p, "id"));
                allClaimed &= claimed;
                if (first == 0) first = in(p, "reward");
                steps.add(o("reward_type", in(p, "reward_type"), "flag", claimed ? 2 : earnedTasks >= in(p, "target_reward") ? 1 : 0, "reward", String.valueOf(in(p, "reward")),
                        "target_reward", in(p, "target_reward"), "id", in(p, "id")));
            }
            return o("data", steps, "msg", "", "pay_money_sum", money(earnedTasks), "refresh_task_type", 0, "small_pay_flag", "0", "first_jf", first,
                    "user_balance", earnedTasks, "get_flag", allClaimed ? 1 : 0, "status", allClaimed ? 1 : 0);
        });
        on("task_get_new_user_rewards", r -> {
            JsonObject u = r.user();
            int id = r.needInt("id");
            int earnedTasks = 0;
            for (JsonObject c : coins) if (in(c, "uid") == in(u, "uid") && in(c, "type") == 1) earnedTasks += in(c, "amount");
            for (JsonObject p : list(cfg, "new_user_package")) if (in(p, "id") == id) {
                if (u.has("pkg_" + id)) throw bad("This reward was already claimed.");
                if (earnedTasks < in(p, "target_reward")) throw bad("Earn " + (in(p, "target_reward") - earnedTasks) + " more coins from offers to claim it.");
                u.addProperty("pkg_" + id, now());
                addCoins(u, in(p, "reward"), 5, "New user package");
                int claimed = 0;
                for (JsonObject q : list(cfg, "new_user_package")) if (u.has("pkg_" + in(q, "id"))) claimed++;
                return o("reward", in(p, "reward"), "crash", money(in(p, "reward")), "reward_count", claimed);
            }
            throw bad("Unknown reward " + id);
        });
        on("get_user_unlock_novice_condition", r -> {
            JsonObject u = r.user();
            JsonObject first = options.get(0);
            return o("download_completed", doneCount(in(u, "uid")), "unlock_amount", sym() + money(num(first, "money")),
                    "download_condition", in(cfg, "unlock_download_condition"));
        });
        on("daily_video_reward", r -> {
            JsonObject u = r.user(), ad = cfg.getAsJsonObject("video_ad");
            return o("ad_total", in(ad, "ad_total"), "id", in(ad, "id"), "reward", in(ad, "reward"), "ad_down_time", Math.max(0, in(ad, "ad_down_time") - (now() - lg(u, "last_ad"))), "user_ad_total", adsToday(u));
        });
        on("daily_welfare_reward", r -> {
            JsonObject u = r.user(), ad = cfg.getAsJsonObject("video_ad");
            if (r.needInt("id") != in(ad, "id")) throw bad("Unknown reward box " + r.s("id"));
            if (adsToday(u) >= in(ad, "ad_total")) throw bad("No more boxes today. Come back tomorrow.");
            long last = lg(u, "last_ad");
            if (now() - last < in(ad, "ad_down_time")) throw bad("Please wait " + (in(ad, "ad_down_time") - (now() - last)) + " s for the next box.");
            u.addProperty("last_ad", now());
            addCoins(u, in(ad, "reward"), 4, "Reward box");
            return o("reward", in(ad, "reward"), "balance", in(u, "balance"), "user_ad_total", adsToday(u));
        });

        // --- cash-out
        on("daily_withdrawal_list", r -> {
            JsonObject u = r.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject opt : options) if (!has(opt, "task_no")) out.add(optionCard(opt, u));
            return out;
        });
        on("pay_money_task_withdrawal_list", r -> {
            JsonObject u = r.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject opt : options) if (has(opt, "task_no") && !withdrawn(in(u, "uid"), opt)) {
                JsonObject offer = offer(str(opt, "task_no"));
                JsonObject card = offerCard(offer, u, 0);
                JsonObject t = task(in(u, "uid"), str(offer, "no"));
                int ts = t == null ? NONE : in(t, "status");
                int status = ts == DONE ? 1 : ts == REVIEW ? 5 : ts == DOING ? 2 : 0;
                JsonObject c = optionCard(opt, u);
                for (String k : new String[]{"icon", "name", "no", "reward", "count_down", "my_count_down", "step_rate", "touxiang", "task_type"}) c.add(k, card.get(k));
                c.addProperty("status", status);
                c.addProperty("sort", in(opt, "id"));
                out.add(c);
            }
            return out;
        });
        on("pay_tx_check", r -> {
            JsonObject u = r.user(), opt = option(r.needInt("tx_id"));
            JsonObject c = optionCard(opt, u);
            return o("success_num", c.get("success_conditions"), "task_num", c.get("completion_conditions"));
        });
        on("backmoney_index", r -> {
            JsonObject u = r.user(), form = cfg.getAsJsonObject("withdraw_form").deepCopy();
            boolean first = true;
            for (JsonObject w : withdrawals) if (in(w, "uid") == in(u, "uid")) first = false;
            form.addProperty("first_withdraw", first ? 1 : 0);
            return form;
        });
        on("pay_check_ifsc", r -> {
            r.user();
            String ifsc = r.s("ifsc").isEmpty() ? r.need("code") : r.s("ifsc");
            if (!ifsc.toUpperCase(Locale.US).matches("[A-Z]{4}0[A-Z0-9]{6}")) throw bad("The IFSC code is not valid.");
            return o("ifsc", ifsc.toUpperCase(Locale.US));
        });
        on("pay_ChannelIcon", r -> {
            JsonObject u = r.user();
            JsonObject opt = options.get(0);
            for (JsonObject w : withdrawals) if (in(w, "uid") == in(u, "uid")) opt = option(in(w, "option_id"));
            return o("pay_channel_name", str(opt, "pay_name"), "icon", str(opt, "img"));
        });
        on("well_tixian_v1", r -> withdraw(r.user(), r));
        on("daily_pay_my_bank_request", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = withdrawals.size() - 1; i >= 0; i--) if (in(withdrawals.get(i), "uid") == in(u, "uid")) mine.add(withdrawals.get(i));
            List<Object> out = new ArrayList<>();
            for (JsonObject w : page(mine, r, 100)) {
                JsonObject opt = option(in(w, "option_id"));
                out.add(o("id", in(w, "id"), "type", in(opt, "type"), "jf", in(w, "jf"), "status", in(w, "status"), "type_name", str(opt, "pay_name"),
                        "order_no", str(w, "order_no"), "money", sym() + money(num(w, "money")), "create_time", String.valueOf(lg(w, "time")),
                        "tx_notice", str(w, "notice"), "local_money", sym() + money(num(w, "money")), "user_bank_name", mask(str(w, "pay_account")),
                        "status_name", withdrawStatus(in(w, "status")), "tx_share_url", str(cfg, "share_url") + str(u, "invite_code")));
            }
            return out;
        });
        on("index_get_pay_histroy", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (int i = withdrawals.size() - 1; i >= 0 && out.size() < 20; i--) {
                JsonObject w = withdrawals.get(i);
                if (in(w, "status") != 4) continue;
                JsonObject u = users.get(in(w, "uid"));
                long ago = Math.max(0, now() - lg(w, "time"));
                out.add(o("currency", sym() + money(num(w, "money")), "id", in(w, "id"), "nickname", str(u, "nickname"),
                        "time", ago < 3600 ? ago / 60 + " minutes ago" : ago < 86400 ? ago / 3600 + " hours ago" : ago / 86400 + " days ago", "touxiang", str(u, "touxiang")));
            }
            return out;
        });
        on("index_payment_voucher", r -> {
            JsonObject me = r.user(), w = withdrawal(r.needInt("id")), u = users.get(in(w, "uid"));
            if (in(w, "uid") != in(me, "uid") && in(w, "status") != 4) throw bad("Cash-out " + in(w, "id") + " does not exist");
            JsonArray cards = new JsonArray(), rewards = new JsonArray();
            cards.add(o("pay_file_name", "Channel", "pay_val", str(w, "bank")));
            cards.add(o("pay_file_name", "Account", "pay_val", mask(str(w, "pay_account"))));
            cards.add(o("pay_file_name", "Amount", "pay_val", sym() + money(num(w, "money"))));
            cards.add(o("pay_file_name", "Order no", "pay_val", str(w, "order_no")));
            cards.add(o("pay_file_name", "Status", "pay_val", withdrawStatus(in(w, "status"))));
            for (int i = coins.size() - 1; i >= 0 && rewards.size() < 10; i--) {
                JsonObject c = coins.get(i);
                if (in(c, "uid") == in(u, "uid") && in(c, "amount") > 0 && lg(c, "time") <= lg(w, "time"))
                    rewards.add(o("date_time", date(lg(c, "time")), "reward", String.valueOf(in(c, "amount")), "reward_name", str(c, "remark")));
            }
            return o("pay_card_list", cards, "reward_list", rewards);
        });
        on("click_notification", r -> {
            JsonObject u = r.user(), w = withdrawal(r.needInt("uwid"));
            if (in(w, "uid") != in(u, "uid")) throw bad("Cash-out " + in(w, "id") + " does not exist");
            w.addProperty("clicked", true);
            return o("id", in(w, "id"), "status", in(w, "status"));
        });
        on("well_balance_index", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = coins.size() - 1; i >= 0; i--) if (in(coins.get(i), "uid") == in(u, "uid")) mine.add(coins.get(i));
            String[] typeNames = {"", "Offer reward", "Cash out", "Invite reward", "Bonus", "New user reward", "Ranking reward", "Refund"};
            List<Object> out = new ArrayList<>();
            for (JsonObject c : page(mine, r, 20)) {
                int amount = in(c, "amount");
                out.add(o("balance", Math.abs(amount), "create_time", lg(c, "time"), "old_balance", in(c, "old_balance"), "order_no", "C" + in(c, "id"),
                        "remark", str(c, "remark"), "serial_no", "S" + in(c, "id"), "sub_type", amount >= 0 ? 1 : 2,
                        "sub_type_name", in(c, "type") < typeNames.length ? typeNames[in(c, "type")] : "Other", "type", in(c, "type")));
            }
            return out;
        });

        // --- invites and ranking
        on("bind_invitation_proxy", r -> bindInvite(r.user(), r.s("code")));
        on("user_bind_invite_code", r -> bindInvite(r.user(), r.s("invite_code")));
        on("proxy_user_get_recent_invite_records", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (int i = invites.size() - 1; i >= 0 && out.size() < 20; i--) {
                JsonObject inv = invites.get(i), inviter = users.get(in(inv, "inviter"));
                out.add(o("nickname", str(inviter, "nickname"), "invite_count", inviteCount(in(inviter, "uid")), "last_invite_time", date(lg(inv, "time")),
                        "msg", str(inviter, "nickname") + " invited a friend and earned " + in(inv, "reward") + " coins"));
            }
            return out;
        });
        on("get_invitation_policy", r -> {
            JsonObject u = r.user();
            int valid = validInvites(in(u, "uid"));
            JsonObject cur = tier(valid);
            JsonArray tiers = new JsonArray();
            for (JsonObject t : list(seed, "invite_tiers")) tiers.add(t.deepCopy());
            JsonObject curCopy = cur.deepCopy();
            curCopy.addProperty("invite_count", inviteCount(in(u, "uid")));
            return o("valid_coin_threshold", in(cfg, "invite_task_count"), "invite_count", valid, "current_level", str(cur, "level"), "effective_time", date(lg(u, "create_time")),
                    "help_title", "Invite rules", "help_text", "A friend counts once they finish " + in(cfg, "invite_task_count") + " offers. You get " + in(cfg, "proxy_rate") + "% of their task coins.",
                    "register_reward", String.valueOf(in(cur, "register_reward")), "current_tier", curCopy, "tier_list", tiers,
                    "can_manual_bind_proxy", in(u, "proxy_uid") == 0 ? 1 : 0);
        });
        on("proxy_user_get_my_income_record", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = invites.size() - 1; i >= 0; i--) if (in(invites.get(i), "inviter") == in(u, "uid")) mine.add(invites.get(i));
            JsonArray l = new JsonArray();
            int pendingCount = 0;
            for (JsonObject inv : mine) if (doneCount(in(inv, "invitee")) < in(cfg, "invite_task_count")) pendingCount++;
            for (JsonObject inv : page(mine, r, 30)) {
                JsonObject f = users.get(in(inv, "invitee"));
                int done = doneCount(in(f, "uid")), need = in(cfg, "invite_task_count"), got = in(inv, "reward") + in(inv, "commission");
                l.add(o("complete_task_count", done, "nickname", str(f, "nickname"), "reward", got, "reward_money", sym() + money(got),
                        "valid_coin_progress", Math.min(100, done * 100 / Math.max(1, need)), "fail_reason", null, "status", done >= need ? 1 : 0,
                        "task_count", need, "touxiang", str(f, "touxiang")));
            }
            return o("commision", sym() + money(inviteIncome(in(u, "uid"))), "list", l, "pending", String.valueOf(pendingCount), "referrals", mine.size());
        });
        on("proxy_user_get_my_income", r -> {
            JsonObject u = r.user();
            long from = "week".equals(r.s("count_type")) ? weekStart(0) : "today".equals(r.s("count_type")) ? now() - now() % 86400 : 0;
            int count = 0, total = 0, pending = 0;
            for (JsonObject inv : invites) if (in(inv, "inviter") == in(u, "uid") && lg(inv, "time") >= from) {
                count++;
                total += in(inv, "reward") + in(inv, "commission");
                if (doneCount(in(inv, "invitee")) < in(cfg, "invite_task_count")) pending += in(inv, "reward");
            }
            return o("invite_count", count, "pending_income", pending, "pending_money", pending == 0 ? "" : sym() + money(pending), "total_income", total, "total_money", total == 0 ? "" : sym() + money(total));
        });
        on("get_invite_page_data", r -> {
            JsonObject u = r.user();
            int uid = in(u, "uid");
            List<int[]> week = ranking(weekStart(0), Long.MAX_VALUE), total = ranking(0, Long.MAX_VALUE);
            int rank = rankOf(week, uid);
            JsonObject share = o("qrcode_url", str(cfg, "qrcode_url") + str(u, "invite_code"), "share_txt", shareTexts(u), "share_url", str(cfg, "share_url") + str(u, "invite_code"));
            return o("invite_reward_config", o("OfferEarn_invite_reward", String.valueOf(in(tier(validInvites(uid)), "register_reward")),
                            "offer_invite_task_count", String.valueOf(in(cfg, "invite_task_count")), "offer_proxy_rate", in(cfg, "proxy_rate") + "%"),
                    "member_ranking", o("invite_count", rank == 0 ? 0 : week.get(rank - 1)[1], "nickname", str(u, "nickname"), "ranking", rank == 0 ? "-" : String.valueOf(rank),
                            "ranking_reward_money", rankReward(rank), "total_count", inviteCount(uid), "total_reward", sym() + money(inviteIncome(uid)), "touxiang", str(u, "touxiang")),
                    "total_ranking_list", rankList(total), "week_ranking_list", rankList(week), "invite_info", share,
                    "week_ranking_reward", cfg.getAsJsonArray("ranking_rewards").get(0).getAsString(), "week_end_time", String.valueOf(weekStart(0) + 7 * 86400 - now()));
        });
        on("three_proxy_user_index", r -> {
            JsonObject u = r.user();
            int uid = in(u, "uid"), income = inviteIncome(uid), todayIncome = 0;
            for (JsonObject c : coins) if (in(c, "uid") == uid && in(c, "type") == 3 && lg(c, "time") >= now() - now() % 86400) todayIncome += in(c, "amount");
            int reg = 0, com = 0;
            for (JsonObject inv : invites) if (in(inv, "inviter") == uid) { reg += in(inv, "reward"); com += in(inv, "commission"); }
            JsonObject d = o("additional_reward", "0", "balance_total", money(income), "fuhao", sym(), "invite_app_icon", "", "invite_total_balance", money(income),
                    "invite_total_reward", String.valueOf(income), "proxy_num", str(u, "invite_code"), "proxy_rate", in(cfg, "proxy_rate") + "%",
                    "proxy_reward", String.valueOf(com), "qrcode_url", str(cfg, "qrcode_url") + str(u, "invite_code"), "reg_and_task_total", String.valueOf(inviteCount(uid)),
                    "reg_total_reward", String.valueOf(reg), "reward_total", String.valueOf(income), "share_url", str(cfg, "share_url") + str(u, "invite_code"),
                    "share_txt", shareTexts(u), "user_balance", money(in(u, "balance")), "user_balance_coins", String.valueOf(in(u, "balance")),
                    "user_balance_total", money(income), "user_invite_count", inviteCount(uid), "user_invite_status", in(u, "proxy_uid") != 0 ? 1 : 0,
                    "user_today_balance_total", money(todayIncome), "wish_invite_total_reward", money(10 * in(tier(0), "register_reward")),
                    "wish_invite_total_reward_coins", String.valueOf(10 * in(tier(0), "register_reward")));
            for (int i = 1; i <= 13; i++) d.addProperty("title" + i, "");
            d.addProperty("title1", "Invite friends, earn together");
            d.addProperty("title2", "Get " + in(tier(0), "register_reward") + " coins for each friend");
            d.addProperty("title3", "Plus " + in(cfg, "proxy_rate") + "% of their offer coins");
            return d;
        });
        on("get_current_week_ranking", r -> {
            JsonObject u = r.user();
            int rank = rankOf(ranking(weekStart(0), Long.MAX_VALUE), in(u, "uid"));
            return o("ranking", rank, "ranking_reward_money", rankReward(rank));
        });
        on("get_last_week_ranking_reward", r -> {
            JsonObject u = r.user();
            int rank = rankOf(ranking(weekStart(1), weekStart(0)), in(u, "uid"));
            String id = "W" + weekStart(1) + "-" + in(u, "uid");
            int issue = rank == 0 || "0.00".equals(rankReward(rank)) ? -1 : u.has("claimed_" + id) ? 1 : 0;
            JsonObject rr = o("user_ranking", rank == 0 ? "" : String.valueOf(rank), "reward_money", rankReward(rank), "uid", String.valueOf(in(u, "uid")), "id", id, "issue_status", issue);
            return rr;
        });
        on("claim_ranking_reward", r -> {
            JsonObject u = r.user();
            String id = r.need("id");
            int rank = rankOf(ranking(weekStart(1), weekStart(0)), in(u, "uid"));
            if (!id.equals("W" + weekStart(1) + "-" + in(u, "uid")) || rank == 0 || "0.00".equals(rankReward(rank))) throw bad("There is no ranking reward to claim.");
            if (u.has("claimed_" + id)) throw bad("The ranking reward was already claimed.");
            u.addProperty("claimed_" + id, now());
            int amount = (int) Math.round(Double.parseDouble(rankReward(rank)) * num(cfg, "coins_per_unit"));
            addCoins(u, amount, 6, "Weekly ranking #" + rank);
            return o("reward", amount, "balance", in(u, "balance"));
        });

        // --- feedback and help
        on("me_feedback_type", r -> { r.user(); return seed.get("feedback_types"); });
        on("me_feedback_add", r -> {
            JsonObject u = r.user();
            String text = r.need("text").trim(), type = r.need("type");
            String typeName = null;
            for (JsonObject t : list(seed, "feedback_types")) if (str(t, "type_id").equals(type)) typeName = str(t, "type_name");
            if (typeName == null) throw bad("Please pick a feedback type.");
            if (text.length() > 1000) throw bad("The text is too long.");
            JsonArray imgs = new JsonArray();
            for (String s : r.s("img").split("[|,]")) if (!s.trim().isEmpty()) imgs.add(s.trim());
            if (imgs.size() > 3) throw bad("Up to 3 images.");
            JsonObject f = o("id", nextId++, "uid", in(u, "uid"), "type", Integer.parseInt(type), "text", text, "task_no", r.s("task_no"), "tg_number", r.s("tg_number"),
                    "img", imgs, "status", 2, "time", now(), "read", true);
            feedback.add(f);
            return o("id", in(f, "id"));
        });
        on("me_feedback_list", r -> {
            JsonObject u = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = feedback.size() - 1; i >= 0; i--) if (in(feedback.get(i), "uid") == in(u, "uid")) out.add(feedbackBean(feedback.get(i), u));
            return out;
        });
        on("me_feedback_info", r -> {
            JsonObject u = r.user();
            int id = r.needInt("id");
            for (JsonObject f : feedback) if (in(f, "id") == id && in(f, "uid") == in(u, "uid")) { f.addProperty("read", true); return feedbackBean(f, u); }
            throw bad("Feedback " + id + " does not exist");
        });
        on("me_feedback_reply_unread_count", r -> {
            JsonObject u = r.user();
            int n = 0;
            for (JsonObject f : feedback) if (in(f, "uid") == in(u, "uid") && has(f, "reply") && !bool(f, "read")) n++;
            return o("count", n);
        });
        on("/app/getChannelFaqTopics", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t : list(seed, "faq_topics")) if (r.s("topic_key").isEmpty() || r.s("topic_key").equals(str(t, "topic_key"))) out.add(t);
            return out;
        });
        on("/app/getFaqTopicById", r -> {
            for (JsonObject t : list(seed, "faq_topics")) if (in(t, "id") == r.needInt("id")) return tip(t);
            throw bad("No topic " + r.s("id"));
        });
        on("/app/getFaqTopicByKey", r -> {
            for (JsonObject t : list(seed, "faq_topics")) if (str(t, "topic_key").equals(r.need("topic_key"))) return tip(t);
            throw bad("No topic " + r.s("topic_key"));
        });

        // --- phone binding
        on("/api/get_user_phone_area_info", r -> {
            JsonObject u = r.user();
            for (JsonObject a : list(seed, "phone_areas")) if (str(a, "area_code").equals(str(u, "area_code")))
                return o("phone_area_code", str(a, "phone_area_code"), "area_code", str(a, "area_code"), "area_icon_img_url", str(a, "area_icon_img_url"), "flag_emoji", str(a, "flag_emoji"));
            JsonObject a = list(seed, "phone_areas").get(0);
            return o("phone_area_code", str(a, "phone_area_code"), "area_code", str(a, "area_code"), "area_icon_img_url", str(a, "area_icon_img_url"), "flag_emoji", str(a, "flag_emoji"));
        });
        on("/api/send_phone_code", r -> {
            JsonObject u = r.user();
            String cc = r.need("country_code"), number = r.need("phone_number").replaceAll("[ -]", "");
            JsonObject area = null;
            for (JsonObject a : list(seed, "phone_areas")) if (str(a, "phone_area_code").equals(cc) || str(a, "phone_area_code").equals("+" + cc)) area = a;
            if (area == null) throw bad("This country is not supported.");
            if (!number.matches("\\d+") || in(area, "phone_length") > 0 && number.length() != in(area, "phone_length")) throw bad("Please enter a valid phone number.");
            String phone = cc + number;
            for (JsonObject x : users.values()) if (phone.equals(str(x, "phone")) && in(x, "uid") != in(u, "uid")) throw bad("This phone number is bound to another account.");
            JsonObject prev = phoneCodes.get(phone);
            int interval = in(cfg, "phone_resend_interval");
            if (prev != null && now() - lg(prev, "sent") < interval) throw bad("Please wait " + (interval - (now() - lg(prev, "sent"))) + " s before asking for a new code.");
            String code = String.format("%06d", random.nextInt(1000000));
            phoneCodes.put(phone, o("code", code, "sent", now(), "uid", in(u, "uid"), "tries", 0));
            return o("success", true, "message", "The code was sent to " + phone, "expire_time", now() + in(cfg, "phone_code_ttl"), "resend_interval", interval);
        });
        on("/api/bind_phone", r -> {
            JsonObject u = r.user();
            String phone = r.need("phone").replaceAll("[ -]", ""), code = r.s("code").trim();
            if (code.length() != 6) throw bad("Please enter the verification code correctly");
            JsonObject sent = phoneCodes.get(phone);
            if (sent == null || in(sent, "uid") != in(u, "uid")) throw bad("Please request a verification code first.");
            if (now() - lg(sent, "sent") > in(cfg, "phone_code_ttl")) { phoneCodes.remove(phone); throw bad("The verification code has expired. Please request a new one."); }
            if (in(sent, "tries") >= 5) { phoneCodes.remove(phone); throw bad("Too many attempts. Please request a new code."); }
            if (!code.equals(str(sent, "code"))) { sent.addProperty("tries", in(sent, "tries") + 1); throw bad("The verification code is incorrect."); }
            phoneCodes.remove(phone);
            u.addProperty("phone", phone);
            return o("success", true, "message", "Phone number bound", "phone", phone);
        });
        on("check_phone_bound", r -> { JsonObject u = r.user(); return o("is_bound", has(u, "phone"), "phone", has(u, "phone") ? str(u, "phone") : null); });

        // --- profile questionnaire
        on("user_questionnaire", r -> {
            JsonObject u = r.user(), q = seed.getAsJsonObject("profile_questionnaire");
            boolean done = false;
            for (JsonObject a : answers) if (in(a, "uid") == in(u, "uid") && in(a, "template_id") == in(q.getAsJsonObject("template"), "id")) done = true;
            return o("has_questionnaire", 1, "need_questionnaire", done ? 0 : 1, "new_user_local_money", sym() + money(in(q, "reward")),
                    "skip_reason", done ? "answered" : null, "skip_message", done ? "You have already answered." : null, "template", q.get("template"), "questions", q.get("questions"));
        });
        on("user_questionnaire_submit", r -> {
            JsonObject u = r.user(), q = seed.getAsJsonObject("profile_questionnaire");
            if (r.needInt("template_id") != in(q.getAsJsonObject("template"), "id")) throw bad("Unknown questionnaire " + r.s("template_id"));
            for (JsonObject a : answers) if (in(a, "uid") == in(u, "uid") && in(a, "template_id") == r.i("template_id", 0)) throw bad("You have already answered.");
            JsonArray given = r.body.get("answers") != null && r.body.get("answers").isJsonArray() ? r.body.getAsJsonArray("answers") : JsonParser.parseString(r.need("answers")).getAsJsonArray();
            for (JsonObject question : list(q, "questions")) {
                JsonObject a = null;
                for (JsonElement e : given) if (in(e.getAsJsonObject(), "question_id") == in(question, "id")) a = e.getAsJsonObject();
                if (a == null || !a.has("option_ids") || a.getAsJsonArray("option_ids").size() == 0) { if (in(question, "is_required") == 1) throw bad("Please answer: " + str(question, "title")); continue; }
                if (in(question, "question_type") == 1 && a.getAsJsonArray("option_ids").size() > 1) throw bad("Pick one answer for: " + str(question, "title"));
                for (JsonElement id : a.getAsJsonArray("option_ids")) {
                    boolean ok = false;
                    for (JsonObject op : list(question, "options")) if (in(op, "id") == id.getAsInt()) ok = true;
                    if (!ok) throw bad("Unknown option " + id);
                }
            }
            answers.add(o("uid", in(u, "uid"), "template_id", r.i("template_id", 0), "scene", r.s("scene"), "source", r.s("source"), "answers", given, "time", now()));
            addCoins(u, in(q, "reward"), 4, "Profile questionnaire");
            return o("reward", in(q, "reward"), "balance", in(u, "balance"));
        });
    }

    int adsToday(JsonObject u) {
        int n = 0;
        long day = now() - now() % 86400;
        for (JsonObject c : coins) if (in(c, "uid") == in(u, "uid") && "Reward box".equals(str(c, "remark")) && lg(c, "time") >= day) n++;
        return n;
    }

    JsonArray shareTexts(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("share_txt")) a.add(e.getAsString() + str(u, "invite_code") + " ");
        return a;
    }

    JsonObject feedbackBean(JsonObject f, JsonObject u) {
        String typeName = "", icon = "";
        for (JsonObject t : list(seed, "feedback_types")) if (str(t, "type_id").equals(String.valueOf(in(f, "type")))) { typeName = str(t, "type_name"); icon = str(t, "type_icon"); }
        return o("id", in(f, "id"), "type", in(f, "type"), "status", in(f, "status"), "text", str(f, "text"), "create_time", date(lg(f, "time")),
                "order_no", "FB" + in(f, "id"), "phone", str(u, "phone"), "remark", str(f, "reply"), "response_time", has(f, "reply") ? date(lg(f, "time") + 3600) : "",
                "type_name", typeName, "type_icon", icon, "status_name", has(f, "reply") ? "Replied" : "Pending", "img", f.has("img") ? f.get("img") : new JsonArray());
    }

    static JsonObject tip(JsonObject t) {
        return o("content", str(t, "content"), "content_txt", str(t, "content").replaceAll("<[^>]+>", ""), "id", in(t, "id"), "topic_key", str(t, "topic_key"), "topic_title", str(t, "topic_title"));
    }
}
