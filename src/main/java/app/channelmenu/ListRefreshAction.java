package app.channelmenu;

import app.settings.AppSettings;

public final class ListRefreshAction extends hb.i_2 implements gb.a_2 {
    public final SettingsPanel owner;

    public ListRefreshAction(SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }

    /**
     * The view mode is set to "list" before VOD is reopened, so the reopened screen reads the new
     * mode.
     */
    @Override
    public Object invoke() {
        AppSettings.Companion.setValue(AppSettings.vodViewMode, "list");
        this.owner.host.postOpenVod();
        return wa.h_2.a;
    }
}
