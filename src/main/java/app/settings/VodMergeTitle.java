/*
 * Title of the last MainSettings entry, bound to mediaLibraryPref with HasMediaSources as its
 * predicate; the string resource is resolved on each call and the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VodMergeTitle extends Lambda implements Function1 {
    public static final VodMergeTitle INSTANCE = new VodMergeTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.cfg_vod_merge);
    }

    public VodMergeTitle() {
        super(1);
    }
}
