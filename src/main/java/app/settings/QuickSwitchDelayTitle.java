/*
 * Title provider returning the localized settings_live_quick_channel_switch_delay string for any
 * ProviderContext, ignoring the argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class QuickSwitchDelayTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final QuickSwitchDelayTitle INSTANCE = new QuickSwitchDelayTitle();

    public QuickSwitchDelayTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up on every invocation.
        return OttApplication.getInstance().getString(R.string.settings_live_quick_channel_switch_delay);
    }
}
