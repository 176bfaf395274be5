package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;

public final class MediaTunnelingTitle extends i_2 implements l_2 {

    public static final MediaTunnelingTitle INSTANCE = new MediaTunnelingTitle();

    public MediaTunnelingTitle() {
        super(1);
    }

    /**
     * Title for the MEDIA_TUNNELING entry, whose choices come from YesNoAutoChoices.
     */
    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.media_tunneling);
    }
}
