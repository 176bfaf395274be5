/*
 * Supplies a row label by returning the unlock_premium string resource; the ProviderContext
 * argument is cast but otherwise unused.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UnlockPremiumLabel extends Lambda implements Function1 {
    public static final UnlockPremiumLabel INSTANCE = new UnlockPremiumLabel();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext context = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.unlock_premium);
    }

    public UnlockPremiumLabel() {
        super(1);
    }
}
