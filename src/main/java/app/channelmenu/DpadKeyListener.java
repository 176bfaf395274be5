/*
 * A key listener with two behaviours chosen by kind. One pages a ChannelManagerScreen's ListView
 * with dpad left and right; the other jumps a BottomSheet's grid selection to its last item on
 * dpad up. Returning true consumes the key, and every other key returns false so other handlers
 * receive it. Scrolling goes through ChannelManager.scrollToPosition on the shared
 * ChannelManager.instance.
 */
package app.channelmenu;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.actions.ChannelManager;
import app.settings.AppSettings;
import app.ui.GridController;
import app.ui2.BottomSheet;

/**
 * kind 0 treats target as a ChannelManagerScreen. Any other value treats it as a BottomSheet.
 */
public final class DpadKeyListener implements View.OnKeyListener {
    public final int kind;
    /**
     * This object is cast in onKey according to kind, so it must match: a ChannelManagerScreen for
     * 0 and a BottomSheet otherwise, or onKey throws ClassCastException.
     */
    public final Object target;

    public DpadKeyListener(Object obj, int branch) {
        this.kind = branch;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                // page-wise scrolling of the channel list with left/right
                ChannelManagerScreen manager = (ChannelManagerScreen) target;
                // Acts only with the dpad setting on, on ACTION_DOWN, and only on the first
                // press. Held-key repeats fall through.
                if (!AppSettings.getBoolean(AppSettings.dpadNavigation, false, 1, null) || event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0) return false;
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    ChannelManager uiHelper = ChannelManager.instance;
                    ListView then = manager.listView;
                    int first = then.getFirstVisiblePosition();
                    int last = then.getLastVisiblePosition();
                    // When the visible range is known, the list jumps back one page width.
                    // Example: first 10 and last 16 give max(0, 10 - 6) = 4.
                    if (first != -1 && last != -1) {
                        int lastvis = Math.max(0, first - (last - first));
                        ChannelManager.scrollToPosition(uiHelper, then, lastvis, false, 4);
                    } else {
                        // With no visible range (both -1), the target is estimated from the
                        // selection. Selected position 20 with 7 children gives 14; the result
                        // never goes below 0.
                        int lastVis = Math.max(0, then.getSelectedItemPosition() - then.getChildCount() + 1);
                        ChannelManager.scrollToPosition(uiHelper, then, lastVis, false, 4);
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    ChannelManager uiHelper = ChannelManager.instance;
                    ListView then = manager.listView;
                    int last = then.getLastVisiblePosition();
                    // With no visible range, the list moves one screen ahead of the selection.
                    // Selected position 20, 7 children and 100 items give min(99, 26) = 26.
                    if (last == -1) {
                        int lastvis = Math.min(then.getAdapter().getCount() - 1, then.getSelectedItemPosition() + then.getChildCount() - 1);
                        ChannelManager.scrollToPosition(uiHelper, then, lastvis, false, 4);
                    } else {
                        // Otherwise the list moves to the item after the last visible one. Last 16
                        // with 17 items gives min(16, 17) = 16, so the end is never passed.
                        int lastvis = Math.min(then.getAdapter().getCount() - 1, last + 1);
                        ChannelManager.scrollToPosition(uiHelper, then, lastvis, false, 4);
                    }
                    return true;
                }
                return false;
            }
            default: {
                BottomSheet sheet = (BottomSheet) target;
                // The key is consumed even when the grid is empty.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    GridController<BottomSheet.Item> grid = sheet.gridState;
                    Number count = grid.getItemCount();
                    if (count.intValue() <= 0) {
                        count = null;
                    }
                    if (count != null) {
                        count.intValue();
                        grid = sheet.gridState;
                        // Selects the final position (count minus one), then requests focus on the
                        // RecyclerView holding the grid.
                        grid.selectPosition(grid.getItemCount() - 1);
                        grid = sheet.gridState;
                        grid.recyclerView.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
