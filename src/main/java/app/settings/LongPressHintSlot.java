/*
 * Function1 singleton that ignores its ProviderContext and looks up the long_press string through
 * OttApplication.getInstance() on every call; it is the first argument of the FilteredSetting at
 * items[25] in RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class LongPressHintSlot extends Lambda implements Function1 {
    public static final LongPressHintSlot INSTANCE = new LongPressHintSlot();

    public LongPressHintSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return OttApplication.getInstance().getString(R.string.long_press);
    }
}
