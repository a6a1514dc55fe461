/*
 * Keeps one MutableLiveData per string key in a process-wide map, so callers asking with the same
 * key share the same object. The single LiveDataCache is created lazily by the holder class on the
 * first getInstance call.
 */
package app.calc;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 *  LiveData缓存与复用(管理类)
 */

public final class LiveDataCache {
    /**
     * Static and shared by all instances. The constructor creates it once, guarded by
     * double-checked locking on the class.
     */
    public static Map<String, MutableLiveData<Object>> cache;

    public LiveDataCache() {
        if (cache == null) {
            synchronized (LiveDataCache.class) {
                if (cache == null) {
                    cache = new HashMap<>();
                }
            }
        }
    }

    public static LiveDataCache getInstance() {
        return LiveDataCache.InstanceHolder.INSTANCE;
    }

    /**
     * Creates an empty MutableLiveData the first time a key is seen and returns that same object
     * on every later call with that key.
     */
    public final MutableLiveData getOrCreate(String id) {
        if (!cache.containsKey(id)) {
            cache.put(id, new MutableLiveData<>());
        }

        return (MutableLiveData) cache.get(id);
    }

    public final MutableLiveData<Object> get(String key) {
        return this.getOrCreate(key);
    }

    public static final class InstanceHolder {
        public static final LiveDataCache INSTANCE = new LiveDataCache();
    }
}
