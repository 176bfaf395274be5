/*
 * Title callback returning the localized TV guide string. ProviderSettings uses it as the title of
 * the top-level section, and the context argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TvGuideTitleProvider extends Lambda implements Function1 {
    public static final TvGuideTitleProvider INSTANCE = new TvGuideTitleProvider();

    public TvGuideTitleProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.menu_tv_guide);
    }
}
