/*
 * One checked-change listener serves two screens: the int given at construction picks the
 * behaviour, and the Object holds what that behaviour acts on. With code 0 the object must be a
 * Logout2Activity, and its logout button is styled and enabled to follow the box. With any other
 * code it must be a CheckBox, which is unchecked whenever the watched button turns on.
 */
package app.click;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;


import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.Logout2Activity;
import com.sylenor.xiaodong.databinding.ActivityLogout2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 for the logout screen, every other value for the
     * checkbox-clearing branch.
     */
    public final int init;
    /**
     * Cast on each callback to the type the chosen branch expects, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object obj;

    public CheckedChangeListener(Object obj, int init) {
        super();
        this.init = init;
        this.obj = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (init) {
            case 0:
                {
                    Logout2Activity activity = (Logout2Activity) this.obj;
                    int defaultCode = Logout2Activity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ActivityLogout2Binding binding = activity.binding;
                    // The binding must already be set, so this listener may fire only after the
                    // activity has built its views; otherwise this throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView logoutButton;
                    String color;
                    // the logout button is only usable while the box is checked
                    if (!isChecked) {
                        binding.logoutButton.setBackgroundResource(R.drawable.shape_logout_gray);
                        binding.logoutButton.setEnabled(false);
                        logoutButton = binding.logoutButton;
                        color = "#ff999999";
                    } else {
                        binding.logoutButton.setBackgroundResource(R.drawable.shape_login_orange);
                        binding.logoutButton.setEnabled(true);
                        logoutButton = binding.logoutButton;
                        color = "#ffffffff";
                    }
                    // Both branches meet here so the text colour is set once: grey text on the
                    // grey shape, white text on the orange one.
                    logoutButton.setTextColor(Color.parseColor(color));
                    return;
                }
            default:
                {
                    CompoundButton checkBox = (CheckBox) this.obj;
                    // Only turning on clears the other box, so checking this button unchecks it
                    // while unchecking changes nothing.
                    if (isChecked) {
                        checkBox.setChecked(false);
                    }
                    return;
                }
        }
    }
}
