package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Stores the vertical orientation setting, then asks the panel's host to open VOD. The setting is
 * written before openInNewScreen is called.
 */
public final class SetVerticalAction extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsPanel settingsPanel;

    public SetVerticalAction(SettingsPanel settingsPanel) {
        super(0);
        this.settingsPanel = settingsPanel;
    }

    @Override
    public Unit invoke() {
        AppSettings.Companion.setValue(AppSettings.vodStyle, "vert");
        this.settingsPanel.host.openInNewScreen();
        return Unit.INSTANCE;
    }
}
