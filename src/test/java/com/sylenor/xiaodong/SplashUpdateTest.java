/*
 * Tests a later launch, from AgreementActivity through SplashActivity to MainActivity, and whether
 * the main screen shows an update dialog depending on the version StandInServer offers. setUp
 * clears the first-launch flag and the login, and keeps the server's port for the download URL
 * check. launch builds each screen from the intent its predecessor started, polling for the splash
 * screen's next intent because that screen waits for its config request. The single test runs
 * three launches in order: newer version, same version, and server stopped. It then restarts the
 * server on the same port.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sylenor.xiaodong.activity.AgreementActivity;
import com.sylenor.xiaodong.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AppConfig;
import server.StandInServer;
import state.AppState;

/** A later launch goes agreement → splash (config request) → main screen, with the update dialog when offered. */
@RunWith(RobolectricTestRunner.class)
public class SplashUpdateTest {
    /**
     * Port returned by TestServer.start; it builds the expected download URL and is reused to
     * restart StandInServer after it is stopped.
     */
    private int port;

    @Before
    public void setUp() {
        port = TestServer.start();
        AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.FALSE);
        AppState.InstanceHolder.instance.clearLogin();   // not VIP: the splash-ad branch runs
    }

    @Test
    public void splashOpensMainWithUpdateDialogWhenNewer() throws Exception {
        // 2.2.0 is above the v2.1.3 that the About screen shows, so the dialog appears with its
        // title and version text.
        StandInServer.setOfferedVersion("2.2.0");
        MainActivity main = launch();
        TextView title = main.getWindow().getDecorView().findViewById(R.id.tv_title);
        assertEquals("发现新版本", title.getText().toString());
        assertEquals("版本号:v2.2.0", ((TextView) main.getWindow().getDecorView().findViewById(R.id.tv_version)).getText().toString());
        // The dialog's button starts an ACTION_VIEW on the server's download path at the test's
        // port.
        main.getWindow().getDecorView().findViewById(R.id.tv_login).performClick();
        Intent view = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:" + port + "/download/calculator.apk", view.getDataString());

        StandInServer.setOfferedVersion("2.1.3");
        // Offering the app's own version shows no dialog, so tv_title is absent from the window.
        assertNull(launch().getWindow().getDecorView().findViewById(R.id.tv_title));

        StandInServer.stop();   // server can't be reached: the main screen still opens
        try {
            assertNull(launch().getWindow().getDecorView().findViewById(R.id.tv_title));
        } finally {
            StandInServer.start(port);
        }
    }

    /** Starts the app as the launcher does and follows the started screens to the main screen. */
    private static MainActivity launch() throws InterruptedException {
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        Intent splash = Shadows.shadowOf(agreement).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Activity s = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        Intent next = null;
        // Polls up to 400 times at 25 ms, about ten seconds, idling the looper each time, because
        // the splash screen moves on only after its request completes.
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(s).getNextStartedActivity();
        }
        // Fails with a message, instead of a NullPointerException, when the splash screen started
        // nothing.
        assertNotNull("splash went nowhere", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs the main screen's posted work, such as showing the update dialog, before the
        // caller looks for tv_title.
        ShadowLooper.idleMainLooper();
        return main;
    }
}
