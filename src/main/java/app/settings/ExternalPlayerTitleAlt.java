/*
 * Returns the same settings_external_player string as ExternalPlayerTitle. ArchiveSetting uses
 * this one on the EXTERNAL_PLAYER choice entry, which is gated by NotDefault.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ExternalPlayerTitleAlt extends Lambda implements Function1 {

    public static final ExternalPlayerTitleAlt INSTANCE = new ExternalPlayerTitleAlt();

    public ExternalPlayerTitleAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_external_player);
    }
}
