package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Duplicate removal and EPG name matching strip the longest quality tag that ends a name. */
public class QualityTagsTest {
    @Test
    public void suffixTagsPutLongerTagsAfterTheTagsTheyHold() {
        List<String> tags = (List<String>) SortedSpacedQualityTagsSupplier.INSTANCE.invoke();
        // ChannelLoader reads the list from the end, so " hd 50fps" must come after " 50fps".
        assertTrue(tags.indexOf(" hd 50fps") > tags.indexOf(" 50fps"));
        assertTrue(tags.indexOf(" hd 50fps") > tags.indexOf(" hd"));
    }

    @Test
    public void qualityLabelsPutCombinedLabelsFirst() {
        List<String> labels = (List<String>) QualityOrderSupplier.INSTANCE.invoke();
        // RebuildCacheTask strips them in list order, so "hd 50 orig" goes before "orig".
        assertEquals("hd 50 orig", labels.get(0));
        assertTrue(labels.indexOf("hd orig") < labels.indexOf("orig"));
    }
}
