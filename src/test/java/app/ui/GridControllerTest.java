package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * GridController over a leanback VerticalGridView (stand-in in stubs/): the items it is given show as bound item
 * views in the grid's columns, and selection follows its rules.
 */
@RunWith(RobolectricTestRunner.class)
public class GridControllerTest {
    private VerticalGridView grid;
    private GridController<String> controller;

    /** Binds each item as the text of a TextView. */
    static final class TextPresenter extends Presenter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            ((TextView) viewHolder.view).setText((String) item);
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        grid = new VerticalGridView(activity, null);
        root.addView(grid, new FrameLayout.LayoutParams(400, 300));
        activity.setContentView(root);
        // Two columns, no key listener or callbacks, no touch fallback: the leanback grid itself is used.
        controller = new GridController<>(grid, new TextPresenter(), null, null, null, null, 0, false, false,
                null, 2, 0, 0);
    }

    private void layOut() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 300);
    }

    @Test
    public void showsItsItemsInTheGrid() {
        controller.setItems(Arrays.asList("a", "b", "c", "d", "e"));
        layOut();

        assertEquals(5, grid.getChildCount());
        assertEquals("a", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("e", ((TextView) grid.getChildAt(4)).getText().toString());
        // Two columns: the second item stands beside the first, the third below it.
        assertEquals(200, grid.getChildAt(1).getLeft());
        assertEquals(0, grid.getChildAt(2).getLeft());
        assertEquals(grid.getChildAt(0).getBottom(), grid.getChildAt(2).getTop());

        controller.selectItem("d", null);
        assertEquals("d", controller.getSelectedItem());
    }

    @Test
    public void selectionIgnoresPositionsOutOfRangeAndUsesAFallbackOnlyInRange() {
        controller.setItems(Arrays.asList("a", "b", "c"));
        layOut();
        controller.selectPosition(1);

        controller.selectPosition(3);
        controller.selectPosition(-1);
        assertEquals("b", controller.getSelectedItem());

        // An absent item falls back to the fallback's index, but only when that index is in range.
        controller.selectItem("x", () -> 5);
        assertEquals("b", controller.getSelectedItem());
        controller.selectItem("x", () -> 2);
        assertEquals("c", controller.getSelectedItem());
    }
}
