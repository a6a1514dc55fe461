package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.data.HistoryEntity;
import com.sylenor.xiaodong.databinding.IncludeCalculatorBinding;
import com.sylenor.xiaodong.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.dialog.AppConfig;

/** J12: the history screen and the history database. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() {
        TestServer.start();
        AppConfig.INSTANCE.getRepository().put(AppConfig.editorCloseTimeKey, 0L);
    }

    /** Runs the main looper until ok holds (work on Dispatchers.IO/Default ends on its own). */
    static void await(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 500 && !ok.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        if (!ok.getAsBoolean()) fail("timed out");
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
        await(() -> Boolean.TRUE.equals(h.getViewModel().loaded.getValue()));
        ShadowLooper.idleMainLooper();
        return h;
    }

    /** Two calculations on the main screen, stored one after the other; returns the main screen's fragment. */
    static MainFragment calculateTwice(MainActivity main) throws InterruptedException {
        MainFragment f = mainFragment(main);
        IncludeCalculatorBinding k = f.binding.includeCalculator;
        // 1+2=, then 3×4=: each line is stored when the next key follows its result
        press(k.button1, k.buttonPlus, k.button2, k.buttonEquals, k.button3);
        await(() -> stored().size() == 1);
        press(k.buttonMultiply, k.button4, k.buttonEquals, k.button5);
        await(() -> stored().size() == 2);
        assertEquals("[1+2 =3, 3×4 =12]", rows(f.adapter.getData()));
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
        await(() -> cleared.getViewModel().historyItems.isEmpty() && f.adapter.getData().isEmpty());
        assertEquals("[暂无历史记录]", texts(list, View.NO_ID).toString());
        assertEquals(0, stored().size());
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
            return Executors.newSingleThreadExecutor().submit(() -> MainApplication.holder.getInstance().getHistoryDao().load(0, 100)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
