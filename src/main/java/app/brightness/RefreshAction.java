/*
 * Action that takes a ProviderContext but never reads it. It asks ParentalLock.requireUnlock on
 * the menu's activity to guard a ShowSettingsAction built for the same menu.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

import app.background.tasks.ParentalLock;

import app.strings.StringDecoder;

public final class RefreshAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    /**
     * The menu whose activity is passed to the unlock request and to ShowSettingsAction.
     */
    public final LauncherMenu menu;
    public RefreshAction(LauncherMenu menu) {
        super(1);
        this.menu = menu;
    }

    @Override
    public Unit invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        StringDecoder.decode(-5947180849639093816L);
        ParentalLock lock = ParentalLock.INSTANCE;
        LauncherMenu launcherMenu = menu;
        lock.requireUnlock(launcherMenu.activity, new ShowSettingsAction(launcherMenu));
        return Unit.INSTANCE;
    }
}
