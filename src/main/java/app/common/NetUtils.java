package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network and carrier look-ups for the one-click login.
 */
public final class NetUtils {

    /** 0 = no connection, 1 = mobile data, 2 = Wi-Fi, 3 = other. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }

    /** A stored true under key means the value must be looked up afresh each time. */
    public static boolean hasCache(Context context, String key) {
        return ConfigReader.getBoolean(context, key, false);
    }

    /** The SIM's carrier as CMCC, CUCC or CTCC; null when there is no SIM or the carrier is another. */
    public static String queryOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = manager == null ? null : manager.getSimOperator();
        if (simOperator == null) {
            return null;
        }
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return null;
        }
    }
}
