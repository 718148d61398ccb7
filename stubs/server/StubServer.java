/*
 * Answers the app's HTTP calls from one in-memory JSON document. handle sends each request to a
 * stored download, to an HTML page whose ${name} marks take the query's values, or to api, which
 * reads the form or multipart body, decrypts "send" unless the request came to port 446, checks
 * the session and runs login, logout, an upload or the path's entry. An entry's writes change the
 * in-memory data before its answer is copied, filtered and paged, so later requests see them;
 * nothing is saved back to the file. handle is synchronized, so its shared maps see one request at
 * a time.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvavio.wisdomnf.mem.util.CryptoUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (masterj_app, the wallet on port 446, masterj_web pages), which can't be had here.
 * Speaks the app's protocol on 127.0.0.1; every answer is computed from a JSON data file and the request:
 * "accounts" (checked by the login paths), "paths" (path -> {data, ext, code, msg, filter, one, writes}), "pages" and
 * "files" (path -> text served as a plain download; "$base/" in an answer stands for this server's address).
 * "$name" in a filter or a write's param is the signed-in account's field; a write "to" "accounts" changes them.
 */
public class StubServer {
    public static final int OK = 200, WRONG_PASSWORD = 10001, EXPIRED = 10102, NOT_FOUND = 404;
    static final List<String> LOGINS = Arrays.asList("phoneLogin/account/login", "account/login",
            "phoneLogin/account/phoneAccountInfo", "phoneLogin/account/userNameLogin");
    static final String PUBLIC = ".*(login|sendMsgForForgetPwd|addLoginLog|validateCodeForgetPwd|getUserPhone|changePassword|sendCode|addPhoneAccount|updatePhonePwd|findVersionInfo).*";

    private final JSONObject db;
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, JSONObject> sent = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer main, wallet;

    private StubServer(File dataFile) throws IOException {
        db = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        JSONObject given = db.getJSONObject("files") == null ? new JSONObject() : db.getJSONObject("files");
        given.forEach((k, v) -> files.put(k, String.valueOf(v).getBytes(StandardCharsets.UTF_8)));
    }

