package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnorio.baseinfo.bean.XResult;
import com.google.gson.JsonObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.account.AccountApi;
import app.account.ApiClient;
import app.account.ApiService;
import app.account.LoginResultCallback;
import app.common.AppUtils;
import app.util.BnPrefs;
import callback.LoginCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.StandInServer;
import state.AppState;

/** The account client's error rules, through AccountApi against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiErrorTest {
    private static final String MOBILE = "13000000090";
    private final AppState app = AppState.InstanceHolder.instance;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        ApiService api = (ApiService) ApiClient.InstanceHolder.instance.createService();
        api.sendVerifyCode(body("mobile", MOBILE), AccountApi.buildHeaders()).execute();
        Reply login = new Reply();
        api.login(body("mobile", MOBILE, "verifyCode", StandInServer.getSmsCode(MOBILE)), AccountApi.buildHeaders())
                .enqueue(new LoginResultCallback(login));
        assertNull(login.await().code);   // logged in: token and account id stored, profile fetched
    }

    @Test
    public void errorRules() throws Exception {
        // HTTP error → the server-error text with the HTTP code
        StandInServer.failNextRequest(500);
        Reply r = new Reply();
        AccountApi.fetchUserInfo(r);
        assertEquals("500", r.await().code);
        assertEquals(app.context.getString(R.string.server_error_1), r.message);

        // success:false → the server's (Chinese) message and code
        r = new Reply();
        AccountApi.queryHistory(r);   // no deletion request yet
        assertEquals("1004", r.await().code);
        assertEquals("没有注销申请", r.message);

        // 9990 → a new account id from the token, then the request is sent again and succeeds
        String oldId = app.account.accountId;
        StandInServer.expireAccountIds();
        r = new Reply();
        AccountApi.applyAccountCancel(r);
        assertNull(r.await().code);
        assertNotEquals(oldId, app.account.accountId);
        assertEquals(app.account.accountId, BnPrefs.getInstance().getString("ACCOUNT_ID"));
        r = new Reply();
        AccountApi.queryHistory(r);   // the resent request was stored under the new id
        assertNull(r.await().code);

        // 9991 (token no longer known) → logged out, error passed on
        app.account.token = "stale-token";
        StandInServer.expireAccountIds();
        r = new Reply();
        AccountApi.fetchUserInfo(r);
        assertEquals("9991", r.await().code);
        assertEquals("", app.account.token);
    }

    private RequestBody body(String... kv) {
        JsonObject p = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) p.addProperty(kv[i], kv[i + 1]);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        JsonObject vs = new JsonObject();
        vs.addProperty("vs", AppUtils.aesEncrypt(p.toString(), app.config.bodyKey));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), vs.toString());
    }

    /** One answer of a request: code null on success. */
    static class Reply implements LoginCallback {
        final CountDownLatch done = new CountDownLatch(1);
        String message;
        String code;

        @Override
        public void onSuccess(XResult result) {
            done.countDown();
        }

        @Override
        public void onError(String message, String code) {
            this.message = message;
            this.code = code;
            done.countDown();
        }

        /** Answers are posted to the main looper, so it is idled while waiting. */
        Reply await() throws InterruptedException {
            for (int i = 0; i < 800 && done.getCount() > 0; i++) {
                ShadowLooper.idleMainLooper();
                done.await(25, TimeUnit.MILLISECONDS);
            }
            assertTrue("no answer", done.getCount() == 0);
            return this;
        }
    }
}
