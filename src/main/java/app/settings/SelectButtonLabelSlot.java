/*
 * Function1 singleton that ignores its ProviderContext and reads the cfg_play_action_btn_yellow
 * string from OttApplication on each call, labelling the yellowKeyAction row, items[9] of
 * RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SelectButtonLabelSlot extends Lambda implements Function1 {
    public static final SelectButtonLabelSlot INSTANCE = new SelectButtonLabelSlot();

    public SelectButtonLabelSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return OttApplication.getInstance().getString(R.string.cfg_play_action_btn_yellow);
    }
}
