package com.sylenor.xiaodong.splash;

import android.content.Context;

import startup.LoadAdTask;

/**
 * Ad SDK set-up of the old version: starts the same two ad SDKs as the main version's LoadAdTask.
 */
public class SplashConfig {
    public static void init(Context context) {
        new LoadAdTask(context).run();
    }
}
