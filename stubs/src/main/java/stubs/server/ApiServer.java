/*
 * Stand-in for the app's API server (the real backend can't be had): a small HTTP server on
 * loopback that speaks the app's protocol, keeps its state in memory and answers from what the
 * requests carry and the data files in stubs/src/main/resources/data.
 *
 * getTicket: checks the sign over nonceStr/timestamp (FNV-1a 64 in hex, as libCrypto signs) and
 * issues a random ticket and salt, hex-encoded as JNICrypto.decode reads them. Every other request
 * comes as EncryptInterceptor makes it (form field param={"enData": base64 AES(body, salt)}, the
 * ticket in the "ticket" header) and is answered the same way; a missing or unknown ticket gets the
 * plain TICKET_LACK / TICKET_EXPIRED answer (header encrypt: 0) that TicketRefreshInterceptor
 * looks for, and so does a body the ticket's salt does not open. Run: mvn -q -pl stubs -am compile exec:java (port 8089, or the first argument).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {
    public static final int PORT = 8089;
    public static final int VALID_PERIOD_SEC = 600;
    static final Gson GSON = new Gson();
    private static final String ALNUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** An answer that is not SUCCESS. */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    /** One decrypted request: its body and the user token it carries. */
    public static class Call {
        public final JsonObject body;
        public final String token;
        public final String language;

        Call(JsonObject body, String token, String language) {
            this.body = body;
            this.token = token;
            this.language = language;
        }

        public boolean english() {
            return "en".equals(language);
        }

        public String get(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }
    }

    public interface Handler {
        JsonObject handle(Call call) throws ApiError;
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** ticket -> salt */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    private final Map<String, Long> ticketExpiry = new ConcurrentHashMap<>();
    public final LoginApi login;
    public final HomeApi home;
    public final SchoolApi schools;
    public final OrderApi orders;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        route("/config/v1/load", call -> data("config.json"));
        login = new LoginApi(this);
        home = new HomeApi(this);
        schools = new SchoolApi(this);
        new DocumentApi(this);
        orders = new OrderApi(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The user whose token the request carries. */
    public User user(Call call) throws ApiError {
        User user = call.token == null ? null : login.byToken.get(call.token);
        if (user == null) {
            throw new ApiError("NOT_LOGIN", "请先登录");
        }
        return user;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        server.start();
        System.out.println("API stand-in listening on 127.0.0.1:" + server.http.getAddress().getPort());
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets every ticket it issued, as when they expire on the server's side. */
    public void forgetTickets() {
        tickets.clear();
    }

    public static JsonObject ok(JsonObject answer) {
        answer.addProperty("resultCode", "SUCCESS");
        return answer;
    }

    public static JsonObject data(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/data/" + name)) {
            return new JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String random(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(ALNUM.charAt(RANDOM.nextInt(ALNUM.length())));
        return sb.toString();
    }

    /** FNV-1a 64 of the text in hex: the signature libCrypto makes. */
    static String sign(String text) {
        long h = 0xcbf29ce484222325L;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            h ^= (b & 0xff);
            h *= 0x100000001b3L;
        }
        return String.format("%016x", h);
    }

    static String aes(int mode, String salt, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(salt.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] out = cipher.doFinal(data);
        return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(out) : new String(out, StandardCharsets.UTF_8);
    }

    /** The request body, or null when the ticket's salt does not open it. */
    private static JsonObject decrypt(String salt, String enData) {
        try {
            return new JsonParser().parse(aes(Cipher.DECRYPT_MODE, salt, Base64.getDecoder().decode(enData))).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static JsonObject error(String code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "FAIL");
        answer.addProperty("errorCode", code);
        answer.addProperty("errorCodeDes", description);
        return answer;
    }

    private JsonObject issueTicket(Map<String, String> query) {
        String nonce = query.get("nonceStr"), time = query.get("timestamp"), sign = query.get("sign");
        if (nonce == null || time == null || !sign("nonceStr=" + nonce + "&timestamp=" + time).equals(sign)) {
            return error("SIGN_ERROR", "签名错误");
        }
        String ticket = random(32), salt = random(24);
        tickets.put(ticket, salt);
        ticketExpiry.put(ticket, System.currentTimeMillis() + VALID_PERIOD_SEC * 1000L);
        JsonObject result = new JsonObject();
        result.addProperty("ticket", ticket);
        result.addProperty("salt", salt);
        result.addProperty("validPeriodSec", VALID_PERIOD_SEC);
        StringBuilder hex = new StringBuilder();
        for (byte b : result.toString().getBytes(StandardCharsets.UTF_8)) hex.append(String.format("%02x", b));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", hex.toString());
        return ok(answer);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean plain = true;
        JsonObject answer, body;
        String salt = null;
        try {
            if (path.startsWith("/static/")) {
                try (InputStream in = ApiServer.class.getResourceAsStream("/data" + path)) {
                    byte[] file = in == null ? new byte[0] : readAll(in);
                    ex.getResponseHeaders().add("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png");
                    ex.sendResponseHeaders(in == null ? 404 : 200, file.length == 0 ? -1 : file.length);
                    if (file.length > 0) ex.getResponseBody().write(file);
                    ex.close();
                    return;
                }
            } else if (path.endsWith("/getTicket")) {
                answer = issueTicket(form(ex.getRequestURI().getRawQuery()));
            } else {
                String ticket = ex.getRequestHeaders().getFirst("ticket");
                salt = ticket == null ? null : tickets.get(ticket);
                if (salt != null && ticketExpiry.get(ticket) < System.currentTimeMillis()) {
                    tickets.remove(ticket);
                    salt = null;
                }
                String enData = null;
                if (salt != null) {
                    String param = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).get("param");
                    JsonObject enc = param == null ? null : new JsonParser().parse(param).getAsJsonObject();
                    enData = enc == null || !enc.has("enData") ? null : enc.get("enData").getAsString();
                }
                if (ticket == null || ticket.isEmpty()) {
                    answer = error("TICKET_LACK", "缺少ticket");
                } else if (salt == null || enData == null) {
                    answer = error("TICKET_EXPIRED", "ticket已过期");
                } else if ((body = decrypt(salt, enData)) == null) {
                    answer = error("TICKET_EXPIRED", "ticket与密文不符");
                } else {
                    Handler handler = routes.get(path);
                    plain = false;
                    try {
                        answer = handler == null ? error("NOT_FOUND", "no such api: " + path)
                                : handler.handle(new Call(body, ex.getRequestHeaders().getFirst("app_access_token"),
                                ex.getRequestHeaders().getFirst("language")));
                    } catch (ApiError e) {
                        answer = error(e.code, e.getMessage());
                    }
                }
            }
            String text = answer.toString();
            if (!plain) {
                JsonObject enc = new JsonObject();
                enc.addProperty("enData", aes(Cipher.ENCRYPT_MODE, salt, text.getBytes(StandardCharsets.UTF_8)));
                text = enc.toString();
            } else {
                ex.getResponseHeaders().add("encrypt", "0");
            }
            System.out.println("API " + path + " -> " + answer.get("resultCode") + (answer.has("errorCode") ? " " + answer.get("errorCode") : ""));
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }
}
