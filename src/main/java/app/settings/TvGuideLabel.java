/*
 * Names the MODULE_TV_GUIDE row with the menu_tv_guide resource. Unlike the live, archive and
 * media library labels, it has no OttApplication.cache override.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class TvGuideLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final TvGuideLabel INSTANCE = new TvGuideLabel();

    public TvGuideLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return OttApplication.getInstance().getString(R.string.menu_tv_guide);
    }
}
