/*
 * Callback of the ascendingPref row in SettingsScreen. It rereads the stored boolean, copies it
 * into the static ChannelSorter.ascending field and returns Unit, ignoring its argument.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;

public final class ApplyAscending extends Lambda implements Function1 {
    public static final ApplyAscending INSTANCE = new ApplyAscending();
    @Override
    public Object invoke(Object p0) {
        ChannelSorter.ascending = AppSettings.getBoolean(AppSettings.ascendingPref, false, 1, null);
        return Unit.INSTANCE;
    }

    public ApplyAscending() {
        super(1);
    }
}
