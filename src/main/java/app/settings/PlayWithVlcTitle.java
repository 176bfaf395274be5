/*
 * Returns the localized play_switch_codec_vlc string for any argument. ArchiveSetting pairs it
 * with ExoEnabledNotHwFlag in a FilteredSetting entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class PlayWithVlcTitle extends Lambda implements Function1 {

    public static final PlayWithVlcTitle INSTANCE = new PlayWithVlcTitle();

    public PlayWithVlcTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.play_switch_codec_vlc);
    }
}
