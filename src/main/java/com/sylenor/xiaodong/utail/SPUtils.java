/*
 * Keeps boolean flags in the private SharedPreferences file "spUtils", reached through one lazily
 * created instance built from the application context.
 */
package com.sylenor.xiaodong.utail;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylenor.xiaodong.MyApplication;

/**
 * Flags of the old version in one SharedPreferences file of the application.
 */
public class SPUtils {
    private static SPUtils instance = null;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads cannot both see null and create two instances.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(MyApplication.getInstance());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background; getBoolean sees the new value at once.
        sp.edit().putBoolean(key, value).apply();
    }
}
