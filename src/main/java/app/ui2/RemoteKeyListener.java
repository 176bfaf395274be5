/*
 * Handles remote keys for a SearchDialog's result grid. A first press of Menu opens the selected
 * item. While a key is held down, confirm opens the selected item and d-pad right shows an
 * EpgInfoOverlay for it. Every other case returns false, so default focus and click handling stay
 * intact.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import app.actions.KeyCodes;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.ui.GridController;

public final class RemoteKeyListener implements View.OnKeyListener {
    public final SearchDialog.Views holder;
    public final SearchDialog owner;

    public RemoteKeyListener(SearchDialog.Views views, SearchDialog searchDialog) {
        this.holder = views;
        this.owner = searchDialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Epg epg;
        Object selectedItem;
        SearchDialog.Views views = this.holder;
        SearchDialog searchDialog = this.owner;
        boolean handled = false;
        // Up events are never handled.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Held keys act only on repeat counts 1, 4, 7 and so on. Counts 2, 3, 5 and 6 return
        // false, which slows the repeated action to every third event.
        if (keyEvent.getRepeatCount() > 0) {
            if (keyEvent.getRepeatCount() % 3 != 1) {
                return false;
            }
            if (KeyCodes.confirmKeys.contains(keyCode)) {
                GridController<Object> grid = views.grid;
                if (!(grid == null || (selectedItem = grid.getSelectedItem()) == null)) {
                    SearchDialog.openItem(searchDialog, selectedItem);
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                GridController<Object> grid = views.grid;
                epg = null;
                if (grid != null) {
                    selectedItem = grid.getSelectedItem();
                } else {
                    selectedItem = null;
                }
                // Maps the selection to an Epg: an Episode through toModel, an Epg as is, a
                // Channel through its current programme, and a VodItem through its info field.
                if (selectedItem instanceof Episode) {
                    epg = ((Episode) selectedItem).toModel();
                } else if (selectedItem instanceof Epg) {
                    epg = (Epg) selectedItem;
                } else if (selectedItem instanceof Channel) {
                    Episode program = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, (Channel) selectedItem, false, 0L, 6);
                    // A channel's current programme is kept only when its isFavorite is false;
                    // otherwise no Epg is taken from it.
                    if (!(!program.isFavorite())) {
                        program = null;
                    }
                    if (program != null) {
                        epg = program.toModel();
                    }
                } else if (selectedItem instanceof VodItem) {
                    epg = ((VodItem) selectedItem).info;
                }
                // Returns false when there is no selection or no Epg could be derived, so the
                // right key is left to normal navigation.
                if (epg == null) {
                    return false;
                }
                // The overlay is set up on the owning dialog's activity, not on the grid view.
                new EpgInfoOverlay(epg, false, 2).setUpDialog(searchDialog.activity);
            } else {
                return false;
            }
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Menu counts as handled even when the grid or its selection is missing, so the key is
            // always consumed on first press.
            GridController<Object> grid = views.grid;
            if (!(grid == null || (selectedItem = grid.getSelectedItem()) == null)) {
                SearchDialog.openItem(searchDialog, selectedItem);
            }
            handled = true;
        }
        return handled;
    }
}
