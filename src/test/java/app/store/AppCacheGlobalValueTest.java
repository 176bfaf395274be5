package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCacheGlobalValueTest {

    /** A global value is kept in the key-value store; putting null removes it. */
    @Test
    public void globalValueIsStoredAndNullRemovesIt() {
        AppCache.appContext = RuntimeEnvironment.getApplication();

        AppCache.INSTANCE.putGlobalValue("theme", "dark");
        assertEquals("dark", AppCache.INSTANCE.getGlobalValue("theme"));

        AppCache.INSTANCE.putGlobalValue("theme", null);
        assertNull(AppCache.INSTANCE.getGlobalValue("theme"));
    }
}
