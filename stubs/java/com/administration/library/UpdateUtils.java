// Stand-in for the old in-app update library (not served): the check finds no update and shows nothing.
package com.administration.library;

import android.content.Context;

public class UpdateUtils {
    private static UpdateUtils instance;

    public static synchronized UpdateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateUtils();
        }
        return instance;
    }

    public void update() {
    }
}
