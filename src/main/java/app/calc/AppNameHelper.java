/*
 * Reads the display label of the app's own package from the package manager, logs it, and returns
 * it, or returns null when any step throws.
 */
package app.calc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class AppNameHelper
{
    //获取名称
    public static synchronized String getAppName(Context context)
    {
        String ret = null;
        try
        {
            ApplicationInfo appinfo   = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                                       PackageManager.GET_META_DATA);
            // Concatenation turns the CharSequence from loadLabel into a String.
            ret = "" + appinfo.loadLabel(context.getPackageManager());
            Log.d("稳定、可靠获取App名称", ret);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret;
    }
}
