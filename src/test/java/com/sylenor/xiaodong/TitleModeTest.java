/*
 * Drives MainActivity's title bar under Robolectric. setUp stores mode 1 as the default before the
 * activity is built, and the test expects the app to open on the scientific calculator. Each step
 * taps the mode button, finds a cell of the dialog's grid by its text, taps it, then checks the
 * nav host's current fragment, the title and the saved index. idle() after each tap lets work
 * posted to the main looper finish before the next lookup.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;

/** The title bar's mode dialog switches screens and the title follows; "me" opens the Me screen. */
@RunWith(RobolectricTestRunner.class)
public class TitleModeTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestServer.start();
        // Stored before buildActivity, since the first assertions expect the screen this mode
        // gives.
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @Test
    public void modeDialogSwitchesScreenAndTitle() {
        TextView title = main.findViewById(R.id.title_text);
        assertEquals("科学计算器", title.getText().toString());
        assertEquals(Boolean.TRUE, LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.sciKey).getValue());

        // the dialog offers the 6 modes other than the one shown
        main.findViewById(R.id.title_mode).performClick();
        idle();
        // The mode on screen is left out of the dialog, so no grid cell carries its text.
        assertNull(item("科学计算器"));
        pick("长度转换");
        assertTrue(screen() instanceof LengthFragment);
        assertEquals("长度转换", title.getText().toString());
        // Length conversion is saved as index 5; the second argument is the fallback when nothing
        // is stored.
        assertEquals(Integer.valueOf(5), AppConfig.INSTANCE.getRepository().get(AppConfig.currentIndexKey, 0));

        main.findViewById(R.id.title_mode).performClick();
        idle();
        pick("标准计算器");
        assertTrue(screen() instanceof MainFragment);
        // the standard keypad's observer names it as calculatorNames[0] does
        assertEquals("计算器", title.getText().toString());
        assertEquals(Boolean.FALSE, LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.sciKey).getValue());

        main.findViewById(R.id.title_about).performClick();
        ShadowActivity shadow = Shadows.shadowOf(main);
        Intent me = shadow.getNextStartedActivity();
        assertEquals(MeActivity.class.getName(), me.getComponent().getClassName());
        assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
        // Building Me from the captured intent checks that the started screen comes up.
        Robolectric.buildActivity(MeActivity.class, me).setup();
    }

    private void pick(String text) {
        item(text).performClick();
        idle();
    }

    /** The mode dialog's grid cell showing this text, or null. */
    private View item(String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search. A matching TextView counts only if it sits inside a RecyclerView, so the
     * title bar showing the same words (for example "长度转换" after the switch) yields null and the
     * search goes on to later siblings.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v.getParent() instanceof RecyclerView ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private Fragment screen() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The nav host's child manager holds the destinations, and its primary navigation fragment
        // is the one on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        // Advances the main looper's clock by one second and runs the tasks due by then.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
