package startup;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.sylenor.xiaodong.MyApplication;
import com.sylenor.xiaodong.R;

import app.common.SplashAdHelper;

/**
 * Starts the two ad SDKs. SplashAdManager.initialize runs it on the main thread. The Pangle init
 * result goes to SplashAdHelper, which only logs it.
 */
public final class LoadAdTask implements Runnable {
    public final Context context;

    public LoadAdTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        TTAdSdk.init(this.context, new TTAdConfig.Builder().appId("YOUR_TT_APP_ID").appName(this.context.getString(R.string.app_name)).build(), SplashAdHelper.INSTANCE);
        GDTAdSdk.init(this.context, MyApplication.GDT_APP_ID);
    }
}
