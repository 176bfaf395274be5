/*
 * Maps any ProviderContext to the localized cfg_arch_unp string; the argument is never read, and
 * one shared instance serves every caller.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ArchUnpackTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ArchUnpackTitle INSTANCE = new ArchUnpackTitle();

    public ArchUnpackTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // The resource is looked up afresh on each call rather than cached.
        return OttApplication.getInstance().getString(R.string.cfg_arch_unp);
    }
}
