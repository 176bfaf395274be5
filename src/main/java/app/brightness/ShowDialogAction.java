package app.brightness;

import app.settings.MainMenuItems;
import app.settings.ProviderOptions;

public final class ShowDialogAction extends hb.i_2 implements gb.a_2<wa.h_2> {
    public final LauncherMenu menu;

    public ShowDialogAction(LauncherMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final wa.h_2 invoke() {
        ProviderOptions.show(new MainMenuItems(),
                menu.activity, null, 2, null);
        return wa.h_2.a;
    }
}
