/*
 * Supplies a one-argument function that ignores its argument and returns the localized
 * resolution-fix label with " (AmLogic)" appended. ArchiveSetting uses its INSTANCE as the title
 * of the RESOLUTION_FIX entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class AmlogicResolutionFixTitle extends Lambda implements Function1 {

    public static final AmlogicResolutionFixTitle INSTANCE = new AmlogicResolutionFixTitle();

    public AmlogicResolutionFixTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_enable_resolution_fix) + " (AmLogic)";
    }
}
