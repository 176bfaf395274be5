package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class CodecText extends i_2 implements l_2 {
    public static final CodecText INSTANCE = new CodecText();

    public CodecText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Label for the AppSettings.CODEC item, looked up each time invoke runs.
        return OttApplication.getInstance().getString(R.string.settings_codec);
    }
}
