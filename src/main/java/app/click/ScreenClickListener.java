/*
 * Routes clicks from several screens through one listener: the int passed at construction picks a
 * branch, and the Object is cast to that branch's activity, fragment or layout. Branches 0 and 2
 * close their activity with a slide animation, 3 opens settings, 4 opens the system app-details
 * page, 1 starts feedback after a storage-permission check, and 7 opens a unit dialog. Branches 5
 * and 6 drive keypads that rewrite the view model's rawInput string, a digit or point at a time.
 * The default branch ticks the privacy box through LoginManager, may replay the login click, and
 * hides the layout.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import ads.AdManager;
import app.calc.PreferencesStore;
import app.calc.SoundPlayer;
import app.common.AppUtils;
import app.config.ConfigKeys;
import app.config.ConfigManager;
import app.core.DeviceInfoManager;
import app.dialog.AppConfig;
import app.login.LoginManager;
import app.observer.SquareRangeLambda;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.AboutActivity;
import com.sylenor.xiaodong.activity.FeedbackActivity;
import com.sylenor.xiaodong.activity.Logout2Activity;
import com.sylenor.xiaodong.activity.MeActivity;
import com.sylenor.xiaodong.activity.SettingsActivity;
import com.sylenor.xiaodong.databinding.FragmentBigsmallBinding;
import com.sylenor.xiaodong.databinding.FragmentLengthBinding;
import com.sylenor.xiaodong.ext.DialogExt;
import com.sylenor.xiaodong.fragment.BigSmallFragment;
import com.sylenor.xiaodong.fragment.LengthFragment;
import com.sylenor.xiaodong.fragment.SquareFragment;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenClickListener implements View.OnClickListener {
   /**
    * Branch selector for onClick: values 0 to 7 have their own case, and any other value falls to
    * the privacy-layout branch.
    */
   public final int init;
   /**
    * Target of the click; its runtime type must match the branch chosen by init, or the cast
    * throws ClassCastException.
    */
   public final Object obj;

   public ScreenClickListener(Object obj, int init) {
      super();
      this.init = init;
      this.obj = obj;
   }

   @Override
   public final void onClick(View v) {
      switch (init) {
         case 0:
            {
               Activity activity = (AboutActivity) obj;
               int zero = AboutActivity.zero;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // finish comes before overridePendingTransition so the slide applies to this
               // activity's exit, with the next screen entering from the left.
               activity.finish();
               activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
               return;
            }
         case 1:
            {
               FeedbackActivity activity = (FeedbackActivity) obj;
               int defaultValue = FeedbackActivity.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // The action is built before the check and invoked here only when storage access is
               // already settled.
               FeedbackCallAction action = new FeedbackCallAction(activity);
               // From Android 11 (API R) the storage permissions are not checked at all; below it,
               // both must be granted (0 is PERMISSION_GRANTED) for the action to run now.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(activity,
                     "android.permission.READ_EXTERNAL_STORAGE") == 0
                     && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                  action.invoke();
               } else {
                  // The request is asynchronous; its answer reaches the activity's
                  // permission-result callback with request code 1025, and the action is not run
                  // from here.
                  ActivityCompat.requestPermissions(activity,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 1025);
               }
               return;
            }
         case 2:
            {
               Activity activity = (Logout2Activity) obj;
               int defaultCode = Logout2Activity.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.finish();
               activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
               return;
            }
         case 3:
            {
               MeActivity activity = (MeActivity) obj;
               MeActivity.Companion companion = MeActivity.companion;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               activity.startActivity(new Intent(activity, SettingsActivity.class));
               // The right-to-left slide mirrors the left entry used when screens close.
               activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
               return;
            }
         case 4:
            {
               Context context = (SettingsActivity) obj;
               int defaultCode = SettingsActivity.DEFAULT_CODE;
               Intrinsics.checkNotNullParameter(context, "this$0");
               Intent intent = new Intent();
               // NEW_TASK lets the system settings screen start as its own task.
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
               // The package URI points the settings app at this app's own details page.
               intent.setData(Uri.fromParts("package", context.getPackageName(), null));
               context.startActivity(intent);
               return;
            }
         case 5:
            {
               BigSmallFragment fragment = (BigSmallFragment) obj;
               int defaultState = BigSmallFragment.defaultType;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullExpressionValue(v, "it");
               // Feedback comes first: a vibration and, when the key carries a tag, a sound named
               // by that tag, before any input rule can reject the press.
               AppUtils.vibrateIfEnabled(fragment.getContext());
               Object tag = v.getTag();
               if (tag != null) {
                  SoundPlayer.getInstance2().playDelayed(tag.toString());
               }
               FragmentBigsmallBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // Digit keys are recognised by identity against the binding's views, not by their
               // label.
               boolean isDigit = Intrinsics.areEqual(v, binding.btn0)
                     || Intrinsics.areEqual(v, binding.btn1)
                     || Intrinsics.areEqual(v, binding.btn2)
                     || Intrinsics.areEqual(v, binding.btn3)
                     || Intrinsics.areEqual(v, binding.btn4)
                     || Intrinsics.areEqual(v, binding.btn5)
                     || Intrinsics.areEqual(v, binding.btn6)
                     || Intrinsics.areEqual(v, binding.btn7)
                     || Intrinsics.areEqual(v, binding.btn8)
                     || Intrinsics.areEqual(v, binding.btn9);
               String text;
               MutableLiveData<String> liveValue;
               if (isDigit) {
                  // rawInput must hold a value here; checkNotNull throws if it was never set.
                  Object value = fragment.getViewModel().rawInput.getValue();
                  Intrinsics.checkNotNull(value);
                  String current = (String) value;
                  // The point is escaped because split takes a regular expression, and trailing
                  // empty parts are dropped, so "12." yields a single part.
                  String[] parts = current.split("\\.");
                  // at most two decimal places, at most ten digits without a point
                  boolean canAppend = parts.length > 1
                        ? parts[1].length() < 2
                        : current.contains(".") || current.replace(".", "").length() < 10;
                  // Worked cases: "12.3" has a one-digit fraction, so a digit is added; "12.34" is
                  // refused; "12." still contains a point and is allowed; "1234567890" has ten
                  // digits and no point, so it is refused.
                  if (!canAppend) {
                     return;
                  }
                  text = ((TextView) v).getText().toString();
                  // A lone "0" is replaced by the digit rather than extended, so pressing 7 gives
                  // "7", not "07".
                  if (Intrinsics.areEqual(fragment.getViewModel().rawInput.getValue(), "0")) {
                     liveValue = fragment.getViewModel().rawInput;
                  } else {
                     liveValue = fragment.getViewModel().rawInput;
                     text = Intrinsics.stringPlus(fragment.getViewModel().rawInput.getValue(), text);
                  }
               } else {
                  if (!Intrinsics.areEqual(v, binding.btnDot)) {
                     if (Intrinsics.areEqual(v, binding.btnDel)) {
                        Object value = fragment.getViewModel().rawInput.getValue();
                        Intrinsics.checkNotNull(value);
                        // Deleting the last remaining character resets the value to "0", so
                        // rawInput never becomes empty this way.
                        if (((String) value).length() <= 1) {
                           fragment.getViewModel().rawInput.setValue("0");
                           return;
                        }
                        MutableLiveData<String> displayValue = fragment.getViewModel().rawInput;
                        Object current = fragment.getViewModel().rawInput.getValue();
                        Intrinsics.checkNotNull(current);
                        String currentText = (String) current;
                        Object lengthSource = fragment.getViewModel().rawInput.getValue();
                        Intrinsics.checkNotNull(lengthSource);
                        // Drops one trailing character, e.g. "12.5" becomes "12.", and the point
                        // can then be deleted the same way.
                        String shortened = currentText.substring(0, ((String) lengthSource).length() - 1);
                        Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        displayValue.setValue(shortened);
                        return;
                     }
                     // Clear resets the value and counts the press in the preferences store,
                     // starting from 0 when the key is absent.
                     if (Intrinsics.areEqual(v, binding.btnClear)) {
                        fragment.getViewModel().rawInput.setValue("0");
                        FragmentActivity activity = fragment.getActivity();
                        AppConfig appConfig = AppConfig.INSTANCE;
                        PreferencesStore store = appConfig.getRepository();
                        String countKey = AppConfig.countKey;
                        int count = ((Number) store.get(countKey, 0)).intValue() + 1;
                        appConfig.getRepository().put(countKey, count);
                        // An ad is shown only when the fragment is still attached to an activity
                        // and DeviceInfoManager reports the feature on; the count is stored either
                        // way.
                        if (activity == null || !DeviceInfoManager.isFeatureEnabled()) {
                           return;
                        }
                        AdManager.INSTANCE.show(activity, true);
                     }
                     // Any other key wired to this listener ends here without changing the value.
                     return;
                  }
                  text = ((TextView) v).getText().toString();
                  Object value = fragment.getViewModel().rawInput.getValue();
                  Intrinsics.checkNotNull(value);
                  // Only one point is allowed; on "0" the point is appended, giving "0.".
                  if (StringsKt.contains((CharSequence) value, ".", false)) {
                     return;
                  }
                  liveValue = fragment.getViewModel().rawInput;
                  text = Intrinsics.stringPlus(fragment.getViewModel().rawInput.getValue(), text);
               }
               // The digit and point paths both end here, writing the new string to the LiveData
               // so observers refresh.
               liveValue.setValue(text);
               return;
            }
         case 6:
            {
               // The same keypad rules as case 5 apply here to rawInput, except that digits and
               // the point are also gated by AppUtils.isShortVersion.
               LengthFragment fragment = (LengthFragment) obj;
               int defaultState = LengthFragment.DEFAULT_STATE;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               Intrinsics.checkNotNullExpressionValue(v, "it");
               AppUtils.vibrateIfEnabled(fragment.getContext());
               Object tag = v.getTag();
               if (tag != null) {
                  SoundPlayer.getInstance2().playDelayed(tag.toString());
               }
               FragmentLengthBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               boolean isDigit = Intrinsics.areEqual(v, binding.btn0)
                     || Intrinsics.areEqual(v, binding.btn1)
                     || Intrinsics.areEqual(v, binding.btn2)
                     || Intrinsics.areEqual(v, binding.btn3)
                     || Intrinsics.areEqual(v, binding.btn4)
                     || Intrinsics.areEqual(v, binding.btn5)
                     || Intrinsics.areEqual(v, binding.btn6)
                     || Intrinsics.areEqual(v, binding.btn7)
                     || Intrinsics.areEqual(v, binding.btn8)
                     || Intrinsics.areEqual(v, binding.btn9);
               String text;
               MutableLiveData<String> liveValue;
               if (isDigit) {
                  Object value = fragment.getViewModel().rawInput.getValue();
                  Intrinsics.checkNotNull(value);
                  // The digit limit here is whatever AppUtils.isShortVersion decides for the
                  // current string; a false result drops the press.
                  if (!AppUtils.isShortVersion((String) value)) {
                     return;
                  }
                  text = ((TextView) v).getText().toString();
                  if (Intrinsics.areEqual(fragment.getViewModel().rawInput.getValue(), "0")) {
                     liveValue = fragment.getViewModel().rawInput;
                  } else {
                     liveValue = fragment.getViewModel().rawInput;
                     text = Intrinsics.stringPlus(fragment.getViewModel().rawInput.getValue(), text);
                  }
               } else {
                  if (!Intrinsics.areEqual(v, binding.btnDot)) {
                     if (Intrinsics.areEqual(v, binding.btnDel)) {
                        Object value = fragment.getViewModel().rawInput.getValue();
                        Intrinsics.checkNotNull(value);
                        if (((String) value).length() <= 1) {
                           fragment.getViewModel().rawInput.setValue("0");
                           return;
                        }
                        MutableLiveData<String> lengthValue = fragment.getViewModel().rawInput;
                        Object current = fragment.getViewModel().rawInput.getValue();
                        Intrinsics.checkNotNull(current);
                        String currentText = (String) current;
                        Object lengthSource = fragment.getViewModel().rawInput.getValue();
                        Intrinsics.checkNotNull(lengthSource);
                        String shortened = currentText.substring(0, ((String) lengthSource).length() - 1);
                        Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        lengthValue.setValue(shortened);
                        return;
                     }
                     if (Intrinsics.areEqual(v, binding.btnClear)) {
                        fragment.getViewModel().rawInput.setValue("0");
                        FragmentActivity activity = fragment.getActivity();
                        AppConfig appConfig = AppConfig.INSTANCE;
                        PreferencesStore store = appConfig.getRepository();
                        String countKey = AppConfig.countKey;
                        int count = ((Number) store.get(countKey, 0)).intValue() + 1;
                        appConfig.getRepository().put(countKey, count);
                        if (activity == null || !DeviceInfoManager.isFeatureEnabled()) {
                           return;
                        }
                        AdManager.INSTANCE.show(activity, true);
                     }
                     return;
                  }
                  Object value = fragment.getViewModel().rawInput.getValue();
                  Intrinsics.checkNotNull(value);
                  // The point must pass the same length check before the single-point check below.
                  if (!AppUtils.isShortVersion((String) value)) {
                     return;
                  }
                  text = ((TextView) v).getText().toString();
                  Object current = fragment.getViewModel().rawInput.getValue();
                  Intrinsics.checkNotNull(current);
                  if (StringsKt.contains((CharSequence) current, ".", false)) {
                     return;
                  }
                  liveValue = fragment.getViewModel().rawInput;
                  text = Intrinsics.stringPlus(fragment.getViewModel().rawInput.getValue(), text);
               }
               liveValue.setValue(text);
               return;
            }
         case 7:
            {
               SquareFragment fragment = (SquareFragment) obj;
               int defaultState = SquareFragment.DEFAULT_STATE;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // The unit names are copied into a new list, and a SquareRangeLambda built on this
               // fragment is handed to the dialog along with them.
               DialogExt.showSquareDialog(fragment, new ArrayList<>(fragment.getViewModel().getUnitNames()), new SquareRangeLambda(fragment));
               return;
            }
         default:
            {
               // Here obj is the privacy layout itself, which this branch hides at the end.
               View privacyLayout = (RelativeLayout) obj;
               Intrinsics.checkNotNullParameter(privacyLayout, "$privacyLayout");
               // accept the privacy terms, then continue a pending login
               Objects.requireNonNull(ConfigManager.getInstance());
               LoginManager loginManager = LoginManager.getInstance();
               Objects.requireNonNull(loginManager);
               int configCode = ConfigKeys.logLevel;
               CompoundButton privacyCheckBox = loginManager.privacyCheckBox;
               // A missing checkbox is skipped, and the layout is still hidden below.
               if (privacyCheckBox != null) {
                  privacyCheckBox.setChecked(true);
               }
               Objects.requireNonNull(ConfigManager.getInstance());
               LoginManager manager = LoginManager.getInstance();
               Objects.requireNonNull(manager);
               try {
                  // The login click is replayed only when a login button is stored and the
                  // checkbox is both checked and VISIBLE (0), so a hidden checkbox blocks it.
                  if (manager.loginButton != null) {
                     CompoundButton checkBox = manager.privacyCheckBox;
                     if (checkBox != null && checkBox.isChecked() && manager.privacyCheckBox.getVisibility() == 0) {
                        manager.loginButton.performClick();
                     }
                  }
               } catch (Exception e) {
                  // A failure during the replayed click is printed and swallowed so the layout
                  // still gets hidden.
                  e.printStackTrace();
               }
               // GONE also removes the layout from the layout pass instead of only making it
               // invisible.
               privacyLayout.setVisibility(View.GONE);
               return;
            }
      }
   }
}
