package app.brightness;

import app.settings.MainMenuItems;
import app.settings.ProviderOptions;

public final class ShowSettingsAction extends hb.i_2 implements gb.a_2<wa.h_2> {
    public final LauncherMenu this$0;

    public ShowSettingsAction(LauncherMenu launcherMenu) {
        super(0);
        this.this$0 = launcherMenu;
    }

    /**
     * Opens the main menu over the launcher's activity as it is at the moment of invocation.
     */
    @Override
    public final wa.h_2 invoke() {
        ProviderOptions.launch$default(new MainMenuItems(), this.this$0.activity, null, 2, null);
        return wa.h_2.a;
    }
}
