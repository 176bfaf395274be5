/*
 * Ignores its argument and returns the localized codecs_hardware string. ArchiveSetting pairs it
 * with the NotBelowThreshold predicate in a FilteredSetting entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class HardwareCodecsTitle extends Lambda implements Function1 {

    public static final HardwareCodecsTitle INSTANCE = new HardwareCodecsTitle();

    public HardwareCodecsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.codecs_hardware);
    }
}
