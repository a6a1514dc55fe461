/*
 * Opens MainActivity in standard mode with key sounds and vibration on, and drives MainFragment's
 * keypad through performClick. The main looper is idled after every key, so posted work has run
 * before the footer's formula and result lines are read. Sounds and history writes happen off the
 * test thread, so played and the history check poll with a timeout. tearDown takes the activity
 * through pause, stop and destroy so its cleanup runs before the next test.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylenor.xiaodong.data.HistoryEntity;
import com.sylenor.xiaodong.databinding.IncludeCalculatorBinding;
import com.sylenor.xiaodong.databinding.IncludeSciCalculatorBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import com.sylenor.xiaodong.view.Footer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import app.calc.SoundPlayer;
import app.dialog.AppConfig;

import static org.robolectric.Shadows.shadowOf;

/** The calculator screen as MainActivity opens it, driven through its own keys. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private ActivityController<MainActivity> controller;
    private MainFragment fragment;
    private Footer footer;

    @Before
    public void setUp() {
        TestServer.start();
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, 0);
        AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.FALSE);
        AppConfig.INSTANCE.getRepository().put(AppConfig.voiceKey, Boolean.TRUE);
        AppConfig.INSTANCE.getRepository().put(AppConfig.vibratorKey, Boolean.TRUE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets fragment transactions and other posts from setup finish before the fragment is
        // looked up.
        ShadowLooper.idleMainLooper();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host);
        fragment = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The footer is the first child of the adapter's footer layout, and it holds both the
        // formula line and the result line.
        footer = (Footer) fragment.getAdapter().getFooterLayout().getChildAt(0);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void tap(View... keys) {
        for (View key : keys) {
            key.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private String formula() {
        return Footer.bindingOf(footer).tvExpression.getText().toString();
    }

    private String result() {
        return Footer.bindingOf(footer).tvResult.getText().toString();
    }

    private static boolean played(int rawId) throws InterruptedException {
        ShadowSoundPool pool = shadowOf(SoundPlayer.getInstance2().soundPool);
        // Polls up to 50 times at 100 ms intervals, five seconds in all.
        for (int i = 0; i < 50 && !pool.wasResourcePlayed(rawId); i++) Thread.sleep(100);
        return pool.wasResourcePlayed(rawId);
    }

    @Test
    public void standardCalculator() throws Exception {
        IncludeCalculatorBinding k = fragment.binding.includeCalculator;
        tap(k.button1, k.button2, k.buttonPlus);
        assertTrue(played(R.raw.plus));
        // The latest vibration lasted 30 ms.
        assertEquals(30, shadowOf((Vibrator) controller.get().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        tap(k.button3, k.buttonEquals);
        assertEquals("=15", result());
        assertTrue(played(R.raw.shi)); // spoken: 1 十 5
        tap(k.button1, k.button2, k.button3, k.button4, k.buttonMultiply, k.button5, k.buttonEquals);
        // Comma grouping applies to the formula too: 1234 shows as 1,234, and 1234×5 = 6170 shows
        // as =6,170.
        assertEquals("1,234×5", formula());
        assertEquals("=6,170", result());
        List<HistoryEntity> list = fragment.getViewModel().historyEntities;
        // After two "=" only the first calculation is in the history list, with its format and its
        // result kept apart.
        assertEquals(1, list.size());
        assertEquals("12+3 =15", list.get(0).getFormat() + " " + list.get(0).getResult());
        List<HistoryEntity> saved = null;
        // The DAO is queried on a fresh executor, off the main thread, up to 50 times at 100 ms
        // intervals until the stored row appears.
        for (int i = 0; i < 50 && (saved == null || saved.isEmpty()); i++, Thread.sleep(100)) {
            saved = Executors.newSingleThreadExecutor().submit(() -> MainApplication.holder.getInstance().getHistoryDao().load(0, 20)).get();
        }
        assertEquals("12+3", saved.get(0).getFormat());
        tap(k.buttonClear, k.button8, k.buttonDivide, k.button0, k.buttonEquals);
        // Division by zero shows a message in the result line instead of a number.
        assertEquals("零不能作为除数", result());
        // buttonF makes the number typed after it negative and shows it in brackets: 5×(-3) = -15.
        tap(k.buttonClear, k.button5, k.buttonMultiply, k.buttonF, k.button3, k.buttonEquals);
        assertEquals("5×(-3)", formula());
        assertEquals("=-15", result());
        // Percent applies to the shown result: -15 / 100 = -0.15.
        tap(k.buttonPercent);
        assertEquals("=-0.15", result());
        // Delete after a result leaves its value, -15, as the new formula.
        tap(k.buttonDelete);
        assertEquals("-15", formula());
        // A second of looper time passes, so the next C does not count toward the triple tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(k.buttonClear);
        assertEquals("0", formula());
        assertFalse(list.isEmpty());
        tap(k.buttonClear, k.buttonClear); // three C within 500 ms
        assertTrue(list.isEmpty());
    }

    private void assertSci(String expected, View... keys) {
        // Each case starts from C and ends with "=", so only the result of these keys is compared.
        IncludeSciCalculatorBinding s = fragment.binding.includeSciCalculator;
        tap(s.buttonClear);
        tap(keys);
        tap(s.buttonEquals);
        assertEquals(expected, result());
    }

    @Test
    public void scientificCalculator() {
        // buttonD switches to the scientific keypad and title; tapped again at the end, it
        // switches back.
        tap(fragment.binding.includeCalculator.buttonD);
        IncludeSciCalculatorBinding s = fragment.binding.includeSciCalculator;
        assertEquals(View.VISIBLE, s.getRoot().getVisibility());
        assertEquals(View.GONE, fragment.binding.includeCalculator.getRoot().getVisibility());
        assertEquals("科学计算器", ((TextView) controller.get().findViewById(R.id.title_text)).getText().toString());
        assertSci("=1,024", s.button2, s.buttonPower, s.button1, s.button0);
        assertSci("=0.5", s.buttonSin, s.button3, s.button0);
        // In degree mode, sin's argument is shown with the degree sign.
        assertEquals("sin(30°)", formula());
        assertSci("=3", s.buttonSqrt, s.button9);
        assertSci("=120", s.button5, s.buttonFactorial);
        assertSci("=3", s.buttonLog, s.button1, s.button0, s.button0, s.button0);
        assertSci("=1", s.buttonLogAlt, s.buttonE);
        assertSci("=0.25", s.button4, s.buttonOpenParenAlt);
        assertSci("=20", s.buttonOpenParen, s.button2, s.buttonPlus, s.button3, s.buttonCloseParen, s.buttonMultiply, s.button4);
        // With 2nd on, sin becomes its inverse: asin(0.5) = 30, shown with the degree sign.
        tap(s.buttonDAlt); // 2nd
        assertSci("=30°", s.buttonSin, s.button0, s.buttonDot, s.button5);
        // 2nd is turned off again, then DAlt2 switches to radians, so sin(π/2) = 1.
        tap(s.buttonDAlt, s.buttonDAlt2); // 2nd off, radians
        assertSci("=1", s.buttonSin, s.buttonPi, s.buttonDivide, s.button2);
        tap(s.buttonDAlt2); // degrees
        assertSci("=1", s.buttonTan, s.button4, s.button5);
        tap(s.buttonD);
        assertEquals(View.VISIBLE, fragment.binding.includeCalculator.getRoot().getVisibility());
        assertEquals("计算器", ((TextView) controller.get().findViewById(R.id.title_text)).getText().toString());
    }

    /**
     * A tap on the footer's formula line just right of where the token at this text offset starts.
     * (Robolectric's plain text measuring gives every span run one advance, so only the first and
     * the last token, each the start of a run, can be told apart by position.)
     */
    private void touchToken(int offset) {
        TextView line = Footer.bindingOf(footer).tvExpression;
        // x is offset by the line's left edge plus half a pixel, so the touch lands just inside
        // the token; y is the line's vertical middle.
        float x = line.getLayout().getPrimaryHorizontal(offset) + line.getLeft() + 0.5f;
        float y = line.getTop() + line.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        footer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, make a tap.
        footer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editPastToken() {
        IncludeCalculatorBinding k = fragment.binding.includeCalculator;
        // The editor's text view is the first child of the footer's editor.
        TextView editor = (TextView) footer.getEditer().getChildAt(0);
        tap(k.button1, k.button2, k.buttonPlus, k.button3);
        // Offset 3 of "12+3" is the start of the token "3".
        touchToken(3);
        assertEquals(View.VISIBLE, footer.getEditer().getVisibility());
        assertEquals("3", editor.getText().toString());
        assertEquals(View.VISIBLE, k.tvEqual.getVisibility()); // "=" shows the check
        assertFalse(k.buttonPlus.isEnabled()); // a number token takes digits only
        // The typed digit replaces the token and the result updates at once: 12+7 = 19.
        tap(k.button7);
        assertEquals("12+7", formula());
        assertEquals("=19", result());
        assertEquals("7", editor.getText().toString());
        tap(k.buttonEquals);
        // "=" closes the editor and shows the done mark.
        assertEquals(View.GONE, footer.getEditer().getVisibility());
        assertEquals(View.VISIBLE, k.ivDone.getVisibility());
        // Offset 0 picks the token "12"; typing 9 replaces it, giving 9+7 = 16.
        touchToken(0);
        assertEquals("12", editor.getText().toString());
        tap(k.button9);
        assertEquals("9+7", formula());
        assertEquals("=16", result());
        // C closes an open editor as well as resetting the formula.
        tap(k.buttonClear);
        assertEquals(View.GONE, footer.getEditer().getVisibility());
        assertEquals("0", formula());
    }
}
