package app.ui2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Arrays;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide-name picker's letter buttons. */
@RunWith(RobolectricTestRunner.class)
public class LetterSearchDialogTest {

    /** A guide name ending in a space: its letters are taken over up to the space, and the name is listed. */
    @Test
    public void lettersStopAtANameEndingInASpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LetterSearchDialog dialog = new LetterSearchDialog(Arrays.asList(new Pair<>("News ", "News "), new Pair<>("Sport", "Sport")),
                null, null, false, 50);
        dialog.show(activity);

        dialog.buttonGrid.performItemClick(null, dialog.buttonAdapter.getPosition("N"), 0);
        assertEquals("News", dialog.searchText.getText().toString());
        assertEquals("News ", dialog.resultAdapter.getItem(0));
    }
}
