/*
 * Title provider for the studio maximize-size row: it ignores the context and resolves the
 * cfg_studio_maximize_size string on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class MaximizeSizeTitle extends Lambda implements Function1 {
    public static final MaximizeSizeTitle INSTANCE = new MaximizeSizeTitle();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        // Looked up per call, not cached at construction.
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_studio_maximize_size);
    }

    public MaximizeSizeTitle() {
        super(1);
    }
}
