/*
 * Yields true only when ChannelManager.instance.hasPhone() is false, and MainMenuItems uses it as
 * the Boolean check of the LAUNCHER_MODE row.
 */
package app.settings;

import app.actions.ChannelManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPlayingFlagP extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotPlayingFlagP INSTANCE = new NotPlayingFlagP();

    public NotPlayingFlagP() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        return Boolean.valueOf(!ChannelManager.instance.hasPhone());
    }
}
