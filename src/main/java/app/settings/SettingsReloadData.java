package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class SettingsReloadData extends i_2 implements a_2 {
    public static final SettingsReloadData INSTANCE = new SettingsReloadData();

    public SettingsReloadData() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // Each call gets its own StringBuilder, so calls share no text; settings_provider is
        // passed ahead of reload_data.
        return Clock.appendLabeledValues(R.string.settings_provider, -5947052692109948472L, sb, -5947052846728771128L, R.string.reload_data, -5947052868203607608L);
    }
}
