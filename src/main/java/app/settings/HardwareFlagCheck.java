/*
 * Predicate that is true only when ChannelManager.instance.hasPhone() and
 * OttApplication.getSettings().isActive() both hold; the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.player3.OttApplication;

public final class HardwareFlagCheck extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final HardwareFlagCheck INSTANCE = new HardwareFlagCheck();

    public HardwareFlagCheck() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        // && short-circuits, so isActive is not called when hasPhone is false.
        return Boolean.valueOf(ChannelManager.instance.hasPhone() && OttApplication.getSettings().isActive());
    }
}
