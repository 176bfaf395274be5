package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class SwitchAudioSwTitle extends i_2 implements l_2 {

    public static final SwitchAudioSwTitle INSTANCE = new SwitchAudioSwTitle();

    public SwitchAudioSwTitle() {
        super(1);
    }

    /**
     * Label for the SWITCH_AUDIO_SW entry, resolved from string resources on every call.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.switch_audio_sw);
    }
}
