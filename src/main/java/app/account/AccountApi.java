/*
 * Builds and sends the account, feedback and order requests on top of the AppState singleton. Each
 * method reads config.language, config.bodyKey and the current account fields at call time,
 * encrypts a small JSON payload, posts it through a fresh ApiService proxy and hands the outcome
 * to a ResultCallback. fetchAccountId is the hub of recovery: it trades the stored token for an
 * account id, writes that id to BnPrefs and AppState, posts RefreshAccountIdBean and starts a
 * profile refresh. The other methods react to an expired login by calling fetchAccountId and then
 * calling themselves again with the same arguments, so the retried payload picks up the new
 * account id and a new timestamp.
 */
package app.account;

import android.os.Build;
import android.util.Log;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.UserInfoBean;
import com.elnorio.baseinfo.bean.XResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import callback.LoginCallback;
import app.common.AppUtils;
import com.google.gson.JsonObject;
import com.sylenor.xiaodong.R;

import org.greenrobot.eventbus.EventBus;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.text.TextUtils;
import app.util.BnPrefs;
import state.AppState;

/**
 * Account and order requests. Each request sends an encrypted body plus the shared headers;
 * when the login has expired, the account id is refreshed and the request is sent again.
 */
public final class AccountApi {

    //-------------------------------------- Identity --------------------------------------

    /**
     * Exchanges the stored token for an account id and then refreshes the user info.
     * Reports "-4" when no token is stored.
     */
    public static void fetchAccountId(final LoginCallback listener) {
        AppState state = AppState.InstanceHolder.instance;
        AccountInfo profile = state.account;
        // TextUtils.isEmpty catches both a null and an empty token. The method then returns before
        // any request is built, so the "-4" error reaches the listener at once on the calling
        // thread.
        if (TextUtils.isEmpty(profile.token)) {
            listener.onError(state.context.getString(R.string.user_infomation), "-4");
            return;
        }

        // The payload carries the token rather than an account id, because the account id is what
        // this call obtains; every other request here sends state.account.accountId instead.
        JsonObject plain = new JsonObject();
        plain.addProperty("language", state.config.language);
        plain.addProperty("token", profile.token);
        // The timestamp is the epoch time in milliseconds as a decimal string. It is read anew on
        // every call, so a retried request never reuses the first one's value.
        plain.addProperty("timestamp", "" + System.currentTimeMillis());
        // The body is encrypted with config.bodyKey, while buildHeaders encrypts the device fields
        // with the separate config.headerKey.
        String body = AppUtils.aesEncrypt(plain.toString(), state.config.bodyKey);

        // Only the ciphertext travels in the body, wrapped as a JSON object whose single field is
        // "vs".
        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        // createService returns Object, hence the cast. Each call asks the shared Retrofit
        // instance for a new ApiService proxy, while the OkHttpClient underneath stays the same.
        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        // RequestBody.create with the MediaType first is the OkHttp 3 form. The JSON media type
        // set here matches the Content-type header that ApiClient.HeaderInterceptor adds.
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        // enqueue returns at once. Retrofit delivers the answer later through ApiClient's callback
        // executor, which posts to the main looper.
        service.getNewAccountId(baseRequest, buildHeaders()).enqueue(new ResultCallback<XResult>() {

                // Nothing is retried here. The other expiry paths recover by calling this method,
                // so calling it again from its own expiry would repeat without end. The listener
                // gets the same "-4" error as when no token is stored.
                @Override
                public void onLoginExpired() {
                    if (listener != null) {
                        listener.onError(state.context.getString(R.string.user_infomation), "-4");
                    }
                }

                @Override
                public void onSuccess(XResult result) {

                    // The new id is persisted under "ACCOUNT_ID", the same key the login callbacks
                    // write, so it replaces the id stored at login.
                    BnPrefs.getInstance().putString("ACCOUNT_ID", result.result);

                    // AppState is updated before RefreshAccountIdBean is posted, so subscribers
                    // that read state.account.accountId in response already see the new id.
                    AppState.InstanceHolder.instance.account.accountId = result.result;
                    EventBus.getDefault().post(new EventBean.RefreshAccountIdBean());
                    // fetchUserInfo reads state.account.accountId when it builds its payload, so
                    // it has to run after the assignment above. It gets no listener, so its
                    // success shows only through RefreshUserInfoBean and the updated AccountInfo.
                    fetchUserInfo(null);

                    // The listener is told of success with a null result, right after the profile
                    // request is queued and without waiting for it. The retry listeners ignore
                    // this argument.
                    if (listener != null) {
                        listener.onSuccess(null);
                    }
                }

                @Override
                public void onError(String errorMsg, String code) {
                    if (listener != null) {
                        listener.onError(errorMsg, code);
                    }
                }
            });
    }

