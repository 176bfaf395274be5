package app.settings;

import app.actions.ChannelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens ChannelManager's help menu on the context's activity and returns Unit as the action result.
 */
public final class ShareAppAction extends Lambda implements Function1 {
    public static final ShareAppAction INSTANCE = new ShareAppAction();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext context = (ProviderContext) arg;
        ChannelManager.instance.showHelpMenu(context.activity);
        return Unit.INSTANCE;
    }

    public ShareAppAction() {
        super(1);
    }
}
