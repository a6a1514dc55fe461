package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The old fraction calculator, opened from the old calculator's switch key. */
@RunWith(RobolectricTestRunner.class)
public class FenShuTest {
    private FenShuNewActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        KxjisuanNewActivity calc = Robolectric.buildActivity(KxjisuanNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KxjisuanNewActivity.class)).setup().get();
        calc.findViewById(R.id.change).performClick();
        Intent next = Shadows.shadowOf(calc).getNextStartedActivity();
        activity = Robolectric.buildActivity(FenShuNewActivity.class, next).setup().get();
    }

    private void tap(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** The row as the user reads it, e.g. "1 1/2 + 1/3 = 1 5/6". */
    private String row() {
        LinearLayout row = activity.findViewById(R.id.content_layout);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            TextView op = item.findViewById(R.id.fuhao_fenshu_tv);
            if (op != null) {
                sb.append(' ').append(op.getText()).append(' ');
                continue;
            }
            CharSequence whole = ((TextView) item.findViewById(R.id.jieguo_fenshu_shuzi)).getText();
            CharSequence up = ((TextView) item.findViewById(R.id.jieguo_fenshu_up)).getText();
            CharSequence down = ((TextView) item.findViewById(R.id.jieguo_fenshu_down)).getText();
            if (item.findViewById(R.id.jieguo_fenshu_fushu).getVisibility() == View.VISIBLE) sb.append('-');
            sb.append(whole);
            if (up.length() > 0) sb.append(whole.length() > 0 ? " " : "").append(up).append('/').append(down);
        }
        return sb.toString();
    }

    private String decimal() {
        return ((TextView) activity.findViewById(R.id.jieguo_tv)).getText().toString();
    }

    @Test
    public void mixedFractionSum() {
        tap(R.id.dfs_1_ib, R.id.fz_1_ib, R.id.fm_2_ib, R.id.jia_ib, R.id.fz_1_ib, R.id.fm_3_ib, R.id.deng_ib);
        assertEquals("1 1/2 + 1/3 = 1 5/6", row());
        assertEquals("(1.833333)", decimal());
    }

    @Test
    public void signDeleteAndClear() {
        // sign key, then a denominator digit deleted: -1/23 becomes -1/2
        tap(R.id.jiajian_ib, R.id.fz_1_ib, R.id.fm_2_ib, R.id.fm_3_ib, R.id.fm_shan_ib);
        assertEquals("-1/2", row());
        tap(R.id.cheng_ib, R.id.dfs_3_ib, R.id.deng_ib);
        assertEquals("-1/2 × 3 = -1 1/2", row());
        assertEquals("(-1.5)", decimal());
        // a result goes on with the next operator
        tap(R.id.jian_ib, R.id.fz_1_ib, R.id.fm_2_ib, R.id.deng_ib);
        assertEquals("-1 1/2 － 1/2 = -2", row());
        // clear drops the row and the pending left operand
        tap(R.id.qingkong_ib);
        assertEquals("", row());
        tap(R.id.dfs_2_ib, R.id.jia_ib, R.id.fz_1_ib, R.id.fm_2_ib, R.id.deng_ib);
        assertEquals("2 + 1/2 = 2 1/2", row());
    }

    @Test
    public void entryAfterEqualsAndRefusedInput() {
        // a lone fraction shows its decimal; the sign key then starts a new entry alone
        tap(R.id.fz_1_ib, R.id.fm_2_ib, R.id.deng_ib);
        assertEquals("(0.5)", decimal());
        tap(R.id.jiajian_ib, R.id.fz_1_ib, R.id.fm_3_ib);
        assertEquals("-1/3", row());
        // a numerator without its denominator is refused, and the entry can still be finished
        tap(R.id.qingkong_ib, R.id.fz_1_ib, R.id.fm_2_ib, R.id.jia_ib, R.id.fz_1_ib, R.id.deng_ib);
        assertEquals("分子或分母不能为空", ShadowToast.getTextOfLatestToast());
        tap(R.id.fm_3_ib, R.id.deng_ib);
        assertEquals("1/2 + 1/3 = 5/6", row());
        // a value beyond int range is an error, not a wrapped-around fraction
        tap(R.id.qingkong_ib, R.id.dfs_1_ib, R.id.dfs_0_ib, R.id.dfs_0_ib, R.id.dfs_0_ib, R.id.dfs_0_ib, R.id.dfs_0_ib,
                R.id.fz_1_ib, R.id.fm_1_ib, R.id.fm_0_ib, R.id.fm_0_ib, R.id.fm_0_ib, R.id.fm_0_ib, R.id.fm_0_ib, R.id.jia_ib);
        assertEquals("(错误计算)", decimal());
        assertEquals("", row());
        // so is a whole part of eleven digits
        for (int i = 0; i < 11; i++) tap(R.id.dfs_9_ib);
        tap(R.id.jia_ib);
        assertEquals("(错误计算)", decimal());
    }
}
