/*
 * Opens FeedbackActivity the way a user does, through the Me screen, and checks that submit
 * validates the content before the contact. It then checks that a valid submit reaches
 * StandInServer and that the QR image saves. setUp starts the test server and clears the login on
 * the shared AppState before each test. toast() idles the looper for a while before reading,
 * because the messages appear after a delay.
 */
package com.sylenor.xiaodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.activity.MeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;

import server.StandInServer;
import state.AppState;

/** Feedback from the Me screen: validation, submit to the server, save the QR image. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Before
    public void setUp() {
        TestServer.start();
        AppState.InstanceHolder.instance.clearLogin();
    }

    static FeedbackActivity open() {
        // The row with id cl_feedback on the Me screen is followed to reach the feedback screen.
        MeActivity me = MeTest.openMe().get();
        return MeTest.follow(me, R.id.cl_feedback, FeedbackActivity.class);
    }

    static String toast() {
        // Idling for 400 ms lets a delayed toast appear, so the latest toast is the one just
        // triggered.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void submitValidatesThenServerStoresIt() throws Exception {
        FeedbackActivity f = open();
        f.findViewById(R.id.tv_sumit).performClick();
        assertEquals("请输入意见", toast());
        ((EditText) f.findViewById(R.id.et_feedback)).setText("按键声音太小");
        // The counter shows typed characters out of 500; "按键声音太小" has six characters.
        assertEquals("6/500", ((TextView) f.findViewById(R.id.tvlength)).getText().toString());
        f.findViewById(R.id.tv_sumit).performClick();
        assertEquals("请输入联系方式", toast());
        ((EditText) f.findViewById(R.id.et_contact)).setText("me@example.com");
        f.findViewById(R.id.tv_sumit).performClick();
        // The submit finishes off the main thread. The loop polls up to 100 × 50 ms and idles the
        // looper so the callback that finishes the activity can run.
        for (int i = 0; i < 100 && !f.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(f.isFinishing());
        assertEquals("反馈成功", toast());
        List<StandInServer.Feedback> all = StandInServer.getFeedback();
        // The newest submission is the last one in the server's list.
        StandInServer.Feedback last = all.get(all.size() - 1);
        assertEquals("按键声音太小", last.content());
        assertEquals("me@example.com", last.contact());
    }

    @Test
    public void saveQrImageAndDeniedPermission() {
        FeedbackActivity f = open();
        // The save finishes at once here, and its row goes into the MediaStore images collection.
        f.findViewById(R.id.tv_save).performClick();
        assertEquals("保存图片成功", toast());
        List<ShadowContentResolver.InsertStatement> rows = shadowOf(f.getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.get(rows.size() - 1).getUri());
        // below API 30 the save waits for the storage permission (request 1025); denied → toast
        f.onRequestPermissionsResult(1025, new String[0], new int[] {PackageManager.PERMISSION_DENIED});
        // The denial is simulated by calling the result callback directly, without any real
        // prompt.
        assertEquals("存储权限获取失败", toast());
        f.findViewById(R.id.title_back).performClick();
        assertTrue(f.isFinishing());
    }
}
