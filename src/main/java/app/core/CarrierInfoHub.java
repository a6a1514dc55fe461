package app.core;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;

import org.json.JSONObject;

import app.common.AppUtils;
import app.helper.CodecUtils;

/**
 * Asks the carrier SDK for the number and hands every prefetch result, got or failed, to its
 * listener (LoginManager's SmsCallback). 1000 = number available.
 */
public final class CarrierInfoHub {

    public interface Listener {
        void onResult(int code, String operator, String result, int method, long beginUptime, long beginWall);
    }

    public static volatile CarrierInfoHub instance;

    public Listener listener;
    public Context context;
    public GenAuthnHelper authHelper;
    public int environment;

    public static CarrierInfoHub getInstance() {
        if (instance == null) {
            synchronized (CarrierInfoHub.class) {
                if (instance == null) {
                    instance = new CarrierInfoHub();
                }
            }
        }
        return instance;
    }

    /** Carrier number request; the carrier's "103000" means a number is available. */
    public final void retry(final int method, String key, final long beginUptime, final long beginWall) {
        final String operator = DeviceInfoManager.getInstance().getOperator(context);
        authHelper.getPhoneInfo(SdkConfig.getInstance().appId, key, new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject result) {
                String resultCode = result.optString("resultCode");
                if ("103000".equals(resultCode)) {
                    listener.onResult(1000, operator, result.toString(), method, beginUptime, beginWall);
                } else {
                    String desc = AppUtils.getResultOrDesc(result);
                    reportError(1023, operator, CodecUtils.formatError(result.optInt("resultCode"), desc, "获取号码失败"), method, resultCode, desc, 0L, beginUptime, beginWall, false);
                }
            }
        });
    }

    /** Hands a failed prefetch to the listener; errText is the result text (CodecUtils.formatError). */
    public final void reportError(int code, String operator, String errText, int method, String innerCode, String innerDesc, long elapsed, long beginUptime, long beginWall, boolean checkFailed) {
        listener.onResult(code, operator, errText, method, beginUptime, beginWall);
    }
}
