/*
 * A one-argument callback, shared through INSTANCE, that asks DisplayModeHelper to apply its
 * preferred display mode to the host's activity and then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.DisplayModeHelper;

public final class ClearModeCache extends Lambda implements Function1 {
    public static final ClearModeCache INSTANCE = new ClearModeCache();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        DisplayModeHelper.instance.applyPreferredMode(host.activity);
        return Unit.INSTANCE;
    }

    public ClearModeCache() {
        super(1);
    }
}
