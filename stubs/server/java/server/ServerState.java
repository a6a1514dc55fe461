// Stand-in for the app's own server (not to be had): in-memory accounts, SMS codes, deletion
// requests, orders and feedback, plus the offered version, products and pay channels read from
// stubs/server/data/server.json. Nothing here can ever hold a paid state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Everything the stand-in server knows. All access goes through the server's lock (synchronized). */
final class ServerState {

    /** One user, found by mobile; token and accountId change on each login / id refresh. */
    static final class Account {
        final String dataId;
        final String mobile;
        String token;
        String accountId;
        boolean vip;              // set only by a test through StandInServer.setVip
        Instant cancelApplyTime;  // deletion request, null when none
        Account(String dataId, String mobile) {
            this.dataId = dataId;
            this.mobile = mobile;
        }
    }

    static final class SmsCode {
        final String code;
        final Instant issued;
        SmsCode(String code, Instant issued) {
            this.code = code;
            this.issued = issued;
        }
    }

    /** An order; its state is always "WAIT_PAY": no request can mark it paid. */
    static final class Order {
        final String orderId;
        final Account account;
        final JsonObject product;
        final Instant created;
        String payChannel;
        Order(String orderId, Account account, JsonObject product, Instant created) {
            this.orderId = orderId;
            this.account = account;
            this.product = product;
            this.created = created;
        }
    }

    final JsonObject data;
    final SecureRandom random = new SecureRandom();
    final Map<String, Account> byMobile = new HashMap<>();
    final Map<String, Account> byToken = new HashMap<>();
    final Map<String, Account> byAccountId = new HashMap<>();
    final Map<String, String> oneClickTokens = new HashMap<>();   // carrier token -> mobile (test hook)
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<StandInServer.Feedback> feedback = new ArrayList<>();
    String offeredVersion;
    int orderCount;

    ServerState(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        offeredVersion = System.getProperty("server.version", data.getAsJsonObject("version").get("version").getAsString());
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    Account accountFor(String mobile) {
        return byMobile.computeIfAbsent(mobile, m -> new Account(String.valueOf(10001 + byMobile.size()), m));
    }

    /** Gives the account a fresh token and account id; the old ones stop working. */
    void login(Account account) {
        if (account.token != null) {
            byToken.remove(account.token);
        }
        account.token = hex(16);
        byToken.put(account.token, account);
        newAccountId(account);
    }

    void newAccountId(Account account) {
        if (account.accountId != null) {
            byAccountId.remove(account.accountId);
        }
        account.accountId = hex(12);
        byAccountId.put(account.accountId, account);
    }

    boolean codeValid(SmsCode sms, Instant now) {
        long minutes = data.get("smsCodeMinutes").getAsLong();
        return sms != null && Duration.between(sms.issued, now).toMinutes() < minutes;
    }

    JsonObject product(String productId) {
        for (var p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject payChannel(String type) {
        for (var c : data.getAsJsonArray("payChannels")) {
            if (c.getAsJsonObject().get("type").getAsString().equals(type)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray products() {
        return data.getAsJsonArray("products");
    }

    JsonArray payChannels() {
        return data.getAsJsonArray("payChannels");
    }
}
