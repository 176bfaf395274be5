/*
 * Title provider that returns the localized assume_long_buffering_as_error string for any
 * ProviderContext; the context is not consulted.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class LongBufferingErrorTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LongBufferingErrorTitle INSTANCE = new LongBufferingErrorTitle();

    public LongBufferingErrorTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on each call, not stored.
        return OttApplication.getInstance().getString(R.string.assume_long_buffering_as_error);
    }
}
