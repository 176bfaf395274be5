/*
 * Only tells the user a restart is needed: casts the argument to ProviderContext and shows the
 * feature_requires_restart message through StringUtils.showMessage on its activity, with
 * ChannelManager.instance.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import wl.beast.reloaded.R;

public final class RestartRequiredAction extends Lambda implements Function1 {
    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    public RestartRequiredAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        StringUtils.showMessage(R.string.feature_requires_restart, ChannelManager.instance, providerContext.activity, null);
        return Unit.INSTANCE;
    }
}
