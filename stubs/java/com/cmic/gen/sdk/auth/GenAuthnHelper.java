// Stand-in for the carrier one-click-login SDK (not served): no phone number is ever available;
// getPhoneInfo reports the SDK's "no SIM card" failure through GenTokenListener, and nothing is cached.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class GenAuthnHelper {

    private static GenAuthnHelper instance;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    /** The stand-in shows no auth page, so the theme is not used. */
    public void setAuthThemeConfig(GenAuthThemeConfig config) {
    }

    /** Deletes the cached number token; the stand-in caches none. */
    public void delScrip() {
    }

    /** Reports at once that no number can be had (result code other than "103000"). */
    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200010");
            result.put("desc", "无法识别sim卡或没有sim卡");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.onGetTokenComplete(0, result);
    }
}
