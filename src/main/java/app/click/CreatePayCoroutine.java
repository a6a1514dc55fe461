/*
 * invoke builds a new instance through create and runs invokeSuspend once; the body only calls
 * AccountApi.createPayOrder, so the coroutine ends before the server answers. On success the
 * server's result string is parsed with AppUtils.fromJson into Pay or WechatPay, depending on the
 * channel. Every log line uses the activity's tag, and a failed order call shows its message and
 * code as a toast.
 */
package app.click;

import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.data.Pay;
import com.sylenor.xiaodong.data.WechatPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.account.AccountApi;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.dialog.AppConfig;
import callback.LoginCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

/**
 * Submits the created order with its pay channel (/app/pay/submitOrder) and hands the pay info the
 * server returns to the pay SDK: Alipay's PayTask (it blocks, so it runs on its own thread) or a
 * WeChat PayReq. Only Alipay's paid answer ("9000") posts PaySuccessBean, on which MeActivity
 * reloads the account from the server; WeChat's answer would arrive in a WXPayEntryActivity.
 */
@DebugMetadata(c = "com.sylenor.xiaodong.activity.MeActivity$createPay$1", f = "MeActivity.kt", l = {}, m = "invokeSuspend")
public final class CreatePayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String orderId;
    public final String channel;
    public final MeActivity activity;

    public CreatePayCoroutine(String orderId, String channel, MeActivity currentActivity, Continuation<? super CreatePayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.orderId = orderId;
        this.channel = channel;
        this.activity = currentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreatePayCoroutine(orderId, channel, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to a coroutine scope, though create does not use it.
        CreatePayCoroutine coroutine = (CreatePayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; the caller always gets Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        ResultKt.throwOnFailure(suspendResult);
        AccountApi.createPayOrder(orderId, channel, new LoginCallback() {
            @Override
            public final void onError(String message, String code) {
                Log.i(activity.tag, "createPay " + message + "  " + code);
                SplashAdHelper.showToast(message + "  " + code);
            }

            @Override
            public final void onSuccess(XResult result) {
                String json = result == null ? null : result.result;
                Log.i(activity.tag, "createPay success " + json);
                // No result, or a result without its text, ends the flow with nothing shown to the
                // user.
                if (json == null) {
                    return;
                }
                // Only the two configured channels lead anywhere; any other channel does nothing
                // after a successful order.
                if (AppConfig.alipayChannel.equals(channel)) {
                    String payInfo = AppUtils.fromJson(json, Pay.class).getPayInfo();
                    new Thread(() -> {
                        // payV2 blocks until the Alipay flow returns, hence the new thread; true
                        // asks the SDK to show its loading indicator, and the answer map carries
                        // resultStatus and memo.
                        Map<String, String> answer = new PayTask(activity).payV2(payInfo, true);
                        Log.i(activity.tag, "alipay " + answer);
                        if ("9000".equals(answer.get("resultStatus"))) {
                            // Posted from the worker thread; each subscriber's thread mode decides
                            // where it is delivered.
                            EventBus.getDefault().post(new EventBean.PaySuccessBean());
                        } else {
                            // The failure status and memo are sent back to the UI thread, because
                            // this code runs on the worker thread.
                            activity.runOnUiThread(() -> SplashAdHelper.showToast(answer.get("resultStatus") + "  " + answer.get("memo")));
                        }
                    }).start();
                } else if (AppConfig.wechatPayChannel.equals(channel)) {
                    WechatPay pay = AppUtils.fromJson(json, WechatPay.class);
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, pay.getAppid());
                    // The API object is created and registered with the appid the server returned,
                    // before any request is sent.
                    api.registerApp(pay.getAppid());
                    // Every PayReq field comes from the server's WechatPay, the sign included; the
                    // app computes none of them.
                    PayReq req = new PayReq();
                    req.appId = pay.getAppid();
                    req.partnerId = pay.getPartnerid();
                    req.prepayId = pay.getPrepayid();
                    req.packageValue = pay.getPackageValue();
                    req.nonceStr = pay.getNoncestr();
                    req.timeStamp = pay.getTimestamp();
                    req.sign = pay.getSign();
                    // The boolean from sendReq only says whether the request was handed to WeChat,
                    // not whether payment succeeded, and it is only logged.
                    Log.i(activity.tag, "wechat pay sent " + api.sendReq(req));
                }
            }
        });
        return Unit.INSTANCE;
    }
}
