package com.sylenor;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Uri of a file to hand to another app: a content Uri from the app's FileProvider (authority
 * "<package>.fileprovider", manifest provider with xml/fileprovider_paths) on Android 7 and later,
 * a file Uri before.
 */
public class FileProvider7 {
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
