/*
 * Opens a new MainMenuItems screen on the activity of the captured LauncherMenu. The activity is
 * read at each call, and launch$default fills in the omitted second argument.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.MainMenuItems;
import app.settings.ProviderOptions;

public final class ShowSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final LauncherMenu this$0;

    public ShowSettingsAction(LauncherMenu launcherMenu) {
        super(0);
        this.this$0 = launcherMenu;
    }

    @Override
    public final Unit invoke() {
        ProviderOptions.launch$default(new MainMenuItems(), this.this$0.activity, null, 2, null);
        return Unit.INSTANCE;
    }
}
