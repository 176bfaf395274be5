package app.settings;

import app.actions.UiHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotPlayingFlagR extends Lambda implements Function1<ProviderContext, Boolean> {
    public static final NotPlayingFlagR INSTANCE = new NotPlayingFlagR();

    public NotPlayingFlagR() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildExtendedMenuOptions) {
        // Condition for the left launcher button row; true when UiHelper reports the device is not
        // a phone.
        return Boolean.valueOf(!UiHelper.instance.hasPhone());
    }
}
