package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class SetLargeCardsAction extends Lambda implements Function0 {
    public final SettingsPanel owner;

    public SetLargeCardsAction(SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }

    /**
     * The view mode is set to "card" (large cards) before VOD is reopened, so the reopened screen
     * reads the new mode.
     */
    @Override
    public Object invoke() {
        AppSettings.Companion.setValue(AppSettings.vodStyle, "card");
        this.owner.host.openInNewScreen();
        return Unit.INSTANCE;
    }
}
