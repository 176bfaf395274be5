package app.actions;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NaturalOrderComparatorTest {
    @Test
    public void numbersSortByValueAndTextIgnoresCase() {
        NaturalOrderComparator c = NaturalOrderComparator.INSTANCE;
        assertTrue(c.compare("item 2", "item 10") < 0);
        assertTrue(c.compare("Channel 007", "channel 7") != 0);
        List<String> names = Arrays.asList("b 10", "A 9", "b 2");
        names.sort(c);
        assertTrue(names.equals(Arrays.asList("A 9", "b 2", "b 10")));
    }
}
