/*
 * Title provider that turns any ProviderContext into the localized player_menu_aspect_ratio_title
 * string; no field of the context is consulted.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AspectRatioTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final AspectRatioTitle INSTANCE = new AspectRatioTitle();

    public AspectRatioTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.player_menu_aspect_ratio_title);
    }
}
