/*
 * Label callback returning the localized TV guide transparency string. ProviderSettings pairs it
 * with the transparency icon and the percentage options, and the context is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TvGuideTransparencyLabelProvider extends Lambda implements Function1 {
    public static final TvGuideTransparencyLabelProvider INSTANCE = new TvGuideTransparencyLabelProvider();

    public TvGuideTransparencyLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.cfg_tv_guide_transparency);
    }
}
