package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.playback.MediaCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group titles of a playlist become typed categories. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRegistryTest {

    @Test
    public void titleNamingACategoryFindsIt() {
        assertEquals(MediaCategory.Sports, CategoryRegistry.Companion.find("HD SPORTS").type);
        assertSame(CategoryRegistry.ADULT, CategoryRegistry.Companion.find("adult 18+"));
        assertNull(CategoryRegistry.Companion.find("Local"));
        assertNull(CategoryRegistry.Companion.find((String) null));
    }

    @Test
    public void forNameFallsBackToGeneric() {
        assertEquals(MediaCategory.Generic, CategoryRegistry.Companion.forName("Local").type);
        assertEquals(MediaCategory.News, CategoryRegistry.Companion.forName("World news").type);
    }

    @Test
    public void everyTypeHasAnEntryWithItsLabel() {
        assertEquals("Movies", CategoryRegistry.Companion.find(MediaCategory.Movies).label());
        assertEquals(MediaCategory.Generic, CategoryRegistry.Companion.find(MediaCategory.Generic).type);
    }
}
