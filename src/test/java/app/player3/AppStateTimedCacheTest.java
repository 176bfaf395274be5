package app.player3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStateTimedCacheTest {
    @Test
    public void entriesReplaceByKeyAndExpire() {
        AppState.TimedCache cache = AppState.TimedCache.INSTANCE;
        AppState.TimedCache.put(cache, "arch/continue", "first", 0L, 4);
        AppState.TimedCache.put(cache, "arch/continue", "second", 0L, 4);
        assertEquals("second", cache.get("arch/continue"));
        assertEquals(1, AppState.TimedCache.entries.stream().filter(e -> e.key.equals("arch/continue")).count());

        cache.put("old", "value", -1L);
        assertNull(cache.get("old"));
        assertTrue(AppState.TimedCache.entries.stream().anyMatch(e -> e.key.equals("old") && e.isExpired()));

        cache.removeByKey("arch/continue");
        assertNull(cache.get("arch/continue"));
    }
}
