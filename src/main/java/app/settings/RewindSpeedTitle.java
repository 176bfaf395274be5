/*
 * Title provider returning the localized rewind_speed string, the resource RewindSpeedSummary also
 * uses, for any context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class RewindSpeedTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final RewindSpeedTitle INSTANCE = new RewindSpeedTitle();

    public RewindSpeedTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on each call.
        return OttApplication.getInstance().getString(R.string.rewind_speed);
    }
}
