// Stand-in for the app's own server (not to be had): a small working replacement on 127.0.0.1 that
// speaks the app's request protocol (AES body "vs", AES header "va") and answers XResult JSON
// computed from each request and its in-memory state. It never confirms a payment.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start with {@link #start(int)} (0 = any free port; returns the bound port), stop with {@link #stop()},
 * or alone with {@code main(port)}. Keys come from the app's settings file
 * (src/main/assets/app_config.properties, or the path in system property {@code server.config});
 * the data from stubs/server/data/server.json (or system property {@code server.data}); both relative
 * to the working directory, which is the project root.
 */
public final class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer http;
    private static ExecutorService executor;
    private static ServerState state;
    private static String bodyKey;
    private static String headerKey;
    private static int failStatus;

    private StandInServer() {
    }

    /** One stored feedback (see {@link #getFeedback()}); mobile is null for feedback sent without an account. */
    public record Feedback(int id, String accountId, String mobile, String content, String contact,
                           String type, java.time.Instant time) {
    }

    /** An answer with success false. */
    static final class Fail extends RuntimeException {
        final String code;
        final String msgEn;
        Fail(String code, String msg, String msgEn) {
            super(msg);
            this.code = code;
            this.msgEn = msgEn;
        }
    }

    /** One decrypted request. */
    static final class Request {
        final String path;
        final JsonObject params;   // the decrypted "vs" JSON
        final JsonObject device;   // the decrypted "va" JSON
        final ZoneId zone;         // from the "timeZone" header (whole hours)
        final String base;         // http://127.0.0.1:<port>
        Request(String path, JsonObject params, JsonObject device, ZoneId zone, String base) {
            this.path = path;
            this.params = params;
            this.device = device;
            this.zone = zone;
            this.base = base;
        }

        /** The value, or null when absent, JSON null or empty. */
        String optional(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
                return null;
            }
            return e.getAsString();
        }

        String required(String name) {
            String v = optional(name);
            if (v == null) {
                throw new Fail("1001", "缺少参数：" + name, "Missing parameter: " + name);
            }
            return v;
        }
    }

    public static synchronized int start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("stand-in server already running on port " + http.getAddress().getPort());
        }
        Path root = Paths.get(System.getProperty("user.dir"));
        Path config = root.resolve(System.getProperty("server.config", "src/main/assets/app_config.properties"));
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(config)) {
            p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        bodyKey = p.getProperty("bodyKey");
        headerKey = p.getProperty("headerKey");
        if (bodyKey == null || headerKey == null) {
            throw new IllegalStateException("bodyKey/headerKey missing in " + config);
        }
        state = new ServerState(root.resolve(System.getProperty("server.data", "stubs/server/data/server.json")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", StandInServer::exchange);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        int bound = http.getAddress().getPort();
        System.out.println("[server] stand-in server listening on http://127.0.0.1:" + bound);
        return bound;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            System.out.println("[server] stand-in server stopped");
        }
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();   // runs until the process is ended
    }

    //------------------------------------ test hooks ------------------------------------

    /** Makes the user of this mobile a VIP (or not); creates the account when it doesn't exist yet. */
    public static void setVip(String mobile, boolean vip) {
        synchronized (StandInServer.class) {
            state.accountFor(mobile).vip = vip;
        }
    }

    /** Changes the version that /app/common/base offers (default: the data file's, or system property server.version). */
    public static void setOfferedVersion(String version) {
        synchronized (StandInServer.class) {
            state.offeredVersion = version;
        }
    }

    /** The last SMS code issued for this mobile (also printed on the console), or null. */
    public static String getSmsCode(String mobile) {
        synchronized (StandInServer.class) {
            ServerState.SmsCode c = state.smsCodes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** Lets /app/account/quickLogin accept this one-click (carrier) token for this mobile. */
    public static void registerOneClickToken(String token, String mobile) {
        synchronized (StandInServer.class) {
            state.oneClickTokens.put(token, mobile);
        }
    }

    /** Ends every issued account id, so the next request with one gets "9990" (expired). */
    public static void expireAccountIds() {
        synchronized (StandInServer.class) {
            for (ServerState.Account a : state.byAccountId.values()) {
                a.accountId = null;
            }
            state.byAccountId.clear();
        }
    }

    /** The next request is answered with this HTTP status (e.g. 500) and no body, as a failing server would. */
    public static void failNextRequest(int httpStatus) {
        synchronized (StandInServer.class) {
            failStatus = httpStatus;
        }
    }

    /** The feedback stored so far, oldest first. */
    public static List<Feedback> getFeedback() {
        synchronized (StandInServer.class) {
            return new ArrayList<>(state.feedback);
        }
    }

    //------------------------------------ protocol ------------------------------------

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"POST".equals(ex.getRequestMethod()) || !Endpoints.PATHS.contains(path)) {
            System.out.println("[server] " + ex.getRequestMethod() + " " + path + " -> 404");
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int fail;
        synchronized (StandInServer.class) {
            fail = failStatus;
            failStatus = 0;
        }
        if (fail != 0) {
            System.out.println("[server] " + path + " -> HTTP " + fail + " (failNextRequest)");
            ex.sendResponseHeaders(fail, -1);
            ex.close();
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Request request = decode(ex, path, new String(raw, StandardCharsets.UTF_8));
            String result;
            synchronized (StandInServer.class) {
                result = Endpoints.handle(state, request);
            }
            answer.addProperty("success", true);
            answer.addProperty("result", result);
            System.out.println("[server] " + path + " -> ok");
        } catch (Fail f) {
            answer.addProperty("success", false);
            answer.addProperty("errorCode", f.code);
            answer.addProperty("errorMsg", f.getMessage());
            answer.addProperty("errorMsgEn", f.msgEn);
            System.out.println("[server] " + path + " -> " + f.code + " " + f.msgEn);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        answer.addProperty("timeOut", false);
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request decode(HttpExchange ex, String path, String body) {
        JsonObject params;
        JsonObject device;
        try {
            String vs = JsonParser.parseString(body).getAsJsonObject().get("vs").getAsString();
            params = JsonParser.parseString(aesDecrypt(vs, bodyKey)).getAsJsonObject();
            device = JsonParser.parseString(aesDecrypt(ex.getRequestHeaders().getFirst("va"), headerKey)).getAsJsonObject();
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            throw new Fail("1000", "请求无法解析", "Request could not be decrypted");
        }
        ZoneId zone = ZoneId.systemDefault();
        String tz = ex.getRequestHeaders().getFirst("timeZone");
        if (tz != null && tz.matches("-?\\d{1,2}")) {
            zone = ZoneOffset.ofHours(Integer.parseInt(tz));
        }
        Request r = new Request(path, params, device, zone, "http://127.0.0.1:" + ex.getLocalAddress().getPort());
        r.required("timestamp");
        return r;
    }

    /** The reverse of the app's AppUtils.aesEncrypt: AES/CBC/PKCS5Padding, UTF-8 key bytes, zero IV, Base64. */
    static String aesDecrypt(String base64, String key) throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(new byte[16]));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }
}
