/*
 * Function1 singleton that ignores its ProviderContext and reads the select_preset string from
 * OttApplication on each call; it labels items[46] of RemoteKeyLayout, whose fifteenth argument is
 * PresetSelectDialog.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PresetSelectHintSlot extends Lambda implements Function1 {
    public static final PresetSelectHintSlot INSTANCE = new PresetSelectHintSlot();

    public PresetSelectHintSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return OttApplication.getInstance().getString(R.string.select_preset);
    }
}
