/*
 * Drives the Me screen and the screens it links to under Robolectric, checking that its switches
 * and default-mode choice are written to AppConfig's repository and read back both by a new
 * MeActivity and by the calculator. setUp seeds the repository with mode 0, voice on and vibration
 * off, and clears the login, so each test starts from known switch states. startScreen builds
 * MainActivity and returns the navigation host's primary fragment. openMe clicks the title icon on
 * that screen and builds MeActivity from the intent the click started. follow does the same for
 * any row and asserts the target class first. Tests chain these helpers, so each screen is built
 * from the intent its predecessor actually started.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.activity.AboutActivity;
import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.activity.Logout1Activity;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.activity.SettingsActivity;
import com.sylenor.xiaodong.activity.WebviewActivity;
import com.sylenor.xiaodong.fragment.BigSmallFragment;
import com.sylenor.xiaodong.fragment.MainFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.calc.SoundPlayer;
import app.dialog.AppConfig;
import state.AppState;

/** The Me screen reached from the title bar, About with its web page, Settings. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    @Before
    public void setUp() {
        // The returned port is not needed in this class; only the running server is.
        TestServer.start();
        // Mode 0 makes startScreen return a MainFragment, which the first test casts to; voice on
        // and vibrator off are exactly what that test's first two asserts expect.
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, 0);
        AppConfig.INSTANCE.getRepository().put(AppConfig.voiceKey, Boolean.TRUE);
        AppConfig.INSTANCE.getRepository().put(AppConfig.vibratorKey, Boolean.FALSE);
        // Clearing the login keeps an earlier test's login from carrying over into the Me screen.
        AppState.InstanceHolder.instance.clearLogin();
    }

    static Fragment startScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work so navigation has attached its start fragment before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        // The screen is the primary navigation fragment of the nav host's child manager, not the
        // host itself; callers cast it to the fragment they expect for the current default mode.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the title bar's "me" icon and starts the screen it asks for. */
    static ActivityController<MeActivity> openMe() {
        Activity main = startScreen().requireActivity();
        main.findViewById(R.id.title_about).performClick();
        // MeActivity is built from the very intent the click started, so it receives whatever
        // extras that click put in.
        return Robolectric.buildActivity(MeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static <T extends Activity> T follow(Activity from, int rowId, Class<T> screen) {
        from.findViewById(rowId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing class names fails with a clear message before the wrong screen would be built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void switchesPersistAndTakeEffectInCalculator() throws Exception {
        ActivityController<MeActivity> c = openMe();
        MeActivity me = c.get();
        assertTrue(((CompoundButton) me.findViewById(R.id.sb_voice)).isChecked());
        assertFalse(((CompoundButton) me.findViewById(R.id.sb_vibrator)).isChecked());
        me.findViewById(R.id.sb_voice).performClick();
        me.findViewById(R.id.sb_vibrator).performClick();
        // Tearing the controller down lets the test check that MeActivity unregisters from
        // EventBus. A fresh MeActivity with no intent must then show both switches flipped, which
        // proves they were stored rather than only kept in memory.
        c.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(me));
        me = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertFalse(((CompoundButton) me.findViewById(R.id.sb_voice)).isChecked());
        assertTrue(((CompoundButton) me.findViewById(R.id.sb_vibrator)).isChecked());

        Thread.sleep(500); // the application's sound loader thread
        MainFragment calc = (MainFragment) startScreen();
        calc.getBinding().includeCalculator.button1.performClick();
        Thread.sleep(300); // key sounds play 50 ms later on their own thread
        // With voice now off, the key press must not play num1; with vibration on, the shadow
        // Vibrator records a 30 ms pulse.
        assertFalse(shadowOf(SoundPlayer.getInstance2().soundPool).wasResourcePlayed(R.raw.num1));
        Vibrator vib = (Vibrator) calc.requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(30L, shadowOf(vib).getMilliseconds());

        // Voice is switched back on directly in the repository while the calculator is running.
        // The next press then plays num1, so the setting is read at press time, not once at start.
        AppConfig.INSTANCE.getRepository().put(AppConfig.voiceKey, Boolean.TRUE);
        calc.getBinding().includeCalculator.button1.performClick();
        // Polls because the sound plays later on another thread.
        AccountTest.waitFor(() -> shadowOf(SoundPlayer.getInstance2().soundPool).wasResourcePlayed(R.raw.num1));
    }

    @Test
    public void defaultModeDecidesNextStart() {
        MeActivity me = openMe().get();
        me.findViewById(R.id.cl_menu).performClick();
        // Idling lets the list lay out, so adapter position 2 has a view holder to click.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = me.getWindow().getDecorView().findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing position 2 must show calculatorNames entry 2 as the label, store 2 under
        // defaultModeKey, and make the next startScreen return a BigSmallFragment.
        assertEquals(AppConfig.calculatorNames.get(2), ((TextView) me.findViewById(R.id.tv_defalut_mode)).getText().toString());
        assertEquals(Integer.valueOf(2), AppConfig.INSTANCE.getRepository().get(AppConfig.defaultModeKey, 0));
        assertTrue(startScreen() instanceof BigSmallFragment);
    }

    @Test
    public void aboutPrivacyOpensWebPage() {
        MeActivity me = openMe().get();
        AboutActivity about = follow(me, R.id.cl_about, AboutActivity.class);
        assertEquals("v2.1.3", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        WebviewActivity web = follow(about, R.id.cl2, WebviewActivity.class);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        // The web view must have loaded exactly the url extra that the About row put in the
        // intent.
        assertEquals(web.getIntent().getStringExtra("url"), shadowOf(web.binding.webView).getLastLoadedUrl());
        assertTrue(web.getIntent().getStringExtra("url").contains("/html/privacy/"));
        // Back on each screen only finishes that screen, checked through isFinishing.
        web.findViewById(R.id.title_back).performClick();
        assertTrue(web.isFinishing());
        about.findViewById(R.id.title_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void settingsOpensAppDetailsAndDeletion() {
        MeActivity me = openMe().get();
        SettingsActivity settings = follow(me, R.id.cl_settings, SettingsActivity.class);
        settings.findViewById(R.id.cl1).performClick();
        // The first settings row starts the system app-details screen for the app's own package,
        // given as a package: URI.
        Intent details = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.sylenor.xiaodong", details.getData().toString());
        // The second row must start Logout1Activity; the built activity itself is not used.
        follow(settings, R.id.cl2, Logout1Activity.class);
        settings.findViewById(R.id.title_back).performClick();
        assertTrue(settings.isFinishing());
        // After Settings is finishing, the Me screen can still start the feedback screen, and its
        // own back button finishes it.
        follow(me, R.id.cl_feedback, FeedbackActivity.class);
        me.findViewById(R.id.title_back).performClick();
        assertTrue(me.isFinishing());
    }
}
