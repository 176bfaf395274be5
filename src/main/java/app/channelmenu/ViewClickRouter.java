/*
 * Shared click listener whose kind selects how the target is cast and what a click does. Kind 0
 * dismisses a ChannelManagerScreen. Kind 1 passes the clicked view to a function. Kind 2 moves a
 * SeekDialog's offset back one minute and refreshes its status. Kind 3 shows the vod group of a
 * SearchDialog, and kind 4 switches a RowAdapter's category. Any other kind closes a SearchPanel.
 * A target that does not match its kind fails with ClassCastException on click.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.browse2.SearchPanel;
import app.strings.StringDecoder;
import app.ui2.RowAdapter;
import app.ui2.SearchDialog;
import app.ui2.SeekDialog;

public final class ViewClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ChannelManagerScreen) this.target).dismissIfShowing();
                break;
            case 1:
                Function1 function1 = (Function1) this.target;
                StringDecoder.decode(-5947211919432513080L);
                function1.invoke(view);
                break;
            case 2:
                SeekDialog seekDialog = (SeekDialog) this.target;
                seekDialog.offsetMinutes--;
                seekDialog.tempUpdateStatus();
                break;
            case 3:
                ((SearchDialog) this.target).showGroup("vod", true);
                break;
            case 4:
                ((RowAdapter) this.target).switchCategory(true);
                break;
            // Every kind outside 0 to 4, negative ones included, lands here.
            default:
                ((SearchPanel) this.target).callbacks.onClose();
                break;
        }
    }
}
