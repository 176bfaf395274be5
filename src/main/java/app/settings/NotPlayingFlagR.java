package app.settings;

import app.actions.ChannelManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPlayingFlagR extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotPlayingFlagR INSTANCE = new NotPlayingFlagR();

    public NotPlayingFlagR() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildExtendedMenuOptions) {
        // Condition for the left launcher button row; true when ChannelManager reports the device is not
        // a phone.
        return Boolean.valueOf(!ChannelManager.instance.hasPhone());
    }
}
