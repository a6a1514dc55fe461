/*
 * One click listener serves several screens: the kind number picks the action and what target is
 * cast to. Kind 0 opens the privacy-policy page in a web view. Kinds 1, 2, 4 and 5 close their
 * activity with a slide-back animation. Kind 3 hands a finish lambda to a network check, and kind
 * 6 dismisses a dialog. Kinds 7, 8 and every other value open a unit picker for a fragment. A
 * target that does not match its kind fails with ClassCastException when clicked.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.AboutActivity;
import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.activity.Logout1Activity;
import com.sylenor.xiaodong.activity.Logout2Activity;
import com.sylenor.xiaodong.activity.PersonActivity;
import com.sylenor.xiaodong.activity.WebviewActivity;
import com.sylenor.xiaodong.ext.DialogExt;
import com.sylenor.xiaodong.fragment.BaseFragment;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.ArrayList;

import app.common.SplashAdHelper;
import app.observer.BaseValueCallback;
import app.observer.TimeStepCallback;
import app.observer.VolumeChangeLambda;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Must be paired with a target of the type its case casts to, for example 6 with a
     * CustomDialog.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside onClick, so a mismatch shows up on the first click
     * rather than at construction.
     */
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) target;
                // WebviewActivity reads the "title" and "url" extras put on this intent.
                Intent intent2 = new Intent(aboutActivity, WebviewActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("url", "http://static.calculator.example/html/privacy/VOICE_CALCULATOR.html?appName=语音人工智能计算器");
                aboutActivity.startActivity(intent2);
                // Slides the new page in from the right; the closing cases use the reverse pair.
                aboutActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 1:
                Activity feedbackActivity = (FeedbackActivity) target;
                feedbackActivity.finish();
                // Set right after finish so closing uses the left-to-right slide instead of the
                // default animation.
                feedbackActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 2:
                Activity logout1Activity = (Logout1Activity) target;
                logout1Activity.finish();
                logout1Activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 3:
                Logout2Activity logout2Activity = (Logout2Activity) target;
                // Finishing goes through SplashAdHelper.checkNetworkAndRun with a lambda rather
                // than happening directly here.
                SplashAdHelper.checkNetworkAndRun(logout2Activity, new Logout2FinishLambda(logout2Activity));
                break;
            case 4:
                Activity personActivity = (PersonActivity) target;
                personActivity.finish();
                personActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 5:
                Activity webviewActivity = (WebviewActivity) target;
                webviewActivity.finish();
                webviewActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 6:
                CustomDialog dialog = (CustomDialog) target;
                dialog.dismiss();
                break;
            case 7:
                BaseFragment baseFragment = (BaseFragment) target;
                // The unit names are copied into a new list for the dialog, and the chosen value
                // goes to BaseValueCallback for this fragment.
                DialogExt.showSquareDialog(baseFragment, new ArrayList(baseFragment.getViewModel().getUnitNames()), new BaseValueCallback(baseFragment));
                break;
            case 8:
                TimeFragment timeFragment = (TimeFragment) target;
                DialogExt.showSquareDialog(timeFragment, new ArrayList(timeFragment.getViewModel().getUnitNames()), new TimeStepCallback(timeFragment));
                break;
            // Catches 9 and any unknown kind too, so those also cast the target to VolumeFragment.
            default:
                VolumeFragment volumeFragment = (VolumeFragment) target;
                DialogExt.showSquareDialog(volumeFragment, new ArrayList(volumeFragment.getViewModel().getUnitNames()), new VolumeChangeLambda(volumeFragment));
                break;
        }
    }
}
