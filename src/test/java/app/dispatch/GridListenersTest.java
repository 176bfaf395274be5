package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ui.GridController;
import kotlin.Unit;

/**
 * The listeners a GridController sets on its leanback grid: selection reaches the controller's
 * callbacks, keys the grid leaves unused page the list, and the cast button follows the cast state.
 */
@RunWith(RobolectricTestRunner.class)
public class GridListenersTest {
    private Activity activity;
    private VerticalGridView grid;
    private GridController<String> controller;
    private final List<String> selected = new ArrayList<>();
    private final List<String> positions = new ArrayList<>();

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
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        grid = new VerticalGridView(activity, null);
        root.addView(grid, new FrameLayout.LayoutParams(400, 100));
        activity.setContentView(root);
        controller = new GridController<>(grid, new TextPresenter(), null, null,
                item -> { selected.add((String) item); return Unit.INSTANCE; },
                (position, count) -> { positions.add(position + "/" + count); return Unit.INSTANCE; },
                0, false, false, null, 1, 0, 0);
    }

    private void layOut() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 100);
    }

    @Test
    public void selectionReachesTheControllerCallbacks() {
        controller.setItems(Arrays.asList("a", "b", "c"));
        layOut();
        selected.clear();
        positions.clear();

        controller.selectPosition(2);

        assertEquals(Arrays.asList("c"), selected);
        assertEquals(Arrays.asList("2/3"), positions);
    }

    @Test
    public void pageKeysTheGridLeavesUnusedPageTheList() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            items.add("item" + i);
        }
        controller.setItems(items);
        layOut();
        controller.selectPosition(0);
        int visible = grid.getChildCount();

        assertTrue(grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN)));
        layOut();

        assertEquals("item" + Math.min(29, visible - 2), controller.getSelectedItem());
        // Other keys are left alone.
        assertFalse(new UnhandledKeyListener(controller, 4).onUnhandledKey(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void castButtonFollowsTheCastState() {
        View button = new View(activity);
        UnhandledKeyListener listener = new UnhandledKeyListener(button, 3);

        listener.onCastStateChanged(1);
        assertEquals(View.GONE, button.getVisibility());
        listener.onCastStateChanged(2);
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
