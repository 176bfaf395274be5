/*
 * Title of the VOD sources entry: the localized resource string followed by a fixed, untranslated
 * literal naming four formats in parentheses, built anew on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VodSourcesTitle extends Lambda implements Function1 {
    public static final VodSourcesTitle INSTANCE = new VodSourcesTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.user_vod_sources) + " (json, m3u, otv, xml)";
    }

    public VodSourcesTitle() {
        super(1);
    }
}
