/*
 * Dispatches a click to one of eleven behaviours picked by kind, with target cast to the matching
 * screen or view. Kinds 0 to 6 act on activities: accepting the agreement, sending feedback,
 * sending an SMS code or logging in, closing screens, starting the Logout3 flow and picking a
 * default model. Kind 7 drives a keypad on a BaseFragment by editing its rawInput string. Kinds 8
 * and 9 open a selection dialog of unit names, and the default hides a privacy layout. If target
 * has the wrong type for a kind, the cast throws ClassCastException.
 */
package app.click;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylenor.xiaodong.MainActivity;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.AgreementActivity;
import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.activity.LoginActivity;
import com.sylenor.xiaodong.activity.Logout1Activity;
import com.sylenor.xiaodong.activity.Logout3Activity;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.activity.SettingsActivity;
import com.sylenor.xiaodong.data.DefaultModel;
import com.sylenor.xiaodong.databinding.ActivityLoginBinding;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.ext.DialogExt;
import com.sylenor.xiaodong.fragment.BaseFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.fragment.SquareFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.ArrayList;
import java.util.Objects;

import util.CodecUtils;
import app.config.ConfigKeys;
import app.config.ConfigManager;
import app.common.AppUtils;
import app.common.SplashAdHelper;
import app.login.LoginManager;
import app.observer.LengthRangeLambda;
import app.observer.SquareIndexLambda;
import app.calc.AppBootstrap;
import app.calc.SoundPlayer;
import app.dialog.AppConfig;
import app.dialog.DefaultModeDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/* Click handler shared by several screens; kind selects which one. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Any value outside 0 to 9 reaches the default branch, which casts target
     * to RelativeLayout.
     */
    public final int kind;
    /**
     * Typed as Object so one class can hold activities, fragments or a layout; each case casts it
     * to its own type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AgreementActivity agreementActivity = (AgreementActivity) target;
                int i = AgreementActivity.zero;
                Intrinsics.checkNotNullParameter(agreementActivity, "this$0");

                // The SDKs are initialised before MainActivity starts. The first-launch flag is
                // written only after that, and the agreement screen finishes last.
                AppBootstrap.initSdks();
                agreementActivity.startActivity(new Intent(agreementActivity, MainActivity.class));
                agreementActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                // Stores false under the first-launch key before finish, so the value is written
                // while the activity is still alive.
                AppConfig.INSTANCE.getRepository().put(AppConfig.firstLaunchKey, Boolean.FALSE);
                agreementActivity.finish();
                return;
            }
            case 1: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                int i1 = FeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Checks run in order: feedback text first, then contact info. TextUtils.isEmpty
                // treats null as empty, so a LiveData that was never set also stops here with a
                // toast.
                if (TextUtils.isEmpty(feedbackActivity.getViewModel().feedbackText.getValue())) {
                    SplashAdHelper.showToast("请输入意见");
                    return;
                } else if (TextUtils.isEmpty(feedbackActivity.getViewModel().contactInfo.getValue())) {
                    SplashAdHelper.showToast("请输入联系方式");
                    return;
                }
                // FeedbackLaunchAction is handed to the network check only when both fields are
                // non-empty.
                SplashAdHelper.checkNetworkAndRun(feedbackActivity, new FeedbackLaunchAction(feedbackActivity));
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                LoginActivity.Companion companion = LoginActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // One listener serves both login buttons. The clicked view is compared with
                // binding.codeView and binding.actionView, and any other view returns with nothing
                // done.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ActivityLoginBinding activityLoginBinding = activity.binding;
                Function0<Unit> action = null;
                if (activityLoginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!Intrinsics.areEqual(view, activityLoginBinding.codeView)) {
                    ActivityLoginBinding activityLoginBinding2 = activity.binding;
                    if (activityLoginBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!Intrinsics.areEqual(view, activityLoginBinding2.actionView)) {
                        return;
                    } else {
                        // Debounce uses a static timestamp in AppBootstrap that is updated on
                        // every tap, including ignored ones. Example: taps at 1000, 1300 and 1600
                        // ms give gaps of 300 and 300, so only the first goes through. A further
                        // tap at 2100 ms gives 500 and proceeds. Both login buttons share this
                        // timestamp.
                        long currentTimeMillis = System.currentTimeMillis();
                        long elapsed = currentTimeMillis - AppBootstrap.lastClickTime;
                        AppBootstrap.lastClickTime = currentTimeMillis;
                        // ignore taps repeated within 400 ms
                        if (elapsed < 400L) {
                            return;
                        }
                        // Login is checked in this order: phone format, then a non-empty code,
                        // then the agreement box. The first check that fails shows a toast and
                        // ends the click.
                        if (!CodecUtils.isPhoneNumber((String) activity.getSharedViewModel().getPhone().getValue())) {
                            SplashAdHelper.showToast("请输入正确的手机号码");
                            return;
                        } else if (TextUtils.isEmpty((CharSequence) activity.getSharedViewModel().getPassword().getValue())) {
                            SplashAdHelper.showToast("请输入验证码");
                            return;
                        } else {
                            Object value = activity.getSharedViewModel().getAgree().getValue();
                            // Throws if agree holds no value, so the view model must set it before
                            // a login tap.
                            Intrinsics.checkNotNull(value);
                            if (!((Boolean) value).booleanValue()) {
                                SplashAdHelper.showToast("请先勾选协议");
                                return;
                            }
                            // action stays null only on paths that return early.
                            // checkNetworkAndRun is therefore reached only with a LoginClickAction
                            // or a SendSmsCodeAction.
                            action = new LoginClickAction(activity);
                        }
                    }
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = currentTimeMillis - AppBootstrap.lastClickTime;
                    AppBootstrap.lastClickTime = currentTimeMillis;
                    // ignore taps repeated within 400 ms
                    if (elapsed < 400L) {
                        return;
                    }
                    // Logs the raw phone value before it is validated, so invalid input also shows
                    // up in the log.
                    Log.i("LoginActivity", Intrinsics.stringPlus("sendSmsCode phone ", activity.getSharedViewModel().getPhone().getValue()));
                    // The SMS path checks only the phone format; the code and the agreement box
                    // are not needed to request a code.
                    if (!CodecUtils.isPhoneNumber((String) activity.getSharedViewModel().getPhone().getValue())) {
                        SplashAdHelper.showToast("请输入正确的手机号码");
                        return;
                    }
                    action = new SendSmsCodeAction(activity);
                }
                SplashAdHelper.checkNetworkAndRun(activity, action);
                return;
            }
            case 3: {
                Logout1Activity logout1Activity = (Logout1Activity) target;
                int i2 = Logout1Activity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(logout1Activity, "this$0");
                // Closes Logout1Activity without overriding the transition, unlike the settings
                // close in kind 6.
                logout1Activity.finish();
                return;
            }
            case 4: {
                Logout3Activity logout3Activity = (Logout3Activity) target;
                Logout3Activity.Companion companion2 = Logout3Activity.companion;
                Intrinsics.checkNotNullParameter(logout3Activity, "this$0");
                // The Logout3 request starts only through the network check, which receives a
                // Logout3StartLambda bound to this activity.
                SplashAdHelper.checkNetworkAndRun(logout3Activity, new Logout3StartLambda(logout3Activity));
                return;
            }
            case 5: {
                MeActivity meActivity = (MeActivity) target;
                MeActivity.Companion companion3 = MeActivity.companion;
                Intrinsics.checkNotNullParameter(meActivity, "this$0");
                Log.i(meActivity.tag, Intrinsics.stringPlus("defaultModelList ", meActivity.getViewModel().defaultModels.getValue()));
                // A null model list shows no dialog. An empty but non-null list still opens one.
                ArrayList<DefaultModel> value2 = meActivity.getViewModel().defaultModels.getValue();
                if (value2 != null) {
                    // SelectDefaultModelAction is bound to the same activity. The mask colour is
                    // set on the dialog that CustomDialog.show returns.
                    CustomDialog.show(new DefaultModeDialog(value2, meActivity, new SelectDefaultModelAction(meActivity)))
                            .setMaskColor(meActivity.getResources().getColor(R.color.mark_color));
                    return;
                }
                return;
            }
            case 6: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                int i3 = SettingsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
                // The reverse slide is set after finish so it applies to the closing transition.
                settingsActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
            case 7: {
                BaseFragment baseFragment = (BaseFragment) target;
                int i4 = BaseFragment.defaultType;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Every keypad tap vibrates if that is enabled. When the key has a tag, the tag's
                // text is passed to SoundPlayer before the input is changed, so keys without a tag
                // stay silent.
                AppUtils.vibrateIfEnabled(baseFragment.getContext());
                Object tag = view.getTag();
                if (tag != null) {
                    SoundPlayer.getInstance2().playDelayed(tag.toString());
                }
                FragmentLengthBinding fragmentLengthBinding = baseFragment.binding;
                if (fragmentLengthBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!Intrinsics.areEqual(view, fragmentLengthBinding.btn0)) {
                    FragmentLengthBinding fragmentLengthBinding2 = baseFragment.binding;
                    if (fragmentLengthBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!Intrinsics.areEqual(view, fragmentLengthBinding2.btn1)) {
                        FragmentLengthBinding fragmentLengthBinding3 = baseFragment.binding;
                        if (fragmentLengthBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (!Intrinsics.areEqual(view, fragmentLengthBinding3.btn2)) {
                            FragmentLengthBinding fragmentLengthBinding4 = baseFragment.binding;
                            if (fragmentLengthBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (!Intrinsics.areEqual(view, fragmentLengthBinding4.btn3)) {
                                FragmentLengthBinding fragmentLengthBinding5 = baseFragment.binding;
                                if (fragmentLengthBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (!Intrinsics.areEqual(view, fragmentLengthBinding5.btn4)) {
                                    FragmentLengthBinding fragmentLengthBinding6 = baseFragment.binding;
                                    if (fragmentLengthBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else if (!Intrinsics.areEqual(view, fragmentLengthBinding6.btn5)) {
                                        FragmentLengthBinding fragmentLengthBinding7 = baseFragment.binding;
                                        if (fragmentLengthBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (!Intrinsics.areEqual(view, fragmentLengthBinding7.btn6)) {
                                            FragmentLengthBinding fragmentLengthBinding8 = baseFragment.binding;
                                            if (fragmentLengthBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else if (!Intrinsics.areEqual(view, fragmentLengthBinding8.btn7)) {
                                                FragmentLengthBinding fragmentLengthBinding9 = baseFragment.binding;
                                                if (fragmentLengthBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else if (!Intrinsics.areEqual(view, fragmentLengthBinding9.btn8)) {
                                                    FragmentLengthBinding fragmentLengthBinding10 = baseFragment.binding;
                                                    if (fragmentLengthBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else if (!Intrinsics.areEqual(view, fragmentLengthBinding10.btn9)) {
                                                        FragmentLengthBinding fragmentLengthBinding11 = baseFragment.binding;
                                                        if (fragmentLengthBinding11 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        } else if (!Intrinsics.areEqual(view, fragmentLengthBinding11.btnDot)) {
                                                            FragmentLengthBinding fragmentLengthBinding12 = baseFragment.binding;
                                                            if (fragmentLengthBinding12 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            } else if (Intrinsics.areEqual(view, fragmentLengthBinding12.btnDel)) {
                                                                Object value3 = baseFragment.getViewModel().rawInput.getValue();
                                                                Intrinsics.checkNotNull(value3);
                                                                // Delete removes the last character, but a string of
                                                                // one character or fewer becomes 0 rather than
                                                                // empty. Example: 125 becomes 12, then 1, then 0.
                                                                if (((String) value3).length() > 1) {
                                                                    baseFragment.getViewModel().rawInput.setValue(((String) baseFragment.getViewModel().rawInput.getValue()).substring(0, ((String) baseFragment.getViewModel().rawInput.getValue()).length() - 1));
                                                                    return;
                                                                }
                                                                baseFragment.getViewModel().rawInput.setValue("0");
                                                                return;
                                                            } else {
                                                                FragmentLengthBinding fragmentLengthBinding13 = baseFragment.binding;
                                                                if (fragmentLengthBinding13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else if (!Intrinsics.areEqual(view, fragmentLengthBinding13.btnClear)) {
                                                                    return;
                                                                } else {
                                                                    // Clear always resets to 0, the same value that
                                                                    // delete leaves behind.
                                                                    baseFragment.getViewModel().rawInput.setValue("0");
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Object value4 = baseFragment.getViewModel().rawInput.getValue();
                                                            Intrinsics.checkNotNull(value4);
                                                            // The dot is appended only when
                                                            // AppUtils.isShortVersion accepts the current input
                                                            // and it has no dot yet. So 3 becomes 3., while 3.5
                                                            // is left as it is.
                                                            if (AppUtils.isShortVersion((String) value4)) {
                                                                // The appended text is taken from the button's own
                                                                // label.
                                                                String obj = ((TextView) view).getText().toString();
                                                                Object value5 = baseFragment.getViewModel().rawInput.getValue();
                                                                Intrinsics.checkNotNull(value5);
                                                                if (StringsKt.contains((CharSequence) value5, ".", false)) {
                                                                    return;
                                                                }
                                                                baseFragment.getViewModel().rawInput.setValue(Intrinsics.stringPlus(baseFragment.getViewModel().rawInput.getValue(), obj));
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // checkNotNull throws if rawInput holds no value. If isShortVersion rejects the
                // input, the digit is dropped.
                Object value6 = baseFragment.getViewModel().rawInput.getValue();
                Intrinsics.checkNotNull(value6);
                if (AppUtils.isShortVersion((String) value6)) {
                    String obj2 = ((TextView) view).getText().toString();
                    // A lone 0 is replaced rather than extended. Example: 0 then 7 gives 7, and 7
                    // then 5 gives 75, so leading zeros never build up.
                    if (Intrinsics.areEqual(baseFragment.getViewModel().rawInput.getValue(), "0")) {
                        baseFragment.getViewModel().rawInput.setValue(obj2);
                        return;
                    } else {
                        baseFragment.getViewModel().rawInput.setValue(Intrinsics.stringPlus(baseFragment.getViewModel().rawInput.getValue(), obj2));
                        return;
                    }
                }
                return;
            }
            case 8: {
                LengthFragment lengthFragment = (LengthFragment) target;
                int i5 = LengthFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(lengthFragment, "this$0");
                // Copies the view model's unit names into a new ArrayList for the dialog and
                // passes a LengthRangeLambda bound to this fragment.
                DialogExt.showSquareDialog(lengthFragment, new ArrayList<>(lengthFragment.getViewModel().getUnitNames()), new LengthRangeLambda(lengthFragment));
                return;
            }
            case 9: {
                SquareFragment squareFragment = (SquareFragment) target;
                int i6 = SquareFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                // Uses the same dialog helper as kind 8, but with the SquareFragment's unit names
                // and a SquareIndexLambda.
                DialogExt.showSquareDialog(squareFragment, new ArrayList<>(squareFragment.getViewModel().getUnitNames()), new SquareIndexLambda(squareFragment));
                return;
            }
            default: {
                View view2 = (RelativeLayout) target;
                Intrinsics.checkNotNullParameter(view2, "$privacyLayout");
                // Each requireNonNull throws if its getInstance returns null, before any view is
                // touched.
                Objects.requireNonNull(ConfigManager.getInstance());
                LoginManager instance = LoginManager.getInstance();
                Objects.requireNonNull(instance);
                int i7 = ConfigKeys.logLevel;
                CompoundButton compoundButton = instance.privacyCheckBox;
                // The privacy box is unticked only if LoginManager holds one. The layout is hidden
                // in either case.
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                view2.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Argument order is target, then kind.
     */
    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
