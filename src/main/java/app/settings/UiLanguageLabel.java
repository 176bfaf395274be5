package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the UI language row, resolved from resources on each call.
 */
public final class UiLanguageLabel extends i_2 implements l_2 {
    public static final UiLanguageLabel INSTANCE = new UiLanguageLabel();

    public UiLanguageLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.settings_ui_language);
    }
}
