package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CurrentEpgInfoLabel extends Lambda implements Function0 {
    public static final CurrentEpgInfoLabel INSTANCE = new CurrentEpgInfoLabel();

    public CurrentEpgInfoLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text is produced by StringResources.get with current_epg_info on every call; INSTANCE never caches it.
        return app.strings.StringResources.get(R.string.current_epg_info, -5947053362124846648L);
    }
}
