package app.calc;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The screens talk through LiveDataCache: one key must always give the same LiveData. */
public class LiveDataCacheTest {
    @Test
    public void sameKeyGivesSameLiveDataAndOtherKeysDoNot() {
        LiveDataCache cache = LiveDataCache.getInstance();
        assertSame(cache.get("isSci"), LiveDataCache.InstanceHolder.INSTANCE.get("isSci"));
        assertNotSame(cache.get("isSci"), cache.get("EditerClose"));
    }
}
