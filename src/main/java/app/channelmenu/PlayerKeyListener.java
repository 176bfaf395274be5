/*
 * A key listener for a VodFragment's directory grid that opens the VOD item menu for the selected
 * item. A first key-down of the menu key opens it, and a held confirm key opens it again on some
 * repeats. The two paths pass different reload tasks from VodFragment.
 */
package app.channelmenu;

import android.view.KeyEvent;
import android.view.View;

import app.actions.KeyCodes;
import app.dlna.VodItem;
import app.ui.GridController;

public final class PlayerKeyListener implements View.OnKeyListener {
    public final VodFragment owner;

    public PlayerKeyListener(VodFragment vodFragment) {
        this.owner = vodFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        VodFragment vodFragment = this.owner;
        int i2 = VodFragment.defaultIndex;
        // Only key-down events are handled; every other action returns false and is not
        // consumed.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // On a first press only the menu key does anything. It opens the item menu with
        // ReloadActionB.
        if (keyEvent.getRepeatCount() <= 0) {
            if (i != KeyEvent.KEYCODE_MENU) {
                return false;
            }
            // dirRow may be null or have no selection; the event is still consumed and the method
            // returns true.
            GridController<VodItem> gridController = vodFragment.dirRow;
            if (gridController != null) {
                VodItem vodItem = gridController.getSelectedItem();
                if (vodItem != null) {
                    VodItemMenu.INSTANCE.show(vodFragment.b0(), vodItem, vodFragment.getCurrentDir(), new VodFragment.ReloadDirTask(vodFragment));
                }
            }
            return true;
        } else if (keyEvent.getRepeatCount() % 3 != 1 || !KeyCodes.confirmKeys.contains(i)) {
            return false;
        } else {
            GridController<VodItem> gridController2 = vodFragment.dirRow;
            if (gridController2 != null) {
                VodItem vodItem2 = gridController2.getSelectedItem();
                if (vodItem2 != null) {
                    VodItemMenu.INSTANCE.show(vodFragment.b0(), vodItem2, vodFragment.getCurrentDir(), new VodFragment.ReloadDir(vodFragment));
                }
            }
            return true;
        }
    }
}
