package app.calc;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.LoginActivity;
import com.umeng.commonsdk.UMConfigure;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.login.LoginManager;
import splash.SplashAdManager;
import state.AppState;

/**
 * App-wide odds and ends: the SDK start once the agreement is accepted, the Chinese upper-case
 * money text, the way from the one-click login to the SMS login, and shared flags of the display
 * and the agreement screen. As a click listener it is the close icon of the one-click auth page.
 */
public final class AppBootstrap implements View.OnClickListener {

    /** Umeng app key (placeholder, as the other SDK ids of the app). */
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /** Set until TextSizeAdjuster first shrinks the input text. */
    public static boolean debugEnabled = true;

    /** Input length at which TextSizeAdjuster shrank the text. */
    public static int retryCount;

    /** Time of the last agree/login tap (double-tap guard of MultiClickListener). */
    public static long lastClickTime;

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "兆"};

    /**
     * Starts the SDKs that may only run after the user accepted the agreement: Umeng statistics
     * (and its OAID, which becomes the device id), the ad SDKs and the one-click login.
     */
    public static void initSdks() {
        Context context = AppState.InstanceHolder.instance.context;
        UMConfigure.init(context, UMENG_APP_KEY, AppState.InstanceHolder.instance.config.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.getOaid(context, new UuidOaidListener());
        SplashAdManager.initialize(context);
        LoginManager.getInstance().init(context);
    }

    /**
     * The amount in Chinese financial numerals: "1234.56" → 壹仟贰佰叁拾肆元伍角陆分, "1000" →
     * 壹仟元整, "0" → 零元整. Rounded to 分; "整" closes an amount without 分; one 零 stands for
     * a run of zeros inside the number (not at the end of a 万/亿 group).
     */
    public static String toChineseMoney(String number) {
        BigDecimal value = new BigDecimal(number).setScale(2, RoundingMode.HALF_UP);
        StringBuilder sb = new StringBuilder();
        if (value.signum() < 0) {
            sb.append("负");
            value = value.negate();
        }
        String integer = value.toBigInteger().toString();
        int cents = value.remainder(BigDecimal.ONE).movePointRight(2).intValue();
        int jiao = cents / 10;
        int fen = cents % 10;
        boolean hasInteger = !"0".equals(integer);
        if (hasInteger) {
            boolean zero = false;
            boolean groupHasDigit = false;
            for (int i = 0; i < integer.length(); i++) {
                int d = integer.charAt(i) - '0';
                int power = integer.length() - 1 - i;
                if (d == 0) {
                    zero = true;
                } else {
                    if (zero) {
                        sb.append("零");
                    }
                    zero = false;
                    groupHasDigit = true;
                    sb.append(DIGITS[d]).append(UNITS[power % 4]);
                }
                if (power % 4 == 0) {
                    if (groupHasDigit && power > 0) {
                        sb.append(GROUPS[power / 4]);
                        zero = false;
                    }
                    groupHasDigit = false;
                }
            }
            sb.append("元");
        }
        if (jiao != 0) {
            sb.append(DIGITS[jiao]).append("角");
        }
        if (fen != 0) {
            if (jiao == 0 && hasInteger) {
                sb.append("零");
            }
            sb.append(DIGITS[fen]).append("分");
        }
        if (!hasInteger && cents == 0) {
            sb.append("零元");
        }
        if (fen == 0) {
            sb.append("整");
        }
        return sb.toString();
    }

    /** Opens the SMS login screen (the one-click login's fallback). */
    public static void openLoginPage(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Closes what the one-click login shows over the app once the user left its auth page: the
     * loading page and the auth page's view container.
     */
    public static void closeAuthPages() {
        LoginManager manager = LoginManager.getInstance();
        if (manager.loadingPage != null) {
            manager.loadingPage.dismiss();
            manager.loadingPage = null;
        }
        if (manager.container != null) {
            manager.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        closeAuthPages();
    }
}
