package app.calc;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that started a one-click login; LoginManager.onPrefetchResult opens the SMS login
 * from it when no number is available.
 */
public final class ActivityHolder {

    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        this.activity = activity;
    }
}
