/*
 * Shared click listener that casts its single Object target according to kind and runs one action
 * on it. Depending on kind, it calls a function with the clicked view, dismisses an overlay,
 * closes a search dialog or rebuilds a guide's channel list.
 */
package app.channelmenu;

import android.view.View;

import app.epg.ProgramGuide;
import app.strings.StringDecoder;
import app.ui2.EpgInfoOverlay;
import app.ui2.SearchDialog;
import kotlin.jvm.functions.Function1;

/**
 * One listener serves several target types. kind 0 is a function, 1 an EpgInfoOverlay, 2 a
 * SearchDialog, and any other value a ProgramGuide.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    @SuppressWarnings({"unchecked", "unused"})
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The function receives the clicked View. A target of any other type makes this
                // cast throw ClassCastException at click time.
                Function1 callback = (Function1) this.target;
                int zero = ProviderEditFragment.zero;
                StringDecoder.decode(-5947212048281531960L);
                callback.invoke(view);
                return;
            case 1:
                ((EpgInfoOverlay) this.target).dismissIfShowing();
                return;
            case 2:
                ((SearchDialog) this.target).close();
                return;
            default:
                ((ProgramGuide) this.target).buildChannelList();
                return;
        }
    }
}
