/*
 * Drives the login, profile, logout and account-deletion screens as Robolectric activities against
 * the server started by TestServer.start, with each test starting logged out. Server answers come
 * back on other threads and are posted to the main looper. For that reason waitFor idles the
 * looper while both real time and looper time pass, and tap, type and toast idle it after each
 * action. next takes the intent the previous screen started, checks its target and builds that
 * activity from it. restart rebuilds the in-memory account from what BnPrefs stored, as a new
 * start would.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.sylenor.xiaodong.activity.LoginActivity;
import com.sylenor.xiaodong.activity.Logout1Activity;
import com.sylenor.xiaodong.activity.Logout2Activity;
import com.sylenor.xiaodong.activity.Logout3Activity;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.activity.PersonActivity;
import com.sylenor.xiaodong.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.calc.AppBootstrap;
import app.util.BnPrefs;
import server.StandInServer;
import state.AppState;

/** SMS login, one-click fallback, person/logout and account deletion, all from the Me screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Raised by each smsLogin call, so successive logins use different mobiles.
     */
    private static int phoneCounter;

    @Before
    public void setUp() {
        TestServer.start();
        // clearLogin also clears the stored values, so a token saved by an earlier test cannot log
        // the next one in.
        AppState.InstanceHolder.instance.clearLogin();
    }

    /**
     * Idles the main looper until the condition holds (server answers are posted to it), letting the
     * looper's clock and real time pass, so delayed posts and background threads get to finish.
     */
    static void waitFor(BooleanSupplier condition) {
        // A ten-second real-time limit; past it the test fails with "timed out" instead of
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // SystemClock.sleep moves Robolectric's clock, so delayed posts fall due on the next
            // idle; Thread.sleep gives network threads real time to run.
            SystemClock.sleep(20);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The tests that call waitFor declare no checked exceptions, so an interrupt is
                // rethrown as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent, so each started screen can be taken only
        // once; peekNextStartedActivity is used wherever the intent must stay.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the same intent hands its extras to the new screen, and setup runs that
        // screen up to resumed.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due, such as the toast
        // delay or the code countdown.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int background(Activity a, int id) {
        // Returns the drawable resource id the view's background was inflated from, so button
        // states can be compared as R.drawable ids.
        return Shadows.shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** What the next start finds: the account restored from the stored token and id (AppInitializer). */
    static void restart() {
        // Only TOKEN and ACCOUNT_ID are carried over from BnPrefs; after a logout, the Me screen
        // built after restart is expected to show the logged-out state.
        AccountInfo account = new AccountInfo();
        account.token = BnPrefs.getInstance().getString("TOKEN");
        account.accountId = BnPrefs.getInstance().getString("ACCOUNT_ID");
        account.init();
        AppState.InstanceHolder.instance.account = account;
    }

    static String toast() {
        ShadowLooper.idleMainLooper(); // toasts show 300 ms after showToast
        // 400 ms is past the 300 ms toast delay, so the toast has been shown by the time it is
        // read.
        idle(400);
        return ShadowToast.getTextOfLatestToast();
    }

    static void tap(Activity a, int id) {
        AppBootstrap.lastClickTime = 0; // the login buttons drop taps within 400 ms of the last one
        // Clears earlier toasts so that toast() reports only what this tap caused.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        // setText fires the screen's text watchers, which restyle the buttons; idling lets any
        // work they post run too.
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the SMS screen with the code the server issued; returns the mobile. */
    static String smsLogin(LoginActivity login) {
        // The counter is zero-padded to four digits, so call 1 gives 13800000001: 11 digits
        // starting with 13, which passes the phone-number rule.
        String mobile = "1380000" + String.format("%04d", ++phoneCounter);
        type(login, R.id.et_phone, mobile);
        tap(login, R.id.tv_get_code);
        waitFor(() -> "60s".equals(text(login, R.id.tv_get_code))); // the code is issued, the countdown runs
        type(login, R.id.et_code, StandInServer.getSmsCode(mobile));
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        tap(login, R.id.tv_login_btn);
        waitFor(login::isFinishing);
        return mobile;
    }

    static MeActivity me() {
        return Robolectric.buildActivity(MeActivity.class).setup().get();
    }

    @Test
    public void smsLoginShowsAccountOnMe() {
        MeActivity me = me();
        assertEquals(me.getString(R.string.login), text(me, R.id.tv_login_label));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Five digits fail the phone check, so the login tap is refused with a toast.
        type(login, R.id.et_phone, "12345");
        tap(login, R.id.tv_login_btn);
        assertEquals("请输入正确的手机号码", toast());
        String mobile = smsLogin(login);
        // This MeActivity was built before the login and is not rebuilt, so it must refresh itself
        // once the account changes.
        waitFor(() -> mobile.equals(text(me, R.id.tv_name)));
        assertEquals(me.getString(R.string.account), text(me, R.id.tv_login_label));
        assertEquals(mobile, AppState.InstanceHolder.instance.account.mMobile);
        assertFalse(BnPrefs.getInstance().getString("TOKEN").isEmpty());
    }

    @Test
    public void oneClickWithoutNumberOpensSmsLogin() {
        AppBootstrap.initSdks(); // as the app's start does once the agreement is accepted
        MeActivity me = me();
        // While logged out, cl1 starts the one-click login; with no number to offer, it opens the
        // SMS screen instead.
        tap(me, R.id.cl1);
        waitFor(() -> Shadows.shadowOf(me).peekNextStartedActivity() != null);
        next(me, LoginActivity.class);
    }

    @Test
    public void logoutShowsLoggedOutAlsoAfterRestart() {
        MeActivity me = me();
        String mobile = smsLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
        waitFor(() -> mobile.equals(text(me, R.id.tv_name)));
        restart();
        // A Me screen built after restart shows the mobile again, so the stored token and id are
        // enough to fetch the profile.
        MeActivity me2 = me();
        waitFor(() -> mobile.equals(text(me2, R.id.tv_name)));
        tap(me2, R.id.cl1);
        PersonActivity person = next(me2, PersonActivity.class);
        assertEquals(mobile, text(person, R.id.tv_user_name));
        tap(person, R.id.tv_logout);
        // Logout finishes the person screen within the tap, so no waitFor is needed, and me2,
        // which is still alive, then shows the logged-out state.
        assertTrue(person.isFinishing());
        assertEquals(me2.getString(R.string.login), text(me2, R.id.tv_login_label));
        assertEquals("", text(me2, R.id.tv_name));
        restart();
        assertEquals(me.getString(R.string.login), text(me(), R.id.tv_login_label));
    }

    @Test
    public void accountDeletionApplyStatusWithdraw() {
        MeActivity me = me();
        String mobile = smsLogin(Robolectric.buildActivity(LoginActivity.class).setup().get());
        tap(me, R.id.cl_settings);
        SettingsActivity settings = next(me, SettingsActivity.class);
        tap(settings, R.id.cl2);
        Logout1Activity step1 = next(settings, Logout1Activity.class);
        tap(step1, R.id.tv_next);
        // Step 1 finishes as it opens step 2, so going back from step 2 does not return to it.
        assertTrue(step1.isFinishing());
        Logout2Activity step2 = next(step1, Logout2Activity.class);
        View apply = step2.findViewById(R.id.tv_logout);
        // The apply button follows the agreement box in both directions and is orange when
        // enabled.
        assertFalse(apply.isEnabled());
        CheckBox agree = step2.findViewById(R.id.cb);
        agree.setChecked(true);
        assertTrue(apply.isEnabled());
        assertEquals(R.drawable.shape_login_orange, background(step2, R.id.tv_logout));
        agree.setChecked(false);
        assertFalse(apply.isEnabled());
        agree.setChecked(true);
        tap(step2, R.id.tv_logout);
        // The application is sent to the server, and step 2 finishes once the server answers.
        waitFor(step2::isFinishing);
        Logout3Activity step3 = next(step2, Logout3Activity.class);
        // Any timestamp of the form yyyy-MM-dd HH:mm:ss is accepted.
        String time = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";
        waitFor(() -> text(step3, R.id.tv_user).matches("注销账号： " + mobile + "  注销申请时间：" + time));
        assertTrue(text(step3, R.id.tv_canceltime).matches("预计注销时间：" + time));
        assertTrue(text(step3, R.id.tv_day).startsWith("账户注销将于  7日内完成"));

        tap(step3, R.id.title_back);
        assertTrue(step3.isFinishing());

        // applying again: the server answers "already applied" and step 3 opens again
        Logout2Activity again = Robolectric.buildActivity(Logout2Activity.class).setup().get();
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        tap(again, R.id.tv_logout);
        waitFor(again::isFinishing);
        Logout3Activity step3b = next(again, Logout3Activity.class);
        // Withdrawing needs a confirmation: the test waits for the tv_ok view to appear in the
        // screen, presses it, and step 3 finishes.
        tap(step3b, R.id.tv_unlogout);
        waitFor(() -> step3b.findViewById(R.id.tv_ok) != null);
        step3b.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(step3b.isFinishing());
    }

    @Test
    public void loginFormRules() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView links = login.findViewById(R.id.tv_agree_text);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // The second of the two links opens the privacy-policy page, which is checked through the
        // title extra.
        spans[1].onClick(links);
        assertEquals("隐私政策", Shadows.shadowOf(login).getNextStartedActivity().getStringExtra("title"));
        // Each bad number fails the phone check: the first has ten digits, the second has 2 as its
        // second digit, and the third has 2 as its first digit. In every case the get-code button
        // keeps its grey style.
        for (String bad : new String[] {"1391234567", "12912345678", "23912345678"}) {
            type(login, R.id.et_phone, bad);
            tap(login, R.id.tv_get_code);
            assertEquals(bad, "请输入正确的手机号码", toast());
            assertEquals(R.drawable.shape_login_yzm, background(login, R.id.tv_get_code));
        }
        type(login, R.id.et_phone, "13912345678");
        // A valid number alone turns the get-code button orange, before any tap.
        assertEquals(R.drawable.shape_login_yzm_orange, background(login, R.id.tv_get_code));
        tap(login, R.id.tv_login_btn);
        // Checks run in order: a missing code is reported first; once a code is typed, the button
        // stays gray and the toast asks for the agreement.
        assertEquals("请输入验证码", toast());
        type(login, R.id.et_code, "000000");
        assertEquals(R.drawable.shape_login_gray, background(login, R.id.tv_login_btn));
        tap(login, R.id.tv_login_btn);
        assertEquals("请先勾选协议", toast());
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.shape_login_orange, background(login, R.id.tv_login_btn));
        // no code was issued for this phone: the server's message, the screen stays
        tap(login, R.id.tv_login_btn);
        // The toast shows the server's message and its code, 1002, joined by two spaces.
        waitFor(() -> "验证码错误  1002".equals(toast()));
        assertFalse(login.isFinishing());
        // a code was issued: the button counts down from 60 s, grey, then offers a new code
        tap(login, R.id.tv_get_code);
        waitFor(() -> "60s".equals(text(login, R.id.tv_get_code)));
        assertEquals(R.drawable.shape_login_yzm, background(login, R.id.tv_get_code));
        idle(60_000);
        assertEquals("获取验证码", text(login, R.id.tv_get_code));
    }
}
