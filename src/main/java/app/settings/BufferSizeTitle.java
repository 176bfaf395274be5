/*
 * Title provider returning the localized settings_player_buffer_size string, the same resource
 * BufferSizeSummary builds on, for any context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class BufferSizeTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final BufferSizeTitle INSTANCE = new BufferSizeTitle();

    public BufferSizeTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up on each call, not cached.
        return OttApplication.getInstance().getString(R.string.settings_player_buffer_size);
    }
}
