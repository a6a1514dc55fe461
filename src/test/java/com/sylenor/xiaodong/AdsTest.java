/*
 * Walks a non-first launch from AgreementActivity through SplashActivity to MainActivity while
 * neither ad SDK returns an ad, counting log lines to see which SDKs were asked. setUp fixes the
 * stored settings that steer the launch. It also clears RewardAdManager's static ad and listener,
 * which would otherwise carry over between tests.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sylenor.xiaodong.activity.AgreementActivity;
import com.sylenor.xiaodong.activity.SplashActivity;
import com.sylenor.xiaodong.databinding.IncludeCalculatorBinding;
import com.sylenor.xiaodong.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import ads.RewardAdManager;
import app.dialog.AppConfig;
import server.StandInServer;
import state.AppState;

/** Splash ad and the full-screen ad after "=", through the ad SDK stand-ins; page statistics. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        TestServer.start();
        // The server's offered version is fixed, so every launch sees the same configuration.
        StandInServer.setOfferedVersion("2.2.0");
        AppState.InstanceHolder.instance.clearLogin();
        AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.FALSE);
        AppConfig.INSTANCE.getRepository().put(AppConfig.largeServerVersionKey, Boolean.FALSE);
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, 0);
        AppConfig.INSTANCE.getRepository().put(AppConfig.lastAdKey, "GDT_TYPE"); // Pangle first, then GDT
        RewardAdManager.iad = null;
        RewardAdManager.adListener = null;
    }

    /** A later launch: agreement → splash → config → splash ad from either SDK fails → main screen. */
    private Intent launch() throws Exception {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        Intent toSplash = Shadows.shadowOf(agreement).getNextStartedActivity();
        // With firstLaunchKey false, the agreement screen goes on to the splash screen by itself.
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        // The splash screen moves on asynchronously, after its config request and ad attempts.
        AccountTest.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        // Taking the intent consumes it; the caller builds MainActivity from it.
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    private static long logs(String tag, String text) {
        // ShadowLog keeps every Log call; this counts the calls of a tag whose message starts with
        // text.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(text)).count();
    }

    @Test
    public void splashAdFailsThenEqualsAsksAdManager() throws Exception {
        Intent toMain = launch();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Two requests are made: the order set in setUp puts Pangle first, then GDT once Pangle
        // fails.
        assertEquals(2, logs("SplashAdManager", "loadSplashAd")); // one SDK, then the other
        // The page-statistics hook logged the splash page start exactly once.
        assertEquals(1, logs("MobclickAgent", "page start " + SplashActivity.class.getName()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        MainFragment fragment = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        IncludeCalculatorBinding k = fragment.binding.includeCalculator;
        AppConfig.INSTANCE.getRepository().put(AppConfig.countKey, 2); // this "=" is the third
        ConverterTest.tap(k.button1, k.buttonPlus, k.button2, k.buttonEquals);
        assertEquals("=3", fragment.getViewModel().currentHistory.getValue().getResult());
        // the full-screen ad: one SDK has none, the ad manager asks the other, which has none either
        AccountTest.waitFor(() -> RewardAdManager.iad != null);
        // With no ad shown, the calculator keeps working: 4+5 gives =9.
        ConverterTest.tap(k.buttonClear, k.button4, k.buttonPlus, k.button5, k.buttonEquals);
        assertEquals("=9", fragment.getViewModel().currentHistory.getValue().getResult());
    }

    @Test
    public void vipSeesNoAds() throws Exception {
        // isVip needs a non-empty token and a VIP type other than NORMAL; both are set before
        // launch so the splash screen sees them.
        AppState.InstanceHolder.instance.account.token = "t";
        AppState.InstanceHolder.instance.account.vipType = "VIP";
        Intent toMain = launch();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // A VIP launch asks neither SDK for a splash ad.
        assertEquals(0, logs("SplashAdManager", "loadSplashAd"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        IncludeCalculatorBinding k = ((MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.includeCalculator;
        AppConfig.INSTANCE.getRepository().put(AppConfig.countKey, 2);
        ConverterTest.tap(k.button1, k.buttonEquals);
        assertEquals("=1", ((MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel().currentHistory.getValue().getResult());
        // Nor does "=" register an ad listener, even though the count would reach three.
        assertNull(RewardAdManager.adListener);
    }
}
