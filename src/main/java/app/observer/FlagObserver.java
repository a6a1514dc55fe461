/*
 * Singleton observer that forwards each Boolean it receives, unchanged, into the shared
 * LiveDataCache entry keyed by AppConfig.pressEqualKey, which getOrCreate makes on first use.
 */
package app.observer;

import androidx.lifecycle.Observer;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;
import com.sylenor.xiaodong.fragment.MainFragment;

public final class FlagObserver implements Observer {
    public static final FlagObserver INSTANCE = new FlagObserver();

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        int i = MainFragment.defaultIndex;
        LiveDataCache instance = LiveDataCache.InstanceHolder.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        instance.getOrCreate(AppConfig.pressEqualKey).setValue(it);
    }
}
