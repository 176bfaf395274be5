package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class CodecDetailsTitle extends i_2 implements l_2 {

    public static final CodecDetailsTitle INSTANCE = new CodecDetailsTitle();

    public CodecDetailsTitle() {
        super(1);
    }

    /**
     * Title of the top-level ArchiveSetting entry, read from resources on each call.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_details_title);
    }
}