    public static StubServer start() throws IOException {
        return start(new File(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    public static StubServer start(File dataFile) throws IOException {
        StubServer s = new StubServer(dataFile);
        for (int i = 1; ; i++) {
            InetSocketAddress host = new InetSocketAddress("127.0.0." + i, 0);
            try {
                s.wallet = HttpServer.create(new InetSocketAddress(host.getAddress(), 446), 0);
            } catch (BindException e) {
                if (i < 20) continue;
                throw e;
            }
            s.main = HttpServer.create(host, 0);
            break;
        }
        s.main.createContext("/", s::handle);
        s.wallet.createContext("/", s::handle);
        s.main.start();
        s.wallet.start();
        return s;
    }

    public String baseUrl() {
        return "http://" + main.getAddress().getHostString() + ":" + main.getAddress().getPort() + "/";
    }

    public void stop() {
        main.stop(0);
        wallet.stop(0);
    }

    /** The fields last sent to a path (e.g. "account/userEdit"), or null. */
    public synchronized JSONObject sent(String path) {
        return sent.get(path);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = args.length > 0 ? start(new File(args[0])) : start();
        System.out.println(s.baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String uri = ex.getRequestURI().getPath().replaceAll("/+", "/").substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        JSONObject pages = db.getJSONObject("pages") == null ? new JSONObject() : db.getJSONObject("pages");
        if (files.containsKey(uri)) {
            reply(ex, 200, "application/octet-stream", files.get(uri));
        } else if (uri.startsWith("masterj_web/page/") && pages.containsKey(uri.substring(17))) {
            String html = pages.getString(uri.substring(17));
            for (Map.Entry<String, String> e : form(ex.getRequestURI().getRawQuery()).entrySet()) {
                html = html.replace("${" + e.getKey() + "}", e.getValue());
            }
            reply(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (uri.startsWith("masterj_app/") || uri.startsWith("wallet/api/")) {
            String path = uri.substring(uri.startsWith("wallet/") ? 11 : 12);
            JSONObject answer;
            try {
                answer = api(ex, path, body);
            } catch (Exception e) {
                answer = answer(402, e.toString(), null, null);
            }
            reply(ex, 200, "application/json;charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject api(HttpExchange ex, String path, byte[] body) throws Exception {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // A request on port 446 is plain form fields; others hold an encrypted JSON object in
        // "send", opened by CryptoUtil.decrypt.
        boolean upload = type.startsWith("multipart/"), plain = ex.getLocalAddress().getPort() == 446, single = false;
        JSONObject raw = new JSONObject();
        JSONArray urls = new JSONArray();
        if (upload) {
            for (Part p : multipart(body, type.substring(type.indexOf("boundary=") + 9))) {
                if (p.file == null) {
                    raw.put(p.name, new String(p.body, StandardCharsets.UTF_8));
                } else {
                    String key = "files/" + (files.size() + 1) + "-" + p.file;
                    files.put(key, p.body);
                    urls.add(baseUrl() + key);
                    single = p.name.equals("file");
                }
            }
        } else {
            raw.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        JSONObject f = plain ? raw : JSON.parseObject(CryptoUtil.decrypt(raw.getString("send")));
        sent.put(path, f);

        JSONObject session = sessions.get(f.getString("jwtId"));
        // Paths matching PUBLIC skip this check. Others need a jwtId naming an open session. On
        // the main port, non-upload requests also need a sign whose decrypted part before "/"
        // equals the session's username; for a phone-only session, any sign that decrypts passes.
        if (!path.matches(PUBLIC) && (session == null || !plain && !upload && !signOk(f, session))) {
            return answer(EXPIRED, "session expired", null, null);
        }
        if (session != null) account(session).forEach((k, v) -> f.put("$" + k, v));
        if (LOGINS.contains(path)) return login(ex, path, f, session);
        if (path.equals("account/logout")) {
            sessions.remove(f.getString("jwtId"));
            return answer(OK, "success", null, null);
        }
        if (upload) return answer(OK, "success", single ? urls.get(0) : urls, null);

        JSONObject entry = db.getJSONObject("paths").getJSONObject(path);
        if (entry == null) return answer(NOT_FOUND, "no data for " + path, null, null);
        for (Object w : entry.getJSONArray("writes") == null ? new JSONArray() : entry.getJSONArray("writes")) {
            write((JSONObject) w, f);
        }
        // Serializing and parsing again copies the data, so filtering and paging never change the
        // stored entry; "$base/" becomes this server's URL.
        Object data = JSON.parse(JSON.toJSONString(entry.get("data")).replace("$base/", baseUrl()));
        JSONObject filter = entry.getJSONObject("filter");
        Holder list = find(data, null, null);
        if (list != null && filter != null) list.list.removeIf(r -> !matches((JSONObject) r, filter, f));
        if (list != null && entry.getBooleanValue("one")) {
            if (list.list.isEmpty()) return answer(NOT_FOUND, "no record for " + path, null, null);
            data = list.list.get(0);
        } else if (list != null) {
            page(list.list, list.owner, f);
        }
        if (path.equals("barAccount/calWithdrawalFee")) fee((JSONObject) data, f.getLongValue("withdrawalMoney"));
        return answer(entry.getIntValue("code") == 0 ? OK : entry.getIntValue("code"),
                entry.getString("msg") == null ? "success" : entry.getString("msg"), data, entry.get("ext"));
    }

    /** The fee on a withdrawal (sent in cents) at the data's rate, and the amount received, in yuan as the app shows them. */
    private static void fee(JSONObject d, long cents) {
        // Example: 10000 cents at rate 0.006 gives fee 60, stored as 0.6, and actualMoney 99.4.
        long fee = Math.round(cents * d.getDoubleValue("rate"));
        d.put("fee", fee / 100.0);
        d.put("actualMoney", (cents - fee) / 100.0);
    }

    /** The signed-in account, or none when the session has only a phone. */
    private JSONObject account(JSONObject session) {
        for (Object o : db.getJSONArray("accounts")) {
            if (String.valueOf(user((JSONObject) o)).equals(session.getString("username"))) return (JSONObject) o;
        }
        return new JSONObject();
    }

    /** Slices a list by pageNo (or pageNum) and pageSize (10 when not sent), setting current and total on its owner. */
    private static void page(List<Object> list, JSONObject owner, JSONObject f) {
        String no = f.containsKey("pageNo") ? f.getString("pageNo") : f.getString("pageNum");
        if (no == null) return;
        int page = Integer.parseInt(no), size = f.containsKey("pageSize") ? Integer.parseInt(f.getString("pageSize")) : 10;
        // Example: pageNo 2, pageSize 10 and 25 records keep records 10 to 19; pageNo 4 gives from
        // = min(25, 30) = 25, an empty page, with total still 25.
        int total = list.size(), from = Math.min(total, (page - 1) * size);
        List<Object> slice = new ArrayList<>(list.subList(from, Math.min(total, from + size)));
        list.clear();
        list.addAll(slice);
        if (owner != null) {
            owner.put("current", page);
            owner.put("total", total);
        }
    }

    private boolean signOk(JSONObject f, JSONObject session) {
        try {
            String user = CryptoUtil.decrypt(f.getString("sign")).split("/")[0];
            return session.getString("username") == null || session.getString("username").equals(user);
        } catch (Exception e) {
            return false;
        }
    }

    private static String user(JSONObject a) {
        return a.getString("username") == null ? a.getString("workNo") : a.getString("username");
    }

    /** Phone login opens a session for a phone; phoneAccountInfo lists its accounts; userNameLogin and account/login open a user's session. */
    private JSONObject login(HttpExchange ex, String path, JSONObject f, JSONObject session) {
        boolean byPhone = path.equals(LOGINS.get(0)), legacy = path.equals(LOGINS.get(1));
        if (!byPhone && !legacy && (session.getString("phoneLoginSign") == null
                || !session.getString("phoneLoginSign").equals(f.getString("phoneLoginSign")))) {
            return answer(EXPIRED, "session expired", null, null);
        }
        JSONObject found = null;
        JSONArray chains = new JSONArray(), bars = new JSONArray();
        String name = f.getString("username");
        for (Object o : db.getJSONArray("accounts")) {
            JSONObject a = (JSONObject) o;
            boolean mine = session != null && a.getString("phone").equals(session.getString("phone"));
            boolean pass = a.getString("password").equals(f.getString("password"));
            // A changed phone is kept as the app sends it, "+852#61234567"; logins send the number alone.
            if (byPhone ? pass && a.getString("phone").replaceAll(".*#", "").equals(f.getString("phoneNumber"))
                    : legacy ? pass && name != null && (name.equals(user(a)) || name.equals(a.getString("workNo")))
                    : mine && name != null && name.equals(a.getString("workNo"))) {
                found = a;
            }
            if (mine && a.getString("workNo") != null) {
                JSONObject role = a.clone();
                role.remove("password");
                ("chain".equals(a.getString("type")) ? chains : bars).add(role);
            }
        }
        JSONObject data = new JSONObject();
        if (path.equals(LOGINS.get(2))) {
            data.put("chainList", chains);
            data.put("barList", bars);
            page(bars, null, f);
            return answer(OK, "success", data, null);
        }
        if (found == null) return answer(WRONG_PASSWORD, "wrong account or password", null, null);
        JSONObject s = new JSONObject();
        s.put("jwtId", UUID.randomUUID().toString());
        s.put("token", UUID.randomUUID().toString());
        s.put("phone", found.getString("phone"));
        if (byPhone) {
            s.put("phoneLoginSign", UUID.randomUUID().toString());
            data.put("phoneLoginSign", s.getString("phoneLoginSign"));
            data.put("phoneNumber", found.getString("phone"));
        } else {
            s.put("phoneLoginSign", session == null ? null : session.getString("phoneLoginSign"));
            s.put("username", user(found));
            data.putAll(found);
            data.remove("password");
            data.put("username", user(found));
            data.put("usertoken", s.getString("token"));
            data.put("jwtId", s.getString("jwtId"));
        }
        sessions.put(s.getString("jwtId"), s);
        ex.getResponseHeaders().add("token", s.getString("token"));
        ex.getResponseHeaders().add("jwtId", s.getString("jwtId"));
        return answer(OK, "success", data, null);
    }

    /** A write {to, op: add|update|remove|merge, key, param, map, set} changes the data of path "to", or the accounts. */
    private void write(JSONObject w, JSONObject f) {
        JSONObject target = "accounts".equals(w.getString("to")) ? new JSONObject(Map.of("data", db.get("accounts")))
                : db.getJSONObject("paths").getJSONObject(w.getString("to"));
        JSONObject values = new JSONObject();
        if (w.get("map") == null && w.get("set") == null && w.get("minus") == null) values.putAll(f);
        if (w.getJSONObject("map") != null) {
            for (Map.Entry<String, Object> e : w.getJSONObject("map").entrySet()) values.put(e.getKey(), f.get(e.getValue()));
        }
        if (w.getJSONObject("set") != null) values.putAll(w.getJSONObject("set"));
        if (w.getJSONObject("minus") != null) {
            for (Map.Entry<String, Object> e : w.getJSONObject("minus").entrySet()) {
                values.put(e.getKey(), target.getJSONObject("data").getLongValue(e.getKey()) - f.getLongValue(String.valueOf(e.getValue())));
            }
        }
        values.replaceAll((k, v) -> "$now".equals(v) ? System.currentTimeMillis() : v);
        values.remove("sign");
        values.remove("jwtId");
        values.keySet().removeIf(k -> k.startsWith("$"));
        String op = w.getString("op"), key = w.getString("key");
        Object id = key == null ? null : f.get(w.getString("param") == null ? key : w.getString("param"));
        if ("merge".equals(op)) {
            if (!(target.get("data") instanceof JSONObject)) target.put("data", new JSONObject());
            target.getJSONObject("data").putAll(values);
            return;
        }
        Holder list = find(target.get("data"), null, null);
        if ("add".equals(op)) {
            // A missing key gets one more than the list's highest, or 1 when the list is empty:
            // keys 3 and 7 give 8.
            if (key != null && values.get(key) == null) {
                values.put(key, list.list.stream().mapToLong(r -> ((JSONObject) r).getLongValue(key)).max().orElse(0) + 1);
            }
            list.list.add(values);
            return;
        }
        for (Object r : flat(list.list)) {
            if (key == null || id != null && String.valueOf(id).equals(String.valueOf(((JSONObject) r).get(key)))) {
                if ("remove".equals(op)) list.list.remove(r);
                else ((JSONObject) r).putAll(values);
            }
        }
    }

    /** The records of a list, nested lists (task/myTasks' [[mine], [distributed]]) opened up. */
    private static List<Object> flat(List<Object> list) {
        List<Object> all = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof JSONArray) all.addAll(flat((JSONArray) o));
            else all.add(o);
        }
        return all;
    }

    /** A record passes when, for each (record field -> request field) of the filter, the request's comma list (if not empty) holds its value. */
    private static boolean matches(JSONObject r, JSONObject filter, JSONObject f) {
        for (Map.Entry<String, Object> e : filter.entrySet()) {
            String want = f.getString(String.valueOf(e.getValue()));
            // Example: a request value "1,3" passes a record field 3, since ",1,3," holds ",3,";
            // an absent or empty value passes every record.
            if (want != null && !want.isEmpty() && !("," + want + ",").contains("," + r.getString(e.getKey()) + ",")) return false;
        }
        return true;
    }

    static class Holder {
        List<Object> list;
        JSONObject owner;
    }

    /** The list of an answer: the data itself, or under "records", "list" or "page" (nested), with its owner. */
    private static Holder find(Object data, JSONObject owner, Holder h) {
        if (data instanceof JSONArray) {
            h = new Holder();
            h.list = (JSONArray) data;
            h.owner = owner;
        } else if (data instanceof JSONObject) {
            for (String k : new String[]{"records", "list", "page"}) {
                Object v = ((JSONObject) data).get(k);
                if (h == null && v != null) h = find(v, (JSONObject) data, null);
            }
        }
        return h;
    }

    private static JSONObject answer(int code, String msg, Object data, Object ext) {
        JSONObject a = new JSONObject(true);
        a.put("code", code);
        a.put("msg", msg);
        a.put("data", data);
        a.put("ext", ext);
        return a;
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    static class Part {
        String name, file;
        byte[] body;
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2, next = indexOf(all, delim, start);
            if (next < 0) break;
            String part = new String(all, start, next - start, StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            String head = part.substring(0, split);
            Part p = new Part();
            p.name = attr(head, "name");
            p.file = attr(head, "filename");
            p.body = Arrays.copyOfRange(all, start + split + 4, next);
            parts.add(p);
            at = next;
        }
        return parts;
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        return i < 0 ? null : head.substring(i + name.length() + 3, head.indexOf('"', i + name.length() + 3));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
