/*
 * Handles key-down events on the search panel's list and routes them to the panel's callbacks.
 * Returning true consumes the key, and false leaves it to default handling. First presses and
 * auto-repeats of a held key take separate paths.
 */
package app.browse2;

import app.actions.KeyCodes;
import app.settings.AppSettings;

import android.view.KeyEvent;
import android.view.View;

public final class KeyNavigationHandler implements View.OnKeyListener {
    public final SearchPanel.PanelViews holder;
    public final SearchPanel panel;

    public KeyNavigationHandler(SearchPanel.PanelViews panelViews, SearchPanel searchPanel) {
        this.holder = panelViews;
        this.panel = searchPanel;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        SearchPanel.PanelViews panelViews = this.holder;
        SearchPanel searchPanel = this.panel;
        // Key-up and other actions are never consumed, so each press acts once, on key down.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // On the first press, DPAD_LEFT closes the panel, DPAD_RIGHT calls buildIndex, and MENU
        // opens the selected item. When keyNavPref is true, left and right are not
        // consumed.
        if (keyEvent.getRepeatCount() <= 0) {
            if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
                if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (keyCode != KeyEvent.KEYCODE_MENU) {
                        // On a first press, keys other than left, right and menu pass through.
                        return false;
                    }
                    Object selectedItem = panelViews.getAdapter().getSelectedItem();
                    // With no selected item the menu key does nothing but is still consumed.
                    if (selectedItem != null) {
                        searchPanel.callbacks.onSelect(selectedItem);
                    }
                } else if (AppSettings.getBoolean(AppSettings.keyNavPref, false, 1, null)) {
                    return false;
                } else {
                    searchPanel.buildIndex();
                }
            } else if (AppSettings.getBoolean(AppSettings.keyNavPref, false, 1, null)) {
                return false;
            } else {
                searchPanel.callbacks.onClose();
            }
            return true;
        } else if (keyEvent.getRepeatCount() % 3 != 1 || !KeyCodes.confirmKeys.contains(keyCode)) {
            return false;
        } else {
            Object selectedItem2 = panelViews.getAdapter().getSelectedItem();
            if (selectedItem2 != null) {
                searchPanel.callbacks.onSelect(selectedItem2);
            }
            return true;
        }
    }
}
