/*
 * Stand-in for the app's API server (not available): a small working HTTP server at
 * ApiClient.BASE_URL answering the 16 POST calls of ApiStores. Every reply is computed from the
 * request, the in-memory state (accounts, tokens, SMS codes, nicknames, avatars, grades, feedback)
 * and data.json (catalogue, grades, games, release, review list, share, question bank). Replies:
 * HTTP 200 with {"code","message","data"}; code 200 ok, 400 bad input, 401 bad token, 404 not
 * found. The SMS gateway is replaced by printing "SMS to <phone>: <code>" and smsSentTo(phone).
 * The photo-search service is not rebuilt; this plain stand-in only knows the photos of its
 * small bank (matched by the MD5 of the photo bytes).
 * GET /images/<name>, /files/<name> serve the files beside this class; /avatar/<userId> avatars.
 * Run: mvn -q compile exec:java -Dexec.mainClass=apiserver.ApiServer
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valvitro.xiaoyi.common.mvp.retrofit.ApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final int PAGE_SIZE = 10;
    private static final List<String> TOKEN_PATHS = Arrays.asList("/app/user/v1/info1", "/xiaoyi/user/v1/logout",
            "/xiaoyi/user/v1/updateNickname", "/xiaoyi/user/v1/uploadAvatar", "/app/course/v1/gradeVersion",
            "/app/user/v1/updateGrade1", "/app/share/v1/forInvite", "/app/user/v1/sendFeedback",
            "/xiaoyi/photo/v1/getAnswer");
    private static ApiServer instance;

    private static class User {
        int id;
        String nickname;
        String deviceId;
        byte[] avatar;
        int avatarVersion;
        Integer grade;
        Integer courseId;
    }

    private final String base = ApiClient.BASE_URL; // ends with "/"
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    // All state below is guarded by "this".
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Integer> accounts = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int nextUserId = 1;

    private ApiServer(HttpServer server, JsonObject data) {
        this.data = data;
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server once (per class loader) on ApiClient.BASE_URL's port; later calls return it. */
    public static synchronized ApiServer start() {
        if (instance != null) {
            return instance;
        }
        URI uri = URI.create(ApiClient.BASE_URL);
        try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver/data.json")) {
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
            HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            ApiServer s = new ApiServer(server, data);
            // The JDK's dispatcher thread inherits daemon status from the starting thread, so start
            // from a daemon thread: a test JVM can exit while the server is running.
            Thread starter = new Thread(server::start, "apiserver-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            instance = s;
            return s;
        } catch (BindException e) {
            throw new IllegalStateException("Port " + uri.getPort() + " of " + ApiClient.BASE_URL + " is already in use"
                    + " by another program or another ApiServer (other JVM or class loader); stop it first", e);
        } catch (IOException | InterruptedException | RuntimeException e) {
            throw new IllegalStateException("ApiServer could not start (is apiserver/data.json on the class path?)", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("API server running at " + ApiClient.BASE_URL);
        Thread.currentThread().join();
    }

    /** The last code "sent" to that phone, or null (stands in for reading the SMS on the phone). */
    public synchronized String smsSentTo(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean file = path.matches("/(images|files)/[^/]+") && !path.contains("..");
            if ("GET".equals(ex.getRequestMethod()) && (file || path.startsWith("/avatar/"))) {
                byte[] bytes = null;
                if (file) {
                    try (InputStream in = ApiServer.class.getResourceAsStream("/apiserver" + path)) {
                        bytes = in == null ? null : in.readAllBytes();
                    }
                } else {
                    synchronized (this) {
                        User u = users.get(num(path.substring("/avatar/".length())));
                        bytes = u == null ? null : u.avatar;
                    }
                }
                if (bytes == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : sniff(bytes), bytes);
                }
                return;
            }
            JsonObject body = null;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                JsonElement e = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                body = e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException notJson) {
                // body stays null
            }
            JsonObject reply;
            synchronized (this) {
                reply = !"POST".equals(ex.getRequestMethod()) ? reply(404, "接口不存在", null)
                        : body == null ? reply(400, "请求格式错误", null)
                        : post(path, ex.getRequestHeaders().getFirst("token"), body);
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject post(String path, String token, JsonObject b) {
        switch (path) {
            case "/common/account/v1/sendSms": return sendSms(b);
            case "/app/account/v1/login": return login(b);
            case "/app/account/v1/version": {
                String version = str(b, "version");
                String channel = str(b, "channel");
                boolean on = true;
                for (JsonElement e : data.getAsJsonArray("review")) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.get("version").getAsString().equals(version) && r.get("channel").getAsString().equals(channel)) {
                        on = false;
                    }
                }
                return reply(200, "成功", new JsonPrimitive(on));
            }
            case "/xiaoyi/account/v1/latest": return reply(200, "成功", absolute(data.getAsJsonObject("release")));
            case "/common/audio/v1/getTags": {
                Integer type = num(str(b, "type"));
                if (type == null) {
                    return reply(400, "参数错误", null);
                }
                JsonArray tags = new JsonArray();
                for (JsonElement t : tagsOf(type)) {
                    tags.add(t.getAsJsonObject().get("tag").getAsString());
                }
                return reply(200, "成功", tags);
            }
            case "/common/audio/v1/getTagAlbums": return tagAlbums(b);
            default:
        }
        if (!TOKEN_PATHS.contains(path)) {
            return reply(404, "接口不存在", null);
        }
        User u = token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        if (u == null) {
            return reply(401, "登录已失效，请重新登录", null);
        }
        switch (path) {
            case "/app/user/v1/info1": {
                JsonObject d = new JsonObject();
                d.addProperty("userId", u.id);
                d.addProperty("nickname", u.nickname);
                d.addProperty("avatar", u.avatar != null ? base + "avatar/" + u.id + "?v=" + u.avatarVersion
                        : abs(data.get("defaultAvatar").getAsString()));
                d.addProperty("hasGrade", u.grade != null);
                d.add("games", absolute(data.getAsJsonArray("games")));
                return reply(200, "成功", d);
            }
            case "/xiaoyi/user/v1/logout":
                tokens.remove(token);
                return reply(200, "已退出登录", null);
            case "/xiaoyi/user/v1/updateNickname": {
                String nickname = str(b, "nickname");
                if (blank(nickname)) {
                    return reply(400, "昵称不能为空", null);
                }
                u.nickname = nickname.trim();
                return reply(200, "修改成功", null);
            }
            case "/xiaoyi/user/v1/uploadAvatar": {
                byte[] bytes = base64(str(b, "avatar"));
                if (bytes == null) {
                    return reply(400, "头像数据无效", null);
                }
                u.avatar = bytes;
                u.avatarVersion++;
                return reply(200, "上传成功", null);
            }
            case "/app/course/v1/gradeVersion": {
                JsonObject d = data.getAsJsonObject("gradeTexts").deepCopy();
                for (String list : new String[]{"grades", "adults"}) {
                    JsonArray out = data.getAsJsonArray(list).deepCopy();
                    for (JsonElement e : out) {
                        e.getAsJsonObject().addProperty("selected", same(e, u.grade, u.courseId));
                    }
                    d.add(list, out);
                }
                return reply(200, "成功", d);
            }
            case "/app/user/v1/updateGrade1": {
                Integer grade = num(str(b, "grade"));
                Integer courseId = num(str(b, "courseId"));
                for (String list : new String[]{"grades", "adults"}) {
                    for (JsonElement e : data.getAsJsonArray(list)) {
                        if (same(e, grade, courseId)) {
                            u.grade = grade;
                            u.courseId = courseId;
                            return reply(200, "修改成功", new JsonPrimitive(true));
                        }
                    }
                }
                return reply(400, "年级不存在", null);
            }
            case "/app/share/v1/forInvite": {
                JsonObject d = absolute(data.getAsJsonObject("share"));
                String url = d.get("url").getAsString();
                d.addProperty("url", url + (url.contains("?") ? "&" : "?") + "inviter=" + u.id);
                return reply(200, "成功", d);
            }
            case "/app/user/v1/sendFeedback": {
                String message = str(b, "message");
                if (blank(message)) {
                    return reply(400, "请输入反馈内容", null);
                }
                JsonObject f = b.deepCopy();
                f.addProperty("userId", u.id);
                feedback.add(f);
                return reply(200, "提交成功", null);
            }
            default: { // "/xiaoyi/photo/v1/getAnswer"
                String timestamp = str(b, "timestamp");
                if (timestamp == null || !md5(("timestamp" + timestamp + "ANSWER_SIGN_SECRET").getBytes(UTF_8))
                        .equals(str(b, "sign"))) {
                    return reply(400, "签名错误", null);
                }
                byte[] photo = base64(str(b, "photo"));
                if (photo == null) {
                    return reply(400, "图片数据无效", null);
                }
                String hash = md5(photo);
                for (JsonElement e : data.getAsJsonArray("bank")) {
                    if (e.getAsJsonObject().get("md5").getAsString().equals(hash)) {
                        return reply(200, "成功", e.getAsJsonObject().get("answer"));
                    }
                }
                return reply(404, "未找到答案", null);
            }
        }
    }

    private JsonObject sendSms(JsonObject b) {
        String phone = str(b, "phone");
        if (phone == null || !phone.matches("\\d{11}")) {
            return reply(400, "请输入正确的手机号", null);
        }
        if (!md5(("phone" + phone + "SMS_SIGN_SECRET").getBytes(UTF_8)).equals(str(b, "sign"))) {
            return reply(400, "签名错误", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return reply(200, "验证码已发送", null);
    }

    private JsonObject login(JsonObject b) {
        String type = str(b, "type");
        String openId = str(b, "openId");
        String accessToken = str(b, "accessToken");
        String account = null;
        if ("phone".equals(type)) {
            String code = openId == null ? null : smsCodes.get(openId);
            if (code == null || !code.equals(accessToken)) {
                return reply(400, "验证码错误", null);
            }
            account = "phone:" + openId;
        } else if ("wx".equals(type) || "qq".equals(type)) {
            if (blank(openId) || blank(accessToken)) {
                return reply(400, "登录信息不完整", null);
            }
            account = type + ":" + openId;
        } else if (!"visitor".equals(type)) {
            return reply(400, "不支持的登录方式", null);
        }
        User u = account == null || !accounts.containsKey(account) ? null : users.get(accounts.get(account));
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.nickname = "phone".equals(type) ? "用户" + openId.substring(7)
                    : ("wx".equals(type) ? "微信用户" : "qq".equals(type) ? "QQ用户" : "游客") + u.id;
            users.put(u.id, u);
            if (account != null) {
                accounts.put(account, u.id);
            }
        }
        u.deviceId = str(b, "deviceId");
        byte[] t = new byte[16];
        random.nextBytes(t);
        String token = hex(t);
        tokens.put(token, u.id);
        JsonObject d = new JsonObject();
        d.addProperty("userId", u.id);
        d.addProperty("token", token);
        d.addProperty("nickname", u.nickname);
        return reply(200, "登录成功", d);
    }

    private JsonObject tagAlbums(JsonObject b) {
        Integer type = num(str(b, "type"));
        Integer page = num(str(b, "page"));
        String tag = str(b, "tag");
        if (type == null || page == null || page < 1) {
            return reply(400, "参数错误", null);
        }
        JsonArray out = new JsonArray();
        for (JsonElement t : tagsOf(type)) {
            if (t.getAsJsonObject().get("tag").getAsString().equals(tag)) {
                JsonArray albums = t.getAsJsonObject().getAsJsonArray("albums");
                long from = (page - 1L) * PAGE_SIZE;
                for (long i = from; i < Math.min(albums.size(), from + PAGE_SIZE); i++) {
                    out.add(absolute(albums.get((int) i)));
                }
            }
        }
        return reply(200, "成功", out);
    }

    private JsonArray tagsOf(int type) {
        for (JsonElement e : data.getAsJsonArray("catalogue")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject().getAsJsonArray("tags");
            }
        }
        return new JsonArray();
    }

    private static JsonObject reply(int code, String message, JsonElement d) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        r.add("data", d == null ? JsonNull.INSTANCE : d);
        return r;
    }

    /** A copy whose relative paths (images/.., files/..) are made absolute with the base URL. */
    @SuppressWarnings("unchecked")
    private <T extends JsonElement> T absolute(T e) {
        JsonElement c = e.deepCopy();
        if (c.isJsonArray()) {
            JsonArray a = c.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i)));
            }
        } else if (c.isJsonObject()) {
            c.getAsJsonObject().entrySet().forEach(en -> en.setValue(absolute(en.getValue())));
        } else if (c.isJsonPrimitive() && c.getAsJsonPrimitive().isString()) {
            c = new JsonPrimitive(abs(c.getAsString()));
        }
        return (T) c;
    }

    private String abs(String s) {
        return s.startsWith("images/") || s.startsWith("files/") ? base + s : s;
    }

    private static boolean same(JsonElement g, Integer grade, Integer id) {
        JsonObject o = g.getAsJsonObject();
        return grade != null && id != null && o.get("grade").getAsInt() == grade && o.get("id").getAsInt() == id;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static Integer num(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] base64(String s) {
        try {
            byte[] bytes = s == null ? null : Base64.getDecoder().decode(s.replaceAll("\\s", ""));
            return bytes == null || bytes.length == 0 ? null : bytes;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static String sniff(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        boolean jpeg = b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff;
        return jpeg ? "image/jpeg" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
