/*
 * Routes clicks from several screens through one listener. The constructor stores a target object
 * and an integer kind, and onClick casts the target to the class that kind expects and runs that
 * screen's action. Kinds 0 to 2 start or finish activities with slide transitions. Kind 3 edits
 * the calculator input string held in the square fragment's view model. Kinds 4 and 5 open a
 * unit-picker dialog with a callback, and any other kind opens the login page. Kind and target
 * must be paired correctly when the handler is built, since a mismatched target fails the cast
 * with a ClassCastException on click.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.calc.AppBootstrap;
import app.calc.SoundPlayer;
import app.common.AppUtils;
import app.core.DeviceInfoManager;
import app.dialog.AppConfig;
import app.observer.TimeValueCallback;
import app.observer.VolumeStepCallback;
import ads.AdManager;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.AboutActivity;
import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.activity.Logout1Activity;
import com.sylenor.xiaodong.activity.SettingsActivity;
import com.sylenor.xiaodong.activity.WebviewActivity;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.ext.DialogExt;
import com.sylenor.xiaodong.fragment.SquareFragment;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 5 have fixed branches, and anything else falls to
     * the default login action.
     */
    public final int kind;
    /**
     * Receiver of the action, whose runtime class must match kind; both fields are final, so one
     * instance keeps one button role for its lifetime.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                int zero = AboutActivity.zero;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Opens the web view screen with title and url extras; the transition is set right
                // after startActivity so it applies to this launch.
                Intent intent = new Intent(aboutActivity, WebviewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://static.provider.example/html/useragreement/general.html");
                aboutActivity.startActivity(intent);
                aboutActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 1:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                HistoryActivity.Launcher launcher = HistoryActivity.Companion.getLauncher();
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                // Finishing the history screen acts as a back action, and the left-to-right slide
                // mirrors the forward transition used elsewhere.
                historyActivity.finish();
                historyActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Starts the logout screen without finishing settings, so the user can return here
                // from it.
                settingsActivity.startActivity(new Intent(settingsActivity, Logout1Activity.class));
                settingsActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 3:
                SquareFragment squareFragment = (SquareFragment) this.target;
                int squareState = SquareFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AppUtils.vibrateIfEnabled(squareFragment.getContext());
                // A key's tag, if set, names the sound to play; keys without a tag stay silent but
                // still vibrate.
                Object tag = view.getTag();
                if (tag != null) {
                    SoundPlayer.getInstance2().playDelayed(tag.toString());
                }
                FragmentLengthBinding binding = squareFragment.binding;
                // Touching the buttons before the binding is assigned throws here instead of
                // comparing the clicked view against null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Digit keys append their label, replacing a lone "0"
                if (Intrinsics.areEqual(view, binding.btn0) || Intrinsics.areEqual(view, binding.btn1)
                        || Intrinsics.areEqual(view, binding.btn2) || Intrinsics.areEqual(view, binding.btn3)
                        || Intrinsics.areEqual(view, binding.btn4) || Intrinsics.areEqual(view, binding.btn5)
                        || Intrinsics.areEqual(view, binding.btn6) || Intrinsics.areEqual(view, binding.btn7)
                        || Intrinsics.areEqual(view, binding.btn8) || Intrinsics.areEqual(view, binding.btn9)) {
                    String current = squareFragment.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(current);
                    // Input that fails isShortVersion blocks further digits, which caps how far
                    // the entry can grow; backspace and clear still work on it.
                    if (!AppUtils.isShortVersion(current)) {
                        return;
                    }
                    String digit = ((TextView) view).getText().toString();
                    // For input "0" and key 7 the result is "7", while "12" and key 7 gives "127",
                    // so a lone leading zero is never kept.
                    if (Intrinsics.areEqual(squareFragment.getViewModel().rawInput.getValue(), "0")) {
                        squareFragment.getViewModel().rawInput.setValue(digit);
                        return;
                    }
                    squareFragment.getViewModel().rawInput.setValue(squareFragment.getViewModel().rawInput.getValue() + digit);
                    return;
                }
                // Decimal point: appended only once
                if (Intrinsics.areEqual(view, binding.btnDot)) {
                    String current = squareFragment.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(current);
                    if (!AppUtils.isShortVersion(current)) {
                        return;
                    }
                    String dot = ((TextView) view).getText().toString();
                    String currentAgain = squareFragment.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(currentAgain);
                    // With "3.5" the dot key does nothing; with "35" it gives "35." and later
                    // digits continue after the point.
                    if (StringsKt.contains(currentAgain, ".", false)) {
                        return;
                    }
                    squareFragment.getViewModel().rawInput.setValue(squareFragment.getViewModel().rawInput.getValue() + dot);
                    return;
                }
                // Backspace: drops the last character, falling back to "0"
                if (Intrinsics.areEqual(view, binding.btnDel)) {
                    String current = squareFragment.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(current);
                    // Length 1 or less resets to "0" so the display is never empty: "7" becomes
                    // "0", while "12.5" becomes "12.".
                    if (current.length() <= 1) {
                        squareFragment.getViewModel().rawInput.setValue("0");
                        return;
                    }
                    MutableLiveData<String> inputData = squareFragment.getViewModel().rawInput;
                    String value = squareFragment.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value);
                    String valueForLength = squareFragment.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(valueForLength);
                    String shortened = value.substring(0, valueForLength.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String…ing(startIndex, endIndex)");
                    inputData.setValue(shortened);
                    return;
                }
                // Clear: resets the input and counts the clears
                if (Intrinsics.areEqual(view, binding.btnClear)) {
                    squareFragment.getViewModel().rawInput.setValue("0");
                    FragmentActivity activity = squareFragment.getActivity();
                    AppConfig appConfig = AppConfig.INSTANCE;
                    // The clear count is read with a default of 0, incremented and written back on
                    // every clear, whether or not an ad follows.
                    int count = ((Number) appConfig.getRepository().get(AppConfig.countKey, 0)).intValue() + 1;
                    appConfig.getRepository().put(AppConfig.countKey, count);
                    // An ad is shown only when the fragment is still attached to an activity and
                    // the device feature check passes.
                    if (activity == null || !DeviceInfoManager.isFeatureEnabled()) {
                        return;
                    }
                    AdManager.INSTANCE.show(activity, true);
                }
                return;
            case 4:
                TimeFragment timeFragment = (TimeFragment) this.target;
                int timeState = TimeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(timeFragment, "this$0");
                // Passes the picker a new list copied from the view model's unit names, plus a
                // TimeValueCallback built around this fragment to handle the choice.
                DialogExt.showSquareDialog(timeFragment, new ArrayList<>(timeFragment.getViewModel().getUnitNames()), new TimeValueCallback(timeFragment));
                return;
            case 5:
                VolumeFragment volumeFragment = (VolumeFragment) this.target;
                int defaultIndex = VolumeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                // Same flow as kind 4, using the volume fragment's unit names and a
                // VolumeStepCallback.
                DialogExt.showSquareDialog(volumeFragment, new ArrayList<>(volumeFragment.getViewModel().getUnitNames()), new VolumeStepCallback(volumeFragment));
                return;
            default:
                // Every kind outside 0 to 5 lands here, so the target for such a kind must be an
                // AppCompatActivity.
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
                Intrinsics.checkNotNullParameter(appCompatActivity, "$context");
                AppBootstrap.openLoginPage(appCompatActivity);
                return;
        }
    }

    /**
     * Takes the target first and the kind second; nothing checks that they match, so a mismatch
     * only shows up when the view is clicked.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
