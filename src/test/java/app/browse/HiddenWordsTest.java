package app.browse;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.junit.Test;

import app.content.Channel;

/** Hidden words hide a channel, and stripped words are cut, only as whole words at either end. */
public class HiddenWordsTest {
    private static Channel channel(String name) {
        Channel channel = new Channel();
        channel.name = name;
        return channel;
    }

    @Test
    public void hiddenWordHidesOnlyWholeWordsAtEitherEnd() {
        AffixMapper filter = new AffixMapper(Arrays.asList("promo "), Arrays.asList(" promo"));
        assertEquals(Boolean.FALSE, filter.invoke(channel("Promo Sport")));
        assertEquals(Boolean.FALSE, filter.invoke(channel("Sport PROMO")));
        assertEquals(Boolean.TRUE, filter.invoke(channel("Promotions")));
        assertEquals(Boolean.TRUE, filter.invoke(channel("Sport Promo News")));
    }

    @Test
    public void strippedWordMatchersReadTheNameAsItIsShortened() {
        ObjectRef<String> lowerName = new ObjectRef<>();
        lowerName.element = "test sport";
        Frame prefix = new Frame(lowerName);
        SuffixMatcher suffix = new SuffixMatcher(lowerName);
        assertEquals(Boolean.TRUE, prefix.invoke("test "));
        lowerName.element = "sport";
        assertEquals(Boolean.FALSE, prefix.invoke("test "));
        assertEquals(Boolean.FALSE, suffix.invoke(" sport"));
        assertEquals(Boolean.FALSE, Chunk.INSTANCE.invoke(channel("Sport")));
    }
}
