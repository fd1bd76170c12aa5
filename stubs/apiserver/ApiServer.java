/*
 * Stand-in for the app's API server (not available): a small HTTP server at ApiClient.BASE_URL answering the
 * calls of ApiStores from in-memory state and data.json; SMS codes are printed and given by smsSentTo(phone).
 * The photo-search service is not rebuilt: this stand-in only knows the photos of its small bank (by MD5).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static com.valvitro.xiaoyi.common.mvp.retrofit.ApiClient.BASE_URL;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static ApiServer instance;

    private static class Fail extends RuntimeException { // ends a request with {code, message, null}
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private class User {
        final int id = nextUserId++;
        int avatarVersion;
        String nickname, deviceId, grade; // grade: "<grade>/<id>" of the chosen entry
    }

    private final JsonObject data;
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>(); // by user id
    // Guarded by "this":
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> accounts = new HashMap<>(), tokens = new HashMap<>();
    private int nextUserId = 1;

    private ApiServer() throws Exception {
        // The relative paths in data.json (images/.., files/..) become URLs.
        String json = new String(resource("data.json"), UTF_8).replaceAll("\"(images|files)/", "\"" + BASE_URL + "$1/");
        data = JsonParser.parseString(json).getAsJsonObject();
        URI uri = URI.create(BASE_URL);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        pool.submit(server::start).get(); // so the dispatcher thread is a daemon too: a test JVM can exit
    }

    /** Starts the server once (per class loader) and returns it. */
    public static synchronized ApiServer start() {
        try {
            return instance = instance != null ? instance : new ApiServer();
        } catch (Exception e) {
            throw new IllegalStateException("ApiServer could not start on " + BASE_URL, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("API server running at " + BASE_URL);
        Thread.currentThread().join();
    }

    /** The last code "sent" to that phone, or null. */
    public synchronized String smsSentTo(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        boolean image = path.matches("/images/\\w[^/]*");
        if (method.equals("GET") && (image || path.startsWith("/avatar/"))) {
            byte[] bytes = image ? resource(path.substring(1)) : avatars.get("" + num(path.substring(8)));
            int first = bytes == null ? 0 : bytes[0] & 0xff; // PNG or JPEG
            send(ex, first == 0x89 ? "image/png" : first == 0xff ? "image/jpeg" : "application/octet-stream", bytes);
            return;
        }
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject reply;
        try {
            reply = route(method.equals("POST") ? path : null, text, ex.getRequestHeaders().getFirst("token"));
        } catch (Fail f) {
            reply = obj("code", f.code, "message", f.getMessage(), "data", null);
        }
        send(ex, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
    }

    private synchronized JsonObject route(String path, String text, String t) {
        JsonObject b = path == null ? null : check(orNull(() -> text.trim().isEmpty() ? new JsonObject()
                : JsonParser.parseString(text).getAsJsonObject()), 400, "请求格式错误");
        switch (b == null ? "" : path) {
        case "/common/account/v1/sendSms":
            String phone = str(b, "phone"), code = String.format("%06d", new SecureRandom().nextInt(1000000));
            check(phone != null && phone.matches("\\d{11}"), 400, "请输入正确的手机号");
            checkSign(b, "phone", "SMS_SIGN_SECRET");
            smsCodes.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return reply("验证码已发送", null);
        case "/app/account/v1/login": return login(b);
        case "/app/account/v1/version":
            return ok(!data.getAsJsonArray("review").contains(obj("version", str(b, "version"), "channel",
                    str(b, "channel"))));
        case "/xiaoyi/account/v1/latest": return ok(data.get("release"));
        case "/common/audio/v1/getTags": return ok(tags(b).keySet());
        case "/common/audio/v1/getTagAlbums":
            JsonArray albums = tags(b).getAsJsonArray(str(b, "tag")), out = new JsonArray();
            Integer page = num(str(b, "page"));
            check(page != null && page > 0, 400, "参数错误");
            for (int i = 0; albums != null && i < albums.size(); i++) if (i / 10 == page - 1) out.add(albums.get(i));
            return ok(out);
        case "/app/user/v1/info1":
            User u = user(t);
            Object avatar = u.avatarVersion == 0 ? data.get("defaultAvatar") : BASE_URL + "avatar/" + u.id + "?v="
                    + u.avatarVersion;
            return ok(obj("userId", u.id, "nickname", u.nickname, "avatar", avatar, "hasGrade", u.grade != null,
                    "games", data.get("games")));
        case "/xiaoyi/user/v1/logout":
            tokens.remove(t, user(t));
            return reply("已退出登录", null);
        case "/xiaoyi/user/v1/updateNickname":
            user(t).nickname = check(str(b, "nickname"), 400, "昵称不能为空");
            return reply("修改成功", null);
        case "/xiaoyi/user/v1/uploadAvatar":
            u = user(t);
            avatars.put("" + u.id, check(base64(str(b, "avatar")), 400, "头像数据无效"));
            u.avatarVersion++;
            return reply("上传成功", null);
        case "/app/course/v1/gradeVersion": return ok(grades(user(t).grade));
        case "/app/user/v1/updateGrade1":
            String grade = num(str(b, "grade")) + "/" + num(str(b, "courseId"));
            boolean known = grades(grade).toString().contains("\"selected\":true"); // it is an entry
            user(t).grade = check(known ? grade : null, 400, "年级不存在");
            return reply("修改成功", true);
        case "/app/share/v1/forInvite":
            JsonObject share = data.getAsJsonObject("share").deepCopy();
            share.addProperty("url", share.get("url").getAsString() + "?inviter=" + user(t).id);
            return ok(share);
        case "/app/user/v1/sendFeedback":
            user(t);
            check(str(b, "message"), 400, "请输入反馈内容");
            return reply("提交成功", null);
        case "/xiaoyi/photo/v1/getAnswer":
            user(t);
            checkSign(b, "timestamp", "ANSWER_SIGN_SECRET");
            String md5 = md5(check(base64(str(b, "photo")), 400, "图片数据无效"));
            return ok(check(data.getAsJsonObject("bank").getAsJsonObject(md5), 404, "未找到答案").get("answer"));
        default:
            throw new Fail(404, "接口不存在");
        }
    }

    private JsonObject login(JsonObject b) {
        String type = str(b, "type"), openId = str(b, "openId"), code = smsCodes.get(openId);
        JsonElement prefix = check(data.getAsJsonObject("nicknames").get(type), 400, "不支持的登录方式");
        check(!type.equals("phone") || code != null && code.equals(str(b, "accessToken")), 400, "验证码错误");
        // One account per phone or openId; each visitor gets a new one.
        User u = accounts.computeIfAbsent(type + ":" + (type.equals("visitor") ? nextUserId : openId), k -> new User());
        if (u.nickname == null) u.nickname = prefix.getAsString() + (type.equals("phone") ? openId.substring(7) : u.id);
        u.deviceId = str(b, "deviceId");
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return reply("登录成功", obj("userId", u.id, "token", t, "nickname", u.nickname));
    }

    private User user(String token) {
        return check(tokens.get(token), 401, "登录已失效，请重新登录");
    }

    private JsonObject tags(JsonObject b) { // tag -> albums
        String type = check(num(str(b, "type")), 400, "参数错误").toString();
        return Objects.requireNonNullElse(data.getAsJsonObject("catalogue").getAsJsonObject(type), new JsonObject());
    }

    private JsonObject grades(String selected) { // gradeVersion, its entry "<grade>/<id>" selected
        JsonObject d = data.getAsJsonObject("gradeVersion").deepCopy();
        for (String list : List.of("grades", "adults")) {
            for (JsonElement e : d.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("selected", (o.get("grade") + "/" + o.get("id")).equals(selected));
            }
        }
        return d;
    }

    private static JsonObject reply(String message, Object data) {
        return obj("code", 200, "message", message, "data", data);
    }

    private static JsonObject ok(Object data) {
        return reply("成功", data);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        Gson gson = new Gson();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], gson.toJsonTree(keyValues[i + 1]));
        return o;
    }

    private static <T> T check(T value, int code, String message) { // fails on null or false
        if (value == null || value.equals(false)) throw new Fail(code, message);
        return value;
    }

    private static void checkSign(JsonObject b, String key, String secret) { // sign = md5(key + value + secret)
        String value = str(b, key);
        check(value != null && md5((key + value + secret).getBytes(UTF_8)).equals(str(b, "sign")), 400, "签名错误");
    }

    private static String str(JsonObject b, String key) { // trimmed, null if missing or blank
        String s = b.get(key) instanceof JsonPrimitive ? b.get(key).getAsString().trim() : "";
        return s.isEmpty() ? null : s;
    }

    private static <T> T orNull(Callable<T> f) {
        try {
            return f.call();
        } catch (Exception e) {
            return null;
        }
    }

    private static Integer num(String s) {
        return orNull(() -> Integer.valueOf(s.trim()));
    }

    private static byte[] base64(String s) {
        return orNull(() -> Base64.getDecoder().decode(s.replaceAll("\\s", "")));
    }

    private static String md5(byte[] bytes) {
        return orNull(() -> HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes)));
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException { // null: 404
        byte[] body = bytes == null ? "not found".getBytes() : bytes;
        ex.getResponseHeaders().set("Content-Type", bytes == null ? "text/plain" : type);
        ex.sendResponseHeaders(bytes == null ? 404 : 200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
