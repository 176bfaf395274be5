/*
 * Returns true when the context is not hidden; a hidden one gives true only if isBelowThreshold is
 * false and either isDefault is false or the application is not busy.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAdsFlag extends Lambda implements Function1 {
    public static final ShowAdsFlag INSTANCE = new ShowAdsFlag();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        // Example: hidden, default, app not busy, not below threshold gives true; the same with
        // the app busy gives false.
        return !it.isHidden || ((!it.isDefault || !OttApplication.getInstance().isBusy()) && !it.isBelowThreshold);
    }

    public ShowAdsFlag() {
        super(1);
    }
}
