/*
 * Shared listener that stores every checked-state change under AppConfig.voiceKey in the AppConfig
 * repository; the button is not read, so the single INSTANCE can serve any switch.
 */
package app.click;

import android.widget.CompoundButton;

import app.dialog.AppConfig;
import com.sylenor.xiaodong.activity.MeActivity;

public final class MeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final MeToggleListener INSTANCE = new MeToggleListener();
    public MeToggleListener() {
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MeActivity.Companion companion = MeActivity.companion;
        AppConfig.INSTANCE.getRepository().put(AppConfig.voiceKey, isChecked);
    }
}
