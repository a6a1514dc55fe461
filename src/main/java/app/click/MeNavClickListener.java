/*
 * Handles MeActivity's navigation clicks. Kind 0 finishes the activity with a left-to-right slide.
 * Any other kind opens AboutActivity with a right-to-left slide. Both cases call
 * overridePendingTransition right after the navigation call so the animation applies to it.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.AboutActivity;
import com.sylenor.xiaodong.activity.MeActivity;
import kotlin.jvm.internal.Intrinsics;


public final class MeNavClickListener implements View.OnClickListener {
    public final MeActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MeActivity meActivity = activity;
                MeActivity.Companion companion = MeActivity.companion;
                Intrinsics.checkNotNullParameter(meActivity, "this$0");
                meActivity.finish();
                // These are the mirror of the forward animations, so the screen slides back out
                // the way it came in.
                meActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
            default: {
                MeActivity meActivity2 = activity;
                MeActivity.Companion companion2 = MeActivity.companion;
                Intrinsics.checkNotNullParameter(meActivity2, "this$0");
                meActivity2.startActivity(new Intent(meActivity2, AboutActivity.class));
                meActivity2.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
        }
    }

    /**
     * kind is stored once together with the activity, and onClick reads it on every click.
     */
    public MeNavClickListener(MeActivity meActivity, int i) {
        this.kind = i;
        this.activity = meActivity;
    }
}
