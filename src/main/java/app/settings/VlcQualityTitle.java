/*
 * Ignores its argument and returns the localized cfg_codec_vlc_q string. It titles the VLC_QUALITY
 * entry, whose choices come from ProfileQualityChoices.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class VlcQualityTitle extends Lambda implements Function1 {

    public static final VlcQualityTitle INSTANCE = new VlcQualityTitle();

    public VlcQualityTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_vlc_q);
    }
}
