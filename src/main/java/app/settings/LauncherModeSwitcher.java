/*
 * Serves as the handler of the row labelled by AppOnHomeLabel. It opens the ChannelManager home
 * apps picker for the context's activity and passes along the context's onDismiss callback, which
 * may be null.
 */
package app.settings;

import app.actions.ChannelManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LauncherModeSwitcher extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final LauncherModeSwitcher INSTANCE = new LauncherModeSwitcher();

    public LauncherModeSwitcher() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildExtendedMenuOptions) {
        ChannelManager.instance.showHomeAppsPicker($this$buildExtendedMenuOptions.activity, $this$buildExtendedMenuOptions.onDismiss);
        return Unit.INSTANCE;
    }
}
