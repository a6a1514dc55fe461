/*
 * Handles two click actions on a MeActivity, chosen by kind. Kind 0 opens PersonActivity when the
 * view model reports a logged-in user. If no user is logged in, kind 0 gives a
 * PrivacyDialogFactory to the network check instead. Any other kind opens FeedbackActivity. Both
 * forward navigations use the same right-to-left slide.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.activity.PersonActivity;

import app.common.SplashAdHelper;
import app.calc.PrivacyDialogFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MeActivity meActivity = activity;
                MeActivity.Companion companion = MeActivity.companion;
                Intrinsics.checkNotNullParameter(meActivity, "this$0");
                // checkNotNull throws if the isLogin LiveData has no value yet, so the view model
                // must set it before this button can be used.
                Object value = meActivity.getViewModel().getIsLogin().getValue();
                Intrinsics.checkNotNull(value);
                if (((Boolean) value).booleanValue()) {
                    meActivity.startActivity(new Intent(meActivity, PersonActivity.class));
                    // This call must come right after startActivity so that the slide applies to
                    // that transition.
                    meActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // The factory is not called directly. It is handed to
                    // SplashAdHelper.checkNetworkAndRun together with the activity.
                    SplashAdHelper.checkNetworkAndRun(meActivity, new PrivacyDialogFactory(meActivity));
                }
                return;
            }
            default: {
                MeActivity meActivity2 = activity;
                MeActivity.Companion companion2 = MeActivity.companion;
                Intrinsics.checkNotNullParameter(meActivity2, "this$0");
                meActivity2.startActivity(new Intent(meActivity2, FeedbackActivity.class));
                meActivity2.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
        }
    }

    public MeActionClickListener(MeActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
