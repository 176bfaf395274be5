/*
 * Ignores its argument and returns the localized selection_bitrate string, read from the
 * application instance on each call. ArchiveSetting uses it as the title of the bitrate entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class BitrateTitle extends Lambda implements Function1 {

    public static final BitrateTitle INSTANCE = new BitrateTitle();

    public BitrateTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.selection_bitrate);
    }
}
