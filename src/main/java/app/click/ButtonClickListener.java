/*
 * Handles button clicks for several screens through one View.OnClickListener. The constructor
 * stores an owner object and a caseId, and onClick switches on caseId, casts owner to the matching
 * activity or fragment and runs that screen's action. The actions are: a two-button dialog,
 * closing or advancing the logout screens with slide animations, the membership flow on
 * MeActivity, unit picker dialogs, opening MeActivity, and keypad input for TimeFragment and
 * VolumeFragment. The keypad branches share state through the view model's rawInput LiveData
 * string. Clear also bumps a persisted counter and may show an ad. The owner's runtime type must
 * match caseId, or the cast fails on click.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.AgreementActivity;
import com.sylenor.xiaodong.activity.LoginActivity;
import com.sylenor.xiaodong.activity.Logout1Activity;
import com.sylenor.xiaodong.activity.Logout2Activity;
import com.sylenor.xiaodong.activity.Logout3Activity;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.fragment.BaseFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.fragment.TimeFragment;
import com.sylenor.xiaodong.fragment.TitleFragment;
import com.sylenor.xiaodong.fragment.VolumeFragment;
import com.sylenor.xiaodong.ext.DialogExt;

import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.calc.PrivacyDialogFactory;
import app.calc.PreferencesStore;
import app.calc.SoundPlayer;
import app.dialog.AppConfig;
import app.dialog.NoOpAction;
import app.core.DeviceInfoManager;
import app.observer.BaseStepCallback;
import app.observer.LengthChangeLambda;
import ads.AdManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance keeps a fixed owner and caseId, so this one class serves every listed screen
 * without subclassing.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: values 0 to 8 pick specific screens, and every other
     * value, negative ones included, falls to the VolumeFragment keypad branch.
     */
    public final int caseId;
    /**
     * Held as Object and cast inside onClick, so its runtime type must fit the branch that caseId
     * selects; for example caseId 2 needs a Logout1Activity, otherwise the click throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Reads caseId once and returns at the end of each branch; view matters only to the keypad
     * branches, which use it to tell keys apart and to read its tag and text.
     */
    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        // Boxed zero passed as the default when the clear counter is read from PreferencesStore,
        // so the very first clear stores 1.
        Integer defaultInt = 0;
        switch (caseId) {
        case 0:
            {
                AgreementActivity target = (AgreementActivity) this.owner;
                int zero = AgreementActivity.zero;
                // Kotlin's checkNotNullParameter throws NullPointerException for a null owner
                // before any dialog is built; every branch repeats this check.
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Two-button dialog: the confirm button runs AgreementFinishLambda bound to this
                // activity, and the other button gets the shared NoOpLambda.instance.
                DialogExt.showMessageDialog(target, "\u786e\u8ba4\u9000\u51fa\u5f53\u524dAPP\uff1f", "\u63d0\u793a",
                        "\u786e\u8ba4", new AgreementFinishLambda(target), "\u53d6\u6d88", NoOpLambda.instance);
                return;
            }
        case 1:
            {
                Activity target = (LoginActivity) this.owner;
                LoginActivity.Companion companion = LoginActivity.companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Closes the login screen. overridePendingTransition must come after finish so the
                // slide-in-left and slide-out-right animation applies to this closing transition.
                target.finish();
                target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
        case 2:
            {
                Logout1Activity target = (Logout1Activity) this.owner;
                int defaultCode = Logout1Activity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Starts Logout2Activity before finishing, so Logout1Activity leaves the back
                // stack and Back from the next screen does not return here; the transition call
                // sits between start and finish and sets the forward slide.
                target.startActivity(new Intent(target, Logout2Activity.class));
                target.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                target.finish();
                return;
            }
        case 3:
            {
                Activity target = (Logout3Activity) this.owner;
                Logout3Activity.Companion companion = Logout3Activity.companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Same closing pattern as case 1, here for Logout3Activity: finish first, then the
                // reverse slide animation.
                target.finish();
                target.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
        case 4:
            {
                MeActivity target = (MeActivity) this.owner;
                MeActivity.Companion companion = MeActivity.companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The login flag must already hold a value; a null value throws from checkNotNull
                // instead of being read as false.
                Object value = target.getViewModel().getIsLogin().getValue();
                Intrinsics.checkNotNull(value);
                // Three outcomes. Not logged in runs PrivacyDialogFactory through
                // checkNetworkAndRun. Logged in as VIP shows a message dialog. Logged in but not
                // VIP runs LoadProductsAction through checkNetworkAndRun.
                if (!(Boolean) value) {
                    SplashAdHelper.checkNetworkAndRun(target, new PrivacyDialogFactory(target));
                } else {
                    // The VIP flag is read only after login is confirmed, and it carries the same
                    // non-null requirement as the login flag.
                    Object value1 = target.getViewModel().getIsVip().getValue();
                    Intrinsics.checkNotNull(value1);
                    if ((Boolean) value1) {
                        // Both button callbacks of this dialog are NoOpAction.INSTANCE.
                        DialogExt.showMessageDialog(target, "\u60a8\u5df2\u6210\u529f\u8d2d\u4e70\u4f1a\u5458", "",
                                "\u597d\u7684", NoOpAction.INSTANCE, "", NoOpAction.INSTANCE);
                    } else {
                        SplashAdHelper.checkNetworkAndRun(target, new LoadProductsAction(target));
                    }
                }
                return;
            }
        case 5:
            {
                BaseFragment target = (BaseFragment) this.owner;
                int baseFlag = BaseFragment.defaultType;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The unit names are copied into a new ArrayList, so the dialog gets its own list
                // instead of the view model's collection; the choice is delivered to
                // BaseStepCallback.
                DialogExt.showSquareDialog(target, new ArrayList<>(target.getViewModel().getUnitNames()), new BaseStepCallback(target));
                return;
            }
        case 6:
            {
                LengthFragment target = (LengthFragment) this.owner;
                int defaultState = LengthFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Same picker as case 5, for LengthFragment, with the choice delivered to
                // LengthChangeLambda.
                DialogExt.showSquareDialog(target, new ArrayList<>(target.getViewModel().getUnitNames()), new LengthChangeLambda(target));
                return;
            }
        case 7:
            {
                TimeFragment target = (TimeFragment) this.owner;
                int defaultState = TimeFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Feedback runs first for any view, even one the later checks ignore: a vibration
                // if enabled, then the tag's string form passed to playDelayed when the view has a
                // tag.
                AppUtils.vibrateIfEnabled(target.getContext());
                Object tag = view.getTag();
                if (tag != null) {
                    SoundPlayer.getInstance2().playDelayed(tag.toString());
                }
                // binding must be set at click time; otherwise
                // throwUninitializedPropertyAccessException throws. Every comparison below
                // re-reads target.binding with the same check.
                FragmentLengthBinding binding = target.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // digit keys
                boolean isB;
                // isB through isK form a running OR: each flag is true if the view matched an
                // earlier key or this one, so isK is true exactly when view is btn0 to btn9.
                // Pressing btn3, for example, makes isD true, and every later flag follows without
                // more comparisons.
                if (Intrinsics.areEqual(view, binding.btn0)) {
                    isB = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isB = Intrinsics.areEqual(view, binding1.btn1);
                }
                boolean isC;
                if (isB) {
                    isC = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isC = Intrinsics.areEqual(view, binding1.btn2);
                }
                boolean isD;
                if (isC) {
                    isD = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isD = Intrinsics.areEqual(view, binding1.btn3);
                }
                boolean isE;
                if (isD) {
                    isE = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isE = Intrinsics.areEqual(view, binding1.btn4);
                }
                boolean isF;
                if (isE) {
                    isF = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isF = Intrinsics.areEqual(view, binding1.btn5);
                }
                boolean isG;
                if (isF) {
                    isG = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isG = Intrinsics.areEqual(view, binding1.btn6);
                }
                boolean isH;
                if (isG) {
                    isH = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isH = Intrinsics.areEqual(view, binding1.btn7);
                }
                boolean isI;
                if (isH) {
                    isI = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isI = Intrinsics.areEqual(view, binding1.btn8);
                }
                boolean isK;
                if (isI) {
                    isK = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isK = Intrinsics.areEqual(view, binding1.btn9);
                }
                String text;
                MutableLiveData<String> liveData;
                if (isK) {
                    // rawInput must hold a non-null string. When AppUtils.isShortVersion rejects
                    // the current value, the digit is dropped and rawInput stays unchanged.
                    Object value = target.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!AppUtils.isShortVersion((String) value)) {
                        return;
                    }
                    // The digit comes from the pressed key's label, so the digit keys must be
                    // TextViews; a Button qualifies.
                    text = ((TextView) view).getText().toString();
                    // A lone "0" is replaced rather than extended: "0" then 7 gives "7", while
                    // "12" then 3 gives "123".
                    if (Intrinsics.areEqual(target.getViewModel().rawInput.getValue(), "0")) {
                        liveData = target.getViewModel().rawInput;
                    } else {
                        liveData = target.getViewModel().rawInput;
                        text = Intrinsics.stringPlus(target.getViewModel().rawInput.getValue(), text);
                    }
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Handles keys that are not digits. Dot skips this block and reaches the
                    // append code below, while delete and clear are handled inside. Any other view
                    // returns after the feedback with no change.
                    if (!Intrinsics.areEqual(view, binding1.btnDot)) {
                        FragmentLengthBinding binding2 = target.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, binding2.btnDel)) {
                            Object value = target.getViewModel().rawInput.getValue();
                            Intrinsics.checkNotNull(value);
                            // Values of length 0 or 1 reset to "0" instead of shrinking, so delete
                            // never leaves rawInput empty; "5" becomes "0".
                            if (((String) value).length() <= 1) {
                                target.getViewModel().rawInput.setValue("0");
                                return;
                            }
                            MutableLiveData<String> liveData1 = target.getViewModel().rawInput;
                            Object value1 = target.getViewModel().rawInput.getValue();
                            Intrinsics.checkNotNull(value1);
                            String current = (String) value1;
                            Object value2 = target.getViewModel().rawInput.getValue();
                            Intrinsics.checkNotNull(value2);
                            // Drops the last character: "123" becomes "12", and "0." becomes "0".
                            String trimmed = current.substring(0, ((String) value2).length() - 1);
                            Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            liveData1.setValue(trimmed);
                            return;
                        } else {
                            FragmentLengthBinding binding3 = target.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (Intrinsics.areEqual(view, binding3.btnClear)) {
                                // The reset to "0" happens before the counter and ad steps, so the
                                // input is cleared even when those steps return early.
                                target.getViewModel().rawInput.setValue("0");
                                // count clears, then maybe show an ad
                                FragmentActivity activity = target.getActivity();
                                AppConfig appConfig = AppConfig.INSTANCE;
                                PreferencesStore repository = appConfig.getRepository();
                                String countKey = AppConfig.countKey;
                                // Reads the counter with a default of 0, adds one and writes it
                                // back under AppConfig.countKey; a stored 4 becomes 5. This
                                // happens on every clear, whether or not an ad follows.
                                int count = ((Number) repository.get(countKey, defaultInt)).intValue() + 1;
                                appConfig.getRepository().put(countKey, count);
                                // The ad is shown only when the fragment is still attached, so
                                // getActivity is non-null, and
                                // DeviceInfoManager.isFeatureEnabled() returns true.
                                if (activity == null || !DeviceInfoManager.isFeatureEnabled()) {
                                    return;
                                }
                                AdManager.INSTANCE.show(activity, true);
                            }
                            return;
                        }
                    }
                    // The dot path uses the same isShortVersion gate as the digit path.
                    Object value = target.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!AppUtils.isShortVersion((String) value)) {
                        return;
                    }
                    text = ((TextView) view).getText().toString();
                    Object value1 = target.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value1);
                    // Only one dot is allowed: a press is ignored once rawInput contains ".".
                    // Otherwise the dot is appended even to "0", so "0" becomes "0." and "12"
                    // becomes "12.".
                    if (StringsKt.contains((CharSequence) value1, ".", false)) {
                        return;
                    }
                    liveData = target.getViewModel().rawInput;
                    text = Intrinsics.stringPlus(target.getViewModel().rawInput.getValue(), text);
                }
                // One setValue serves both the digit and dot paths, so rawInput observers see a
                // single update per key press. LiveData.setValue needs the main thread, where
                // click callbacks run.
                liveData.setValue(text);
                return;
            }
        case 8:
            {
                Fragment target = (TitleFragment) this.owner;
                int defaultIndex = TitleFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target, "this$0");
                MeActivity.Companion companion = MeActivity.companion;
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                Activity activity = target.getActivity();
                if (activity != null) {
                    // Opens MeActivity from the host activity, with the forward slide set right
                    // after the start.
                    activity.startActivity(new Intent(activity, MeActivity.class));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                return;
            }
        default:
            {
                // Reached for every caseId outside 0 to 8. It mirrors case 7 for a VolumeFragment
                // owner, with the same FragmentLengthBinding keys, rawInput rules and clear
                // counter, so a change to one keypad branch needs the same change in the other.
                VolumeFragment target = (VolumeFragment) this.owner;
                int defaultIndex = VolumeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AppUtils.vibrateIfEnabled(target.getContext());
                Object tag = view.getTag();
                if (tag != null) {
                    SoundPlayer.getInstance2().playDelayed(tag.toString());
                }
                FragmentLengthBinding binding = target.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // digit keys
                boolean isB;
                // Same running OR as case 7: isK ends true only for btn0 to btn9.
                if (Intrinsics.areEqual(view, binding.btn0)) {
                    isB = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isB = Intrinsics.areEqual(view, binding1.btn1);
                }
                boolean isC;
                if (isB) {
                    isC = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isC = Intrinsics.areEqual(view, binding1.btn2);
                }
                boolean isD;
                if (isC) {
                    isD = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isD = Intrinsics.areEqual(view, binding1.btn3);
                }
                boolean isE;
                if (isD) {
                    isE = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isE = Intrinsics.areEqual(view, binding1.btn4);
                }
                boolean isF;
                if (isE) {
                    isF = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isF = Intrinsics.areEqual(view, binding1.btn5);
                }
                boolean isG;
                if (isF) {
                    isG = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isG = Intrinsics.areEqual(view, binding1.btn6);
                }
                boolean isH;
                if (isG) {
                    isH = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isH = Intrinsics.areEqual(view, binding1.btn7);
                }
                boolean isI;
                if (isH) {
                    isI = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isI = Intrinsics.areEqual(view, binding1.btn8);
                }
                boolean isK;
                if (isI) {
                    isK = true;
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    isK = Intrinsics.areEqual(view, binding1.btn9);
                }
                String text;
                MutableLiveData<String> liveData;
                // Same digit rules as case 7: gated by isShortVersion, and "0" is replaced while
                // any other value is extended.
                if (isK) {
                    Object value = target.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!AppUtils.isShortVersion((String) value)) {
                        return;
                    }
                    text = ((TextView) view).getText().toString();
                    if (Intrinsics.areEqual(target.getViewModel().rawInput.getValue(), "0")) {
                        liveData = target.getViewModel().rawInput;
                    } else {
                        liveData = target.getViewModel().rawInput;
                        text = Intrinsics.stringPlus(target.getViewModel().rawInput.getValue(), text);
                    }
                } else {
                    FragmentLengthBinding binding1 = target.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!Intrinsics.areEqual(view, binding1.btnDot)) {
                        FragmentLengthBinding binding2 = target.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, binding2.btnDel)) {
                            Object value = target.getViewModel().rawInput.getValue();
                            Intrinsics.checkNotNull(value);
                            // Same delete floor: length 0 or 1 resets to "0".
                            if (((String) value).length() <= 1) {
                                target.getViewModel().rawInput.setValue("0");
                                return;
                            }
                            MutableLiveData<String> liveData1 = target.getViewModel().rawInput;
                            Object value1 = target.getViewModel().rawInput.getValue();
                            Intrinsics.checkNotNull(value1);
                            String current = (String) value1;
                            Object value2 = target.getViewModel().rawInput.getValue();
                            Intrinsics.checkNotNull(value2);
                            String trimmed = current.substring(0, ((String) value2).length() - 1);
                            Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            liveData1.setValue(trimmed);
                            return;
                        } else {
                            FragmentLengthBinding binding3 = target.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (Intrinsics.areEqual(view, binding3.btnClear)) {
                                target.getViewModel().rawInput.setValue("0");
                                // count clears, then maybe show an ad
                                FragmentActivity activity = target.getActivity();
                                AppConfig appConfig = AppConfig.INSTANCE;
                                PreferencesStore repository = appConfig.getRepository();
                                String countKey = AppConfig.countKey;
                                // Shares AppConfig.countKey with case 7, so clears on either
                                // fragment add to one stored count.
                                int count = ((Number) repository.get(countKey, defaultInt)).intValue() + 1;
                                appConfig.getRepository().put(countKey, count);
                                if (activity == null || !DeviceInfoManager.isFeatureEnabled()) {
                                    return;
                                }
                                AdManager.INSTANCE.show(activity, true);
                            }
                            return;
                        }
                    }
                    Object value = target.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!AppUtils.isShortVersion((String) value)) {
                        return;
                    }
                    text = ((TextView) view).getText().toString();
                    Object value1 = target.getViewModel().rawInput.getValue();
                    Intrinsics.checkNotNull(value1);
                    // Same single-dot rule: a second "." is ignored.
                    if (StringsKt.contains((CharSequence) value1, ".", false)) {
                        return;
                    }
                    liveData = target.getViewModel().rawInput;
                    text = Intrinsics.stringPlus(target.getViewModel().rawInput.getValue(), text);
                }
                // Single write for the digit or dot result, as in case 7.
                liveData.setValue(text);
                return;
            }
        }
    }

    /**
     * Parameter order is owner, then caseId, the reverse of the field declarations, so callers
     * must pass the owner first.
     */
    public ButtonClickListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }
}
