/*
 * Function1 singleton that ignores its ProviderContext and returns one fixed label string, used by
 * items[17] of RemoteKeyLayout with channelUpKeyAction.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelUpLabelSlot extends Lambda implements Function1 {
    public static final ChannelUpLabelSlot INSTANCE = new ChannelUpLabelSlot();

    public ChannelUpLabelSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return "\u25B3 ChUp / Prog+";
    }
}
