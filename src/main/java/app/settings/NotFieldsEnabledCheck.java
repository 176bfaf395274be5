package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

/**
 * Check for the screen margins row. It is true only when both conditions hold.
 */
public final class NotFieldsEnabledCheck extends Lambda implements Function1 {
    public static final NotFieldsEnabledCheck INSTANCE = new NotFieldsEnabledCheck();

    public NotFieldsEnabledCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // False whenever the context is enabled or ChannelManager reports a phone.
        return !((ProviderContext) o).isEnabled && !ChannelManager.instance.hasPhone();
    }
}
