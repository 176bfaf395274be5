package compare;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EqualityTest {
    @Test
    public void userAgentOrderIsCustomThenHeaderThenDefault() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("user-agent", "FromHeader/1");
        assertEquals("Custom/1", Equality.buildUserAgent(null, "Custom/1", headers, null, "ExoPlayerLib/2.15.1"));
        assertEquals("FromHeader/1", Equality.buildUserAgent(null, null, headers, null, "ExoPlayerLib/2.15.1"));
        assertEquals("ExoPlayerLib/2.15.1", Equality.buildUserAgent(null, null, new HashMap<>(), null, "ExoPlayerLib/2.15.1"));
        assertEquals(System.getProperty("http.agent"), Equality.resolveUserAgent(null, null, null, null, null));
    }
}
