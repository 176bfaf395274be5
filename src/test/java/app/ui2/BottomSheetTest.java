package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/**
 * The sheet all menus are built on: rows are added through the default-argument mask, hidden rows
 * are left out, and a row with a select handler keeps the sheet open and runs its action at once.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    /** Every argument defaulted except text, onSelected, visible and action. */
    private static final int MASK = 524287 - 1 - 16 - 32768 - 262144;

    @Test
    public void keepOpenRowRunsItsActionWhenClicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> ran = new ArrayList<>();
        BottomSheet sheet = new BottomSheet("Menu", null, false, 6);

        BottomSheet.addItem(sheet, "Rename", 0, null, 0, item -> Unit.INSTANCE, false, false, null, null, null,
                null, null, false, null, null, () -> true, null, null, () -> { ran.add("rename"); return Unit.INSTANCE; },
                MASK);
        BottomSheet.handleClick(sheet, activity, sheet.items.get(0));

        assertEquals("Rename", sheet.items.get(0).text.toString());
        assertEquals(Arrays.asList("rename"), ran);
    }

    @Test
    public void rowWhoseVisibilityCheckFailsIsNotAdded() {
        BottomSheet sheet = new BottomSheet("Menu", null, false, 6);

        BottomSheet.addItem(sheet, "Hidden", 0, null, 0, null, false, false, null, null, null, null, null, false,
                null, null, () -> false, null, null, () -> Unit.INSTANCE, MASK);

        assertTrue(sheet.items.isEmpty());
    }

    @Test
    public void statusTextWinsOverTheResourceAndNothingIsAddedWithoutEither() {
        BottomSheet sheet = new BottomSheet("Menu", null, false, 6);

        BottomSheet.addStatus(sheet, "Line", 5, 0);
        BottomSheet.addStatus(sheet, null, null, 0);
        BottomSheet.addStatus(sheet, "Dropped", null, 1);

        assertEquals(Arrays.asList("Line"), sheet.statusLines);
    }
}
