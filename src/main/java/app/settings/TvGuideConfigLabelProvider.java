/*
 * Label callback returning the localized TV guide configuration string. ProviderSettings uses it
 * for the first child entry, which also dismisses the menu when clicked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TvGuideConfigLabelProvider extends Lambda implements Function1 {
    public static final TvGuideConfigLabelProvider INSTANCE = new TvGuideConfigLabelProvider();

    public TvGuideConfigLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.menu_tv_guide_cfg);
    }
}
