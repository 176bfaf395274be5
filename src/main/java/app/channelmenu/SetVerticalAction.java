package app.channelmenu;

import app.settings.AppSettings;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Stores the vertical orientation setting, then asks the panel's host to open VOD. The setting is
 * written before postOpenVod is called.
 */
public final class SetVerticalAction extends Lambda implements Function0<Unit> {

    public final SettingsPanel settingsPanel;

    public SetVerticalAction(SettingsPanel settingsPanel) {
        super(0);
        this.settingsPanel = settingsPanel;
    }

    @Override
    public Unit invoke() {
        AppSettings.Companion.setString(AppSettings.ORIENTATION_KEY, "vert");
        this.settingsPanel.host.postOpenVod();
        return Unit.INSTANCE;
    }
}
