/*
 * Returns the localized cfg_ign_last_codec string for any argument. It titles the ArchiveSetting
 * entry bound to AppSettings.IGNORE_LAST_CODEC, which is given no icon or choice functions.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class IgnoreLastCodecTitle extends Lambda implements Function1 {

    public static final IgnoreLastCodecTitle INSTANCE = new IgnoreLastCodecTitle();

    public IgnoreLastCodecTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_ign_last_codec);
    }
}
