/*
 * One-argument function that reads the clear_modifications string resource through the
 * OttApplication singleton each time it is invoked, so nothing is cached in the instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;
import app.player3.OttApplication;

public final class ClearModifiersLabel extends Lambda implements Function1 {

    public static final ClearModifiersLabel INSTANCE = new ClearModifiersLabel();

    public ClearModifiersLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The lookup happens per call, so the text follows the application's resources at that
        // moment.
        return OttApplication.getInstance().getString(R.string.clear_modifications);
    }
}
