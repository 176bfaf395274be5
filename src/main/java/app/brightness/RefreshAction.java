package app.brightness;

import app.settings.ProviderContext;

import app.background.tasks.ParentalLock;

import ua.StringDecoder;

public final class RefreshAction extends hb.i_2 implements gb.l_2<ProviderContext, wa.h_2> {
    public final LauncherMenu menu;
    public RefreshAction(LauncherMenu menu) {
        super(1);
        this.menu = menu;
    }

    @Override
    public wa.h_2 invoke(ProviderContext providerContext) {
        ProviderContext providerContext2 = providerContext;
        StringDecoder.decode(-5947180849639093816L);
        ParentalLock lock = ParentalLock.INSTANCE;
        LauncherMenu launcherMenu = menu;
        lock.runUnlocked(launcherMenu.activity, new ShowSettingsAction(launcherMenu));
        return wa.h_2.a;
    }
}
