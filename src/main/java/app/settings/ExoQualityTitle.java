/*
 * Ignores its argument and returns the localized cfg_codec_exo_q string. It titles the EXO_QUALITY
 * entry, whose choices come from ExoCompatChoices.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ExoQualityTitle extends Lambda implements Function1 {

    public static final ExoQualityTitle INSTANCE = new ExoQualityTitle();

    public ExoQualityTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_exo_q);
    }
}
