/*
 * Tests the first-launch AgreementActivity: its text links, the agree button and the exit
 * confirmation. setUp sets the first-launch flag to true and the default mode to 0. The agreement
 * is therefore shown, and agreeing leads to a MainActivity whose primary navigation fragment is
 * MainFragment. The agree test checks that the stored flag becomes false. The exit test checks
 * that the activity finishes only after the confirm button of the dialog that exit opens.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylenor.xiaodong.activity.AgreementActivity;
import com.sylenor.xiaodong.activity.WebviewActivity;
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

/** First launch shows the agreement; its links open the web page; agree opens the calculator and
 *  stores the flag; exit asks first, then closes the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        TestServer.start();
        AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.TRUE);
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, 0);
    }

    @Test
    public void agreeOpensCalculatorAndStoresFlag() {
        ActivityController<AgreementActivity> c = Robolectric.buildActivity(AgreementActivity.class).setup();
        AgreementActivity a = c.get();
        TextView text = a.findViewById(R.id.tv_tip);
        // The clickable spans are read from the tip text in order; index 1 is the link whose
        // WebviewActivity intent is checked for its title and an http url.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        links[1].onClick(text);
        Intent web = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").startsWith("http"));
        a.findViewById(R.id.tv_agree).performClick();
        // Idling runs the work posted by agree before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Reading with a default of TRUE means the assert passes only if FALSE was actually
        // written.
        assertEquals(Boolean.FALSE, AppConfig.INSTANCE.getRepository().get(AppConfig.firstLaunchKey, Boolean.TRUE));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Because setUp sets default mode 0, the calculator fragment is the navigation start.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MainFragment);
    }

    @Test
    public void exitAsksThenFinishes() {
        AgreementActivity a = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        a.findViewById(R.id.tv_exit).performClick();
        ShadowLooper.idleMainLooper();
        // Exit only opens a confirmation, so the activity is not finishing yet.
        assertFalse(a.isFinishing());
        TextView confirm = a.getWindow().getDecorView().findViewById(R.id.tv_confirm);
        assertEquals("确认", confirm.getText().toString());
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        // Only the confirm button finishes the activity.
        assertTrue(a.isFinishing());
    }
}
