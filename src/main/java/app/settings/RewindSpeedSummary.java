/*
 * Produces rewind-speed summary text by passing the rewind_speed resource and an ellipsis
 * character to ViewUtils.appendResource; the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class RewindSpeedSummary extends Lambda<CharSequence> implements Function1<ProviderContext, CharSequence> {
    public static final RewindSpeedSummary INSTANCE = new RewindSpeedSummary();

    public RewindSpeedSummary() {
        super(1);
    }

    @Override public CharSequence invoke(ProviderContext providerContext) {
        // A fresh StringBuilder per call keeps results apart.
        return ViewUtils.appendResource(R.string.rewind_speed, new StringBuilder(), '\u2026');
    }
}
