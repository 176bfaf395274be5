package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wa.c_2;
import xa.w;

public final class ExternalPlayerChoices extends i_2 implements l_2 {

    public static final ExternalPlayerChoices INSTANCE = new ExternalPlayerChoices();

    public ExternalPlayerChoices() {
        super(1);
    }

    /**
     * Eight choices in fixed order. The player names are literal and untranslated, while the auto,
     * chooser and clip labels come from resources.
     */
    @Override
    public final Object invoke(Object obj) {
        return w.C(
                new c_2<>("auto", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_ext_player_auto)),
                new c_2<>("chooser", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_ext_player_chooser)),
                new c_2<>("mx_free", "MX Player Free"),
                new c_2<>("mx_pro", "MX Player Pro"),
                new c_2<>("vlc", "VideoLAN (VLC)"),
                new c_2<>("vimu", "Vimu Media Player"),
                new c_2<>("vpaf", "Video Player All Format"),
                new c_2<>("clip", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.ext_player_copy_clipboard)));
    }
}
