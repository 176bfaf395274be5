/*
 * Returns the premium_fea_pre_vid_wp resource string as the title of the PREVIEW_WP entry. It is
 * read anew from the application instance on each invocation.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PreviewWpText extends Lambda implements Function1 {
    public static final PreviewWpText INSTANCE = new PreviewWpText();

    public PreviewWpText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.premium_fea_pre_vid_wp);
    }
}
