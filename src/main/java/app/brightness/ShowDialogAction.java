package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.MainMenuItems;
import app.settings.ProviderOptions;

/**
 * No-argument action that shows ProviderOptions for a new MainMenuItems over the stored menu's
 * activity; each call builds a fresh MainMenuItems.
 */
public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final LauncherMenu menu;

    public ShowDialogAction(LauncherMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public final Unit invoke() {
        ProviderOptions.show(new MainMenuItems(),
                menu.activity, null, 2, null);
        return Unit.INSTANCE;
    }
}
