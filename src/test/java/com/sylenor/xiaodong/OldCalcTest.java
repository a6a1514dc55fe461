/*
 * Tests KxjisuanNewActivity, an expression calculator whose keys are found by their visible
 * labels. It covers evaluation and error texts, spoken results, the history store, clipboard,
 * export and import through AndPermission, and the calculator's own history screen. setUp starts
 * the server, resets the KxjsqSqliteUtil singleton by reflection, and builds the activity from an
 * explicit intent. Each test then presses keys and reads the shared input TextView. keys and tap
 * idle the main looper after every click so the screen's posted work runs before the next key.
 * Storage and sounds happen on other threads, so those checks poll through AccountTest.waitFor.
 */
package com.sylenor.xiaodong;

import static com.sylenor.xiaodong.AccountTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sylenor.xiaodong.activity.SettingsActivity;
import com.sylenor.xiaodong.data.KxjsqSqliteUtil;
import com.sylenor.xiaodong.model.HistoryModel;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The old voice scientific calculator, started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldCalcTest {
    private Application app;
    /**
     * Rebuilt in setUp for every test, so tests never share an activity or its display.
     */
    private KxjisuanNewActivity activity;
    /**
     * After '=' the display holds the expression, a newline and the result, for example
     * "12+3=\n15".
     */
    private TextView input;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // the store is a process-wide singleton; each test's application gets its own
        ReflectionHelpers.setStaticField(KxjsqSqliteUtil.class, "instance", null);
        activity = Robolectric.buildActivity(KxjisuanNewActivity.class,
                new Intent(app, KxjisuanNewActivity.class)).setup().get();
        input = activity.findViewById(R.id.input);
    }

    /** Taps the keys whose labels are given (the labels are the tokens the screen reads). */
    private void keys(String... labels) {
        for (String label : labels) {
            // A label with no matching clickable TextView makes find return null, and this call
            // then throws a NullPointerException.
            find(activity.getWindow().getDecorView(), label).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private static View find(View v, String label) {
        // A view matches only if it is a TextView with exactly that text and a click listener, so
        // a non-clickable label with the same text is skipped. The search is depth-first in child
        // order, so when two keys share a label the first one wins.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void keysComputeSpeakAndStore() throws Exception {
        keys("1", "2", "+", "3", "=");
        assertEquals("12+3=\n15", input.getText().toString());
        KxjsqSqliteUtil store = KxjsqSqliteUtil.getInstance(activity);
        // The history row is written off the main thread, so the test polls until the last stored
        // entry equals the full display text.
        waitFor(() -> {
            List<HistoryModel> saved = store.getListData();
            return !saved.isEmpty() && saved.get(saved.size() - 1).getText().equals("12+3=\n15");
        });
        // spoken as "1 shi 5" (key sounds play v_1; v_shi and v_5 come from the result only)
        SoundPool pool = ReflectionHelpers.getField(activity, "pool");
        // Both result sounds must have been played; the test polls because playback comes later.
        waitFor(() -> Shadows.shadowOf(pool).wasResourcePlayed(R.raw.v_shi)
                && Shadows.shadowOf(pool).wasResourcePlayed(R.raw.v_5));
    }

    @Test
    public void equalsRulesAndErrors() {
        // Each error replaces the display with the quoted expression and a message, and C clears
        // it before the next case.
        keys("8", "/", "0", "=");
        assertEquals("\"8/0\": 零不能作除数", input.getText().toString());
        keys("C", "log", "0", "=");
        assertEquals("\"log0\": 函数格式错误", input.getText().toString());
        keys("C", "9", "^", "9", "^", "9", "=");
        assertEquals("\"9^9^9\": 值太大了，超出范围", input.getText().toString());
        // an incomplete expression is not evaluated
        keys("C", "3", "+", "=");
        assertEquals("3+", input.getText().toString());
        // minus, priority, degrees; a key after "=" goes on from the result
        keys("C", "5", "-", "3", "×", "2", "=");
        // 5-3×2 gives -1, so × binds tighter than -.
        assertEquals("5-3×2=\n-1", input.getText().toString());
        // a function after an operator is refused (TipChecker); in brackets it is taken
        keys("+", "sin", "(", "sin", "3", "0", ")", "=");
        // The sin after '+' is dropped and the one inside the brackets is kept. sin30 is 0.5 in
        // degrees, so -1+0.5 = -0.5.
        assertEquals("-1+(sin30)=\n-0.5", input.getText().toString());
        // an operator right after an operator is refused; the root of zero is 0
        keys("C", "5", "+", "-", "3", "=");
        // The '-' right after '+' is dropped, leaving 5+3 = 8.
        assertEquals("5+3=\n8", input.getText().toString());
        keys("C", "1", "+", "2", "√", "0", "=");
        // 2√0 is 0 whichever way √ binds here, so the sum is 1.
        assertEquals("1+2√0=\n1", input.getText().toString());
    }

    @Test
    public void copyPasteAndRoutes() {
        keys("1", "+", "2", "=");
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        tap(R.id.copy);
        // The first copy puts only the result "3" on the clipboard and the second copy the whole
        // display; the toast asserted is the latest one, shown after the second copy.
        assertEquals("3", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(R.id.copy);
        assertEquals("1+2=\n3", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("算式复制成功", ShadowToast.getTextOfLatestToast());
        // long press on the display: copy the result, then paste it into a new expression
        activity.findViewById(R.id.home_blackbox_layout).performLongClick();
        // Item 0 of the long-press dialog copies the result. Item 2, used after C, pastes it, so
        // "×2" then continues from 3.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("3", clip.getPrimaryClip().getItemAt(0).getText().toString());
        keys("C");
        activity.findViewById(R.id.home_blackbox_layout).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 2, 2);
        keys("×", "2", "=");
        assertEquals("3×2=\n6", input.getText().toString());

        ShadowActivity shadow = Shadows.shadowOf(activity);
        tap(R.id.title_about);
        // Only the started intents are checked here; the title icon goes to SettingsActivity and
        // the change key to FenShuNewActivity, and neither screen is built.
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(R.id.change);
        assertEquals(FenShuNewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exportAsksPermissionThenWritesFile() throws Exception {
        keys("7", "×", "6", "=");
        // Export needs at least one row in MyApplication's list, so the test first waits for the
        // 7×6 entry to be stored.
        waitFor(() -> !((MyApplication) app).getListData().isEmpty());
        // AndPermission asks through its bridge service; Robolectric binds no service itself
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
        tap(R.id.daochu);
        // The permission request is started from another thread, so the loop polls up to 50 times
        // at 100 ms, about five seconds, idling the looper each time.
        Intent ask = shadowApp.getNextStartedActivity();
        for (int i = 0; i < 50 && ask == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            ask = shadowApp.getNextStartedActivity();
        }
        // Building BridgeActivity from that intent makes it issue the real permission request,
        // which its shadow records.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(bridge).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        shadowApp.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted before the callback, and the result 0 (PERMISSION_GRANTED) is
        // passed, so AndPermission's later check passes and the export runs.
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        waitFor(() -> "导出成功!".equals(ShadowToast.getTextOfLatestToast()));
        File out = new File(Environment.getExternalStorageDirectory(), "yuyinjisuanqi/output.txt");
        // Each exported entry is written as one line with the newline before the result removed,
        // so "7×6=\n42" becomes "7×6=42\n".
        assertTrue(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8).contains("7×6=42\n"));
        // import opens that file in a text viewer. The bridge's own request (REQUEST_PERMISSIONS) is still
        // the latest started activity, and the viewer comes only after AndPermission's check on its own thread
        shadowApp.clearNextStartedActivities();
        tap(R.id.daoru);
        // peek leaves the intent in place, so getNextStartedActivity can take it on the next line.
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void historyKeyOpensOwnHistoryScreen() throws Exception {
        keys("1", "+", "2", "=", "C", "4", "×", "5", "=");
        KxjsqSqliteUtil store = KxjsqSqliteUtil.getInstance(activity);
        // Two completed expressions give two stored rows; the C between them starts the second
        // expression fresh.
        waitFor(() -> store.getListData().size() == 2);
        tap(R.id.lishi);
        // lishi starts HistoryActivity for a result, so that result can be delivered back by hand
        // below.
        ShadowActivity.IntentForResult open = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HistoryActivity.class.getName(), open.intent.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, open.intent).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = history.findViewById(R.id.history_listview);
        assertEquals(2, list.getCount());
        // the second row's first button hands its expression back to the calculator's input
        list.getChildAt(1).findViewById(R.id.buttonA).performClick();
        ShadowLooper.idleMainLooper();
        // receiveResult passes HistoryActivity's result intent back with result code 100. The
        // input then holds the expression alone, without '=' or the result.
        Shadows.shadowOf(activity).receiveResult(open.intent, 100, Shadows.shadowOf(history).getResultIntent());
        assertEquals("4×5", input.getText().toString());
        // the first row's second button deletes that row, from the store too
        list.getChildAt(0).findViewById(R.id.buttonB).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getCount());
        // Deleting row 0 (1+2) leaves only 4×5, both in the list and in the store.
        assertEquals("4×5=\n20", store.getListData().get(0).getText());
        history.findViewById(R.id.hisstory_btn_output).performClick();
        assertEquals("导出成功!", ShadowToast.getTextOfLatestToast());
        File out = new File(Environment.getExternalStorageDirectory(), "yuyinjisuanqi/output.txt");
        String exported = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // Export from the history screen writes only the remaining row, in the same one-line
        // "expr=result" form as the calculator's export.
        assertTrue(exported.startsWith("4×5=20\n") && !exported.contains("1+2"));
        history.findViewById(R.id.hisstory_btn_clear).performClick();
        // Clear asks for confirmation first; the positive button empties both list and store and
        // shows the empty-state view.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getCount());
        assertTrue(store.getListData().isEmpty());
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_datanull).getVisibility());
        history.findViewById(R.id.hisstory_btn_output).performClick();
        // Export with no rows shows a toast instead of writing a file.
        assertEquals("内容为空！", ShadowToast.getTextOfLatestToast());
    }
}
