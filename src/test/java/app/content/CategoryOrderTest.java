package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.playback.MediaCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Special categories take their place in a sorted list by their type's priority. */
@RunWith(RobolectricTestRunner.class)
public class CategoryOrderTest {

    @Test
    public void sortingPutsFavoritesFirstAndQuickSwitchLast() {
        Category generic = new Category(MediaCategory.Generic, "news", "News");
        Category quickSwitch = new Category(MediaCategory.QuickSwitch, "qs", "Quick");
        Category favorite = new Category(MediaCategory.Favorite, "fav", "Favorites");
        Category recent = new Category(MediaCategory.Recent, "rec", "Recent");
        List<Category> list = new ArrayList<>(Arrays.asList(generic, quickSwitch, favorite, recent));
        Collections.sort((List) list);
        assertEquals(Arrays.asList(favorite, recent, generic, quickSwitch), list);
    }

    @Test
    public void higherPriorityComesFirstEitherWayRound() {
        Category generic = new Category(MediaCategory.Generic, "news", "News");
        Category all = new Category(MediaCategory.All, "all", "All");
        assertTrue(generic.compareTo(all) < 0);
        assertTrue(all.compareTo(generic) > 0);
    }
}
