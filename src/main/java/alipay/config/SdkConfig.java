/*
 * Describes an authenticated request, reported as version 5.0.0, whose pay parameters come from
 * buildApiParams with "sdkConfig" and "obtain". Before delegating to the parent's buildRequest, it
 * gathers token and client values into a JSON object and adds it to the second map under "ap_req".
 * Any exception while gathering is recorded through StatsRecorder and the request still goes out.
 * If the exception comes before the JSON is stored, the request goes out without "ap_req".
 */
package alipay.config;

import android.content.Context;

import api.ApiRequest;
import biz.BizContext;
import device.OiProvider;
import global.GlobalContext;
import log.Logger;
import pkg.PackageRegistry;
import stats.StatsRecorder;
import security.token.TokenHolder;
import util.ClientInfo;
import util.TokenStore;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkConfig extends ApiRequest {
    @Override
    public final String getVersion() {
        return "5.0.0";
    }

    @Override
    public final boolean isAuthRequired() {
        return true;
    }

    @Override
    public final JSONObject getPayParams() throws JSONException {
        return ApiRequest.buildApiParams("sdkConfig", "obtain");
    }

    @Override
    public final String buildRequest(BizContext bizContext, HashMap<String, String> hashMap, HashMap<String, String> hashMap2) throws JSONException {
        // Values are staged in a separate map, so hashMap2 only receives ap_req once the JSON
        // string has been fully built.
        HashMap hashMap3 = new HashMap();
        try {
            TokenHolder tokenHolder = TokenStore.getHolder();
            JSONObject jSONObject = new JSONObject();
            Context context = bizContext != null ? bizContext.context : null;
            // Falls back to the application context from GlobalContext when bizContext is null or
            // holds no context.
            if (context == null) {
                context = GlobalContext.getInstance().context.getApplicationContext();
            }
            String userFu = ClientInfo.getFu(bizContext, context);
            String userOi = OiProvider.getOi(bizContext, context);
            // A missing token holder gives an empty ap_q rather than failing, and a null
            // bizContext gives an empty ap_link_token.
            jSONObject.put("ap_q", tokenHolder != null ? tokenHolder.getToken() : "");
            jSONObject.put("ap_link_token", bizContext != null ? bizContext.linkToken : "");
            jSONObject.put("u_pd", String.valueOf(ClientInfo.getPd()));
            // Default package name, kept when PackageRegistry has no first entry or reading it
            // throws; the Throwable is swallowed so the lookup failure does not abort the request.
            String str2 = "com.eg.android.AlipayGphone";
            try {
                str2 = PackageRegistry.entries.get(0).packageName;
            } catch (Throwable unused) {
            }
            jSONObject.put("u_lk", String.valueOf(ClientInfo.getLk(str2)));
            // Without a bizContext, u_pi is the literal "_".
            jSONObject.put("u_pi", String.valueOf(bizContext != null ? bizContext.pi : "_"));
            jSONObject.put("u_fu", userFu);
            jSONObject.put("u_oi", userOi);
            hashMap3.put("ap_req", jSONObject.toString());
            StringBuilder sb = new StringBuilder();
            // The recorded ap_q event joins the token and the fu value with "|"; for example,
            // token "abc" and fu "x1" give "abc|x1".
            sb.append(tokenHolder != null ? tokenHolder.getToken() : "");
            sb.append("|");
            sb.append(userFu);
            StatsRecorder.recordEvent(bizContext, "biz", "ap_q", sb.toString());
        } catch (Exception e) {
            // The failure is only recorded, so execution continues to the parent's buildRequest
            // with whatever hashMap3 holds.
            StatsRecorder.recordException(bizContext, "biz", "APMEx1", e);
        }
        // If ap_req was built, it replaces any ap_req entry the caller had already put in
        // hashMap2.
        hashMap2.putAll(hashMap3);
        Logger.debug("mspl", "cf " + hashMap2);
        return super.buildRequest(bizContext, hashMap, hashMap2);
    }
}