    /** Pulls the current user profile and stores it in the account info. */
    public static void fetchUserInfo(final LoginCallback listener) {
        AppState state = AppState.InstanceHolder.instance;
        JsonObject plain = new JsonObject();
        plain.addProperty("language", state.config.language);
        // The account id is read at call time, so a call made from a retry uses whatever
        // fetchAccountId has just stored.
        plain.addProperty("accountId", state.account.accountId);
        plain.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(plain.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        service.getAccountInfo(baseRequest, buildHeaders()).enqueue(new ResultCallback<XResult>() {

                @Override
                public void onLoginExpired() {
                    // After the account id is refreshed, the whole method runs again with the same
                    // listener. fetchAccountId also starts fetchUserInfo(null) when it succeeds,
                    // so this path sends two profile requests, and only the second one reports to
                    // the listener.
                    fetchAccountId(new LoginCallback() {
                        @Override
                        public void onSuccess(XResult result) {
                            fetchUserInfo(listener);
                        }

                        @Override
                        public void onError(String errorMsg, String code) {
                            if (listener != null) {
                                listener.onError(errorMsg, code);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(XResult result) {
                    // convertObj maps the result into a UserInfoBean. The fields below are copied
                    // one by one and overwrite whatever AccountInfo held before.
                    UserInfoBean bean = result.convertObj(UserInfoBean.class);

                    AccountInfo account = AppState.InstanceHolder.instance.account;
                    account.dataid = bean.getDataId();
                    account.mAvatar = bean.getHeadImg();
                    account.mMobile = bean.getMobile();
                    account.mNickName = bean.getNickname();
                    account.mVipExpireTime = bean.getVipExpireTime();
                    account.times = bean.getTimes();
                    account.email = bean.getEmail();
                    account.remainTimeSeconds = bean.getRemainTimeSeconds();
                    account.wordage = bean.getWordage();
                    account.vipExpireDays = bean.getVipExpireDays();
                    account.wechatNickname = bean.getWechatNickname();
                    account.facebookUserEmail = bean.getFacebookUserEmail();
                    account.googleUserEmail = bean.getGoogleUserEmail();
                    account.realnameStatus = bean.getRealnameStatus();
                    // vipType starts as "NORMAL" and is replaced by the vipType of any group whose
                    // type is "TYPE_ONE"; when several groups match, the last one in list order
                    // wins. Example: groups TYPE_TWO with A and then TYPE_ONE with B give "B", and
                    // an empty list leaves "NORMAL".
                    account.vipType = "NORMAL";
                    ArrayList<UserInfoBean.VipGroupInfos> groupList = bean.getVipGroupInfos();
                    for (int i = 0; i < groupList.size(); i++) {
                        UserInfoBean.VipGroupInfos groupInfo = groupList.get(i);
                        if ("TYPE_ONE".equals(groupInfo.getGroupType())) {
                            account.vipType = groupInfo.getVipType();
                        }
                    }

                    // saveInfo runs after every field, vipType included, has been set. The refresh
                    // event is posted only after that, so subscribers see the in-memory fields
                    // fully updated.
                    account.saveInfo();

                    EventBus.getDefault().post(new EventBean.RefreshUserInfoBean());

                    if (listener != null) {
                        // The listener gets the raw XResult, not the converted bean; the parsed
                        // profile is available from AppState.
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void onError(String msg, String errorCode) {
                    // Failures are logged and then passed on. The listener is null when
                    // fetchAccountId starts this method, hence the check.
                    Log.e("AsdAccount", "onLoadError: " + msg + ":" + errorCode);
                    if (listener != null) {
                        listener.onError(msg, errorCode);
                    }
                }
            });
    }

    //---------------------------------- Cancellation ----------------------------------

    public static void applyAccountCancel(final LoginCallback listener) {
        // Sends the cancellation application with the current account id and forwards the raw
        // result. Unlike fetchUserInfo, every path here calls the listener without a null check,
        // so a listener is required.
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        service.applyAccountCancel(baseRequest, buildHeaders()).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onLoginExpired() {
                // The retry calls applyAccountCancel again rather than re-sending the old body, so
                // the payload is rebuilt with the refreshed account id and a new timestamp.
                fetchAccountId(new LoginCallback() {
                    @Override
                    public void onSuccess(XResult result) {
                        applyAccountCancel(listener);
                    }

                    @Override
                    public void onError(String errorMsg, String code) {
                        listener.onError(errorMsg, code);
                    }
                });
            }

            @Override
            public void onSuccess(XResult result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(String msg, String errorCode) {
                listener.onError(msg, errorCode);
            }
        });
    }

    /** Submits feedback text together with a contact. */
    public static void sendFeedback(final String text, final String contact, final LoginCallback listener) {
        JsonObject p = new JsonObject();
        // String concatenation turns a null text or contact into the string "null" instead of
        // leaving the field out.
        p.addProperty("content", "" + text);
        p.addProperty("contact", "" + contact);
        AppState state = AppState.InstanceHolder.instance;
        p.addProperty("language", state.config.language);
        // The feedback type is fixed to "OTHER" for every submission.
        p.addProperty("type", "OTHER");
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        // FeedbackCallback keeps the original text and contact, so after an expired login
        // FeedbackRetryListener calls this method again with the same inputs.
        service.addFeedback(baseRequest, buildHeaders()).enqueue(new FeedbackCallback(listener, text, contact));
    }

    /**
     * Posts the current account id to the ApiService cancelAccountCancel call and forwards the raw
     * result. As in applyAccountCancel, the listener must not be null.
     */
    public static void queryPurchases(final LoginCallback listener) {
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        service.cancelAccountCancel(baseRequest, buildHeaders()).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onLoginExpired() {
                fetchAccountId(new LoginCallback() {
                    @Override
                    public void onSuccess(XResult result) {
                        queryPurchases(listener);
                    }

                    @Override
                    public void onError(String errorMsg, String code) {
                        // A failed refresh ends the attempt: its error goes straight to the
                        // listener, and no second request is sent.
                        listener.onError(errorMsg, code);
                    }
                });
            }

            @Override
            public void onSuccess(XResult result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(String msg, String errorCode) {
                listener.onError(msg, errorCode);
            }
        });
    }

    /**
     * Uses the same request shape as queryPurchases, sends it to getCancelApplyInfo, and forwards
     * the result without parsing it.
     */
    public static void queryHistory(final LoginCallback listener) {
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        service.getCancelApplyInfo(baseRequest, buildHeaders()).enqueue(new ResultCallback<XResult>() {
            @Override
            public void onLoginExpired() {
                fetchAccountId(new LoginCallback() {
                    @Override
                    public void onSuccess(XResult result) {
                        queryHistory(listener);
                    }

                    @Override
                    public void onError(String errorMsg, String code) {
                        listener.onError(errorMsg, code);
                    }
                });
            }

            @Override
            public void onSuccess(XResult result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(String msg, String errorCode) {
                listener.onError(msg, errorCode);
            }
        });
    }

    //-------------------------------------- Commerce --------------------------------------

    public static void queryOrder(final String orderId, final LoginCallback listener) {
        // Looks up an order by its id. OrderCallback handles an expired login and keeps orderId,
        // so that OrderRetryListener can call this method again with it.
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        p.addProperty("orderId", orderId);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        service.queryPayOrder(baseRequest, buildHeaders()).enqueue(new OrderCallback(listener, orderId));
    }

    /** Sends an order id with its payment channel. */
    public static void createPayOrder(final String orderId, final String payChannel, final LoginCallback listener) {
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        p.addProperty("orderId", orderId);
        p.addProperty("payChannel", payChannel);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        // PayCallback keeps both orderId and payChannel, which are the two inputs a retry needs
        // besides the listener.
        service.submitOrder(baseRequest, buildHeaders()).enqueue(new PayCallback(listener, orderId, payChannel));
    }

    /** {@code code} is sent as the coupon flag only when it is not empty. */
    public static void redeemCoupon(final LoginCallback listener, final String code) {
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        // Without a code, couponFlag is absent from the JSON rather than empty. The retry from
        // CouponRetryListener passes the same code, so it makes the same choice.
        if (!TextUtils.isEmpty(code)) {
            p.addProperty("couponFlag", code);
        }
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        // The request goes to the ApiService getProductList call, and CouponCallback holds the
        // listener and code for a retry.
        service.getProductList(baseRequest, buildHeaders()).enqueue(new CouponCallback(listener, code));
    }

    /**
     * Sends a product id to the ApiService createOrder call and forwards the result;
     * ProductCallback keeps productId for a retry.
     */
    public static void queryProduct(String productId, final LoginCallback listener) {
        AppState state = AppState.InstanceHolder.instance;
        JsonObject p = new JsonObject();
        p.addProperty("language", state.config.language);
        // A null productId is sent as the string "null" because of the concatenation.
        p.addProperty("productId", "" + productId);
        p.addProperty("accountId", state.account.accountId);
        p.addProperty("timestamp", "" + System.currentTimeMillis());
        String body = AppUtils.aesEncrypt(p.toString(), state.config.bodyKey);

        JsonObject ap = new JsonObject();
        ap.addProperty("vs", body);

        ApiService service = (ApiService) ApiClient.InstanceHolder.instance.createService();
        String requestBody = ap.toString();
        RequestBody baseRequest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        service.createOrder(baseRequest, buildHeaders()).enqueue(new ProductCallback(listener, productId));

    }
    //-------------------------------------- Plumbing --------------------------------------

    /** Builds the headers shared by every request. */
    public static Map<String, String> buildHeaders() {
        // The device fields are gathered into one JSON object and encrypted as a whole, so the
        // server receives them only inside the "va" header.
        JsonObject params = new JsonObject();
        params.addProperty("deviceType", "ANDROID");
        AppState state = AppState.InstanceHolder.instance;
        params.addProperty("version", state.config.versionName);
        // Build.MODEL and Build.BRAND come from the running device, so the header value differs
        // between phones even with the same config.
        params.addProperty("deviceModel", Build.MODEL);
        params.addProperty("uuid", state.config.uuid);
        params.addProperty("brand", Build.BRAND);
        params.addProperty("channel", state.config.channel);
        params.addProperty("appName", state.config.appName);
        String rawValue = params.toString();
        String encryptedValue = AppUtils.aesEncrypt(rawValue, state.config.headerKey);

        Map<String, String> headers = new HashMap<>();
        // n and overSeaFlag travel in plain text next to the encrypted va value.
        headers.put("n", state.config.appName);
        headers.put("overSeaFlag", state.config.overSeaFlag);
        headers.put("va", encryptedValue);

        // getRawOffset gives the standard offset in milliseconds without daylight saving, and
        // integer division truncates toward zero. Examples: UTC+8 is 28,800,000 ms, 480 minutes,
        // hour 8; UTC+5:30 is 19,800,000 ms, 330 minutes, hour 5; UTC-3:30 is -210 minutes, hour
        // -3.
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getRawOffset();
        int minute = offset / (1000 * 60);
        int hour = minute / 60; // 一小时 60分钟
        // The hour is sent as a decimal string such as "8" or "-3".
        headers.put("timeZone", "" + hour);
        return headers;
    }
}
