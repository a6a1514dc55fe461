/*
 * Bridges the splash ad to the next screen: when the ad flow calls startNext, MainActivity opens
 * with the config bean captured at creation, and the splash activity finishes.
 */
package com.sylenor.xiaodong.activity;

import com.sylenor.xiaodong.MainActivity;
import com.sylenor.xiaodong.data.UpdateBean;

import ads.SplashCallback;

public final class SplashAdListener implements SplashCallback {
    public final SplashActivity activity;
    public final UpdateBean bean;

    public SplashAdListener(final SplashActivity splashActivity, final UpdateBean updateBean) {
        this.activity = splashActivity;
        this.bean = updateBean;
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void startNext() {
        MainActivity.launcher.start(this.activity, this.bean);
        this.activity.finish();
    }
}
