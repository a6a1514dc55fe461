package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.data.HistoryEntity;
import com.sylenor.xiaodong.databinding.IncludeCalculatorBinding;
import com.sylenor.xiaodong.fragment.MainFragment;
import com.sylenor.xiaodong.viewmodel.HistoryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.dialog.AppConfig;
import app.dialog.DeleteHistoryCoroutine;
import app.history.LoadHistoryCoroutine;
import app.history.SaveHistoryCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/** The history screen and the history database. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    static final ExecutorService DB = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        TestServer.start();
        AppConfig.INSTANCE.getRepository().put(AppConfig.editorCloseTimeKey, 0L);
        AppConfig.INSTANCE.getRepository().put(AppConfig.defaultModeKey, 0);
    }

    /** The texts of the views with this id among the list's rows, top to bottom. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // NO_ID: the empty view, which the adapter wraps in a layout of its own
            View v = id == View.NO_ID ? ((ViewGroup) list.getChildAt(i)).getChildAt(0) : list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    static MainFragment mainFragment(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static HistoryActivity open(Intent intent) throws InterruptedException {
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        AccountTest.waitFor(() -> Boolean.TRUE.equals(h.getViewModel().loaded.getValue()));
        ShadowLooper.idleMainLooper();
        return h;
    }

    /** Two calculations on the main screen, stored one after the other; returns the main screen's fragment. */
    static MainFragment calculateTwice(MainActivity main) throws InterruptedException {
        MainFragment f = mainFragment(main);
        IncludeCalculatorBinding k = f.binding.includeCalculator;
        // 1+2=, then 3×4=: each line is stored when the next key follows its result
        press(k.button1, k.buttonPlus, k.button2, k.buttonEquals, k.button3);
        AccountTest.waitFor(() -> stored().size() == 1);
        press(k.buttonMultiply, k.button4, k.buttonEquals, k.button5);
        AccountTest.waitFor(() -> stored().size() == 2);
        assertEquals("[1+2 =3, 3×4 =12]", rows(f.adapter.getData()));
        // a row tap within 500 ms (real clock) of the editor's close is ignored; a user's tap comes later.
        // A new main screen closes its editor at start when an earlier screen left the close signal set.
        long closed = AppConfig.INSTANCE.getRepository().get(AppConfig.editorCloseTimeKey, 0L);
        Thread.sleep(Math.max(0, closed + 501 - System.currentTimeMillis()));
        return f;
    }

    static View dialogView(HistoryActivity h, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return h.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void calculationsShowInHistoryAndClearAll() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment f = calculateTwice(main);
        f.binding.recyclerView.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());

        HistoryActivity h = open(next);
        RecyclerView list = h.findViewById(R.id.rv);
        assertEquals("[3×4, 1+2][=12, =3]", texts(list, R.id.tv_format).toString() + texts(list, R.id.tv_result));
        assertEquals(1, texts(list, R.id.tv_date).size());
        h.findViewById(R.id.title_back).performClick();
        assertTrue(h.isFinishing());

        // started again: read back from the database
        h = open(next);
        list = h.findViewById(R.id.rv);
        assertEquals("[3×4, 1+2]", texts(list, R.id.tv_format).toString());
        h.findViewById(R.id.iv_clear).performClick();
        assertEquals("确认清空所有历史记录？", ((TextView) dialogView(h, R.id.tv_message)).getText().toString());
        dialogView(h, R.id.tv_cancle).performClick();
        h.findViewById(R.id.iv_clear).performClick();
        dialogView(h, R.id.tv_confirm).performClick();
        HistoryActivity cleared = h;
        AccountTest.waitFor(() -> cleared.getViewModel().historyItems.isEmpty() && f.adapter.getData().isEmpty());
        assertEquals("[暂无历史记录]", texts(list, View.NO_ID).toString());
        assertEquals(0, stored().size());
    }

    /** The long-press menu: copy result, delete; deleted lines leave the main screen's list on back. */
    @Test
    public void popupCopiesAndDeletes() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment f = calculateTwice(main);
        f.binding.recyclerView.getChildAt(0).performClick();
        HistoryActivity h = open(Shadows.shadowOf(main).getNextStartedActivity());
        RecyclerView list = h.findViewById(R.id.rv);

        list.getChildAt(0).performLongClick();
        menu().findViewById(R.id.tv_copy_result).performClick();
        ClipboardManager clip = (ClipboardManager) h.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12", clip.getText().toString());
        list.getChildAt(0).performLongClick();
        menu().findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // the day's remaining line now carries the date
        assertEquals("[1+2][" + stored().get(0).getCreateDate() + "]", texts(list, R.id.tv_format).toString() + texts(list, R.id.tv_date));
        AccountTest.waitFor(() -> stored().size() == 1 && stored().get(0).isFirst());
        h.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("[1+2 =3]", rows(f.adapter.getData()));
    }

    static View menu() {
        ShadowLooper.idleMainLooper();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /**
     * The database rules: a new line takes the first-of-day flag from the older ones; pages of
     * AppConfig.pageSize, newest first; a deleted first line hands the flag to the next of its day.
     */
    @Test
    public void storeLoadAndDeleteRules() throws InterruptedException {
        for (int t = 1; t <= 22; t++) {
            HistoryEntity e = new HistoryEntity(t + "+0", "=" + t, t <= 20 ? "2024-01-01" : "2024-01-02", t);
            e.setFirst(true);
            io(new SaveHistoryCoroutine(e, null));
        }
        HistoryViewModel vm = new HistoryViewModel();
        AccountTest.waitFor(() -> Boolean.TRUE.equals(vm.loaded.getValue()));
        assertEquals(AppConfig.pageSize, vm.historyItems.size());
        io(new LoadHistoryCoroutine(vm, null));
        assertEquals(22, vm.historyItems.size());
        assertEquals("[22+0 =22, 21+0 =21, 20+0 =20]", rows(vm.historyItems.subList(0, 3)));
        assertEquals("[1+0 =1]", rows(vm.historyItems.subList(21, 22)));
        assertEquals("[22, 20]", firsts(vm.historyItems));

        // delete the newest line (first of its day) and a plain one, on screen and in the database
        for (int i : new int[] {0, 4}) {
            HistoryEntity gone = vm.historyItems.get(i);
            io(new DeleteHistoryCoroutine(gone, null));
            vm.delete(gone);
        }
        assertEquals("[22, 17]", vm.historyTexts.toString());
        assertEquals("[21, 20]", firsts(vm.historyItems));
        assertEquals("[21, 20]", firsts(stored()));
        assertEquals(20, stored().size());
    }

    /** The createTimes of the lines that carry the first-of-day flag. */
    static String firsts(List<HistoryEntity> lines) {
        List<Long> out = new ArrayList<>();
        for (HistoryEntity e : lines) if (e.isFirst()) out.add(e.getCreateTime());
        return out.toString();
    }

    /** Runs one of the app's history coroutines on Dispatchers.IO, as the app launches them, and waits for it. */
    @SuppressWarnings("unchecked")
    static void io(Object coroutine) throws InterruptedException {
        BuildersKt.runBlocking(Dispatchers.getIO(), (Function2<CoroutineScope, Continuation<? super Object>, Object>) coroutine);
    }

    static void press(View... keys) {
        for (View key : keys) {
            key.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    static String rows(List<HistoryEntity> data) {
        List<String> out = new ArrayList<>();
        for (HistoryEntity e : data) out.add(e.getFormat() + " " + e.getResult());
        return out.toString();
    }

    /** The stored lines, newest first (the DAO is read off the main thread, as the app does). */
    static List<HistoryEntity> stored() {
        try {
            return DB.submit(() -> MainApplication.holder.getInstance().getHistoryDao().load(0, 100)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
