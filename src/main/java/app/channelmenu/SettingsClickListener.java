/*
 * Dispatches a view click to one of four actions selected by the int passed at construction, and
 * casts the stored object to match. Case 0 passes the view to a Function1, 1 dismisses a
 * BottomSheet through dismissWithCallback, 2 runs the CONTROL option through the playback key
 * handler, and any other value presents a menu_settings bottom sheet on a SearchPanel's activity.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.view.View;

import java.util.Objects;

import app.io.ControlWidget;
import player2.PlaybackController;
import app.player3.OttApplication;
import app.browse2.SearchPanel;
import app.settings.ErrorOption;
import app.strings.StringDecoder;
import app.ui2.BottomSheet;

import wl.beast.reloaded.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final int getStackItemIndexWithConnection;
    /**
     * The object must have the type that the selected case casts to, or the click throws
     * ClassCastException.
     */
    public final Object onClick;

    public SettingsClickListener(Object obj, int i) {
        this.getStackItemIndexWithConnection = i;
        this.onClick = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.getStackItemIndexWithConnection) {
            case 0:
                Function1 function1 = (Function1) this.onClick;
                int i = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211842123101752L);
                function1.invoke(view);
                return;
            case 1:
                ((BottomSheet) this.onClick).dismissWithCallback();
                return;
            case 2:
                // Case 2 requires the ControlWidget's context to be a PlaybackController, or a
                // ClassCastException follows.
                player2.KeyHandler.executeActionDefault(((PlaybackController) ((ControlWidget) this.onClick).context).activity.getKeyHandler(), ErrorOption.CONTROL, null, 2);
                return;
            default:
                SearchPanel result3 = (SearchPanel) this.onClick;
                String string = OttApplication.getInstance().getString(R.string.menu_settings);
                BottomSheet bottomSheet = new BottomSheet(string, null, false, 6);
                // Throws NullPointerException before the sheet is shown if the panel's callbacks
                // are null.
                Objects.requireNonNull(result3.callbacks);
                bottomSheet.present(result3.activity);
                return;
        }
    }
}
