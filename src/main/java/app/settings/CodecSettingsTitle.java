package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class CodecSettingsTitle extends i_2 implements l_2 {

    public static final CodecSettingsTitle INSTANCE = new CodecSettingsTitle();

    public CodecSettingsTitle() {
        super(1);
    }

    /**
     * Title of the first child entry, which is bound to AppSettings.CODEC.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_codec);
    }
}
