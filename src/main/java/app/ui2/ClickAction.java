/*
 * Click listener whose behaviour depends on kind, with first and second cast to different types in
 * each branch. Kind 0 dismisses a dialog and runs the MAIN_MENU action on the key handler of the
 * control widget's playback controller activity. Any other kind opens the VOD item menu for a
 * widget's show.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.io.ControlWidget;
import app.settings.ErrorOption;
import player2.KeyHandler;
import player2.PlaybackController;
import app.strings.StringDecoder;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pass objects that match kind: a Dialog and a ControlWidget for 0, or an
     * Activity and a VodInfoWidget otherwise. Otherwise the casts in onClick throw
     * ClassCastException.
     */
    public ClickAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Dialog dialog = (Dialog) this.first;
                    ControlWidget widget = (ControlWidget) this.second;
                    dialog.dismiss();
                    KeyHandler.executeActionDefault(((PlaybackController) widget.context).activity.getKeyHandler(),
                            ErrorOption.MAIN_MENU, null, 2);
                    return;
                }
            default:
                {
                    // Any other kind opens the item menu of the VOD widget's show with the activity.
                    Activity activity = (Activity) this.first;
                    VodInfoWidget item = (VodInfoWidget) this.second;
                    StringDecoder.decode(-5947220616741287480L);
                    StringDecoder.decode(-5947220659690960440L);
                    app.channelmenu.VodItemMenu.INSTANCE.show(activity, item.show, null, null);
                    return;
                }
        }
    }
}
