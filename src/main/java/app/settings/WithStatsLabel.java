/*
 * Supplies a row label by returning the with_stats string resource; the ProviderContext argument
 * is cast but otherwise unused.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class WithStatsLabel extends Lambda implements Function1 {
    public static final WithStatsLabel INSTANCE = new WithStatsLabel();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.with_stats);
    }

    public WithStatsLabel() {
        super(1);
    }
}
