/*
 * Shared listener that writes each new checked state of a switch to the AppConfig repository under
 * vibratorKey, so the latest toggle is the stored value; the button argument is not read.
 */
package app.click;

import android.widget.CompoundButton;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.activity.MeActivity;

public final class MeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final MeSwitchListener INSTANCE = new MeSwitchListener();
    public MeSwitchListener() {
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MeActivity.Companion companion = MeActivity.companion;
        AppConfig.INSTANCE.getRepository().put(AppConfig.vibratorKey, isChecked);
    }
}
