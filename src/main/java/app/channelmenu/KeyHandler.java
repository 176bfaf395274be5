/*
 * Single View.OnKeyListener that serves two screens, chosen by type. Type 0 treats target as a
 * VodFragment and opens VodItemMenu for the selected grid item. Any other type treats target as a
 * RepositionWidget and moves its index with the D-pad. Returning true consumes the key, and false
 * leaves it for other listeners.
 */
package app.channelmenu;

import android.view.KeyEvent;
import android.view.View;

import app.actions.KeyCodes;
import app.dlna.VodItem;
import app.ui.GridController;
import app.ui2.RepositionWidget;

public final class KeyHandler implements View.OnKeyListener {

    /**
     * Selects the branch in onKey, and target must be of the class that branch casts to or onKey
     * throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public KeyHandler(Object obj, int i9) {
        this.type = i9;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int i9, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                VodFragment fragment = (VodFragment) this.target;
                int screenId = VodFragment.defaultIndex;
                // Only key-down is handled; other actions return false so other
                // handlers still see them.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                // Repeat counts 1, 4 and 7 pass the % 3 == 1 test, while counts 2, 3, 5 and 6, and
                // any non-confirm key, return false.
                if (keyEvent.getRepeatCount() > 0) {
                    // A held confirm key opens the menu on every third repeat
                    if (keyEvent.getRepeatCount() % 3 == 1 && KeyCodes.confirmKeys.contains(i9)) {
                        GridController<VodItem> gridController = fragment.mainRow;
                        VodItem item = gridController.getSelectedItem();
                        // With no selected item the key is still consumed. This path passes
                        // ReloadDirCallback, while the Menu-key path passes ReloadDirAction.
                        if (item != null) {
                            VodItemMenu.INSTANCE.show(fragment.requireActivity(), item, fragment.getCurrentDir(), new VodFragment.ReloadDirCallback(fragment));
                        }
                    } else {
                        return false;
                    }
                } else {
                    // On a first press only the Menu key opens the menu, so a confirm key's first
                    // press falls through to other handlers.
                    if (i9 != KeyEvent.KEYCODE_MENU) {
                        return false;
                    }
                    GridController<VodItem> gridController2 = fragment.mainRow;
                    VodItem item2 = gridController2.getSelectedItem();
                    if (item2 != null) {
                        VodItemMenu.INSTANCE.show(fragment.requireActivity(), item2, fragment.getCurrentDir(), new VodFragment.ReloadDirAction(fragment));
                    }
                }
                return true;
            default:
                RepositionWidget widget = (RepositionWidget) this.target;
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (i9 != KeyEvent.KEYCODE_DPAD_UP) {
                    if (i9 != KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (i9 != KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (i9 != KeyEvent.KEYCODE_DPAD_RIGHT) {
                                return false;
                            }
                            // Right leaves the change to the widget's atEnd.
                            widget.atEnd();
                        } else if (widget.index > 0) {
                            widget.index = 0;
                            widget.refreshLists();
                        }
                    } else {
                        widget.stepForward();
                    }
                } else {
                    // Up steps one back and stops at 0: index 3 becomes 2, and at index 0 nothing
                    // changes or refreshes.
                    int index = widget.index;
                    if (index > 0) {
                        widget.index = index - 1;
                        widget.refreshLists();
                    }
                }
                // All four D-pad keys are consumed even when the index did not move.
                return true;
        }
    }
}
