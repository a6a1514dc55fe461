/*
 * A Runnable whose work depends on kind; target and extra are cast to different types in each
 * case. With kind 0, it fills three text views of a Logout3Activity from a LogoutBean. With any
 * other kind, it posts a TextSizeAdjuster onto an input TextView, using the right edge of a switch
 * TextView. Each of the three binding reads throws through Intrinsics if binding was never set.
 */
package app.click;

import android.widget.TextView;

import com.sylenor.xiaodong.activity.Logout3Activity;
import com.sylenor.xiaodong.data.LogoutBean;
import com.sylenor.xiaodong.databinding.ActivityLogout3Binding;

import app.calc.TextSizeAdjuster;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutInfoRunnable implements Runnable {
    public final Object extra;
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Only 0 is matched. Every other value takes the default branch, which casts both objects
        // to TextView.
        switch (kind) {
            case 0: {
                Logout3Activity logout3Activity = (Logout3Activity) target;
                LogoutBean logoutBean = (LogoutBean) extra;
                Intrinsics.checkNotNullParameter(logout3Activity, "this$0");
                ActivityLogout3Binding activityLogout3Binding = logout3Activity.binding;
                if (activityLogout3Binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String concatenation turns a null mobile number or apply time into the text null
                // rather than throwing.
                activityLogout3Binding.accountText.setText("注销账号： " + logoutBean.getMobile() + "  注销申请时间：" + logoutBean.getApplyTime());
                ActivityLogout3Binding activityLogout3Binding2 = logout3Activity.binding;
                if (activityLogout3Binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLogout3Binding2.cancelTimeText.setText(Intrinsics.stringPlus("预计注销时间：", logoutBean.getCanncelTime()));
                ActivityLogout3Binding activityLogout3Binding3 = logout3Activity.binding;
                if (activityLogout3Binding3 != null) {
                    // The consume-days value is placed inside the sentence. Its write sits on the
                    // non-null path, and the throw is in the else branch.
                    activityLogout3Binding3.consumeText.setText("账户注销将于  " + logoutBean.getConsumeDays() + "日内完成 ，您需要了解以下信息：");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                TextView textView = (TextView) target;
                TextView textView2 = (TextView) extra;
                Intrinsics.checkNotNullParameter(textView, "$tvSwitch");
                Intrinsics.checkNotNullParameter(textView2, "$tvInput");
                // getRight() of the switch view is read now, when this runnable runs, and is
                // passed on as a fixed number. The adjuster itself runs later, from the input
                // view's message queue.
                textView2.post(new TextSizeAdjuster(textView2, textView.getRight()));
                return;
            }
        }
    }

    /**
     * Argument order is target, extra, kind. For kind 0, callers pass the activity first and the
     * LogoutBean second.
     */
    public LogoutInfoRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
}
