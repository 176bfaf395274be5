/*
 * Label callback returning the localized large-preview string from application resources.
 * ProviderSettings uses it for the entry bound to previewPref, and the context is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TvGuidePreviewLabelProvider extends Lambda implements Function1 {
    public static final TvGuidePreviewLabelProvider INSTANCE = new TvGuidePreviewLabelProvider();

    public TvGuidePreviewLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.cfg_tvguide_large_preview);
    }
}
