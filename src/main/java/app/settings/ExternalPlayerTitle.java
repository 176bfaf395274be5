/*
 * Returns the localized settings_external_player string for any argument. ArchiveSetting uses it
 * as the title of the filtered entry gated by NotBelowThresholdNorDefault.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ExternalPlayerTitle extends Lambda implements Function1 {

    public static final ExternalPlayerTitle INSTANCE = new ExternalPlayerTitle();

    public ExternalPlayerTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_external_player);
    }
}
