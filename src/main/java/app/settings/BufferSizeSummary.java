/*
 * Produces the buffer-size summary text by handing the settings_player_buffer_size resource and an
 * ellipsis character to ViewUtils.appendResource; the context is unused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class BufferSizeSummary extends Lambda<CharSequence> implements Function1<ProviderContext, CharSequence> {
    public static final BufferSizeSummary INSTANCE = new BufferSizeSummary();

    public BufferSizeSummary() {
        super(1);
    }

    @Override public CharSequence invoke(ProviderContext providerContext) {
        // A new StringBuilder per call keeps results from sharing a buffer.
        return ViewUtils.appendResource(R.string.settings_player_buffer_size, new StringBuilder(), '\u2026');
    }
}
