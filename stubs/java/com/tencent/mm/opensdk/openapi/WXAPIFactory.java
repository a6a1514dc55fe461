// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android is served, but its
// classes fail the JVM's bytecode verifier under Robolectric): it answers as the SDK does on a
// device without WeChat installed, so no request reaches WeChat and nothing is paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
