package app.settings;

import app.actions.ChannelManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPlayingFlagU extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotPlayingFlagU INSTANCE = new NotPlayingFlagU();

    public NotPlayingFlagU() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        // Condition for the bottom launcher button row; true only when ChannelManager reports no phone.
        return Boolean.valueOf(!ChannelManager.instance.hasPhone());
    }
}
