/*
 * Names the MODULE_LIVE row, taking a text stored under the "live" key in OttApplication.cache
 * when one is present.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LiveMenuLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LiveMenuLabel INSTANCE = new LiveMenuLabel();

    public LiveMenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        String label = OttApplication.cache.get("live");
        // Only a null cache entry falls back to the menu_live resource.
        return label == null ? OttApplication.getInstance().getString(R.string.menu_live) : label;
    }
}
