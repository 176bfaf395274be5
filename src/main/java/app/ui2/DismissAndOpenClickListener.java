/*
 * On click, dismisses the dialog and then runs the VOD_MENU action through the key handler of the
 * activity that owns vodMenu's playback controller, passing null and 2 as the remaining arguments.
 * vodMenu.context must be a PlaybackController, or the cast throws.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.io.ControlWidget;
import app.settings.ErrorOption;
import player2.KeyHandler;
import player2.PlaybackController;

public final class DismissAndOpenClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ControlWidget vodMenu;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ControlWidget vodMenu = this.vodMenu;
        dialog.dismiss();
        KeyHandler.executeActionDefault(((PlaybackController) vodMenu.context).activity.getKeyHandler(), ErrorOption.VOD_MENU,
                null, 2);
    }

    public DismissAndOpenClickListener(Dialog dialog, ControlWidget vodMenu) {
        this.dialog = dialog;
        this.vodMenu = vodMenu;
    }
}
