/*
 * Title supplier of TvGuideItem. It returns the menu_tv_guide string resource, with no cache
 * lookup.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class TvGuideTitleGetter extends Lambda<String> implements Function0<String> {
    public static final TvGuideTitleGetter INSTANCE = new TvGuideTitleGetter();
    public TvGuideTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        return app.strings.StringResources.get(R.string.menu_tv_guide, -5947178324198323768L);
    }
}
