/*
 * Composes the FIRST_ITEM label from the reload_data and settings_provider strings through
 * CodecUtils.appendStrings, with " (" and ')' as the literal pieces.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ReloadDataLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ReloadDataLabel INSTANCE = new ReloadDataLabel();

    public ReloadDataLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        // A new builder on each call means no buffer is shared between reads.
        StringBuilder sb = new StringBuilder();
        return CodecUtils.appendStrings(R.string.reload_data, sb, " (", R.string.settings_provider, ')');
    }
}
