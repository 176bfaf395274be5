/*
 * Builds the SECOND_ITEM label in MainMenuItems by passing the settings_epg and loading_data
 * strings to CodecUtils.appendStrings, with ": " and the ellipsis character as literal pieces.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EpgLoadingLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final EpgLoadingLabel INSTANCE = new EpgLoadingLabel();

    public EpgLoadingLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        // Each call gets a fresh builder, as in the other composed labels.
        StringBuilder sb = new StringBuilder();
        return CodecUtils.appendStrings(R.string.settings_epg, sb, ": ", R.string.loading_data, '\u2026');
    }
}
