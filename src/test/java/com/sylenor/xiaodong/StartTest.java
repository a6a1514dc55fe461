package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sylenor.xiaodong.activity.AgreementActivity;
import com.sylenor.xiaodong.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AppConfig;

/** J1: first launch shows the agreement; agree opens the calculator and stores the flag. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        TestServer.start();
        AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.TRUE);
    }

    @Test
    public void agreeOpensCalculatorAndStoresFlag() {
        ActivityController<AgreementActivity> c = Robolectric.buildActivity(AgreementActivity.class).setup();
        AgreementActivity a = c.get();
        a.findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.FALSE, AppConfig.INSTANCE.getRepository().get(AppConfig.firstLaunchKey, Boolean.TRUE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment);
    }
}
