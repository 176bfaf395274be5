package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player3.Names100Init;

/** Demo names are made from random words; ids shown or reported are derived from the device id. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdProviderTest {

    @Test
    public void namesForTheDemoModeAreHundredCapitalisedTwoWordNames() {
        List<?> names = (List<?>) Names100Init.INSTANCE.invoke();
        assertEquals(100, names.size());
        for (Object name : names) {
            String text = (String) name;
            assertTrue(text, text.matches("[A-Z][a-z]{2,7} [a-z]{3,8}"));
        }
    }

    @Test
    public void theWordListIsTheSameOnEveryStart() {
        List<?> first = (List<?>) DeviceIdProvider.WordList.INSTANCE.invoke();
        List<?> second = (List<?>) DeviceIdProvider.WordList.INSTANCE.invoke();
        assertEquals(1000, first.size());
        assertEquals(first, second);
        for (Object word : first) {
            assertTrue((String) word, ((String) word).matches("[a-z]{3,8}"));
        }
    }

    @Test
    public void derivedIdsAreStableHexAndDifferPerDevice() {
        String id = DeviceIdProvider.INSTANCE.deriveId("a1b2c3d4e5f60718");
        assertEquals(id, DeviceIdProvider.INSTANCE.deriveId("a1b2c3d4e5f60718"));
        assertTrue(id, id.matches("[0-9a-f]{64}"));
        assertNotEquals(id, DeviceIdProvider.INSTANCE.deriveId("a1b2c3d4e5f60719"));
        // SHA-256 of the empty text
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855",
                DeviceIdProvider.INSTANCE.deriveId(""));
    }
}
