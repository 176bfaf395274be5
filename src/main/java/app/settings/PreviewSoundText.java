package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PreviewSoundText extends i_2 implements l_2 {
    public static final PreviewSoundText INSTANCE = new PreviewSoundText();

    public PreviewSoundText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Label for the AppSettings.PREVIEW_SOUND item, resolved anew on each call.
        return OttApplication.getInstance().getString(R.string.cfg_video_preview_sound);
    }
}
